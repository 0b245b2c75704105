/*
 * Gives an Activity, a Fragment and an AndroidExtensionsBase the same set of view finders, each
 * mapping one id from the minemodule R class to a typed, nullable view. The Activity and Fragment
 * finders cast the receiver to AndroidExtensionsBase and call its e with that base as the first
 * argument. That is the same call the third group makes directly. Every finder casts the result to
 * its declared type, passing null through unchanged.
 */
@file:JvmName("ActivityOrderKt")

package kotlinx.android.synthetic.main.activity_order

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public fun Activity.findTvGoodAmount(): TextView? {
    // Throws ClassCastException here when the Activity does not implement AndroidExtensionsBase,
    // so the lookup below is never reached.
    val base = this as AndroidExtensionsBase
    // The base is both the receiver and the first argument. The TextView? cast returns null for a
    // null result but throws if the id holds a view of another class.
    return base.e(base, R.id.tv_good_amount) as TextView?
}

public fun Activity.findTvGoodName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_name) as TextView?
}

public fun Activity.findTvOrderAmount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_order_amount) as TextView?
}

public fun Activity.findTvOrderStatus(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_order_status) as TextView?
}

public fun Activity.findTvOrderTotalAmount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_order_total_amount) as TextView?
}

public fun Activity.findTvReceiverAddress(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_receiver_address) as TextView?
}

public fun Activity.findTvReceiverMobile(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_receiver_mobile) as TextView?
}

public fun Activity.findTvReceiverName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_receiver_name) as TextView?
}

/**
 * Typed as Button, so the view under btn_pay_order must be a Button or a subclass of it for the
 * cast to succeed.
 */
public fun Activity.findBtnPayOrder(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_pay_order) as Button?
}

/**
 * Returns SimpleDraweeView, a Fresco subclass of ImageView, so callers get Fresco's API. A plain
 * ImageView under iv_order_good would fail this cast.
 */
public fun Activity.findIvOrderGood(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_order_good) as SimpleDraweeView?
}

public fun Activity.findIvRightArrow(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_right_arrow) as ImageView?
}

public fun Activity.findIvStamp(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_stamp) as ImageView?
}

/**
 * ll_order_info is cast to LinearLayout, and any subclass of LinearLayout also passes.
 */
public fun Activity.findLlOrderInfo(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_order_info) as LinearLayout?
}

/**
 * Cast to RelativeLayout, while the neighbouring ll_order_info finder casts to LinearLayout. Each
 * finder's type must match the class of the view under its own id.
 */
public fun Activity.findLlReceiverInfo(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_receiver_info) as RelativeLayout?
}

public fun Activity.findRlAddAddress(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rl_add_address) as RelativeLayout?
}

public fun Activity.findRlConfirmPay(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rl_confirm_pay) as RelativeLayout?
}

/**
 * tool_bar resolves through minemodule's R here, while the record screen's finders use
 * lifemodule's R. The two constants come from different R classes and need not hold the same
 * value.
 */
public fun Activity.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

/**
 * The Fragment finders mirror the Activity ones id for id and type for type. The cast on the next
 * line throws ClassCastException for a Fragment that does not implement AndroidExtensionsBase.
 */
public fun Fragment.findTvGoodAmount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_amount) as TextView?
}

public fun Fragment.findTvGoodName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_name) as TextView?
}

public fun Fragment.findTvOrderAmount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_order_amount) as TextView?
}

public fun Fragment.findTvOrderStatus(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_order_status) as TextView?
}

public fun Fragment.findTvOrderTotalAmount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_order_total_amount) as TextView?
}

public fun Fragment.findTvReceiverAddress(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_receiver_address) as TextView?
}

public fun Fragment.findTvReceiverMobile(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_receiver_mobile) as TextView?
}

public fun Fragment.findTvReceiverName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_receiver_name) as TextView?
}

