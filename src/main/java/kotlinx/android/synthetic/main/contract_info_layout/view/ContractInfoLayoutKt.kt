/*
 * Maps each child of the contract info layout to an extension property on View, so code holding
 * the inflated layout can reach children by name rather than by id. Every getter runs findViewById
 * on its receiver on each read, searching that view's subtree again and keeping no result between
 * reads. The receiver must be a view whose subtree contains the id. The property type is only the
 * target of the generic cast, so a mismatched widget class fails where the value is used.
 */
package kotlinx.android.synthetic.main.contract_info_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

public val View.yuefuDiscountImage: ImageView
  get() = findViewById(R.id.iv_yuefu_discount)

public val View.oldPayMethodLayout: LinearLayout
  get() = findViewById(R.id.ll_old_pay_method)

public val View.renterPayMethodLayout: LinearLayout
  get() = findViewById(R.id.ll_renter_pay_method)

/**
 * Declared as NoScrollListView, so the element with lv_bill_info must be that class or a subclass
 * for the generic findViewById cast to hold.
 */
public val View.billInfoListView: NoScrollListView
  get() = findViewById(R.id.lv_bill_info)

public val View.newMonthPayTip: ImageView
  get() = findViewById(R.id.new_month_pay_tip)

public val View.newPayMethodLayout: RelativeLayout
  get() = findViewById(R.id.rl_new_pay_method)

public val View.billAmountText: TextView
  get() = findViewById(R.id.tv_bill_amount)

public val View.derateGuaranteeFeeNoticeText: TextView
  get() = findViewById(R.id.tv_derate_guarantee_fee_notice)

public val View.isDerateGuaranteeFeeText: TextView
  get() = findViewById(R.id.tv_is_derate_guarantee_fee)

public val View.monthPayText: TextView
  get() = findViewById(R.id.tv_month_pay)

public val View.monthText: TextView
  get() = findViewById(R.id.tv_month_text)

public val View.oldPayMonthText: TextView
  get() = findViewById(R.id.tv_old_pay_month)

public val View.oldPayWayText: TextView
  get() = findViewById(R.id.tv_old_pay_way)

public val View.renterEndDateText: TextView
  get() = findViewById(R.id.tv_renter_end_date)

public val View.renterPayWayText: TextView
  get() = findViewById(R.id.tv_renter_pay_way)

public val View.renterStartDateText: TextView
  get() = findViewById(R.id.tv_renter_start_date)

public val View.renterTermText: TextView
  get() = findViewById(R.id.tv_renter_term)

public val View.yuefuDiscountText: TextView
  get() = findViewById(R.id.tv_yuefu_discount)

public val View.yuefuDiscountContentLayout: LinearLayout
  get() = findViewById(R.id.yuefu_discount_content_ll)

public val View.yuefuDiscountLayout: LinearLayout
  get() = findViewById(R.id.yuefu_discount_ll)
