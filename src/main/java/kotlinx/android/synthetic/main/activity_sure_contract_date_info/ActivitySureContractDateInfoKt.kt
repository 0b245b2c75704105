/*
 * Exposes each view of the activity_sure_contract_date_info layout as a typed extension property,
 * declared three times over: for Activity receivers, for Fragment receivers and for
 * AndroidExtensionsBase receivers. Every getter takes an id from the lifemodule R class and passes
 * it, together with the receiver, to findViewByIdCached, typed as the widget class the property
 * declares. The Activity and Fragment forms first cast their receiver to AndroidExtensionsBase, so
 * they only work on hosts that implement it; the AndroidExtensionsBase forms need no cast. None of
 * the properties holds a value itself: extension properties cannot have backing fields, and
 * because they are inline, each getter body is copied into the code that reads it.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_date_info

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R

// View accessors for the activity_sure_contract_date_info layout; lookups go through the
// owner's AndroidExtensionsBase view cache.

inline val Activity.ll_live_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_live_layout)

/**
 * The cast to AndroidExtensionsBase is checked only at run time. This compiles for any Activity,
 * but reading the property on an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException before any lookup happens.
 */
inline val Activity.cb_month_pay: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_month_pay)

/**
 * The property type is non-null TextView, so callers get no null check from the compiler. What
 * happens when the id is missing from the current content view depends on findViewByIdCached, not
 * on this getter.
 */
inline val Activity.tv_once_fee_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_once_fee_title)

/**
 * An extension property cannot store anything, so every read of tv_choose_way_title runs the cast
 * and the findViewByIdCached call again. Whether a view is found once or many times is up to that
 * cache, not this declaration.
 */
inline val Activity.tv_choose_way_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_choose_way_title)

/**
 * The declared type is RelativeLayout, so callers can use RelativeLayout API directly without a
 * cast. The type argument given to findViewByIdCached matches the declared type, as it does in
 * every getter here.
 */
inline val Activity.rl_month_pay: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.rl_month_pay)

/**
 * Each read of isChecked through cb_month_pay first goes through this getter. A caller that reads
 * the box many times in a loop repeats the lookup call each time unless it keeps the returned
 * CheckBox in a local.
 */
inline val Activity.cb_three_pay: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_three_pay)

/**
 * Because the getter is inline, its body is compiled into each caller. Changing the id or the
 * widget type here only takes effect in code that is recompiled against this file.
 */
inline val Activity.tv_pay_day_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_pay_day_tip)

/**
 * The property name and the R.id field name are the same. Renaming the id in the layout XML
 * removes the generated R.id field, so this line stops compiling rather than failing at run time.
 */
inline val Activity.tv_confirm_first_period_pay_time: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_confirm_first_period_pay_time)

/**
 * Example of how a read expands: activity.rl_mortgage_one_pay_three becomes (activity as
 * AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(activity,
 * R.id.rl_mortgage_one_pay_three). The same object is both the cast receiver and the first
 * argument.
 */
inline val Activity.rl_mortgage_one_pay_three: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.rl_mortgage_one_pay_three)

/**
 * The camel-case name is kept exactly as the layout id spells it. The file mixes camel-case and
 * snake_case ids, and each property follows its own id.
 */
inline val Activity.clConfirmNoInterests: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.clConfirmNoInterests)

inline val Activity.tv_pay_once_amount: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_pay_once_amount)

inline val Activity.tv_confirm_life_fee: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_confirm_life_fee)

/**
 * The getter only returns the RecyclerView it finds. It sets no adapter or layout manager, so any
 * such setup has to happen wherever the view is used.
 */
inline val Activity.rv_once_fee: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_once_fee)

inline val Activity.cl_extra_terms: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_extra_terms)

inline val Activity.tv_pay_rent_time_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_pay_rent_time_title)

inline val Activity.tv_confirm_pay_day: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_confirm_pay_day)

/**
 * Like the other list views in this layout, the declared type is androidx RecyclerView. That is
 * the type imported above, so the layout must use that class for this id.
 */
