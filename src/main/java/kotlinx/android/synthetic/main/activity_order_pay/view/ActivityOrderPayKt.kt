/*
 * View-scoped lookups for the same eight order-pay ids used by the Activity and Fragment
 * properties. Each call goes straight to findViewById on the receiver, so it searches that subtree
 * every time and does not need AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_order_pay.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Returns null when the id is absent from the receiver's subtree.
 */
public inline fun View.findTvOrderTotalAmount(): TextView? =
    findViewById(R.id.tv_order_total_amount)

public inline fun View.findBillPayWayList(): NoScrollListView? =
    findViewById(R.id.bill_pay_way_list)

public inline fun View.findBillPaySubmit(): Button? = findViewById(R.id.bill_pay_submit)

public inline fun View.findIvOrderGood(): SimpleDraweeView? = findViewById(R.id.iv_order_good)

public inline fun View.findTvGoodName(): TextView? = findViewById(R.id.tv_good_name)

public inline fun View.findTvGoodAmount(): TextView? = findViewById(R.id.tv_good_amount)

public inline fun View.findOrderDivider(): View? = findViewById(R.id.order_divider)

public inline fun View.findToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)
