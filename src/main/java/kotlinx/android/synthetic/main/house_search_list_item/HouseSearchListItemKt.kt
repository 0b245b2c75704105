/*
 * Exposes the views of the house search list item layout as typed properties, each id in three
 * forms: on an Activity, on a Fragment and on any AndroidExtensionsBase. The Activity and Fragment
 * forms cast their receiver to AndroidExtensionsBase and then make the same e call as the third
 * form. All three forms therefore read the same id from the housemodule R class.
 */
package kotlinx.android.synthetic.main.house_search_list_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver must also implement AndroidExtensionsBase. If an Activity does not, the cast throws
 * ClassCastException on the first read.
 */
public val Activity.iv_item_icon: ImageView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.iv_item_icon)
    }

/**
 * The same cast rule applies here: the Fragment subclass itself has to implement
 * AndroidExtensionsBase.
 */
public val Fragment.iv_item_icon: ImageView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.iv_item_icon)
    }

/**
 * This form needs no cast. Use it from a class that implements AndroidExtensionsBase but is
 * neither an Activity nor a Fragment.
 */
public val AndroidExtensionsBase.iv_item_icon: ImageView
    get() {
        return e(this, R.id.iv_item_icon)
    }

/**
 * The divider is typed as plain View, so callers get no widget-specific methods from it.
 */
public val Activity.search_item_divider: View
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.search_item_divider)
    }

public val Fragment.search_item_divider: View
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.search_item_divider)
    }

public val AndroidExtensionsBase.search_item_divider: View
    get() {
        return e(this, R.id.search_item_divider)
    }

public val Activity.tv_house_number: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_house_number)
    }

public val Fragment.tv_house_number: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_house_number)
    }

public val AndroidExtensionsBase.tv_house_number: TextView
    get() {
        return e(this, R.id.tv_house_number)
    }

public val Activity.tv_item_content: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_item_content)
    }

public val Fragment.tv_item_content: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_item_content)
    }

public val AndroidExtensionsBase.tv_item_content: TextView
    get() {
        return e(this, R.id.tv_item_content)
    }

public val Activity.tv_item_type: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_item_type)
    }

public val Fragment.tv_item_type: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_item_type)
    }

public val AndroidExtensionsBase.tv_item_type: TextView
    get() {
        return e(this, R.id.tv_item_type)
    }

/**
 * The id comes from housemodule's R, like every other id in this file.
 */
public val Activity.tv_search_rec: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_search_rec)
    }

public val Fragment.tv_search_rec: TextView
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_search_rec)
    }

public val AndroidExtensionsBase.tv_search_rec: TextView
    get() {
        return e(this, R.id.tv_search_rec)
    }