inline val Activity.rv_periodization_content: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_periodization_content)

inline val Activity.cl_live_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_live_container)

inline val Activity.tv_periodization_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_periodization_title)

/**
 * tv_end_date and tv_start_date are separate ids with separate getters. They share nothing beyond
 * the receiver they are read from.
 */
inline val Activity.tv_end_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_end_date)

inline val Activity.rv_rent: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_rent)

inline val Activity.cl_once_fee: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_once_fee)

inline val Activity.tv_rent_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_rent_title)

inline val Activity.tv_end_lease_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_end_lease_content)

/**
 * The type is androidx.core NestedScrollView, not the platform ScrollView. Callers can therefore
 * use its nested-scrolling API on the returned value.
 */
inline val Activity.scroll_view_main: NestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NestedScrollView>(this, R.id.scroll_view_main)

inline val Activity.cl_pay_once: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_pay_once)

inline val Activity.tv_service_money: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_service_money)

inline val Activity.tv_extra_terms: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_extra_terms)

/**
 * An id with a camel-case tvConfirm prefix that sits next to snake_case ids such as
 * tv_confirm_pay_day. Both styles resolve the same way, through R.id.
 */
inline val Activity.tvConfirmAcceptPriceTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvConfirmAcceptPriceTips)

inline val Activity.cl_periodization: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_periodization)

inline val Activity.tv_service_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_service_title)

inline val Activity.tv_extra_terms_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_extra_terms_title)

inline val Activity.tvDividerInterestsConfirmTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvDividerInterestsConfirmTips)

/**
 * divider is a very generic top-level name. If a caller star-imports this package along with
 * another package that declares a property of the same name for the same receiver type, Kotlin
 * reports an ambiguity at the point of use.
 */
inline val Activity.divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider)

inline val Activity.tv_start_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_start_date)

/**
 * The declared type is CheckBox, so its checked state and listeners are reachable straight from
 * the host as activity.cbConfirmAcceptPrice.
 */
inline val Activity.cbConfirmAcceptPrice: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cbConfirmAcceptPrice)

inline val Activity.tv_first_period_pay_time_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_first_period_pay_time_tip)

inline val Activity.tvDividerInterestsConfirmTips2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvDividerInterestsConfirmTips2)

/**
 * Divider ids are typed as plain View, which exposes only View API such as visibility. A narrower
 * type would need a change both here and in the type argument.
 */
inline val Activity.dividerInterests: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.dividerInterests)

inline val Activity.tv_start_lease_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_start_lease_content)

/**
 * Another CheckBox accessor. Its lookup is independent of tvDividerInterestsConfirmTips and
 * tvDividerInterestsConfirmTips2, even though their names overlap.
 */
inline val Activity.cbDividerInterestsConfirmTips: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cbDividerInterestsConfirmTips)

inline val Activity.tv_lease_date_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_lease_date_content)

inline val Activity.tvInterestsAmount: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvInterestsAmount)

inline val Activity.divider_five: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_five)

inline val Activity.tv_three_pay_money: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_three_pay_money)

inline val Activity.cb_confirm_extra_terms: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_extra_terms)

inline val Activity.tv_life_fee_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_life_fee_tip)

/**
 * IconFontView is the coremodule widget class imported above. This getter ties the layout's
 * tvInterestsAmountArrowRight id to that class rather than to TextView.
 */
inline val Activity.tvInterestsAmountArrowRight: IconFontView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.tvInterestsAmountArrowRight)

inline val Activity.divider_four: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_four)

inline val Activity.tv_three_pay_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_three_pay_title)

inline val Activity.cb_confirm_first_period_pay_time: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_first_period_pay_time)

inline val Activity.tv_life_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_life_title)

inline val Activity.tvInterestsName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvInterestsName)

/**
 * The numbered divider ids (two through seven) are distinct resources. Each one is a separate
 * findViewByIdCached call with its own R.id constant.
 */
inline val Activity.divider_seven: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_seven)

inline val Activity.tv_title_lease_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_title_lease_date)

inline val Activity.cb_confirm_life_fee: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_life_fee)

