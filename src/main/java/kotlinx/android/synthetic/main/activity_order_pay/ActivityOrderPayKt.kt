/*
 * Typed properties for the views of an order-pay screen, reachable from an Activity, a Fragment or
 * any AndroidExtensionsBase. The Activity and Fragment versions only cast the receiver to
 * AndroidExtensionsBase and forward to the matching property on that type. That type is the one
 * place that resolves the view, by calling findViewByIdCached with the owner and an id from the
 * imported R class. Every property is declared nullable, and the three receiver versions of each
 * name always return the same lookup.
 */
package kotlinx.android.synthetic.main.activity_order_pay

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

// Activities and fragments using these properties are expected to implement AndroidExtensionsBase.
public inline val Activity.bill_pay_submit: Button?
    get() = (this as AndroidExtensionsBase).bill_pay_submit

/**
 * This is a hard cast, not a safe one. A receiver that does not implement AndroidExtensionsBase
 * throws ClassCastException on access instead of returning null.
 */
public inline val Activity.bill_pay_way_list: NoScrollListView?
    get() = (this as AndroidExtensionsBase).bill_pay_way_list

public inline val Activity.iv_order_good: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).iv_order_good

public inline val Activity.order_divider: View?
    get() = (this as AndroidExtensionsBase).order_divider

public inline val Activity.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).tool_bar

public inline val Activity.tv_good_amount: TextView?
    get() = (this as AndroidExtensionsBase).tv_good_amount

public inline val Activity.tv_good_name: TextView?
    get() = (this as AndroidExtensionsBase).tv_good_name

public inline val Activity.tv_order_total_amount: TextView?
    get() = (this as AndroidExtensionsBase).tv_order_total_amount

/**
 * The result of findViewByIdCached is hard-cast to Button?, so null passes through, but a view of
 * another class under this id throws ClassCastException.
 */
public inline val AndroidExtensionsBase.bill_pay_submit: Button?
    get() = findViewByIdCached(this, R.id.bill_pay_submit) as Button?

public inline val AndroidExtensionsBase.bill_pay_way_list: NoScrollListView?
    get() = findViewByIdCached(this, R.id.bill_pay_way_list) as NoScrollListView?

public inline val AndroidExtensionsBase.iv_order_good: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.iv_order_good) as SimpleDraweeView?

public inline val AndroidExtensionsBase.order_divider: View?
    get() = findViewByIdCached(this, R.id.order_divider) as View?

public inline val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = findViewByIdCached(this, R.id.tool_bar) as SimpleToolbar?

public inline val AndroidExtensionsBase.tv_good_amount: TextView?
    get() = findViewByIdCached(this, R.id.tv_good_amount) as TextView?

public inline val AndroidExtensionsBase.tv_good_name: TextView?
    get() = findViewByIdCached(this, R.id.tv_good_name) as TextView?

public inline val AndroidExtensionsBase.tv_order_total_amount: TextView?
    get() = findViewByIdCached(this, R.id.tv_order_total_amount) as TextView?

public inline val Fragment.bill_pay_submit: Button?
    get() = (this as AndroidExtensionsBase).bill_pay_submit

/**
 * This forwards the same way as the Activity version. The cast applies to the Fragment instance
 * itself, not to its host activity.
 */
public inline val Fragment.bill_pay_way_list: NoScrollListView?
    get() = (this as AndroidExtensionsBase).bill_pay_way_list

public inline val Fragment.iv_order_good: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).iv_order_good

public inline val Fragment.order_divider: View?
    get() = (this as AndroidExtensionsBase).order_divider

public inline val Fragment.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).tool_bar

public inline val Fragment.tv_good_amount: TextView?
    get() = (this as AndroidExtensionsBase).tv_good_amount

public inline val Fragment.tv_good_name: TextView?
    get() = (this as AndroidExtensionsBase).tv_good_name

public inline val Fragment.tv_order_total_amount: TextView?
    get() = (this as AndroidExtensionsBase).tv_order_total_amount
