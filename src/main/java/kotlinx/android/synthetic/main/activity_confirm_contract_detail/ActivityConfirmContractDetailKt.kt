/*
 * Exposes typed getters for eight widgets of one layout, each defined three times: on Activity, on
 * Fragment and on AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and pass it, with the widget's id, to its e method, so any receiver used
 * here must implement that interface. The base form calls e on itself directly. Each getter casts
 * e's result to the declared widget type on every access and keeps nothing between calls.
 */
package kotlinx.android.synthetic.main.activity_confirm_contract_detail

import android.app.Activity
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase, or if e's
 * result is not a CheckBox. The cast is non-nullable, so a null result also fails instead of being
 * returned.
 */
val Activity.cb_sure_book: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_sure_book) as CheckBox
    }

/**
 * Same lookup without the receiver cast, for code that already holds an AndroidExtensionsBase. The
 * receiver is both the target of e and its first argument.
 */
val com.kanyun.kace.AndroidExtensionsBase.cb_sure_book: CheckBox
    get() = e(this, R.id.cb_sure_book) as CheckBox

/**
 * Fragment form: the cast fails with ClassCastException for a Fragment that does not implement
 * AndroidExtensionsBase.
 */
val Fragment.cb_sure_book: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_sure_book) as CheckBox
    }

val Activity.confirm_contract_scroller: ScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.confirm_contract_scroller) as ScrollView
    }

val com.kanyun.kace.AndroidExtensionsBase.confirm_contract_scroller: ScrollView
    get() = e(this, R.id.confirm_contract_scroller) as ScrollView

val Fragment.confirm_contract_scroller: ScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.confirm_contract_scroller) as ScrollView
    }

val Activity.sure_book_ll: FlexboxLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.sure_book_ll) as FlexboxLayout
    }

val com.kanyun.kace.AndroidExtensionsBase.sure_book_ll: FlexboxLayout
    get() = e(this, R.id.sure_book_ll) as FlexboxLayout

val Fragment.sure_book_ll: FlexboxLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.sure_book_ll) as FlexboxLayout
    }

val Activity.sure_book_rl: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.sure_book_rl) as RelativeLayout
    }

val com.kanyun.kace.AndroidExtensionsBase.sure_book_rl: RelativeLayout
    get() = e(this, R.id.sure_book_rl) as RelativeLayout

val Fragment.sure_book_rl: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.sure_book_rl) as RelativeLayout
    }

/**
 * tool_bar has the same name as the getter in the activity_confirm_lease package. The caller's
 * import decides which package's getter, and so which layout's widget, is used.
 */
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

val Activity.tv_confirm_pay: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_confirm_pay) as TextView
    }

val com.kanyun.kace.AndroidExtensionsBase.tv_confirm_pay: TextView
    get() = e(this, R.id.tv_confirm_pay) as TextView

val Fragment.tv_confirm_pay: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_confirm_pay) as TextView
    }

val Activity.tv_refresh: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_refresh) as TextView
    }

val com.kanyun.kace.AndroidExtensionsBase.tv_refresh: TextView
    get() = e(this, R.id.tv_refresh) as TextView

val Fragment.tv_refresh: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_refresh) as TextView
    }

val Activity.tv_sure_book: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sure_book) as TextView
    }

val com.kanyun.kace.AndroidExtensionsBase.tv_sure_book: TextView
    get() = e(this, R.id.tv_sure_book) as TextView

/**
 * Last of the triples: a new widget needs all three forms, with the same id and cast, so that
 * Activity, Fragment and base callers get the same view.
 */
val Fragment.tv_sure_book: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sure_book) as TextView
    }
