/*
 * Gives typed access to the views of one layout, each keyed by an R.id value from the minemodule
 * resources. Every lookup has two caller forms, one on Activity and one on Fragment. Both cast the
 * receiver to AndroidExtensionsBase and forward to the matching inline extension at the end of the
 * file. That extension passes the receiver and one id to e, then casts the returned view to its
 * declared widget type. No state is held here; anything kept between calls lives behind
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.recycle_item_complains_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.CountDownTextView
import com.bradevik.elvalio.minemodule.R

/**
 * The receiver must implement AndroidExtensionsBase. Any other Activity fails this cast with a
 * ClassCastException before any lookup is attempted.
 */
fun Activity.findTvSubmitReplayTitle(): TextView
	= (this as AndroidExtensionsBase).findTvSubmitReplayTitle()

/**
 * The Fragment itself is cast and passed on, not its host Activity, so the fragment must implement
 * AndroidExtensionsBase even when its Activity already does.
 */
fun Fragment.findTvSubmitReplayTitle(): TextView
	= (this as AndroidExtensionsBase).findTvSubmitReplayTitle()

fun Activity.findTvSubmitTime(): TextView
	= (this as AndroidExtensionsBase).findTvSubmitTime()

fun Fragment.findTvSubmitTime(): TextView
	= (this as AndroidExtensionsBase).findTvSubmitTime()

fun Activity.findTvSubmitTimeTitle(): TextView
	= (this as AndroidExtensionsBase).findTvSubmitTimeTitle()

fun Fragment.findTvSubmitTimeTitle(): TextView
	= (this as AndroidExtensionsBase).findTvSubmitTimeTitle()

fun Activity.findTvTagStatus(): TextView
	= (this as AndroidExtensionsBase).findTvTagStatus()

fun Fragment.findTvTagStatus(): TextView
	= (this as AndroidExtensionsBase).findTvTagStatus()

fun Activity.findTvTitle(): TextView
	= (this as AndroidExtensionsBase).findTvTitle()

fun Fragment.findTvTitle(): TextView
	= (this as AndroidExtensionsBase).findTvTitle()

fun Activity.findViewBg(): View
	= (this as AndroidExtensionsBase).findViewBg()

fun Fragment.findViewBg(): View
	= (this as AndroidExtensionsBase).findViewBg()

fun Activity.findViewDealStatusBackground(): View
	= (this as AndroidExtensionsBase).findViewDealStatusBackground()

fun Fragment.findViewDealStatusBackground(): View
	= (this as AndroidExtensionsBase).findViewDealStatusBackground()

fun Activity.findViewDivider(): View
	= (this as AndroidExtensionsBase).findViewDivider()

fun Fragment.findViewDivider(): View
	= (this as AndroidExtensionsBase).findViewDivider()

fun Activity.findViewDivider2(): View
	= (this as AndroidExtensionsBase).findViewDivider2()

fun Activity.findBarrier(): Barrier
	= (this as AndroidExtensionsBase).findBarrier()

fun Fragment.findViewDivider2(): View
	= (this as AndroidExtensionsBase).findViewDivider2()

fun Fragment.findBarrier(): Barrier
	= (this as AndroidExtensionsBase).findBarrier()

fun Activity.findGroupCoupons(): Group
	= (this as AndroidExtensionsBase).findGroupCoupons()

fun Fragment.findGroupCoupons(): Group
	= (this as AndroidExtensionsBase).findGroupCoupons()

fun Activity.findIvTriangle(): ImageView
	= (this as AndroidExtensionsBase).findIvTriangle()

fun Fragment.findIvTriangle(): ImageView
	= (this as AndroidExtensionsBase).findIvTriangle()

fun Activity.findSpacer(): Space
	= (this as AndroidExtensionsBase).findSpacer()

fun Fragment.findSpacer(): Space
	= (this as AndroidExtensionsBase).findSpacer()

fun Activity.findTvConsult(): TextView
	= (this as AndroidExtensionsBase).findTvConsult()

fun Fragment.findTvConsult(): TextView
	= (this as AndroidExtensionsBase).findTvConsult()

fun Activity.findTvCoupons(): TextView
	= (this as AndroidExtensionsBase).findTvCoupons()

