/*
 * Extension functions on View that fetch the widgets of a stop-contract screen by id, resolved
 * against the lifemodule R class rather than the usermodule one used for login. Each function is a
 * single findViewById call on the receiver, typed to the widget class named in its return type. It
 * returns null when the id is not found under the receiver. The functions hold no state and can be
 * called in any order. Results are not cached, so each call repeats the tree search, and callers
 * that touch a view often can keep the returned reference.
 */
package kotlinx.android.synthetic.main.activity_new_stop_contract.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.HuluwaScrollView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.StopContractStatusView

/**
 * viewDivider and viewDivider2 are separate ids. The camel-case ids in this file must match the
 * layout's ids exactly as written.
 */
fun View.getViewDivider(): View? {
    return findViewById(R.id.viewDivider)
}

fun View.getTvMethodRefund(): TextView? {
    return findViewById(R.id.tv_method_refund)
}

fun View.getTvFeeQuestion(): TextView? {
    return findViewById(R.id.tv_fee_question)
}

fun View.getLlCheckoutRule(): LinearLayout? {
    return findViewById(R.id.ll_checkout_rule)
}

fun View.getTvTitleCheckoutTips(): TextView? {
    return findViewById(R.id.tvTitleCheckoutTips)
}

fun View.getClCheckoutInfo(): ConstraintLayout? {
    return findViewById(R.id.cl_checkout_info)
}

fun View.getVDividerRule(): View? {
    return findViewById(R.id.v_divider_rule)
}

fun View.getClUnrentStatus(): ConstraintLayout? {
    return findViewById(R.id.cl_unrent_status)
}

fun View.getTvProtectionDesc(): TextView? {
    return findViewById(R.id.tv_protection_desc)
}

fun View.getLlReadRule(): LinearLayout? {
    return findViewById(R.id.ll_read_rule)
}

/**
 * Returns the view cast to HuluwaScrollView. If scroll_view is a view of a different class, the
 * call fails at the cast rather than returning null.
 */
fun View.getScrollView(): HuluwaScrollView? {
    return findViewById(R.id.scroll_view)
}

fun View.getTvCheckoutStatusDesc(): TextView? {
    return findViewById(R.id.tv_checkout_status_desc)
}

fun View.getClCheckoutExpectFee(): ConstraintLayout? {
    return findViewById(R.id.cl_checkout_expect_fee)
}

fun View.getTvExpectAmountDesc(): TextView? {
    return findViewById(R.id.tv_expect_amount_desc)
}

fun View.getVExpectDivider(): View? {
    return findViewById(R.id.v_expect_divider)
}

fun View.getTvFeeHighlightTitle(): TextView? {
    return findViewById(R.id.tv_fee_highlight_title)
}

fun View.getLlBottomLayout(): LinearLayout? {
    return findViewById(R.id.ll_bottom_layout)
}

fun View.getClCheckoutDate(): ConstraintLayout? {
    return findViewById(R.id.cl_checkout_date)
}

fun View.getCbReadRule(): CheckBox? {
    return findViewById(R.id.cb_read_rule)
}

fun View.getVDateDivider(): View? {
    return findViewById(R.id.v_date_divider)
}

/**
 * Typed as plain View, so any widget under empty_view matches, and the caller must cast it to
 * reach members of a specific class.
 */
fun View.getEmptyView(): View? {
    return findViewById(R.id.empty_view)
}

fun View.getVTotalDivider(): View? {
    return findViewById(R.id.v_total_divider)
}

fun View.getLlBottom(): LinearLayout? {
    return findViewById(R.id.ll_bottom)
}

fun View.getClHeader(): ConstraintLayout? {
    return findViewById(R.id.cl_header)
}

fun View.getBltTvContact(): BltTextView? {
    return findViewById(R.id.blt_tv_contact)
}

fun View.getViewDivider2(): View? {
    return findViewById(R.id.viewDivider2)
}

/**
 * The search starts at the receiver, so calling this on a child container finds dragView only if
 * dragView lies inside that child.
 */
