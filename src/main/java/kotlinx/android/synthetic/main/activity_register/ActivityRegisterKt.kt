/*
 * Adds inline accessors for the widgets of the register screen, declaring each id from the
 * usermodule R class three times: on Activity, on Fragment and on AndroidExtensionsBase. The
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase and pass both it and the
 * id to e, so they work only for screens that implement that type. The third form skips the cast.
 * Because every getter is inline, its body, including the id, is copied into each calling site.
 */
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.PasswordEditText
import com.bradevik.elvalio.usermodule.R

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, before e is ever called.
 */
val Activity.tv_register_title: MediumBoldTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_register_title)
    }

/**
 * This uses the same cast as the Activity form, applied to the Fragment instance itself rather
 * than to its host Activity.
 */
val Fragment.tv_register_title: MediumBoldTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_register_title)
    }

/**
 * This form is for receivers already statically typed as AndroidExtensionsBase. The Activity and
 * Fragment forms end up making this same call after their cast.
 */
val AndroidExtensionsBase.tv_register_title: MediumBoldTextView
    inline get() = e(this, R.id.tv_register_title)

val Activity.view_line_mobile: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_line_mobile)
    }

val Fragment.view_line_mobile: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_line_mobile)
    }

val AndroidExtensionsBase.view_line_mobile: View
    inline get() = e(this, R.id.view_line_mobile)

val Activity.view_line_password: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_line_password)
    }

val Fragment.view_line_password: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_line_password)
    }

val AndroidExtensionsBase.view_line_password: View
    inline get() = e(this, R.id.view_line_password)

val Activity.cb_agree: CheckBox
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_agree)
    }

val Fragment.cb_agree: CheckBox
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_agree)
    }

val AndroidExtensionsBase.cb_agree: CheckBox
    inline get() = e(this, R.id.cb_agree)

val Activity.cb_permissions: CheckBox
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_permissions)
    }

val Fragment.cb_permissions: CheckBox
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_permissions)
    }

val AndroidExtensionsBase.cb_permissions: CheckBox
    inline get() = e(this, R.id.cb_permissions)

val Activity.et_mobile: EditText
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_mobile)
    }

val Fragment.et_mobile: EditText
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_mobile)
    }

val AndroidExtensionsBase.et_mobile: EditText
    inline get() = e(this, R.id.et_mobile)

/**
 * This accessor is declared as PasswordEditText from coremodule rather than EditText, so callers
 * can use that class's members without casting.
 */
val Activity.et_password: PasswordEditText
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_password)
    }

val Fragment.et_password: PasswordEditText
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_password)
    }

val AndroidExtensionsBase.et_password: PasswordEditText
    inline get() = e(this, R.id.et_password)

/**
 * This shares its name with View.tool_bar in the refund-bill view package, but the receivers
 * differ (Activity, Fragment and AndroidExtensionsBase here, View there). Its id also comes from
 * usermodule R rather than lifemodule R.
 */
val Activity.tool_bar: SimpleToolbar
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val Fragment.tool_bar: SimpleToolbar
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val AndroidExtensionsBase.tool_bar: SimpleToolbar
    inline get() = e(this, R.id.tool_bar)

val Activity.tv_agreement: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_agreement)
    }

val Fragment.tv_agreement: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_agreement)
    }

val AndroidExtensionsBase.tv_agreement: TextView
    inline get() = e(this, R.id.tv_agreement)

val Activity.tv_forget_password: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_forget_password)
    }

val Fragment.tv_forget_password: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_forget_password)
    }

val AndroidExtensionsBase.tv_forget_password: TextView
    inline get() = e(this, R.id.tv_forget_password)

/**
 * This accessor is typed as BltTextView from componentmodule, unlike the plain TextView accessors
 * around it.
 */
val Activity.tv_get_code: BltTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_get_code)
    }

val Fragment.tv_get_code: BltTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_get_code)
    }

val AndroidExtensionsBase.tv_get_code: BltTextView
    inline get() = e(this, R.id.tv_get_code)

/**
 * The three tv_permissions forms repeat the pattern above. A new widget in this layout needs all
 * three forms added before it can be reached from Activities, Fragments and AndroidExtensionsBase
 * receivers alike.
 */
val Activity.tv_permissions: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_permissions)
    }

val Fragment.tv_permissions: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_permissions)
    }

val AndroidExtensionsBase.tv_permissions: TextView
    inline get() = e(this, R.id.tv_permissions)