fun Fragment.findTvCoupons(): TextView
	= (this as AndroidExtensionsBase).findTvCoupons()

/**
 * The declared type is the project's CountDownTextView. If the layout puts a plain TextView under
 * tv_deal_status, this call throws instead of returning.
 */
fun Activity.findTvDealStatus(): CountDownTextView
	= (this as AndroidExtensionsBase).findTvDealStatus()

fun Fragment.findTvDealStatus(): CountDownTextView
	= (this as AndroidExtensionsBase).findTvDealStatus()

fun Activity.findTvDealStatusText(): TextView
	= (this as AndroidExtensionsBase).findTvDealStatusText()

fun Fragment.findTvDealStatusText(): TextView
	= (this as AndroidExtensionsBase).findTvDealStatusText()

fun Activity.findTvSubmitReplay(): TextView
	= (this as AndroidExtensionsBase).findTvSubmitReplay()

fun Fragment.findTvSubmitReplay(): TextView
	= (this as AndroidExtensionsBase).findTvSubmitReplay()

// Lookups through the extensions base, which caches views by id.
public inline fun AndroidExtensionsBase.findTvSubmitReplay(): TextView = e(this, R.id.tv_submit_replay) as TextView

/**
 * Because this is public inline, its body, including the id and the cast, is copied into every
 * call site. A change to the id or the type here reaches callers only after they are recompiled.
 */
public inline fun AndroidExtensionsBase.findTvSubmitReplayTitle(): TextView = e(this, R.id.tv_submit_replay_title) as TextView

public inline fun AndroidExtensionsBase.findTvSubmitTime(): TextView = e(this, R.id.tv_submit_time) as TextView

public inline fun AndroidExtensionsBase.findTvSubmitTimeTitle(): TextView = e(this, R.id.tv_submit_time_title) as TextView

public inline fun AndroidExtensionsBase.findTvTagStatus(): TextView = e(this, R.id.tv_tag_status) as TextView

public inline fun AndroidExtensionsBase.findTvTitle(): TextView = e(this, R.id.tv_title) as TextView

/**
 * There is no cast because the return type is plain View, so any widget placed under view_bg is
 * accepted.
 */
public inline fun AndroidExtensionsBase.findViewBg(): View = e(this, R.id.view_bg)

public inline fun AndroidExtensionsBase.findViewDealStatusBackground(): View =
    e(this, R.id.view_deal_status_background)

public inline fun AndroidExtensionsBase.findViewDivider(): View = e(this, R.id.view_divider)

public inline fun AndroidExtensionsBase.findViewDivider2(): View = e(this, R.id.view_divider2)

/**
 * The cast succeeds only if the layout declares the barrier id as a ConstraintLayout Barrier
 * helper, not as an ordinary view.
 */
public inline fun AndroidExtensionsBase.findBarrier(): Barrier = e(this, R.id.barrier) as Barrier

/**
 * A ConstraintLayout Group applies its visibility to the views it references. Callers can
 * therefore show or hide those views together through this one handle instead of toggling each
 * view.
 */
public inline fun AndroidExtensionsBase.findGroupCoupons(): Group = e(this, R.id.group_coupons) as Group

public inline fun AndroidExtensionsBase.findIvTriangle(): ImageView = e(this, R.id.iv_triangle) as ImageView

public inline fun AndroidExtensionsBase.findSpacer(): Space = e(this, R.id.spacer) as Space

public inline fun AndroidExtensionsBase.findTvConsult(): TextView = e(this, R.id.tv_consult) as TextView

public inline fun AndroidExtensionsBase.findTvCoupons(): TextView = e(this, R.id.tv_coupons) as TextView

/**
 * This is the only lookup that casts to CountDownTextView. Changing that widget's class in the
 * layout means changing this type and the two caller forms that forward here.
 */
public inline fun AndroidExtensionsBase.findTvDealStatus(): CountDownTextView = e(this, R.id.tv_deal_status) as CountDownTextView

/**
 * tv_deal_status_text is a separate plain TextView from the countdown view tv_deal_status, so the
 * two ids must not be swapped when types change.
 */
public inline fun AndroidExtensionsBase.findTvDealStatusText(): TextView = e(this, R.id.tv_deal_status_text) as TextView
