/*
 * Extension functions on View that look up the bill detail layout's child views by resource id,
 * each returning the view as a fixed widget type. Every call runs findViewById on the receiver's
 * hierarchy again, with no caching, so callers that use a view often should keep the result. The
 * receiver has to be the inflated layout root or a view that contains the target. @file:JvmName
 * makes Java callers see these functions as static methods of ActivityBillDetailKt.
 */
@file:JvmName("ActivityBillDetailKt")

package kotlinx.android.synthetic.main.activity_bill_detail.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver is passed as the first argument when called from Java.
 */
fun View.findBillAmountRl() = findViewById<RelativeLayout>(R.id.bill_amount_rl)

fun View.findBillDetailContainer() = findViewById<LinearLayout>(R.id.bill_detail_container)

fun View.findBillPaidTotalAmount() = findViewById<TextView>(R.id.bill_paid_total_amount)

fun View.findBillStatus() = findViewById<TextView>(R.id.bill_status)

fun View.findBillTotalAmount() = findViewById<TextView>(R.id.bill_total_amount)

fun View.findBtnBillComment() = findViewById<Button>(R.id.btn_bill_comment)

fun View.findBtnElBillReceipt() = findViewById<Button>(R.id.btn_el_bill_receipt)

fun View.findCouponAmount() = findViewById<TextView>(R.id.coupon_amount)

fun View.findIvBillAmount() = findViewById<TextView>(R.id.iv_bill_amount)

fun View.findIvStamp() = findViewById<ImageView>(R.id.iv_stamp)

fun View.findLlSplitBill() = findViewById<LinearLayout>(R.id.llSplitBill)

fun View.findLvBillDetail() = findViewById<NoScrollListView>(R.id.lv_bill_detail)

fun View.findRvSplitBill() = findViewById<NoScrollRecyclerView>(R.id.rvSplitBill)

fun View.findScrollView() = findViewById<NestedScrollView>(R.id.scroll_view)

fun View.findToolBar() = findViewById<SimpleToolbar>(R.id.tool_bar)

fun View.findTvRePay() = findViewById<BltTextView>(R.id.tvRePay)

fun View.findTvSplitBillNotice() = findViewById<TextView>(R.id.tvSplitBillNotice)

fun View.findTvBillCommentTip() = findViewById<TextView>(R.id.tv_bill_comment_tip)

/**
 * Like every lookup here, this returns null when no view with this id is found, and the
 * platform-typed result hides that from Kotlin's null checks.
 */
fun View.findTvPayTime() = findViewById<TextView>(R.id.tv_pay_time)
