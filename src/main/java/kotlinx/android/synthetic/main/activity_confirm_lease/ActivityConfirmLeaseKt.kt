/*
 * Supplies typed getters for seven views of a layout, each on Activity, Fragment and
 * AndroidExtensionsBase receivers. Activity and Fragment receivers are cast to
 * AndroidExtensionsBase and passed to its e method with the view's id, while the base receiver
 * calls e directly. Five getters cast the result to a concrete widget type, and identify_info and
 * service_sure_book_ll return it as a plain View.
 */
package kotlinx.android.synthetic.main.activity_confirm_lease

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Fails with ClassCastException if the Activity does not implement AndroidExtensionsBase, or if
 * e's result is not a Button.
 */
val Activity.confirm_lease_submit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.confirm_lease_submit) as Button
    }

val com.kanyun.kace.AndroidExtensionsBase.confirm_lease_submit: Button
    get() = e(this, R.id.confirm_lease_submit) as Button

val Fragment.confirm_lease_submit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.confirm_lease_submit) as Button
    }

/**
 * The result is not cast, so any View subclass under this id is accepted, and callers that need a
 * specific type must cast it themselves.
 */
val Activity.identify_info: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.identify_info)
    }

val com.kanyun.kace.AndroidExtensionsBase.identify_info: View
    get() = e(this, R.id.identify_info)

val Fragment.identify_info: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.identify_info)
    }

val Activity.lease_scrollview: NestedScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_scrollview) as NestedScrollView
    }

val com.kanyun.kace.AndroidExtensionsBase.lease_scrollview: NestedScrollView
    get() = e(this, R.id.lease_scrollview) as NestedScrollView

val Fragment.lease_scrollview: NestedScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_scrollview) as NestedScrollView
    }

/**
 * Returned as a plain View like identify_info, so changing the type of the layout element under
 * this id does not break this getter.
 */
val Activity.service_sure_book_ll: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.service_sure_book_ll)
    }

val com.kanyun.kace.AndroidExtensionsBase.service_sure_book_ll: View
    get() = e(this, R.id.service_sure_book_ll)

val Fragment.service_sure_book_ll: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.service_sure_book_ll)
    }

val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

val com.kanyun.kace.AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

/**
 * Uses the same two-step cast as the other Activity getters. The id and the TextView cast must
 * stay the same on the Activity, Fragment and base receivers.
 */
val Activity.transfer_status_tip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transfer_status_tip) as TextView
    }

val com.kanyun.kace.AndroidExtensionsBase.transfer_status_tip: TextView
    get() = e(this, R.id.transfer_status_tip) as TextView

val Fragment.transfer_status_tip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transfer_status_tip) as TextView
    }
