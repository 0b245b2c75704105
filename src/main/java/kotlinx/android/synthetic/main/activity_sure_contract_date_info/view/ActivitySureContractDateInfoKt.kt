/*
 * Extension properties that let code holding any View reach named children of this layout as
 * typed, nullable references. Each getter calls findViewById with an id from the lifemodule R
 * class on every read, searching the receiver and its descendants. Nothing is cached, so a read
 * reflects the hierarchy as it is at that moment. No property depends on another, so they can be
 * read in any order, and each returns null when no view with its id is in the receiver's subtree.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_date_info.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R

/**
 * findViewById infers its type parameter from the declared type, LinearLayout here. A match is
 * cast to that class, and a null result passes through unchanged.
 */
public val View.ll_live_layout: LinearLayout? get() = findViewById(R.id.ll_live_layout)

public val View.rl_month_pay: RelativeLayout? get() = findViewById(R.id.rl_month_pay)

/**
 * A getter on its own line behaves exactly like the one-line getters. Only the formatting differs.
 */
public val View.rl_mortgage_one_pay_three: RelativeLayout?
    get() = findViewById(R.id.rl_mortgage_one_pay_three)

/**
 * The RecyclerView comes back exactly as found. This getter neither sets nor checks its adapter or
 * layout manager.
 */
public val View.rv_once_fee: RecyclerView? get() = findViewById(R.id.rv_once_fee)

public val View.rv_periodization_content: RecyclerView?
    get() = findViewById(R.id.rv_periodization_content)

public val View.rv_rent: RecyclerView? get() = findViewById(R.id.rv_rent)

/**
 * findViewById also tests the receiver itself. If the receiver is the view with this id, the
 * receiver is returned.
 */
public val View.scroll_view_main: NestedScrollView? get() = findViewById(R.id.scroll_view_main)

public val View.tvConfirmAcceptPriceTips: TextView?
    get() = findViewById(R.id.tvConfirmAcceptPriceTips)

public val View.tvDividerInterestsConfirmTips: TextView?
    get() = findViewById(R.id.tvDividerInterestsConfirmTips)

public val View.tvDividerInterestsConfirmTips2: TextView?
    get() = findViewById(R.id.tvDividerInterestsConfirmTips2)

public val View.tvInterestsAmount: TextView? get() = findViewById(R.id.tvInterestsAmount)

/**
 * The cast target is IconFontView from coremodule. If the layout puts a view of another class
 * under this id, reading the property throws ClassCastException instead of returning null.
 */
public val View.tvInterestsAmountArrowRight: IconFontView?
    get() = findViewById(R.id.tvInterestsAmountArrowRight)

public val View.tvInterestsName: TextView? get() = findViewById(R.id.tvInterestsName)

public val View.tvInterestsTips: TextView? get() = findViewById(R.id.tvInterestsTips)

public val View.tvInterestsTitle: TextView? get() = findViewById(R.id.tvInterestsTitle)

public val View.tv_activity_des: TextView? get() = findViewById(R.id.tv_activity_des)

public val View.tv_advance_pay_day_content: TextView?
    get() = findViewById(R.id.tv_advance_pay_day_content)

public val View.tv_advance_pay_day_title: TextView?
    get() = findViewById(R.id.tv_advance_pay_day_title)

public val View.tv_choose_way_title: TextView? get() = findViewById(R.id.tv_choose_way_title)

public val View.tv_confirm_first_period_pay_time: TextView?
    get() = findViewById(R.id.tv_confirm_first_period_pay_time)

public val View.tv_confirm_life_fee: TextView? get() = findViewById(R.id.tv_confirm_life_fee)

public val View.tv_confirm_pay_day: TextView? get() = findViewById(R.id.tv_confirm_pay_day)

public val View.tv_end_date: TextView? get() = findViewById(R.id.tv_end_date)

public val View.tv_end_lease_content: TextView? get() = findViewById(R.id.tv_end_lease_content)

public val View.tv_extra_terms: TextView? get() = findViewById(R.id.tv_extra_terms)

public val View.tv_extra_terms_title: TextView? get() = findViewById(R.id.tv_extra_terms_title)

/**
 * Checked state lives on the CheckBox instance. While the hierarchy is unchanged, repeated reads
 * find the same instance, so isChecked read through this property stays consistent between calls.
 */
public val View.cbConfirmAcceptPrice: CheckBox? get() = findViewById(R.id.cbConfirmAcceptPrice)

public val View.tv_first_period_pay_time_tip: TextView?
    get() = findViewById(R.id.tv_first_period_pay_time_tip)

public val View.cbDividerInterestsConfirmTips: CheckBox?
    get() = findViewById(R.id.cbDividerInterestsConfirmTips)

public val View.tv_lease_date_content: TextView? get() = findViewById(R.id.tv_lease_date_content)

public val View.cb_confirm_extra_terms: CheckBox? get() = findViewById(R.id.cb_confirm_extra_terms)

public val View.tv_life_fee_tip: TextView? get() = findViewById(R.id.tv_life_fee_tip)

