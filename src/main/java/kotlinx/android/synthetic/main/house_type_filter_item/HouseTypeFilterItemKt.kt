/*
 * Exposes the house type filter item's divider, name and tv_set views in the Activity, Fragment
 * and AndroidExtensionsBase forms, resolved against coremodule's R. The Activity and Fragment
 * forms cast to AndroidExtensionsBase before calling e, so the receiver has to implement that
 * interface.
 */
package kotlinx.android.synthetic.main.house_type_filter_item

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.filter_type_list_item_divider: View
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.filter_type_list_item_divider)
    }

public val Fragment.filter_type_list_item_divider: View
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.filter_type_list_item_divider)
    }

public val AndroidExtensionsBase.filter_type_list_item_divider: View
    get() {
        return e(this, R.id.filter_type_list_item_divider)
    }

public val Activity.filter_type_list_item_name: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.filter_type_list_item_name)
    }

public val Fragment.filter_type_list_item_name: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.filter_type_list_item_name)
    }

public val AndroidExtensionsBase.filter_type_list_item_name: TextView
    get() {
        return e(this, R.id.filter_type_list_item_name)
    }

/**
 * tv_set is typed as TextView here, while the sort filter item package declares the same name as
 * BltTextView.
 */
public val Activity.tv_set: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_set)
    }

public val Fragment.tv_set: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_set)
    }

/**
 * Star-importing both this package and the sort filter item package makes these names ambiguous,
 * because they share both receivers and names.
 */
public val AndroidExtensionsBase.tv_set: TextView
    get() {
        return e(this, R.id.tv_set)
    }
