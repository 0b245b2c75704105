/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers a tv_text property. It passes the
 * receiver and the core module's R.id.tv_text to e.
 */
package kotlinx.android.synthetic.main.recycle_item_house_detail_question_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

val Activity.tv_text: BltTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_text)
  }

val Fragment.tv_text: BltTextView
  get() {
    // The cast applies to the Fragment itself, not its host Activity, so the Fragment must
    // implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_text)
  }

val AndroidExtensionsBase.tv_text: BltTextView
  get() {
    return this.e(this, R.id.tv_text)
  }
