/*
 * Finds the tv_ques BltTextView under a View, returning null when it is absent.
 */
package kotlinx.android.synthetic.main.recycle_item_conversation_question_list.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

fun View.getTvQues() = findViewById<BltTextView>(R.id.tv_ques)
