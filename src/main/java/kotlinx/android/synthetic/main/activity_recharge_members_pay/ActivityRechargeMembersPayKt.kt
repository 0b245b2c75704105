/*
 * Gives Activity and Fragment nullable properties for the views of the members recharge payment
 * screen. These are the pay-method list, its expand row, the parent layout, the toolbar, and the
 * price, pay and coupon text views. Every getter follows the same path: it casts the receiver to
 * AndroidExtensionsBase and calls the matching find function. That function passes the receiver
 * and a lifemodule id to e and casts what comes back. If the receiver lacks that interface, the
 * first property read fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_recharge_members_pay

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * 访问Activity ID为bill_pay_way_list的View
 */
public val Activity.bill_pay_way_list: NoScrollListView? get() = (this as AndroidExtensionsBase).findBillPayWayList()
/**
 * 访问Fragment ID为bill_pay_way_list的View
 */
public val Fragment.bill_pay_way_list: NoScrollListView? get() = (this as AndroidExtensionsBase).findBillPayWayList()
/**
 * A non-null result that is not a NoScrollListView makes the cast throw ClassCastException, while
 * null passes through to both getters unchanged.
 */
public fun AndroidExtensionsBase.findBillPayWayList(): NoScrollListView? = e(this,
    R.id.bill_pay_way_list) as NoScrollListView?


/**
 * 访问Activity ID为ll_expand_more_pay_method的View
 */
public val Activity.ll_expand_more_pay_method: LinearLayout? get() = (this as AndroidExtensionsBase).findLlExpandMorePayMethod()
/**
 * 访问Fragment ID为ll_expand_more_pay_method的View
 */
public val Fragment.ll_expand_more_pay_method: LinearLayout? get() = (this as AndroidExtensionsBase).findLlExpandMorePayMethod()
/**
 * The cast to LinearLayout? accepts null or any LinearLayout subclass.
 */
public fun AndroidExtensionsBase.findLlExpandMorePayMethod(): LinearLayout? =
    e(this, R.id.ll_expand_more_pay_method) as LinearLayout?


/**
 * 访问Activity ID为ll_parent的View
 */
public val Activity.ll_parent: LinearLayout? get() = (this as AndroidExtensionsBase).findLlParent()
/**
 * 访问Fragment ID为ll_parent的View
 */
public val Fragment.ll_parent: LinearLayout? get() = (this as AndroidExtensionsBase).findLlParent()
/**
 * If e returns null, the getters hand that null straight to the caller, so every use needs a null
 * check or safe call.
 */
public fun AndroidExtensionsBase.findLlParent(): LinearLayout? = e(this,
    R.id.ll_parent) as LinearLayout?


/**
 * 访问Activity ID为tool_bar的View
 */
public val Activity.tool_bar: SimpleToolbar? get() = (this as AndroidExtensionsBase).findToolBar()
/**
 * 访问Fragment ID为tool_bar的View
 */
public val Fragment.tool_bar: SimpleToolbar? get() = (this as AndroidExtensionsBase).findToolBar()
/**
 * This shares the name findToolBar with the View extension in the rabbitplus view package, but
 * takes an AndroidExtensionsBase receiver. The receiver type decides which one a call binds to.
 */
public fun AndroidExtensionsBase.findToolBar(): SimpleToolbar? = e(this,
    R.id.tool_bar) as SimpleToolbar?


/**
 * 访问Activity ID为tv_original_price的View
 */
public val Activity.tv_original_price: TextView? get() = (this as AndroidExtensionsBase).findTvOriginalPrice()
/**
 * 访问Fragment ID为tv_original_price的View
 */
public val Fragment.tv_original_price: TextView? get() = (this as AndroidExtensionsBase).findTvOriginalPrice()
/**
 * The getters store nothing, so reading tv_original_price twice makes two calls to e.
 */
public fun AndroidExtensionsBase.findTvOriginalPrice(): TextView? = e(this,
    R.id.tv_original_price) as TextView?


/**
 * 访问Activity ID为tv_pay的View
 */
public val Activity.tv_pay: TextView? get() = (this as AndroidExtensionsBase).findTvPay()
/**
 * 访问Fragment ID为tv_pay的View
 */
public val Fragment.tv_pay: TextView? get() = (this as AndroidExtensionsBase).findTvPay()
/**
 * The cast checks subtype, so a Button or other TextView subclass with the tv_pay id still passes.
 */
public fun AndroidExtensionsBase.findTvPay(): TextView? = e(this,
    R.id.tv_pay) as TextView?


/**
 * 访问Activity ID为tv_price的View
 */
public val Activity.tv_price: TextView? get() = (this as AndroidExtensionsBase).findTvPrice()
/**
 * 访问Fragment ID为tv_price的View
 */
public val Fragment.tv_price: TextView? get() = (this as AndroidExtensionsBase).findTvPrice()
/**
 * Each id appears only in its find function, so a renamed layout id is changed once here and both
 * getters follow.
 */
public fun AndroidExtensionsBase.findTvPrice(): TextView? = e(this,
    R.id.tv_price) as TextView?


/**
 * 访问Activity ID为tv_rmb_unit的View
 */
public val Activity.tv_rmb_unit: TextView? get() = (this as AndroidExtensionsBase).findTvRmbUnit()
/**
 * 访问Fragment ID为tv_rmb_unit的View
 */
public val Fragment.tv_rmb_unit: TextView? get() = (this as AndroidExtensionsBase).findTvRmbUnit()
/**
 * The Activity and Fragment getters share this function, so both resolve the same tv_rmb_unit id.
 */
public fun AndroidExtensionsBase.findTvRmbUnit(): TextView? = e(this,
    R.id.tv_rmb_unit) as TextView?


/**
 * 访问Activity ID为tv_vip_coupon_amount的View
 */
public val Activity.tv_vip_coupon_amount: TextView? get() = (this as AndroidExtensionsBase).findTvVipCouponAmount()
/**
 * 访问Fragment ID为tv_vip_coupon_amount的View
 */
public val Fragment.tv_vip_coupon_amount: TextView? get() = (this as AndroidExtensionsBase).findTvVipCouponAmount()
/**
 * This follows the same path as the other lookups: null passes through, and a view of the wrong
 * class throws on the cast.
 */
public fun AndroidExtensionsBase.findTvVipCouponAmount(): TextView? = e(this,
    R.id.tv_vip_coupon_amount) as TextView?
