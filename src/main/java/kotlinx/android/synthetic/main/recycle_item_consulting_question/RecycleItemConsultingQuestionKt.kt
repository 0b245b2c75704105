/*
 * Exposes the question item's three views, cl_question_item, iv_expand_or_collapse and
 * tv_question_content, as typed accessors in three forms each: a getter function on Activity, a
 * property on Fragment and a property on AndroidExtensionsBase. The Activity and Fragment forms
 * cast their receiver to AndroidExtensionsBase and pass it with the view id to its e method, so
 * all three forms share the same lookup path.
 */
package kotlinx.android.synthetic.main.recycle_item_consulting_question

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException; the
 * same holds for every Activity and Fragment accessor here.
 */
fun Activity.getClQuestionItem(): ConstraintLayout = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.cl_question_item) }
val Fragment.clQuestionItem: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.cl_question_item) }
val AndroidExtensionsBase.clQuestionItem: ConstraintLayout get() = e(this, R.id.cl_question_item)

fun Activity.getIvExpandOrCollapse(): ImageView = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_expand_or_collapse) }
val Fragment.ivExpandOrCollapse: ImageView get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_expand_or_collapse) }
val AndroidExtensionsBase.ivExpandOrCollapse: ImageView get() = e(this, R.id.iv_expand_or_collapse)

fun Activity.getTvQuestionContent(): TextView = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_question_content) }
val Fragment.tvQuestionContent: TextView get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_question_content) }
val AndroidExtensionsBase.tvQuestionContent: TextView get() = e(this, R.id.tv_question_content)
