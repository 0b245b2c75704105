/*
 * Exposes tv_text, with its id from the house module's R, on Activity, Fragment and
 * AndroidExtensionsBase. Another package also declares tv_text, so importing both makes the name
 * ambiguous.
 */
package kotlinx.android.synthetic.main.recycle_item_house_detail_question_list2

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

val Activity.tv_text: BltTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_text)
  }

val Fragment.tv_text: BltTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_text)
  }

/**
 * The receiver already has the needed type, so no cast is done.
 */
val AndroidExtensionsBase.tv_text: BltTextView
  get() {
    return this.e(this, R.id.tv_text)
  }