inline val Activity.tv_month_pay_money: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_month_pay_money)

inline val Activity.tvInterestsTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvInterestsTips)

inline val Activity.divider_six: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_six)

inline val Activity.cb_confirm_once_fee: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_once_fee)

inline val Activity.tv_month_pay_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_month_pay_title)

inline val Activity.tvInterestsTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvInterestsTitle)

inline val Activity.divider_three: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_three)

inline val Activity.cb_confirm_pay_day: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_pay_day)

/**
 * tv_next is typed only as TextView, so click handling set on it uses the View API that TextView
 * inherits.
 */
inline val Activity.tv_next: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_next)

inline val Activity.tv_activity_des: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_activity_des)

inline val Activity.divider_two: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_two)

inline val Activity.cb_confirm_rent_and_deposit: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_rent_and_deposit)

inline val Activity.tv_next_pay_day_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_next_pay_day_content)

inline val Activity.tv_advance_pay_day_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_advance_pay_day_content)

inline val Activity.llRenterInterests: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llRenterInterests)

inline val Activity.cb_confirm_term: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_term)

inline val Activity.tv_next_pay_day_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_next_pay_day_title)

/**
 * This is the last Activity-receiver accessor. The Fragment section that follows repeats the same
 * ids in the same order for Fragment receivers.
 */
inline val Activity.tv_advance_pay_day_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_advance_pay_day_title)

/**
 * The Fragment form casts the Fragment itself, not its host Activity, to AndroidExtensionsBase. So
 * the Fragment class must implement it, or this read throws ClassCastException.
 */
inline val Fragment.ll_live_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_live_layout)

/**
 * This is the same R.id.cb_month_pay constant the Activity accessor uses. Which view comes back
 * depends on the owner passed in, here the Fragment.
 */
inline val Fragment.cb_month_pay: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_month_pay)

inline val Fragment.tv_once_fee_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_once_fee_title)

inline val Fragment.tv_choose_way_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_choose_way_title)

/**
 * As with every Fragment accessor here, the receiver is passed both as the object the call is
 * dispatched on and as the owner argument.
 */
inline val Fragment.rl_month_pay: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.rl_month_pay)

inline val Fragment.cb_three_pay: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_three_pay)

inline val Fragment.tv_pay_day_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_pay_day_tip)

inline val Fragment.tv_confirm_first_period_pay_time: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_confirm_first_period_pay_time)

inline val Fragment.rl_mortgage_one_pay_three: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.rl_mortgage_one_pay_three)

inline val Fragment.clConfirmNoInterests: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.clConfirmNoInterests)

inline val Fragment.tv_pay_once_amount: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_pay_once_amount)

inline val Fragment.tv_confirm_life_fee: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_confirm_life_fee)

/**
 * The RecyclerView comes back as found, with no setup. This works the same way as the Activity
 * form but is resolved against the Fragment owner.
 */
inline val Fragment.rv_once_fee: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_once_fee)

inline val Fragment.cl_extra_terms: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_extra_terms)

inline val Fragment.tv_pay_rent_time_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_pay_rent_time_title)

inline val Fragment.tv_confirm_pay_day: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_confirm_pay_day)

inline val Fragment.rv_periodization_content: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_periodization_content)

inline val Fragment.cl_live_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_live_container)

inline val Fragment.tv_periodization_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_periodization_title)

inline val Fragment.tv_end_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_end_date)

inline val Fragment.rv_rent: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_rent)

inline val Fragment.cl_once_fee: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_once_fee)

inline val Fragment.tv_rent_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_rent_title)

inline val Fragment.tv_end_lease_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_end_lease_content)

/**
 * NestedScrollView accessor for Fragment receivers. It is inline like the rest, so Fragment code
 * that reads it gets the cast and the call compiled in directly.
 */
inline val Fragment.scroll_view_main: NestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NestedScrollView>(this, R.id.scroll_view_main)

inline val Fragment.cl_pay_once: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_pay_once)

inline val Fragment.tv_service_money: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_service_money)

inline val Fragment.tv_extra_terms: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_extra_terms)

