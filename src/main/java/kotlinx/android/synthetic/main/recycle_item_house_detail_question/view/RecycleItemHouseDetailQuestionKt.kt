/*
 * Looks up tv_ques within any View by findViewById. It throws if the id is missing or the view is
 * not a BltTextView.
 */
package kotlinx.android.synthetic.main.recycle_item_house_detail_question.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

val View.tv_ques: BltTextView
  get() = findViewById(R.id.tv_ques)
