/*
 * Gives typed access to the views of the activity_history_transactions layout from an Activity, a
 * Fragment or any AndroidExtensionsBase. The Activity and Fragment properties cast their receiver
 * to AndroidExtensionsBase and pass it, with the layout id, to its e member. The
 * AndroidExtensionsBase properties call e on themselves directly. Every result is then cast to the
 * declared widget class, so a caller gets a non-null view or an exception, never null.
 */
package kotlinx.android.synthetic.main.activity_history_transactions

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * activity_history_transactions 布局的视图访问扩展属性，
 * Activity/Fragment 需实现 AndroidExtensionsBase，通过其缓存查找视图
 */
val Activity.tvTime: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvTime) } as MediumBoldTextView

/**
 * The Fragment form needs the fragment itself to implement AndroidExtensionsBase. A fragment that
 * does not fails with a ClassCastException on the first read, before any lookup is made.
 */
val Fragment.tvTime: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvTime) } as MediumBoldTextView

/**
 * The trailing cast is checked only at runtime, so the id passed to e must name a
 * MediumBoldTextView in the inflated layout or the read throws.
 */
val Activity.tvType: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvType) } as MediumBoldTextView

val Fragment.tvType: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvType) } as MediumBoldTextView

/**
 * btnAdvisory is typed as a plain TextView, so any TextView subclass at this id passes the cast,
 * while a view of another kind fails it.
 */
val Activity.btnAdvisory: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.btnAdvisory) } as TextView

val Fragment.btnAdvisory: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.btnAdvisory) } as TextView

/**
 * clFilter and clFilterContainer are different ids of the same type, so swapping them still
 * compiles and the mistake shows only as the wrong view at runtime.
 */
val Activity.clFilter: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.clFilter) } as ConstraintLayout

val Fragment.clFilter: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.clFilter) } as ConstraintLayout

val Activity.clFilterContainer: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.clFilterContainer) } as ConstraintLayout

val Fragment.clFilterContainer: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.clFilterContainer) } as ConstraintLayout

/**
 * If e returns null, for example because the id is absent from what was inflated, the cast to the
 * non-null ConstraintLayout throws rather than passing null on.
 */
val Activity.cl_root: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.cl_root) } as ConstraintLayout

val Fragment.cl_root: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.cl_root) } as ConstraintLayout

/**
 * The let block names the cast receiver once, so the same object can be both the target of e and
 * its first argument.
 */
val Activity.flBottom: FrameLayout
	get() = (this as AndroidExtensionsBase).let { it.e<FrameLayout>(it, R.id.flBottom) } as FrameLayout

val Fragment.flBottom: FrameLayout
	get() = (this as AndroidExtensionsBase).let { it.e<FrameLayout>(it, R.id.flBottom) } as FrameLayout

val Activity.llFilterContainer: LinearLayout
	get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.llFilterContainer) } as LinearLayout

val Fragment.llFilterContainer: LinearLayout
	get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.llFilterContainer) } as LinearLayout

val Activity.rvHotHouse: RecyclerView
	get() = (this as AndroidExtensionsBase).let { it.e<RecyclerView>(it, R.id.rvHotHouse) } as RecyclerView

val Fragment.rvHotHouse: RecyclerView
	get() = (this as AndroidExtensionsBase).let { it.e<RecyclerView>(it, R.id.rvHotHouse) } as RecyclerView

val Activity.tool_bar: SimpleToolbar
	get() = (this as AndroidExtensionsBase).let { it.e<SimpleToolbar>(it, R.id.tool_bar) } as SimpleToolbar

val Fragment.tool_bar: SimpleToolbar
	get() = (this as AndroidExtensionsBase).let { it.e<SimpleToolbar>(it, R.id.tool_bar) } as SimpleToolbar

val Activity.tvCommunity: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvCommunity) } as MediumBoldTextView

val Fragment.tvCommunity: MediumBoldTextView
	get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tvCommunity) } as MediumBoldTextView

/**
 * These forms serve code that holds only an AndroidExtensionsBase. No receiver cast is needed, but
 * the result cast still throws on null or on a different widget class.
 */
val AndroidExtensionsBase.tvCommunity: MediumBoldTextView get() = e<MediumBoldTextView>(this, R.id.tvCommunity) as MediumBoldTextView

val AndroidExtensionsBase.tvTime: MediumBoldTextView get() = e<MediumBoldTextView>(this, R.id.tvTime) as MediumBoldTextView

val AndroidExtensionsBase.tvType: MediumBoldTextView get() = e<MediumBoldTextView>(this, R.id.tvType) as MediumBoldTextView

val AndroidExtensionsBase.btnAdvisory: TextView get() = e<TextView>(this, R.id.btnAdvisory) as TextView

val AndroidExtensionsBase.clFilter: ConstraintLayout get() = e<ConstraintLayout>(this, R.id.clFilter) as ConstraintLayout

val AndroidExtensionsBase.clFilterContainer: ConstraintLayout get() = e<ConstraintLayout>(this, R.id.clFilterContainer) as ConstraintLayout

val AndroidExtensionsBase.cl_root: ConstraintLayout get() = e<ConstraintLayout>(this, R.id.cl_root) as ConstraintLayout

val AndroidExtensionsBase.flBottom: FrameLayout get() = e<FrameLayout>(this, R.id.flBottom) as FrameLayout

val AndroidExtensionsBase.llFilterContainer: LinearLayout get() = e<LinearLayout>(this, R.id.llFilterContainer) as LinearLayout

val AndroidExtensionsBase.rvHotHouse: RecyclerView get() = e<RecyclerView>(this, R.id.rvHotHouse) as RecyclerView

/**
 * Adding a view to this layout means adding all three forms, Activity, Fragment and
 * AndroidExtensionsBase, so that every receiver kind can reach it.
 */
val AndroidExtensionsBase.tool_bar: SimpleToolbar get() = e<SimpleToolbar>(this, R.id.tool_bar) as SimpleToolbar
