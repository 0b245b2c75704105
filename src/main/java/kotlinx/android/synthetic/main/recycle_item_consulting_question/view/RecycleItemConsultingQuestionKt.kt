/*
 * Looks up the same three question-item views directly on a View through findViewById, which
 * searches that view and its descendants and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.recycle_item_consulting_question.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.minemodule.R

fun View.getClQuestionItem() = findViewById<ConstraintLayout>(R.id.cl_question_item)

fun View.getIvExpandOrCollapse() = findViewById<ImageView>(R.id.iv_expand_or_collapse)

fun View.getTvQuestionContent() = findViewById<TextView>(R.id.tv_question_content)
