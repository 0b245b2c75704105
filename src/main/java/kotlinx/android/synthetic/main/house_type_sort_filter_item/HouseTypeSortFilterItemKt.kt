/*
 * Exposes the house type sort filter item's name and tv_set views in the Activity, Fragment and
 * AndroidExtensionsBase forms. They use coremodule's R ids and follow the same cast-then-e pattern
 * as the other layout accessors.
 */
package kotlinx.android.synthetic.main.house_type_sort_filter_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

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
 * tv_set is declared as BltTextView rather than TextView, so callers can use BltTextView members
 * on it without adding their own cast.
 */
public val Activity.tv_set: BltTextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_set)
    }

public val Fragment.tv_set: BltTextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_set)
    }

public val AndroidExtensionsBase.tv_set: BltTextView
    get() {
        return e(this, R.id.tv_set)
    }
