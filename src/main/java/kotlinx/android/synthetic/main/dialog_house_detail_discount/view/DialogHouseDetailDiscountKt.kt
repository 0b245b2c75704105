/*
 * Extension functions giving typed access to the child views of one inflated dialog layout. Each
 * one calls findViewById on the receiver view with a fixed resource id and returns the result as
 * the declared widget type.
 */
package kotlinx.android.synthetic.main.dialog_house_detail_discount.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

/**
 * findViewById searches the receiver and its descendants again on every call, so the receiver must
 * be the inflated dialog root or an ancestor of the wanted child.
 */
public fun View.findIvClose(): ImageView {
  return findViewById(R.id.iv_close)
}
public fun View.findLlMonthPay(): LinearLayout {
  return findViewById(R.id.ll_month_pay)
}
public fun View.findLlParent(): LinearLayout {
  return findViewById(R.id.ll_parent)
}
public fun View.findLlParent2(): LinearLayout {
  return findViewById(R.id.ll_parent2)
}
public fun View.findLlYearPay(): LinearLayout {
  return findViewById(R.id.ll_year_pay)
}
public fun View.findLlYearPay2(): LinearLayout {
  return findViewById(R.id.ll_year_pay2)
}
public fun View.findTvDisMonthPay(): TextView {
  return findViewById(R.id.tv_dis_month_pay)
}
public fun View.findTvDisMonthPayTime(): TextView {
  return findViewById(R.id.tv_dis_month_pay_time)
}
/**
 * The function name may change freely, but the id must keep matching the layout's declared
 * resource id exactly.
 */
public fun View.findTvDisRighrTitle(): TextView {
  return findViewById(R.id.tv_dis_righr_title)
}
public fun View.findTvDisTitleMonthPay(): TextView {
  return findViewById(R.id.tv_dis_title_month_pay)
}
public fun View.findTvDisTitleMonthPayTime(): TextView {
  return findViewById(R.id.tv_dis_title_month_pay_time)
}
public fun View.findTvLeftDisTitle(): TextView {
  return findViewById(R.id.tv_left_dis_title)
}
public fun View.findTvLeftDisTitle2(): TextView {
  return findViewById(R.id.tv_left_dis_title2)
}
public fun View.findTvValidityTime(): TextView {
  return findViewById(R.id.tv_validity_time)
}
public fun View.findTvValidityTime2(): TextView {
  return findViewById(R.id.tv_validity_time2)
}
