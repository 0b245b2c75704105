/*
 * Gives typed, nullable access to the views of one layout by id. Every id gets three internal
 * inline extension getters: one on Activity, one on Fragment and one on AndroidExtensionsBase. The
 * Activity and Fragment forms cast their receiver to AndroidExtensionsBase and pass it, with the
 * R.id value, to its e method. The AndroidExtensionsBase form passes itself directly. The value e
 * returns is then narrowed to the widget class declared for that id, except for the two ids typed
 * as plain View. No state is held here, the getters may be called in any order, and what they
 * return depends only on e.
 */
package kotlinx.android.synthetic.main.activity_magic

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.Banner
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

// Cached view lookups for the activity_magic layout; Activity and Fragment receivers
// are expected to implement AndroidExtensionsBase.

internal inline fun Activity.getMagicBannerRecycler(): Banner? {
    // The unsafe cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, so calling this getter on such an activity fails before e is ever
    // reached.
    val base = this as AndroidExtensionsBase
    // base is passed both as the receiver and as the first argument of e. The nullable cast lets a
    // null result through as null, while a non-null view of another class, for example a plain
    // RecyclerView under magic_banner_recycler, throws ClassCastException.
    return base.e(base, R.id.magic_banner_recycler) as Banner?
}

/**
 * Same steps as the Activity form, with the Fragment as the receiver cast to
 * AndroidExtensionsBase; a Fragment that does not implement it throws ClassCastException at this
 * cast.
 */
internal inline fun Fragment.getMagicBannerRecycler(): Banner? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.magic_banner_recycler) as Banner?
}

/**
 * Needs no receiver cast, so it serves code that already holds an AndroidExtensionsBase; the
 * Activity and Fragment getters above perform this same e call after their cast.
 */
internal inline fun AndroidExtensionsBase.getMagicBannerRecycler(): Banner? = e(this, R.id.magic_banner_recycler) as Banner?

internal inline fun Activity.getMagicListRecycler(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.magic_list_recycler) as RecyclerView?
}

internal inline fun Fragment.getMagicListRecycler(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.magic_list_recycler) as RecyclerView?
}

/**
 * Returns the RecyclerView typed result; a RecyclerView subclass declared under
 * magic_list_recycler also passes the cast, since as accepts subclasses.
 */
internal inline fun AndroidExtensionsBase.getMagicListRecycler(): RecyclerView? = e(this, R.id.magic_list_recycler) as RecyclerView?

internal inline fun Activity.getToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

internal inline fun Fragment.getToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

/**
 * The cast succeeds only for a SimpleToolbar or a subclass of it, so a layout declaring tool_bar
 * with any other view class makes every toolbar getter throw.
 */
internal inline fun AndroidExtensionsBase.getToolBar(): SimpleToolbar? = e(this, R.id.tool_bar) as SimpleToolbar?

internal inline fun Activity.getTabLayout(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tab_layout)
}

internal inline fun Fragment.getTabLayout(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tab_layout)
}

internal inline fun AndroidExtensionsBase.getTabLayout(): View? = e(this, R.id.tab_layout)

/**
 * RoundedImageView, like Banner and BltTextView, is imported from the component module; each cast
 * here accepts only that class or a subclass.
 */
internal inline fun Activity.getIvLogo(): RoundedImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_logo) as RoundedImageView?
}

internal inline fun Fragment.getIvLogo(): RoundedImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_logo) as RoundedImageView?
}

internal inline fun AndroidExtensionsBase.getIvLogo(): RoundedImageView? = e(this, R.id.iv_logo) as RoundedImageView?

internal inline fun Activity.getTvAptName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_apt_name) as TextView?
}

internal inline fun Fragment.getTvAptName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_apt_name) as TextView?
}

internal inline fun AndroidExtensionsBase.getTvAptName(): TextView? = e(this, R.id.tv_apt_name) as TextView?

internal inline fun Activity.getIvArrow(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_arrow) as ImageView?
}

