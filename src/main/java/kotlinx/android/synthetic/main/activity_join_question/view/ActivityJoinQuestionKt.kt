/*
 * Offers the same ids as properties on any View, using View.findViewById, which searches that view
 * and its descendants and returns null when nothing matches. All of these are nullable, even where
 * the Activity and Fragment forms are not, and nothing is cached, so every read searches the tree
 * again.
 */
package kotlinx.android.synthetic.main.activity_join_question.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.cl_root: ConstraintLayout?
	get() =findViewById<ConstraintLayout>(R.id.cl_root)

val View.tv_special_eval: MediumBoldTextView?
	get() =findViewById<MediumBoldTextView>(R.id.tv_special_eval)

val View.view_line: View?
	get() =findViewById<View>(R.id.view_line)

val View.view_answer: BltTextView?
	get() =findViewById<BltTextView>(R.id.view_answer)

val View.tv_answer: MediumBoldTextView?
	get() =findViewById<MediumBoldTextView>(R.id.tv_answer)

val View.view_special_eval: BltTextView?
	get() =findViewById<BltTextView>(R.id.view_special_eval)

val View.view_question: BltTextView?
	get() =findViewById<BltTextView>(R.id.view_question)

val View.tv_question: MediumBoldTextView?
	get() =findViewById<MediumBoldTextView>(R.id.tv_question)

val View.llBack: LinearLayout?
	get() =findViewById<LinearLayout>(R.id.llBack)

val View.tv_tips: TextView?
	get() =findViewById<TextView>(R.id.tv_tips)

val View.ivBack: ImageView?
	get() =findViewById<ImageView>(R.id.ivBack)

val View.cl_title: ConstraintLayout?
	get() =findViewById<ConstraintLayout>(R.id.cl_title)

val View.line_title: View?
	get() =findViewById<View>(R.id.line_title)

/**
 * This returns null unless the receiver is the target view itself or one of its ancestors, so call
 * it on the inflated root or on a view above it.
 */
val View.fl_container: FrameLayout?
	get() =findViewById<FrameLayout>(R.id.fl_container)
