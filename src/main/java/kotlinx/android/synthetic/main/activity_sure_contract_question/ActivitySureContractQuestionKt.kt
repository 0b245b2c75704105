/*
 * Exposes the confirm CheckBox, tv_next TextView and webViewContainer FrameLayout of the question
 * layout on Activity, Fragment and AndroidExtensionsBase receivers. Each getter has no backing
 * field, so every read calls `e` again with the receiver and id, then casts to the widget type.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_question

import android.app.Activity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Activity.cb_confirm_question: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_confirm_question) as CheckBox
    }

val Fragment.cb_confirm_question: CheckBox
    get() {
        // The Fragment must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException before `e` is reached.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_confirm_question) as CheckBox
    }

val AndroidExtensionsBase.cb_confirm_question: CheckBox
    get() = e(this, R.id.cb_confirm_question) as CheckBox

/**
 * tv_next is also declared in the other layout packages, so a file that wildcard-imports two of
 * them must pick one by explicit import.
 */
val Activity.tv_next: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_next) as TextView
    }

val Fragment.tv_next: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_next) as TextView
    }

val AndroidExtensionsBase.tv_next: TextView
    get() = e(this, R.id.tv_next) as TextView

val Activity.webViewContainer: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.webViewContainer) as FrameLayout
    }

val Fragment.webViewContainer: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.webViewContainer) as FrameLayout
    }

val AndroidExtensionsBase.webViewContainer: FrameLayout
    get() = e(this, R.id.webViewContainer) as FrameLayout
