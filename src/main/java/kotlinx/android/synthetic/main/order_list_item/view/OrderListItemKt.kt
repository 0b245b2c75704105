/*
 * Extension functions on View that find one child of an order list item row by its resource id and
 * cast it to the widget type the caller expects. Each call searches the view tree again and keeps
 * no reference. A missing id, or a widget of a different class, makes the cast throw.
 */
package kotlinx.android.synthetic.main.order_list_item.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

public inline fun View.findOrderGoodImage(): SimpleDraweeView =
        findViewById(R.id.iv_order_good) as SimpleDraweeView

public inline fun View.findCancelOrderText(): TextView = findViewById(R.id.tv_cancel_order) as TextView

public inline fun View.findExpressIdText(): TextView = findViewById(R.id.tv_express_id) as TextView

public inline fun View.findGoodAmountText(): TextView = findViewById(R.id.tv_good_amount) as TextView

public inline fun View.findGoodNameText(): TextView = findViewById(R.id.tv_good_name) as TextView

public inline fun View.findOrderIdText(): TextView = findViewById(R.id.tv_order_id) as TextView

public inline fun View.findOrderStatusText(): TextView = findViewById(R.id.tv_order_status) as TextView

public inline fun View.findPayOrderText(): TextView = findViewById(R.id.tv_pay_order) as TextView
