/*
 * Gives typed, nullable access to the views of the fragment_mine_new layout through extension
 * properties, three per view id: one on Activity, one on Fragment and one on AndroidExtensionsBase
 * itself. Each getter makes a single call to findViewByIdCached. It passes the receiver as owner,
 * an id from the mine module's R class, and a type argument that sets the returned view class. The
 * Activity and Fragment variants only cast the receiver and then make the same call as the
 * AndroidExtensionsBase variant, so all three return what that lookup returns. This file keeps no
 * state of its own, and the getters can be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_mine_new

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elvalio.baseui.widget.DotView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.DragFloatActionLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.minemodule.R

// View accessors for fragment_mine_new; Activity and Fragment receivers are looked up
// through the cached view lookup of AndroidExtensionsBase.

val Activity.ivSetting: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivSetting)

/**
 * The cast to AndroidExtensionsBase is not checked at compile time, so a Fragment whose class is
 * not an AndroidExtensionsBase makes this getter throw ClassCastException instead of returning
 * null.
 */
val Fragment.ivSetting: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivSetting)

/**
 * This variant needs no cast; the Activity and Fragment getters above reduce to this same call
 * once the receiver has been cast.
 */
val AndroidExtensionsBase.ivSetting: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.ivSetting)

/**
 * The getter adds no null check of its own, so any null the lookup returns reaches the caller,
 * which is why the type is LinearLayout?.
 */
val Activity.llNotice: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llNotice)

val Fragment.llNotice: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llNotice)

val AndroidExtensionsBase.llNotice: LinearLayout?
    get() = findViewByIdCached<LinearLayout>(this, R.id.llNotice)

/**
 * All three variants use the same id, R.id.llRabbitFloat, and the same type; changing one without
 * the other two would let the receivers disagree about which view they return.
 */
val Activity.llRabbitFloat: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llRabbitFloat)

val Fragment.llRabbitFloat: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llRabbitFloat)

val AndroidExtensionsBase.llRabbitFloat: LinearLayout?
    get() = findViewByIdCached<LinearLayout>(this, R.id.llRabbitFloat)

/**
 * llVipOrNot and tvVipOrNot are separate ids; this getter returns the LinearLayout, and the
 * BltTextView comes from tvVipOrNot further down.
 */
val Activity.llVipOrNot: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llVipOrNot)

val Fragment.llVipOrNot: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llVipOrNot)

val AndroidExtensionsBase.llVipOrNot: LinearLayout?
    get() = findViewByIdCached<LinearLayout>(this, R.id.llVipOrNot)

/**
 * Only the type argument sets the returned class, so callers get a RecyclerView and can set its
 * adapter or layout manager without casting.
 */
val Activity.rvData: RecyclerView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvData)

val Fragment.rvData: RecyclerView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvData)

val AndroidExtensionsBase.rvData: RecyclerView?
    get() = findViewByIdCached<RecyclerView>(this, R.id.rvData)

/**
 * Returns the component module's BltRefreshLayout; the property name matches the id name even
 * though it differs from the class name.
 */
val Activity.smartRefreshLayout: BltRefreshLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BltRefreshLayout>(this, R.id.smartRefreshLayout)

val Fragment.smartRefreshLayout: BltRefreshLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BltRefreshLayout>(this, R.id.smartRefreshLayout)

val AndroidExtensionsBase.smartRefreshLayout: BltRefreshLayout?
    get() = findViewByIdCached<BltRefreshLayout>(this, R.id.smartRefreshLayout)

/**
 * BltTextView here comes from the componentmodule base package and is a different class from
 * BLTextView, which is imported from com.noober.background and used for tvRabbitFloatKnow.
 */
val Activity.tvName: BltTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tvName)

val Fragment.tvName: BltTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tvName)

val AndroidExtensionsBase.tvName: BltTextView?
    get() = findViewByIdCached<BltTextView>(this, R.id.tvName)

val Activity.tvRabbitFloat: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvRabbitFloat)

val Fragment.tvRabbitFloat: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvRabbitFloat)

val AndroidExtensionsBase.tvRabbitFloat: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.tvRabbitFloat)

val Activity.tvRabbitFloatKnow: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvRabbitFloatKnow)

/**
 * The Fragment receiver is cast exactly as in the Activity variant, so both return the same
 * BLTextView lookup for R.id.tvRabbitFloatKnow.
 */
val Fragment.tvRabbitFloatKnow: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvRabbitFloatKnow)

val AndroidExtensionsBase.tvRabbitFloatKnow: BLTextView?
    get() = findViewByIdCached<BLTextView>(this, R.id.tvRabbitFloatKnow)

/**
 * bltTvSignIn is declared as ImageView; callers receive the type given by the type argument,
 * whatever the property name may suggest.
 */
