/*
 * Provides typed lookups for the widgets of the activity_lease layout as extension functions on
 * any View. Each function passes one id from the life module's R class to findViewById, which
 * searches the receiver and its descendants and returns null when no view carries that id, for
 * instance when called on a view that was not inflated from this layout. The declared return type
 * fixes the generic type of findViewById, so a view whose class does not match fails with a
 * ClassCastException instead of yielding null. The functions share no state and can be called in
 * any order.
 */
package kotlinx.android.synthetic.main.activity_lease.view

import com.bradevik.elvalio.lifemodule.R

/**
 * 该文件为方便查找 activity_lease 布局控件的扩展方法
 * */

fun android.view.View.findToolBar(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? = findViewById(
    R.id.tool_bar
)

/**
 * Every call walks the view tree again, since nothing is cached here, so callers that touch a
 * widget often should keep the returned reference.
 */
fun android.view.View.findMyLeaseContent(): android.widget.ScrollView? = findViewById(
    R.id.my_lease_content
)

fun android.view.View.findFtvSeeChange(): com.bradevik.elvalio.componentmodule.view.base.FixTextView? =
    findViewById(
        R.id.ftv_see_change
    )

fun android.view.View.findLlHandselChange(): android.widget.LinearLayout? = findViewById(
    R.id.ll_handsel_change
)

fun android.view.View.findLlOperator(): android.widget.LinearLayout? = findViewById(
    R.id.ll_operator
)

fun android.view.View.findIvOperatorPortrait(): android.widget.ImageView? = findViewById(
    R.id.iv_operator_portrait
)

fun android.view.View.findLlChangeRenter(): android.widget.LinearLayout? = findViewById(
    R.id.ll_change_renter
)

fun android.view.View.findLeaseTipsRl(): android.widget.RelativeLayout? = findViewById(
    R.id.lease_tips_rl
)

fun android.view.View.findTvLeaseTips(): android.widget.TextView? = findViewById(
    R.id.tv_lease_tips
)

fun android.view.View.findIvLeaseTips(): android.widget.ImageView? = findViewById(
    R.id.iv_lease_tips
)

fun android.view.View.findIvEdit(): android.widget.ImageView? = findViewById(
    R.id.iv_edit
)

fun android.view.View.findTvContractStatus(): android.widget.TextView? = findViewById(
    R.id.tv_contract_status
)

/**
 * The id keeps its mixed-case spelling ll_AgreeInfo, while the function name is plain camel case.
 */
fun android.view.View.findLlAgreeInfo(): android.widget.LinearLayout? = findViewById(
    R.id.ll_AgreeInfo
)

fun android.view.View.findCbMonthPay(): android.widget.CheckBox? = findViewById(
    R.id.cb_month_pay
)

fun android.view.View.findCbNormalPay(): android.widget.CheckBox? = findViewById(
    R.id.cb_normal_pay
)

/**
 * Looks up rlMonthPay, a camelCase id that is distinct from rl_month_pay returned by
 * findRlMonthPay; the Camel suffix is all that keeps the two function names apart.
 */
fun android.view.View.findRlMonthPayCamel(): android.widget.RelativeLayout? = findViewById(
    R.id.rlMonthPay
)

fun android.view.View.findRlNormalPay(): android.widget.RelativeLayout? = findViewById(
    R.id.rlNormalPay
)

/**
 * Targets tvRenewOrCancelStatus, the text inside the container that findLlRenewOrCancelStatus
 * returns under its own id.
 */
fun android.view.View.findTvRenewOrCancelStatus(): android.widget.TextView? = findViewById(
    R.id.tvRenewOrCancelStatus
)

fun android.view.View.findTvMonthPrice(): android.widget.TextView? = findViewById(
    R.id.tvMonthPrice
)

/**
 * Resolves the snake_case rl_month_pay, not the rlMonthPay that findRlMonthPayCamel looks up, so
 * swapping the two calls silently returns a different layout.
 */
fun android.view.View.findRlMonthPay(): android.widget.RelativeLayout? = findViewById(
    R.id.rl_month_pay
)

fun android.view.View.findTvNormalPrice(): android.widget.TextView? = findViewById(
    R.id.tvNormalPrice
)

fun android.view.View.findTvKnowMonthPay(): android.widget.TextView? = findViewById(
    R.id.tvKnowMonthPay
)

fun android.view.View.findTvMonthPay(): android.widget.TextView? = findViewById(
    R.id.tvMonthPay
)

fun android.view.View.findBtnSaveLease(): android.widget.Button? = findViewById(
    R.id.btn_save_lease
)

fun android.view.View.findCbAgreeChangeRenter(): android.widget.CheckBox? = findViewById(
    R.id.cb_agree_change_renter
)

fun android.view.View.findTvRenterRight(): android.widget.TextView? = findViewById(
    R.id.tv_renter_right
)

fun android.view.View.findBtnAgreeChangeRenter(): android.widget.Button? = findViewById(
    R.id.btn_agree_change_renter
)

fun android.view.View.findScanLeaseRl(): android.widget.RelativeLayout? = findViewById(
    R.id.scan_lease_rl
)

fun android.view.View.findIvScanLease(): android.widget.ImageView? = findViewById(
    R.id.iv_scan_lease
)

fun android.view.View.findLlSignContract(): android.widget.LinearLayout? = findViewById(
    R.id.ll_sign_contract
)

fun android.view.View.findCbAgree(): android.widget.CheckBox? = findViewById(
    R.id.cb_agree
)

/**
 * Plain TextView with id tv_cancel_contract; findBltTvCancelContract returns a separate
 * BltTextView under bltTvCancelContract.
 */
fun android.view.View.findTvCancelContract(): android.widget.TextView? = findViewById(
    R.id.tv_cancel_contract
)

fun android.view.View.findBtnSignContract(): android.widget.Button? = findViewById(
    R.id.btn_sign_contract
)

/**
 * Searches the receiver's subtree for the id parent_view; it does not return the receiver's
 * parent, which getParent would give.
 */
fun android.view.View.findParentView(): android.widget.RelativeLayout? = findViewById(
    R.id.parent_view
)

fun android.view.View.findBtnRefresh(): android.widget.Button? = findViewById(
    R.id.btn_refresh
)

fun android.view.View.findTvContractStartDate(): android.widget.TextView? = findViewById(
    R.id.tv_contract_start_date
)

fun android.view.View.findNextContractLl(): android.widget.LinearLayout? = findViewById(
    R.id.next_contract_ll
)

fun android.view.View.findNextContractTv(): android.widget.TextView? = findViewById(
    R.id.next_contract_tv
)

/**
 * tv_contract_status_show is a separate id from tv_contract_status returned by
 * findTvContractStatus.
 */
fun android.view.View.findTvContractStatusShow(): android.widget.TextView? = findViewById(
    R.id.tv_contract_status_show
)

fun android.view.View.findTvNextContractDate(): android.widget.TextView? = findViewById(
    R.id.tv_next_contract_date
)

/**
 * tv_next_contract differs from next_contract_tv, which findNextContractTv returns, although the
 * two names differ only in word order.
 */
fun android.view.View.findTvNextContract(): android.widget.TextView? = findViewById(
    R.id.tv_next_contract
)

fun android.view.View.findTvAccountState(): android.widget.TextView? = findViewById(
    R.id.tv_account_state
)

fun android.view.View.findTvPenaltyAccount(): android.widget.TextView? = findViewById(
    R.id.tv_penalty_account
)

fun android.view.View.findRlPenaltyAccount(): android.widget.RelativeLayout? = findViewById(
    R.id.rl_penalty_account
)

fun android.view.View.findBltTvCancelContract(): com.bradevik.elvalio.componentmodule.view.base.BltTextView? =
    findViewById(
        R.id.bltTvCancelContract
    )

fun android.view.View.findBltTvRenew(): com.bradevik.elvalio.componentmodule.view.base.BltTextView? =
    findViewById(
        R.id.bltTvRenew
    )

fun android.view.View.findBltTvShare(): com.bradevik.elvalio.componentmodule.view.base.BltTextView? =
    findViewById(
        R.id.bltTvShare
    )

fun android.view.View.findBltTvGoRenewOrCancelDetail(): com.bradevik.elvalio.componentmodule.view.base.BltTextView? =
    findViewById(
        R.id.bltTvGoRenewOrCancelDetail
    )

/**
 * Returns the container registered as llRenewOrCancelStatus, which is distinct from the
 * tvRenewOrCancelStatus text returned by findTvRenewOrCancelStatus.
 */
fun android.view.View.findLlRenewOrCancelStatus(): android.widget.LinearLayout? = findViewById(
    R.id.llRenewOrCancelStatus
)