inline val Fragment.tvConfirmAcceptPriceTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvConfirmAcceptPriceTips)

inline val Fragment.cl_periodization: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_periodization)

inline val Fragment.tv_service_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_service_title)

inline val Fragment.tv_extra_terms_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_extra_terms_title)

inline val Fragment.tvDividerInterestsConfirmTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvDividerInterestsConfirmTips)

/**
 * A Fragment-receiver divider with the same generic name as the Activity and AndroidExtensionsBase
 * forms. Kotlin picks the form by the static type of the receiver at the call site.
 */
inline val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider)

inline val Fragment.tv_start_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_start_date)

inline val Fragment.cbConfirmAcceptPrice: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cbConfirmAcceptPrice)

inline val Fragment.tv_first_period_pay_time_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_first_period_pay_time_tip)

inline val Fragment.tvDividerInterestsConfirmTips2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvDividerInterestsConfirmTips2)

inline val Fragment.dividerInterests: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.dividerInterests)

inline val Fragment.tv_start_lease_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_start_lease_content)

inline val Fragment.cbDividerInterestsConfirmTips: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cbDividerInterestsConfirmTips)

inline val Fragment.tv_lease_date_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_lease_date_content)

inline val Fragment.tvInterestsAmount: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvInterestsAmount)

inline val Fragment.divider_five: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_five)

inline val Fragment.tv_three_pay_money: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_three_pay_money)

inline val Fragment.cb_confirm_extra_terms: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_extra_terms)

inline val Fragment.tv_life_fee_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_life_fee_tip)

/**
 * An IconFontView accessor for Fragment receivers. It uses the same id and type as its Activity
 * twin, so changing one without the other leaves the two out of step.
 */
inline val Fragment.tvInterestsAmountArrowRight: IconFontView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.tvInterestsAmountArrowRight)

inline val Fragment.divider_four: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_four)

inline val Fragment.tv_three_pay_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_three_pay_title)

inline val Fragment.cb_confirm_first_period_pay_time: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_first_period_pay_time)

inline val Fragment.tv_life_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_life_title)

inline val Fragment.tvInterestsName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvInterestsName)

inline val Fragment.divider_seven: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_seven)

inline val Fragment.tv_title_lease_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_title_lease_date)

inline val Fragment.cb_confirm_life_fee: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_life_fee)

inline val Fragment.tv_month_pay_money: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_month_pay_money)

inline val Fragment.tvInterestsTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvInterestsTips)

inline val Fragment.divider_six: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_six)

inline val Fragment.cb_confirm_once_fee: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_once_fee)

inline val Fragment.tv_month_pay_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_month_pay_title)

inline val Fragment.tvInterestsTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvInterestsTitle)

inline val Fragment.divider_three: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_three)

inline val Fragment.cb_confirm_pay_day: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_pay_day)

/**
 * A Fragment read of tv_next. If the Fragment does not implement AndroidExtensionsBase, the
 * failure is a ClassCastException here, not a missing-view error.
 */
inline val Fragment.tv_next: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_next)

inline val Fragment.tv_activity_des: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_activity_des)

inline val Fragment.divider_two: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider_two)

inline val Fragment.cb_confirm_rent_and_deposit: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_rent_and_deposit)

inline val Fragment.tv_next_pay_day_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_next_pay_day_content)

inline val Fragment.tv_advance_pay_day_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_advance_pay_day_content)

inline val Fragment.llRenterInterests: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llRenterInterests)

inline val Fragment.cb_confirm_term: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_confirm_term)

inline val Fragment.tv_next_pay_day_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_next_pay_day_title)

/**
 * This is the last Fragment-receiver accessor. The next section declares the same ids on
 * AndroidExtensionsBase directly.
 */
inline val Fragment.tv_advance_pay_day_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_advance_pay_day_title)

/**
 * This form has no cast, because the receiver already is an AndroidExtensionsBase. The cast
 * failure path of the Activity and Fragment forms cannot occur here.
 */
inline val AndroidExtensionsBase.ll_live_layout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_live_layout)

