/*
 * Exposes the views of the ask-help dialog (a confirm button, four check boxes and three text
 * views) as nullable extension properties. Each view has three forms: one on Activity, one on
 * Fragment and one on AndroidExtensionsBase. The Activity and Fragment forms cast their receiver
 * and then make the same e call, with ids from the lifemodule R class, that the third form makes
 * directly. Nothing is stored here, so every read repeats the call. Java callers see these getters
 * as static methods of DialogAskHelpKt.
 */
@file:JvmName("DialogAskHelpKt")

package kotlinx.android.synthetic.main.dialog_ask_help

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Views are resolved through the owner's cached lookup on AndroidExtensionsBase.

val Activity.butConfirm: Button?
    get() {
        // The cast is unchecked against the declared receiver, so an Activity that does not
        // implement AndroidExtensionsBase throws ClassCastException here, before any id is looked
        // up.
        val base = this as AndroidExtensionsBase
        // A null result passes the nullable cast and reaches the caller as null, but a view of an
        // unrelated class under this id throws ClassCastException.
        return base.e(base, R.id.but_confirm) as Button?
    }

/**
 * This has the same shape as the Activity form, so any Fragment reading these properties must also
 * implement AndroidExtensionsBase.
 */
val Fragment.butConfirm: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_confirm) as Button?
    }

val Activity.cbHelp1: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_help1) as CheckBox?
    }

val Fragment.cbHelp1: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_help1) as CheckBox?
    }

val Activity.cbHelp2: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_help2) as CheckBox?
    }

val Fragment.cbHelp2: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_help2) as CheckBox?
    }

val Activity.cbHelp3: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_help3) as CheckBox?
    }

val Fragment.cbHelp3: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_help3) as CheckBox?
    }

val Activity.cbHelp4: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_help4) as CheckBox?
    }

val Fragment.cbHelp4: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_help4) as CheckBox?
    }

/**
 * The ids come from the imported lifemodule R class, so renaming an id in the layout breaks the
 * build here rather than at run time.
 */
val Activity.tvButlerHelp: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_butler_help) as TextView?
    }

val Fragment.tvButlerHelp: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_butler_help) as TextView?
    }

val Activity.tvHelpTips1: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_help_tips1) as TextView?
    }

val Fragment.tvHelpTips1: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_help_tips1) as TextView?
    }

val Activity.tvHelpTips2: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_help_tips2) as TextView?
    }

val Fragment.tvHelpTips2: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_help_tips2) as TextView?
    }

/**
 * These receiver forms skip the cast and call e on this directly; the Activity and Fragment forms
 * above reduce to this call once their cast succeeds.
 */
val AndroidExtensionsBase.butConfirm: Button?
    get() = e(this, R.id.but_confirm) as Button?

val AndroidExtensionsBase.cbHelp1: CheckBox?
    get() = e(this, R.id.cb_help1) as CheckBox?

val AndroidExtensionsBase.cbHelp2: CheckBox?
    get() = e(this, R.id.cb_help2) as CheckBox?

val AndroidExtensionsBase.cbHelp3: CheckBox?
    get() = e(this, R.id.cb_help3) as CheckBox?

val AndroidExtensionsBase.cbHelp4: CheckBox?
    get() = e(this, R.id.cb_help4) as CheckBox?

val AndroidExtensionsBase.tvButlerHelp: TextView?
    get() = e(this, R.id.tv_butler_help) as TextView?

val AndroidExtensionsBase.tvHelpTips1: TextView?
    get() = e(this, R.id.tv_help_tips1) as TextView?

val AndroidExtensionsBase.tvHelpTips2: TextView?
    get() = e(this, R.id.tv_help_tips2) as TextView?