val Activity.bltTvSignIn: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.bltTvSignIn)

val Fragment.bltTvSignIn: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.bltTvSignIn)

val AndroidExtensionsBase.bltTvSignIn: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.bltTvSignIn)

val Activity.tvRabbitName: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvRabbitName)

val Fragment.tvRabbitName: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvRabbitName)

val AndroidExtensionsBase.tvRabbitName: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.tvRabbitName)

/**
 * clHeader and draweeViewHeader are separate ids; this getter returns the androidx
 * ConstraintLayout, not the SimpleDraweeView.
 */
val Activity.clHeader: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.clHeader)

val Fragment.clHeader: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.clHeader)

val AndroidExtensionsBase.clHeader: ConstraintLayout?
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.clHeader)

val Activity.tvVipOrNot: BltTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tvVipOrNot)

val Fragment.tvVipOrNot: BltTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tvVipOrNot)

val AndroidExtensionsBase.tvVipOrNot: BltTextView?
    get() = findViewByIdCached<BltTextView>(this, R.id.tvVipOrNot)

/**
 * DotView comes from the baseui widget package; as with every getter here, the lookup call is the
 * only work done on each read.
 */
val Activity.dotView: DotView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DotView>(this, R.id.dotView)

val Fragment.dotView: DotView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DotView>(this, R.id.dotView)

val AndroidExtensionsBase.dotView: DotView?
    get() = findViewByIdCached<DotView>(this, R.id.dotView)

/**
 * Typed as the platform TextView, unlike tvName and tvVipOrNot, which return BltTextView.
 */
val Activity.tvWelcomeTips: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvWelcomeTips)

val Fragment.tvWelcomeTips: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvWelcomeTips)

val AndroidExtensionsBase.tvWelcomeTips: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.tvWelcomeTips)

/**
 * dragfloatButton returns a DragFloatActionButton from the base view package, while
 * dragfloatButtonRabbit below returns a DragFloatActionLayout; the two ids are not
 * interchangeable.
 */
val Activity.dragfloatButton: DragFloatActionButton?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DragFloatActionButton>(this, R.id.dragfloatButton)

val Fragment.dragfloatButton: DragFloatActionButton?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DragFloatActionButton>(this, R.id.dragfloatButton)

val AndroidExtensionsBase.dragfloatButton: DragFloatActionButton?
    get() = findViewByIdCached<DragFloatActionButton>(this, R.id.dragfloatButton)

/**
 * ViewPager2 is the androidx class, so paging calls such as setting an adapter or the current item
 * work without a cast.
 */
val Activity.viewpagerNotice: ViewPager2?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ViewPager2>(this, R.id.viewpagerNotice)

val Fragment.viewpagerNotice: ViewPager2?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ViewPager2>(this, R.id.viewpagerNotice)

val AndroidExtensionsBase.viewpagerNotice: ViewPager2?
    get() = findViewByIdCached<ViewPager2>(this, R.id.viewpagerNotice)

val Activity.dragfloatButtonRabbit: DragFloatActionLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DragFloatActionLayout>(this, R.id.dragfloatButtonRabbit)

val Fragment.dragfloatButtonRabbit: DragFloatActionLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DragFloatActionLayout>(this, R.id.dragfloatButtonRabbit)

val AndroidExtensionsBase.dragfloatButtonRabbit: DragFloatActionLayout?
    get() = findViewByIdCached<DragFloatActionLayout>(this, R.id.dragfloatButtonRabbit)

/**
 * The getter only returns the Fresco SimpleDraweeView; it does not set or load any image on it.
 */
val Activity.draweeViewHeader: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.draweeViewHeader)

val Fragment.draweeViewHeader: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.draweeViewHeader)

val AndroidExtensionsBase.draweeViewHeader: SimpleDraweeView?
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.draweeViewHeader)

/**
 * ivCustomerService, ivLeaseScan and ivRabbit all return ImageView in the same three-receiver
 * pattern; only the id differs.
 */
val Activity.ivCustomerService: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivCustomerService)

val Fragment.ivCustomerService: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivCustomerService)

val AndroidExtensionsBase.ivCustomerService: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.ivCustomerService)

val Activity.ivLeaseScan: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivLeaseScan)

val Fragment.ivLeaseScan: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivLeaseScan)

val AndroidExtensionsBase.ivLeaseScan: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.ivLeaseScan)

val Activity.ivRabbit: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivRabbit)

val Fragment.ivRabbit: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivRabbit)

/**
 * Any new view in fragment_mine_new would follow this same shape, with Activity, Fragment and
 * AndroidExtensionsBase getters sharing one id and one type argument.
 */
val AndroidExtensionsBase.ivRabbit: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.ivRabbit)
