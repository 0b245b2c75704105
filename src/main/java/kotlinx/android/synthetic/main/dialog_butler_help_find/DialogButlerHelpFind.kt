/*
 * Declares lookups for two buttons and a checkbox with ids from the life module's R class. Each id
 * has Activity, Fragment and AndroidExtensionsBase forms, and the first two forms cast the
 * receiver and then make the same e call as the third.
 */
package kotlinx.android.synthetic.main.dialog_butler_help_find

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Activity.but_cancel: Button?
    get() = (this as AndroidExtensionsBase).e(this, R.id.but_cancel)
val Fragment.but_cancel: Button?
    get() = (this as AndroidExtensionsBase).e(this, R.id.but_cancel)
val AndroidExtensionsBase.but_cancel: Button?
    get() = e(this, R.id.but_cancel)

val Activity.but_confirm: Button?
    get() = (this as AndroidExtensionsBase).e(this, R.id.but_confirm)
val Fragment.but_confirm: Button?
    get() = (this as AndroidExtensionsBase).e(this, R.id.but_confirm)
val AndroidExtensionsBase.but_confirm: Button?
    get() = e(this, R.id.but_confirm)

/**
 * Reading cb_protocol from a Fragment throws ClassCastException if that Fragment does not
 * implement AndroidExtensionsBase, and the declared type allows null, so callers must check the
 * result.
 */
val Activity.cb_protocol: CheckBox?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cb_protocol)
val Fragment.cb_protocol: CheckBox?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cb_protocol)
val AndroidExtensionsBase.cb_protocol: CheckBox?
    get() = e(this, R.id.cb_protocol)
