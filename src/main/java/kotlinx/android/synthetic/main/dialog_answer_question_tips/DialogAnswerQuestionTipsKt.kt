/*
 * Maps the three baseui_dialog_tv_ TextView ids of the dialog_answer_question_tips layout onto
 * properties of Activity, Fragment and AndroidExtensionsBase, using the house module's R ids.
 * Reads always go one way: an Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase. That getter then calls findViewByIdCached with the receiver and the id.
 */
package kotlinx.android.synthetic.main.dialog_answer_question_tips

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.baseui_dialog_tv_title: TextView
        inline get() = (this as AndroidExtensionsBase).baseui_dialog_tv_title

public val AndroidExtensionsBase.baseui_dialog_tv_title: TextView
        inline get() = findViewByIdCached(this, R.id.baseui_dialog_tv_title)

public val Activity.baseui_dialog_tv_message: TextView
        inline get() = (this as AndroidExtensionsBase).baseui_dialog_tv_message

public val AndroidExtensionsBase.baseui_dialog_tv_message: TextView
        inline get() = findViewByIdCached(this, R.id.baseui_dialog_tv_message)

public val Activity.baseui_dialog_tv_confirm: TextView
        inline get() = (this as AndroidExtensionsBase).baseui_dialog_tv_confirm

public val AndroidExtensionsBase.baseui_dialog_tv_confirm: TextView
        inline get() = findViewByIdCached(this, R.id.baseui_dialog_tv_confirm)

/**
 * Fragment receivers go through the same AndroidExtensionsBase getters as activities do. A
 * Fragment that does not implement AndroidExtensionsBase fails the cast with ClassCastException on
 * every read.
 */
public val Fragment.baseui_dialog_tv_title: TextView
        inline get() = (this as AndroidExtensionsBase).baseui_dialog_tv_title

public val Fragment.baseui_dialog_tv_message: TextView
        inline get() = (this as AndroidExtensionsBase).baseui_dialog_tv_message

public val Fragment.baseui_dialog_tv_confirm: TextView
        inline get() = (this as AndroidExtensionsBase).baseui_dialog_tv_confirm
