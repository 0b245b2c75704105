/*
 * Gives typed access to the views of one coupon item layout from three kinds of owner: Activity,
 * Fragment and any AndroidExtensionsBase. Every property looks up its view by a resource id from
 * the mine module's R, so a given name maps to the same id whichever receiver is used. The
 * Activity and Fragment getters cast the owner to AndroidExtensionsBase and pass it both as the
 * receiver and as the first argument of findViewByIdCached. The AndroidExtensionsBase getters make
 * the same call without a cast. No property keeps state of its own, so each read depends on the
 * owner's views being present.
 */
package kotlinx.android.synthetic.main.item_coupon_ordinary

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.view.CouponLayout

// Activity and Fragment lookups go through the kace view cache of the owner.
val Activity.tvDesc3: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvDesc3) }
/**
 * The cast is a precondition: a Fragment that does not implement AndroidExtensionsBase makes this
 * getter throw ClassCastException before any lookup runs, and the same holds for every Activity
 * getter.
 */
val Fragment.tvDesc3: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvDesc3) }
val Activity.tvDesc4: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvDesc4) }
val Fragment.tvDesc4: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvDesc4) }
val Activity.tvLinkedLandlord: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvLinkedLandlord) }
val Fragment.tvLinkedLandlord: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvLinkedLandlord) }
/**
 * viewDivider is typed as plain View, so callers get only View members unless they cast it
 * themselves.
 */
val Activity.viewDivider: View
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<View>(it, R.id.viewDivider) }
val Fragment.viewDivider: View
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<View>(it, R.id.viewDivider) }
/**
 * Barrier is a ConstraintLayout helper that positions itself from the views it references, so this
 * returns the helper, not any of the referenced views.
 */
val Activity.barrier: Barrier
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<Barrier>(it, R.id.barrier) }
val Fragment.barrier: Barrier
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<Barrier>(it, R.id.barrier) }
/**
 * dashView is declared as Space, a view that draws nothing, so all that callers get from it is its
 * size, position and layout params.
 */
val Activity.dashView: Space
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<Space>(it, R.id.dashView) }
val Fragment.dashView: Space
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<Space>(it, R.id.dashView) }
val Activity.ivIcon: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivIcon) }
val Fragment.ivIcon: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivIcon) }
val Activity.ivSel: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivSel) }
val Fragment.ivSel: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivSel) }
val Activity.ivStatus: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivStatus) }
val Fragment.ivStatus: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivStatus) }
/**
 * CouponLayout is the only module type among these views, and the type argument sets the declared
 * result, so the view under R.id.parentView must be a CouponLayout.
 */
val Activity.parentView: CouponLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<CouponLayout>(it, R.id.parentView) }
val Fragment.parentView: CouponLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<CouponLayout>(it, R.id.parentView) }
val Activity.tvAmount: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvAmount) }
val Fragment.tvAmount: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvAmount) }
val Activity.tvDesc1: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvDesc1) }
val Fragment.tvDesc1: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvDesc1) }
val Activity.tvDesc2: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvDesc2) }
val Fragment.tvDesc2: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvDesc2) }
/**
 * These getters serve owners already typed as AndroidExtensionsBase, so they need no cast of their
 * own. They query the same ids as the Activity and Fragment getters above.
 */
val AndroidExtensionsBase.tvDesc2: TextView
	get() = findViewByIdCached<TextView>(this, R.id.tvDesc2)
val AndroidExtensionsBase.tvDesc3: TextView
	get() = findViewByIdCached<TextView>(this, R.id.tvDesc3)
val AndroidExtensionsBase.tvDesc4: TextView
	get() = findViewByIdCached<TextView>(this, R.id.tvDesc4)
val AndroidExtensionsBase.tvLinkedLandlord: TextView
	get() = findViewByIdCached<TextView>(this, R.id.tvLinkedLandlord)
val AndroidExtensionsBase.viewDivider: View
	get() = findViewByIdCached<View>(this, R.id.viewDivider)
/**
 * The view subpackage declares another getter named barrier on View, so which one a call uses
 * depends on the import and on the receiver type.
 */
val AndroidExtensionsBase.barrier: Barrier
	get() = findViewByIdCached<Barrier>(this, R.id.barrier)
val AndroidExtensionsBase.dashView: Space
	get() = findViewByIdCached<Space>(this, R.id.dashView)
val AndroidExtensionsBase.ivIcon: ImageView
	get() = findViewByIdCached<ImageView>(this, R.id.ivIcon)
val AndroidExtensionsBase.ivSel: ImageView
	get() = findViewByIdCached<ImageView>(this, R.id.ivSel)
val AndroidExtensionsBase.ivStatus: ImageView
	get() = findViewByIdCached<ImageView>(this, R.id.ivStatus)
/**
 * As in the owner-cast getters, the type argument, not the layout, decides the declared result
 * type.
 */
val AndroidExtensionsBase.parentView: CouponLayout
	get() = findViewByIdCached<CouponLayout>(this, R.id.parentView)
val AndroidExtensionsBase.tvAmount: TextView
	get() = findViewByIdCached<TextView>(this, R.id.tvAmount)
/**
 * tvDesc1 completes the set: together with tvDesc2 at the top, every id read by the Activity and
 * Fragment getters has an AndroidExtensionsBase counterpart.
 */
val AndroidExtensionsBase.tvDesc1: TextView
	get() = findViewByIdCached<TextView>(this, R.id.tvDesc1)
