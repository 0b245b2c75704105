/*
 * Exposes the tv_ques view as a nullable BltTextView, found by id on any View.
 */
package kotlinx.android.synthetic.main.recycle_item_conversation_question_wechat.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

public inline val View.tv_ques: BltTextView?
  get() = findViewById(R.id.tv_ques) as BltTextView?
