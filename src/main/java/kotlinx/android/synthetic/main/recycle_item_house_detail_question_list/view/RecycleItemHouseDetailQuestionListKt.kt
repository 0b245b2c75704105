/*
 * Finds tv_text within a View by findViewById, using the core module's id. It throws if the view
 * is absent or is not a BltTextView.
 */
package kotlinx.android.synthetic.main.recycle_item_house_detail_question_list.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

val View.tv_text: BltTextView
  get() = findViewById(R.id.tv_text)
