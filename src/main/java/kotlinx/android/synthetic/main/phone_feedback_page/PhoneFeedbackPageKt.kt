/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for the feedback
 * page's cancel and confirm text views, empty-state layout and single-choice list. The Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase, so an Activity or Fragment
 * that does not implement it throws ClassCastException on first access. They then call e with the
 * matching R.id from the housemodule R class and cast the result to the declared widget type.
 */
package kotlinx.android.synthetic.main.phone_feedback_page

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.cancel_fb: TextView
    get() {
        // The same object is passed to e both as receiver and as first argument; a null result or
        // one of another widget type makes the cast below throw.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cancel_fb) as TextView
    }

val Fragment.cancel_fb: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cancel_fb) as TextView
    }

/**
 * No receiver cast is needed here because e is called directly on this, so it works for any
 * implementer.
 */
val AndroidExtensionsBase.cancel_fb: TextView
    get() = e(this, R.id.cancel_fb) as TextView

val Activity.confirm_fb: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.confirm_fb) as TextView
    }

val Fragment.confirm_fb: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.confirm_fb) as TextView
    }

val AndroidExtensionsBase.confirm_fb: TextView
    get() = e(this, R.id.confirm_fb) as TextView

val Activity.ll_empty: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_empty) as LinearLayout
    }

val Fragment.ll_empty: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_empty) as LinearLayout
    }

val AndroidExtensionsBase.ll_empty: LinearLayout
    get() = e(this, R.id.ll_empty) as LinearLayout

val Activity.lv_singlechoice_feedback: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lv_singlechoice_feedback) as ListView
    }

val Fragment.lv_singlechoice_feedback: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lv_singlechoice_feedback) as ListView
    }

val AndroidExtensionsBase.lv_singlechoice_feedback: ListView
    get() = e(this, R.id.lv_singlechoice_feedback) as ListView
