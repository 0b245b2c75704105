/*
 * Offers the same ask-help dialog views as extensions on any View, for code that holds an inflated
 * dialog root rather than an Activity or Fragment.
 */
@file:JvmName("DialogAskHelpKt")

package kotlinx.android.synthetic.main.dialog_ask_help.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

/**
 * findViewById searches this view and its descendants on every read and returns null when the id
 * is absent.
 */
val View.butConfirm: Button?
    get() = findViewById<Button>(R.id.but_confirm)

val View.cbHelp1: CheckBox?
    get() = findViewById<CheckBox>(R.id.cb_help1)

val View.cbHelp2: CheckBox?
    get() = findViewById<CheckBox>(R.id.cb_help2)

val View.cbHelp3: CheckBox?
    get() = findViewById<CheckBox>(R.id.cb_help3)

val View.cbHelp4: CheckBox?
    get() = findViewById<CheckBox>(R.id.cb_help4)

val View.tvButlerHelp: TextView?
    get() = findViewById<TextView>(R.id.tv_butler_help)

val View.tvHelpTips1: TextView?
    get() = findViewById<TextView>(R.id.tv_help_tips1)

val View.tvHelpTips2: TextView?
    get() = findViewById<TextView>(R.id.tv_help_tips2)
