/*
 * Exposes each view id used by this layout as an extension property on Activity and Fragment,
 * keyed by its R.id constant from the house module. Every public getter casts its receiver to
 * AndroidExtensionsBase and passes that object with the id to e, so both receiver kinds share one
 * lookup path. Each id also gets a private variant declared on AndroidExtensionsBase itself, which
 * calls e on its receiver without any cast.
 */
package kotlinx.android.synthetic.main.activity_join_question

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are turned into AndroidExtensionsBase subclasses at build time,
// so the views are looked up through its cache.

val Activity.tv_tips: TextView?
	get() {
		// The cast is not checked at compile time, so an Activity that does not extend
		// AndroidExtensionsBase fails here with ClassCastException before e is ever reached.
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_tips)
	}

/**
 * This is the Fragment form of the getter above: it does the same cast, uses the same id and makes
 * the same call to e on the fragment itself.
 */
val Fragment.tv_tips: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tv_tips)
	}

/**
 * Because it is private, only this file can see it, and since its receiver is already typed as
 * AndroidExtensionsBase it passes itself straight to e without a cast.
 */
private val AndroidExtensionsBase.tv_tips: TextView?
	get() = e<TextView>(this, R.id.tv_tips)

/**
 * Unlike tv_tips, this property is declared non-null, so callers read it without a safe call,
 * while the nullable properties in this file need ?. or an explicit check.
 */
val Activity.view_answer: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.view_answer)
	}

val Fragment.view_answer: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.view_answer)
	}

private val AndroidExtensionsBase.view_answer: BltTextView
	get() = e<BltTextView>(this, R.id.view_answer)

/**
 * The type is plain View, so a caller that needs a subclass API must cast the result itself.
 */
val Activity.view_line: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<View>(base, R.id.view_line)
	}

val Fragment.view_line: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<View>(base, R.id.view_line)
	}

private val AndroidExtensionsBase.view_line: View?
	get() = e<View>(this, R.id.view_line)

val Activity.view_question: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.view_question)
	}

val Fragment.view_question: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.view_question)
	}

private val AndroidExtensionsBase.view_question: BltTextView
	get() = e<BltTextView>(this, R.id.view_question)

val Activity.view_special_eval: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.view_special_eval)
	}

val Fragment.view_special_eval: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.view_special_eval)
	}

private val AndroidExtensionsBase.view_special_eval: BltTextView
	get() = e<BltTextView>(this, R.id.view_special_eval)

/**
 * Each read runs the cast and the call to e again, because an extension property cannot have a
 * backing field and so keeps nothing between reads.
 */
val Activity.cl_root: ConstraintLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ConstraintLayout>(base, R.id.cl_root)
	}

val Fragment.cl_root: ConstraintLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ConstraintLayout>(base, R.id.cl_root)
	}

private val AndroidExtensionsBase.cl_root: ConstraintLayout?
	get() = e<ConstraintLayout>(this, R.id.cl_root)

val Activity.cl_title: ConstraintLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ConstraintLayout>(base, R.id.cl_title)
	}

val Fragment.cl_title: ConstraintLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ConstraintLayout>(base, R.id.cl_title)
	}

private val AndroidExtensionsBase.cl_title: ConstraintLayout?
	get() = e<ConstraintLayout>(this, R.id.cl_title)

val Activity.fl_container: FrameLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<FrameLayout>(base, R.id.fl_container)
	}

val Fragment.fl_container: FrameLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<FrameLayout>(base, R.id.fl_container)
	}

private val AndroidExtensionsBase.fl_container: FrameLayout?
	get() = e<FrameLayout>(this, R.id.fl_container)

/**
 * ivBack is nullable, but llBack below is non-null on all three receivers, so call sites have to
 * treat the two back controls differently.
 */
val Activity.ivBack: ImageView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ImageView>(base, R.id.ivBack)
	}

val Fragment.ivBack: ImageView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ImageView>(base, R.id.ivBack)
	}

private val AndroidExtensionsBase.ivBack: ImageView?
	get() = e<ImageView>(this, R.id.ivBack)

val Activity.line_title: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<View>(base, R.id.line_title)
	}

val Fragment.line_title: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<View>(base, R.id.line_title)
	}

private val AndroidExtensionsBase.line_title: View?
	get() = e<View>(this, R.id.line_title)

/**
 * llBack is non-null here, but the property with the same name in the view package is nullable.
 */
val Activity.llBack: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<LinearLayout>(base, R.id.llBack)
	}

val Fragment.llBack: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<LinearLayout>(base, R.id.llBack)
	}

private val AndroidExtensionsBase.llBack: LinearLayout
	get() = e<LinearLayout>(this, R.id.llBack)

/**
 * As in every getter here, the type argument passed to e matches the declared property type, and
 * the two should be changed together.
 */
val Activity.tv_answer: MediumBoldTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<MediumBoldTextView>(base, R.id.tv_answer)
	}

val Fragment.tv_answer: MediumBoldTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<MediumBoldTextView>(base, R.id.tv_answer)
	}

private val AndroidExtensionsBase.tv_answer: MediumBoldTextView
	get() = e<MediumBoldTextView>(this, R.id.tv_answer)

val Activity.tv_question: MediumBoldTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<MediumBoldTextView>(base, R.id.tv_question)
	}

val Fragment.tv_question: MediumBoldTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<MediumBoldTextView>(base, R.id.tv_question)
	}

private val AndroidExtensionsBase.tv_question: MediumBoldTextView
	get() = e<MediumBoldTextView>(this, R.id.tv_question)

/**
 * This is the last id in the file; adding a view means writing three matching properties like
 * these, one each for Activity, Fragment and AndroidExtensionsBase.
 */
val Activity.tv_special_eval: MediumBoldTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<MediumBoldTextView>(base, R.id.tv_special_eval)
	}

val Fragment.tv_special_eval: MediumBoldTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<MediumBoldTextView>(base, R.id.tv_special_eval)
	}

private val AndroidExtensionsBase.tv_special_eval: MediumBoldTextView
	get() = e<MediumBoldTextView>(this, R.id.tv_special_eval)
