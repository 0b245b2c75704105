/*
 * Mirrors the refund screen's eight ids as nullable View extension properties. Each read calls
 * findViewById, which searches the receiver and its descendants. A property is null when no view
 * with that id lies in that subtree.
 */
package kotlinx.android.synthetic.main.activity_platform_refund.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public inline val View.btnAcceptRefund: Button? get() = findViewById<Button>(R.id.btn_accept_refund)
public inline val View.flContainer: FrameLayout? get() = findViewById<FrameLayout>(R.id.fl_container)
public inline val View.rvRefundList: RecyclerView? get() = findViewById<RecyclerView>(R.id.rv_refund_list)
/**
 * The photo screen declares a property with the same name. The import decides which module's
 * tool_bar id is used.
 */
public inline val View.toolBar: SimpleToolbar? get() = findViewById<SimpleToolbar>(R.id.tool_bar)
public inline val View.tvMoneyFlag: TextView? get() = findViewById<TextView>(R.id.tv_money_flag)
public inline val View.tvRefundAmount: TextView? get() = findViewById<TextView>(R.id.tv_refund_amount)
public inline val View.tvRefundTitle: TextView? get() = findViewById<TextView>(R.id.tv_refund_title)
public inline val View.tvTips: TextView? get() = findViewById<TextView>(R.id.tv_tips)