public fun Fragment.findBtnPayOrder(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_pay_order) as Button?
}

/**
 * Same SimpleDraweeView typing as the Activity finder, so both receivers return one type for
 * iv_order_good.
 */
public fun Fragment.findIvOrderGood(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_order_good) as SimpleDraweeView?
}

public fun Fragment.findIvRightArrow(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_right_arrow) as ImageView?
}

public fun Fragment.findIvStamp(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_stamp) as ImageView?
}

public fun Fragment.findLlOrderInfo(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_order_info) as LinearLayout?
}

public fun Fragment.findLlReceiverInfo(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_receiver_info) as RelativeLayout?
}

public fun Fragment.findRlAddAddress(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rl_add_address) as RelativeLayout?
}

public fun Fragment.findRlConfirmPay(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rl_confirm_pay) as RelativeLayout?
}

public fun Fragment.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

/**
 * Finders on AndroidExtensionsBase skip the receiver cast and pass this straight to e. This is the
 * same call the Activity and Fragment versions reach after their cast.
 */
public fun AndroidExtensionsBase.findTvGoodAmount(): TextView? {
    return e(this, R.id.tv_good_amount) as TextView?
}

public fun AndroidExtensionsBase.findTvGoodName(): TextView? {
    return e(this, R.id.tv_good_name) as TextView?
}

public fun AndroidExtensionsBase.findTvOrderAmount(): TextView? {
    return e(this, R.id.tv_order_amount) as TextView?
}

public fun AndroidExtensionsBase.findTvOrderStatus(): TextView? {
    return e(this, R.id.tv_order_status) as TextView?
}

public fun AndroidExtensionsBase.findTvOrderTotalAmount(): TextView? {
    return e(this, R.id.tv_order_total_amount) as TextView?
}

public fun AndroidExtensionsBase.findTvReceiverAddress(): TextView? {
    return e(this, R.id.tv_receiver_address) as TextView?
}

public fun AndroidExtensionsBase.findTvReceiverMobile(): TextView? {
    return e(this, R.id.tv_receiver_mobile) as TextView?
}

public fun AndroidExtensionsBase.findTvReceiverName(): TextView? {
    return e(this, R.id.tv_receiver_name) as TextView?
}

public fun AndroidExtensionsBase.findBtnPayOrder(): Button? {
    return e(this, R.id.btn_pay_order) as Button?
}

public fun AndroidExtensionsBase.findIvOrderGood(): SimpleDraweeView? {
    return e(this, R.id.iv_order_good) as SimpleDraweeView?
}

public fun AndroidExtensionsBase.findIvRightArrow(): ImageView? {
    return e(this, R.id.iv_right_arrow) as ImageView?
}

public fun AndroidExtensionsBase.findIvStamp(): ImageView? {
    return e(this, R.id.iv_stamp) as ImageView?
}

public fun AndroidExtensionsBase.findLlOrderInfo(): LinearLayout? {
    return e(this, R.id.ll_order_info) as LinearLayout?
}

/**
 * Same RelativeLayout type as the Activity and Fragment versions. Changing it here alone would let
 * the three routes disagree about one id.
 */
public fun AndroidExtensionsBase.findLlReceiverInfo(): RelativeLayout? {
    return e(this, R.id.ll_receiver_info) as RelativeLayout?
}

public fun AndroidExtensionsBase.findRlAddAddress(): RelativeLayout? {
    return e(this, R.id.rl_add_address) as RelativeLayout?
}

public fun AndroidExtensionsBase.findRlConfirmPay(): RelativeLayout? {
    return e(this, R.id.rl_confirm_pay) as RelativeLayout?
}

/**
 * Last finder of the set. A new view in this layout needs a finder in each of the three receiver
 * groups to keep them matching.
 */
public fun AndroidExtensionsBase.findToolBar(): SimpleToolbar? {
    return e(this, R.id.tool_bar) as SimpleToolbar?
}