/**
 * findViewByIdCached is called on the receiver implicitly, and the receiver is also passed as the
 * owner. That is the same pairing the cast forms build by hand.
 */
inline val AndroidExtensionsBase.cb_month_pay: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_month_pay)

inline val AndroidExtensionsBase.tv_once_fee_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_once_fee_title)

inline val AndroidExtensionsBase.tv_choose_way_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_choose_way_title)

inline val AndroidExtensionsBase.rl_month_pay: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.rl_month_pay)

inline val AndroidExtensionsBase.cb_three_pay: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_three_pay)

inline val AndroidExtensionsBase.tv_pay_day_tip: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_pay_day_tip)

inline val AndroidExtensionsBase.tv_confirm_first_period_pay_time: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_confirm_first_period_pay_time)

inline val AndroidExtensionsBase.rl_mortgage_one_pay_three: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.rl_mortgage_one_pay_three)

inline val AndroidExtensionsBase.clConfirmNoInterests: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.clConfirmNoInterests)

inline val AndroidExtensionsBase.tv_pay_once_amount: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_pay_once_amount)

inline val AndroidExtensionsBase.tv_confirm_life_fee: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_confirm_life_fee)

/**
 * A RecyclerView accessor usable from any AndroidExtensionsBase implementer, including ones that
 * are neither an Activity nor a Fragment.
 */
inline val AndroidExtensionsBase.rv_once_fee: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rv_once_fee)

inline val AndroidExtensionsBase.cl_extra_terms: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_extra_terms)

inline val AndroidExtensionsBase.tv_pay_rent_time_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_pay_rent_time_title)

inline val AndroidExtensionsBase.tv_confirm_pay_day: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_confirm_pay_day)

inline val AndroidExtensionsBase.rv_periodization_content: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rv_periodization_content)

inline val AndroidExtensionsBase.cl_live_container: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_live_container)

inline val AndroidExtensionsBase.tv_periodization_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_periodization_title)

inline val AndroidExtensionsBase.tv_end_date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_end_date)

inline val AndroidExtensionsBase.rv_rent: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rv_rent)

inline val AndroidExtensionsBase.cl_once_fee: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_once_fee)

inline val AndroidExtensionsBase.tv_rent_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_rent_title)

inline val AndroidExtensionsBase.tv_end_lease_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_end_lease_content)

/**
 * NestedScrollView accessor on the base type. Since it is inline, it adds no getter call at run
 * time, only the findViewByIdCached call.
 */
inline val AndroidExtensionsBase.scroll_view_main: NestedScrollView
    get() = findViewByIdCached<NestedScrollView>(this, R.id.scroll_view_main)

inline val AndroidExtensionsBase.cl_pay_once: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_pay_once)

inline val AndroidExtensionsBase.tv_service_money: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_service_money)

inline val AndroidExtensionsBase.tv_extra_terms: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_extra_terms)

inline val AndroidExtensionsBase.tvConfirmAcceptPriceTips: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvConfirmAcceptPriceTips)

inline val AndroidExtensionsBase.cl_periodization: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_periodization)

inline val AndroidExtensionsBase.tv_service_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_service_title)

inline val AndroidExtensionsBase.tv_extra_terms_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_extra_terms_title)

inline val AndroidExtensionsBase.tvDividerInterestsConfirmTips: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvDividerInterestsConfirmTips)

/**
 * divider is declared here for a third receiver type. Any host that is both an Activity and an
 * AndroidExtensionsBase has two candidates with this name at a call site.
 */
inline val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached<View>(this, R.id.divider)

inline val AndroidExtensionsBase.tv_start_date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_start_date)

inline val AndroidExtensionsBase.cbConfirmAcceptPrice: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cbConfirmAcceptPrice)

inline val AndroidExtensionsBase.tv_first_period_pay_time_tip: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_first_period_pay_time_tip)

inline val AndroidExtensionsBase.tvDividerInterestsConfirmTips2: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvDividerInterestsConfirmTips2)

