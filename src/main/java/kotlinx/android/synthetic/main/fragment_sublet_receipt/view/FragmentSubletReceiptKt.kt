/*
 * Gives any View typed, nullable lookups of the sublet receipt screen's widgets. Each lookup is a
 * single findViewById call on the receiver with a fixed R.id. Nothing is stored between calls, so
 * every call searches the receiver's subtree again and returns null when no view with that id is
 * there.
 */
package kotlinx.android.synthetic.main.fragment_sublet_receipt.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

/**
 * The JvmName sets the name Java callers see, getBtn_received, while Kotlin callers use
 * getBtnReceived.
 */
@JvmName("getBtn_received")
public inline fun View.getBtnReceived(): Button? = findViewById(R.id.btn_received)

@JvmName("getLl_status_info")
public inline fun View.getLlStatusInfo(): LinearLayout? = findViewById(R.id.ll_status_info)

@JvmName("getLv")
public inline fun View.getLv(): NoScrollListView? = findViewById(R.id.lv)

@JvmName("getLv_receive")
public inline fun View.getLvReceive(): NoScrollListView? = findViewById(R.id.lv_receive)

@JvmName("getLv_refund")
public inline fun View.getLvRefund(): NoScrollListView? = findViewById(R.id.lv_refund)

@JvmName("getTsv")
public inline fun View.getTsv(): SubletStatusView? = findViewById(R.id.tsv)

@JvmName("getTv_fee_total")
public inline fun View.getTvFeeTotal(): TextView? = findViewById(R.id.tv_fee_total)

@JvmName("getTv_status_content")
public inline fun View.getTvStatusContent(): TextView? = findViewById(R.id.tv_status_content)

@JvmName("getTv_status_title")
public inline fun View.getTvStatusTitle(): TextView? = findViewById(R.id.tv_status_title)