internal inline fun Fragment.getIvArrow(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_arrow) as ImageView?
}

internal inline fun AndroidExtensionsBase.getIvArrow(): ImageView? = e(this, R.id.iv_arrow) as ImageView?

internal inline fun Activity.getLlTrans(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_trans) as LinearLayout?
}

internal inline fun Fragment.getLlTrans(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_trans) as LinearLayout?
}

internal inline fun AndroidExtensionsBase.getLlTrans(): LinearLayout? = e(this, R.id.ll_trans) as LinearLayout?

internal inline fun Activity.getTvShopDetail(): BltTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_shop_detail) as BltTextView?
}

internal inline fun Fragment.getTvShopDetail(): BltTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_shop_detail) as BltTextView?
}

internal inline fun AndroidExtensionsBase.getTvShopDetail(): BltTextView? = e(this, R.id.tv_shop_detail) as BltTextView?

internal inline fun Activity.getIvMap(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_map) as SimpleDraweeView?
}

internal inline fun Fragment.getIvMap(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_map) as SimpleDraweeView?
}

internal inline fun AndroidExtensionsBase.getIvMap(): SimpleDraweeView? = e(this, R.id.iv_map) as SimpleDraweeView?

internal inline fun Activity.getTvExpend(): BltTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_expend) as BltTextView?
}

internal inline fun Fragment.getTvExpend(): BltTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_expend) as BltTextView?
}

internal inline fun AndroidExtensionsBase.getTvExpend(): BltTextView? = e(this, R.id.tv_expend) as BltTextView?

internal inline fun Activity.getTvTrans(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_trans) as TextView?
}

internal inline fun Fragment.getTvTrans(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_trans) as TextView?
}

internal inline fun AndroidExtensionsBase.getTvTrans(): TextView? = e(this, R.id.tv_trans) as TextView?

internal inline fun Activity.getTvIntroduce(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_introduce) as TextView?
}

internal inline fun Fragment.getTvIntroduce(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_introduce) as TextView?
}

internal inline fun AndroidExtensionsBase.getTvIntroduce(): TextView? = e(this, R.id.tv_introduce) as TextView?

internal inline fun Activity.getLlAddress(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_address) as LinearLayout?
}

internal inline fun Fragment.getLlAddress(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_address) as LinearLayout?
}

internal inline fun AndroidExtensionsBase.getLlAddress(): LinearLayout? = e(this, R.id.ll_address) as LinearLayout?

internal inline fun Activity.getViewEmpty(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.view_empty)
}

internal inline fun Fragment.getViewEmpty(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.view_empty)
}

internal inline fun AndroidExtensionsBase.getViewEmpty(): View? = e(this, R.id.view_empty)

/**
 * tv_address and ll_address are separate ids, so getTvAddress and getLlAddress reach different
 * views and each is cast to its own declared class.
 */
internal inline fun Activity.getTvAddress(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_address) as TextView?
}

internal inline fun Fragment.getTvAddress(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_address) as TextView?
}

internal inline fun AndroidExtensionsBase.getTvAddress(): TextView? = e(this, R.id.tv_address) as TextView?

internal inline fun Activity.getAppbar(): AppBarLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.appbar) as AppBarLayout?
}

internal inline fun Fragment.getAppbar(): AppBarLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.appbar) as AppBarLayout?
}

internal inline fun AndroidExtensionsBase.getAppbar(): AppBarLayout? = e(this, R.id.appbar) as AppBarLayout?

internal inline fun Activity.getCoordinator(): CoordinatorLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.coordinator) as CoordinatorLayout?
}

internal inline fun Fragment.getCoordinator(): CoordinatorLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.coordinator) as CoordinatorLayout?
}

/**
 * As with every getter in this set, a null from e comes back unchanged instead of raising, so
 * callers must handle null for the coordinator too.
 */
internal inline fun AndroidExtensionsBase.getCoordinator(): CoordinatorLayout? = e(this, R.id.coordinator) as CoordinatorLayout?
