/*
 * Typed accessors for tool_bar, split_size and spilt_bill_list, with ids from the life module's R
 * rather than the house module's. The same property name, such as tool_bar, therefore maps to a
 * different id depending on which package is imported. Each view has Activity, Fragment and
 * AndroidExtensionsBase forms. The first two cast their receiver to the base and then call e with
 * it and the id, like the third form.
 */
package kotlinx.android.synthetic.main.activity_spilt_bill_pay

import android.app.Activity
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

// Views are looked up through the cache kept by AndroidExtensionsBase

val Activity.tool_bar: SimpleToolbar?
    get() {
        // A Fragment or Activity that does not implement AndroidExtensionsBase fails here with
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        // A null from e stays null, and a view that is not a SimpleToolbar throws at this cast.
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

val androidx.fragment.app.Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() {
        return e(this, R.id.tool_bar) as SimpleToolbar?
    }

val Activity.split_size: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.split_size) as TextView?
    }

val androidx.fragment.app.Fragment.split_size: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.split_size) as TextView?
    }

val AndroidExtensionsBase.split_size: TextView?
    get() {
        return e(this, R.id.split_size) as TextView?
    }

/**
 * Typed as ListView, so the view under spilt_bill_list must be a ListView or a subclass of it.
 */
val Activity.spilt_bill_list: ListView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.spilt_bill_list) as ListView?
    }

val androidx.fragment.app.Fragment.spilt_bill_list: ListView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.spilt_bill_list) as ListView?
    }

/**
 * Same call as the Activity and Fragment forms, but with no receiver cast.
 */
val AndroidExtensionsBase.spilt_bill_list: ListView?
    get() {
        return e(this, R.id.spilt_bill_list) as ListView?
    }
