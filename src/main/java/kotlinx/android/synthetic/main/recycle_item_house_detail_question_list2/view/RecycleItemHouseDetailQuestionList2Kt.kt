/*
 * Looks up the house module's tv_text within a View by findViewById. A missing view or a wrong
 * view type makes it throw.
 */
package kotlinx.android.synthetic.main.recycle_item_house_detail_question_list2.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

val View.tv_text: BltTextView
  get() = findViewById(R.id.tv_text)