fun View.getDragView(): DragFloatActionButton? {
    return findViewById(R.id.dragView)
}

/**
 * rv_checkout_info and rv_fee_detail are looked up separately, and each returns its own
 * RecyclerView or null independently of the other.
 */
fun View.getRvCheckoutInfo(): RecyclerView? {
    return findViewById(R.id.rv_checkout_info)
}

fun View.getTvExpectFeeHighlight(): TextView? {
    return findViewById(R.id.tv_expect_fee_highlight)
}

fun View.getVInfoDivider(): View? {
    return findViewById(R.id.v_info_divider)
}

/**
 * The id starts with cl_ but the function is typed as RelativeLayout, so the cast follows the
 * return type, not the id's prefix.
 */
fun View.getClParent(): RelativeLayout? {
    return findViewById(R.id.cl_parent)
}

fun View.getTvFeeAmount(): TextView? {
    return findViewById(R.id.tv_fee_amount)
}

fun View.getClCheckoutTotal(): ConstraintLayout? {
    return findViewById(R.id.cl_checkout_total)
}

/**
 * Typed as StopContractStatusView from the houseservice package, so the view under usv must be
 * that class for the cast to succeed.
 */
fun View.getUsv(): StopContractStatusView? {
    return findViewById(R.id.usv)
}

fun View.getVDividerProtection(): View? {
    return findViewById(R.id.v_divider_protection)
}

fun View.getTvGetCheckoutTipsDetail(): TextView? {
    return findViewById(R.id.tvGetCheckoutTipsDetail)
}

fun View.getClCheckoutFeeDetail(): ConstraintLayout? {
    return findViewById(R.id.cl_checkout_fee_detail)
}

fun View.getTvCheckoutRule(): TextView? {
    return findViewById(R.id.tv_checkout_rule)
}

fun View.getRvFeeDetail(): RecyclerView? {
    return findViewById(R.id.rv_fee_detail)
}

fun View.getTvCurrentStatusDesc(): TextView? {
    return findViewById(R.id.tv_current_status_desc)
}

fun View.getIvProtection(): ImageView? {
    return findViewById(R.id.iv_protection)
}

fun View.getTvCheckoutTips(): TextView? {
    return findViewById(R.id.tv_checkout_tips)
}

/**
 * Null here means no tool_bar exists under the receiver, so callers need a safe call before using
 * the toolbar.
 */
fun View.getToolBar(): SimpleToolbar? {
    return findViewById(R.id.tool_bar)
}

fun View.getBtnSure(): BltTextView? {
    return findViewById(R.id.btn_sure)
}

fun View.getTvChooseDate(): TextView? {
    return findViewById(R.id.tv_choose_date)
}

fun View.getClContainer(): ConstraintLayout? {
    return findViewById(R.id.cl_container)
}

fun View.getTvDateTitle(): TextView? {
    return findViewById(R.id.tv_date_title)
}

fun View.getTvLookDetail(): BltTextView? {
    return findViewById(R.id.tv_look_detail)
}

fun View.getTvWayBackDeposit(): TextView? {
    return findViewById(R.id.tv_way_back_deposit)
}

fun View.getTvCheckoutDesc(): TextView? {
    return findViewById(R.id.tv_checkout_desc)
}

fun View.getTvExpectFee(): TextView? {
    return findViewById(R.id.tv_expect_fee)
}

fun View.getTvHousePhoto(): TextView? {
    return findViewById(R.id.tv_house_photo)
}

fun View.getTvTakePhoto(): TextView? {
    return findViewById(R.id.tv_take_photo)
}

fun View.getTvHighlightTitle(): TextView? {
    return findViewById(R.id.tv_highlight_title)
}

fun View.getTvHousePhotoExtra(): TextView? {
    return findViewById(R.id.tv_house_photo_extra)
}

/**
 * Unlike tv_expect_amount_desc, which is returned as a TextView, tv_amount_desc is typed as
 * BltTextView, so the layout must inflate it as that class.
 */
fun View.getTvAmountDesc(): BltTextView? {
    return findViewById(R.id.tv_amount_desc)
}