public val View.cb_confirm_first_period_pay_time: CheckBox?
    get() = findViewById(R.id.cb_confirm_first_period_pay_time)

public val View.tv_life_title: TextView? get() = findViewById(R.id.tv_life_title)

public val View.cb_confirm_life_fee: CheckBox? get() = findViewById(R.id.cb_confirm_life_fee)

public val View.tv_month_pay_money: TextView? get() = findViewById(R.id.tv_month_pay_money)

/**
 * A lookup on a detached or not-yet-inflated receiver simply finds nothing and yields null, so
 * callers need a safe call or a null check.
 */
public val View.cb_confirm_once_fee: CheckBox? get() = findViewById(R.id.cb_confirm_once_fee)

public val View.tv_month_pay_title: TextView? get() = findViewById(R.id.tv_month_pay_title)

public val View.cb_confirm_pay_day: CheckBox? get() = findViewById(R.id.cb_confirm_pay_day)

public val View.tv_next: TextView? get() = findViewById(R.id.tv_next)

public val View.cb_confirm_rent_and_deposit: CheckBox?
    get() = findViewById(R.id.cb_confirm_rent_and_deposit)

public val View.tv_next_pay_day_content: TextView? get() = findViewById(R.id.tv_next_pay_day_content)

public val View.cb_confirm_term: CheckBox? get() = findViewById(R.id.cb_confirm_term)

public val View.tv_next_pay_day_title: TextView? get() = findViewById(R.id.tv_next_pay_day_title)

public val View.cb_month_pay: CheckBox? get() = findViewById(R.id.cb_month_pay)

public val View.tv_once_fee_title: TextView? get() = findViewById(R.id.tv_once_fee_title)

public val View.cb_three_pay: CheckBox? get() = findViewById(R.id.cb_three_pay)

public val View.tv_pay_day_tip: TextView? get() = findViewById(R.id.tv_pay_day_tip)

/**
 * The property type has to match the layout's view class or a superclass of it. Declaring
 * ConstraintLayout for a view inflated as another layout class fails at read time.
 */
public val View.clConfirmNoInterests: ConstraintLayout?
    get() = findViewById(R.id.clConfirmNoInterests)

public val View.tv_pay_once_amount: TextView? get() = findViewById(R.id.tv_pay_once_amount)

public val View.cl_extra_terms: ConstraintLayout? get() = findViewById(R.id.cl_extra_terms)

public val View.tv_pay_rent_time_title: TextView? get() = findViewById(R.id.tv_pay_rent_time_title)

public val View.cl_live_container: ConstraintLayout? get() = findViewById(R.id.cl_live_container)

public val View.tv_periodization_title: TextView? get() = findViewById(R.id.tv_periodization_title)

public val View.cl_once_fee: ConstraintLayout? get() = findViewById(R.id.cl_once_fee)

public val View.tv_rent_title: TextView? get() = findViewById(R.id.tv_rent_title)

public val View.cl_pay_once: ConstraintLayout? get() = findViewById(R.id.cl_pay_once)

public val View.tv_service_money: TextView? get() = findViewById(R.id.tv_service_money)

public val View.cl_periodization: ConstraintLayout? get() = findViewById(R.id.cl_periodization)

public val View.tv_service_title: TextView? get() = findViewById(R.id.tv_service_title)

/**
 * This property is typed as plain View, so any view class carrying this id satisfies the cast.
 * Only null from a missing id is possible here.
 */
public val View.divider: View? get() = findViewById(R.id.divider)

public val View.tv_start_date: TextView? get() = findViewById(R.id.tv_start_date)

public val View.dividerInterests: View? get() = findViewById(R.id.dividerInterests)

public val View.tv_start_lease_content: TextView? get() = findViewById(R.id.tv_start_lease_content)

/**
 * Related-looking names such as divider_five and divider_four are still separate lookups on
 * separate ids. Finding one says nothing about whether the others exist.
 */
public val View.divider_five: View? get() = findViewById(R.id.divider_five)

public val View.tv_three_pay_money: TextView? get() = findViewById(R.id.tv_three_pay_money)

public val View.divider_four: View? get() = findViewById(R.id.divider_four)

public val View.tv_three_pay_title: TextView? get() = findViewById(R.id.tv_three_pay_title)

public val View.divider_seven: View? get() = findViewById(R.id.divider_seven)

public val View.tv_title_lease_date: TextView? get() = findViewById(R.id.tv_title_lease_date)

public val View.divider_six: View? get() = findViewById(R.id.divider_six)

/**
 * The ids must come from this R class. A view tagged with an id of the same name from another R
 * only matches if the integer values are equal.
 */
public val View.divider_three: View? get() = findViewById(R.id.divider_three)

public val View.divider_two: View? get() = findViewById(R.id.divider_two)

/**
 * Every read walks the subtree again. A view with ten children at depth two costs up to eleven
 * comparisons per access, so code that touches one view many times in a loop is better off holding
 * it in a local val.
 */
public val View.llRenterInterests: LinearLayout? get() = findViewById(R.id.llRenterInterests)
