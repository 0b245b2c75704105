/*
 * Exposes the tv_ques view as a BltTextView property on an Activity, a Fragment or any
 * AndroidExtensionsBase. Each getter hands its receiver and R.id.tv_ques to e.
 */
package kotlinx.android.synthetic.main.recycle_item_house_detail_question

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

val Activity.tv_ques: BltTextView
  get() {
    // If the Activity does not implement AndroidExtensionsBase, this cast throws
    // ClassCastException before any lookup.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_ques)
  }

val Fragment.tv_ques: BltTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_ques)
  }

val AndroidExtensionsBase.tv_ques: BltTextView
  get() {
    return this.e(this, R.id.tv_ques)
  }
