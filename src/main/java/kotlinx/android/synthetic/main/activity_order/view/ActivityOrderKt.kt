/*
 * Exposes the child views of one layout as nullable extension properties on any View, so code
 * holding the inflated root, or any ancestor of these views, can reach each child by name. Every
 * getter calls findViewById on its receiver at each read and keeps no cache, so reading a property
 * inside a loop or a scroll callback repeats the tree search each time.
 */
package kotlinx.android.synthetic.main.activity_order.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The result is null when neither the receiver nor any of its descendants has a view with this id,
 * for example when the property is called on a view from another layout, so callers need a null
 * check or safe calls.
 */
public val View.btnPayOrder: Button?
    get() = findViewById<Button>(R.id.btn_pay_order)

public val View.ivOrderGood: SimpleDraweeView?
    get() = findViewById<SimpleDraweeView>(R.id.iv_order_good)

public val View.ivRightArrow: ImageView?
    get() = findViewById<ImageView>(R.id.iv_right_arrow)

public val View.ivStamp: ImageView?
    get() = findViewById<ImageView>(R.id.iv_stamp)

public val View.llOrderInfo: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.ll_order_info)

public val View.llReceiverInfo: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.ll_receiver_info)

public val View.rlAddAddress: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.rl_add_address)

public val View.rlConfirmPay: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.rl_confirm_pay)

/**
 * A View.toolBar property is also declared in the order-list view package, so importing both
 * packages by name into one file makes the name ambiguous; use an import alias there.
 */
public val View.toolBar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tvGoodAmount: TextView?
    get() = findViewById<TextView>(R.id.tv_good_amount)

public val View.tvGoodName: TextView?
    get() = findViewById<TextView>(R.id.tv_good_name)

public val View.tvOrderAmount: TextView?
    get() = findViewById<TextView>(R.id.tv_order_amount)

public val View.tvOrderStatus: TextView?
    get() = findViewById<TextView>(R.id.tv_order_status)

public val View.tvOrderTotalAmount: TextView?
    get() = findViewById<TextView>(R.id.tv_order_total_amount)

public val View.tvReceiverAddress: TextView?
    get() = findViewById<TextView>(R.id.tv_receiver_address)

public val View.tvReceiverMobile: TextView?
    get() = findViewById<TextView>(R.id.tv_receiver_mobile)

public val View.tvReceiverName: TextView?
    get() = findViewById<TextView>(R.id.tv_receiver_name)