inline val AndroidExtensionsBase.dividerInterests: View
    get() = findViewByIdCached<View>(this, R.id.dividerInterests)

inline val AndroidExtensionsBase.tv_start_lease_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_start_lease_content)

inline val AndroidExtensionsBase.cbDividerInterestsConfirmTips: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cbDividerInterestsConfirmTips)

inline val AndroidExtensionsBase.tv_lease_date_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_lease_date_content)

inline val AndroidExtensionsBase.tvInterestsAmount: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvInterestsAmount)

inline val AndroidExtensionsBase.divider_five: View
    get() = findViewByIdCached<View>(this, R.id.divider_five)

inline val AndroidExtensionsBase.tv_three_pay_money: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_three_pay_money)

inline val AndroidExtensionsBase.cb_confirm_extra_terms: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_confirm_extra_terms)

inline val AndroidExtensionsBase.tv_life_fee_tip: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_life_fee_tip)

/**
 * The IconFontView lookup on the base receiver. It is typed identically to the Activity and
 * Fragment forms, so all three return the same widget class for this id.
 */
inline val AndroidExtensionsBase.tvInterestsAmountArrowRight: IconFontView
    get() = findViewByIdCached<IconFontView>(this, R.id.tvInterestsAmountArrowRight)

inline val AndroidExtensionsBase.divider_four: View
    get() = findViewByIdCached<View>(this, R.id.divider_four)

inline val AndroidExtensionsBase.tv_three_pay_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_three_pay_title)

inline val AndroidExtensionsBase.cb_confirm_first_period_pay_time: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_confirm_first_period_pay_time)

inline val AndroidExtensionsBase.tv_life_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_life_title)

inline val AndroidExtensionsBase.tvInterestsName: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvInterestsName)

inline val AndroidExtensionsBase.divider_seven: View
    get() = findViewByIdCached<View>(this, R.id.divider_seven)

inline val AndroidExtensionsBase.tv_title_lease_date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_title_lease_date)

inline val AndroidExtensionsBase.cb_confirm_life_fee: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_confirm_life_fee)

inline val AndroidExtensionsBase.tv_month_pay_money: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_month_pay_money)

inline val AndroidExtensionsBase.tvInterestsTips: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvInterestsTips)

inline val AndroidExtensionsBase.divider_six: View
    get() = findViewByIdCached<View>(this, R.id.divider_six)

inline val AndroidExtensionsBase.cb_confirm_once_fee: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_confirm_once_fee)

inline val AndroidExtensionsBase.tv_month_pay_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_month_pay_title)

inline val AndroidExtensionsBase.tvInterestsTitle: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvInterestsTitle)

inline val AndroidExtensionsBase.divider_three: View
    get() = findViewByIdCached<View>(this, R.id.divider_three)

inline val AndroidExtensionsBase.cb_confirm_pay_day: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_confirm_pay_day)

/**
 * tv_next on the base receiver. Like every accessor here, it declares a non-null TextView and
 * leaves the handling of a missing view to findViewByIdCached.
 */
inline val AndroidExtensionsBase.tv_next: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_next)

inline val AndroidExtensionsBase.tv_activity_des: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_activity_des)

inline val AndroidExtensionsBase.divider_two: View
    get() = findViewByIdCached<View>(this, R.id.divider_two)

inline val AndroidExtensionsBase.cb_confirm_rent_and_deposit: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_confirm_rent_and_deposit)

inline val AndroidExtensionsBase.tv_next_pay_day_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_next_pay_day_content)

inline val AndroidExtensionsBase.tv_advance_pay_day_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_advance_pay_day_content)

inline val AndroidExtensionsBase.llRenterInterests: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.llRenterInterests)

inline val AndroidExtensionsBase.cb_confirm_term: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_confirm_term)

inline val AndroidExtensionsBase.tv_next_pay_day_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_next_pay_day_title)

/**
 * This is the last accessor in the file. Adding a view to the layout means adding a property to
 * each of the three receiver sections, or it will be reachable from only some receiver types.
 */
inline val AndroidExtensionsBase.tv_advance_pay_day_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_advance_pay_day_title)
