/*
 * Exposes each of a fixed set of R.id constants as a read-only nullable extension property, once
 * on Activity, once on Fragment and once on AndroidExtensionsBase. No property stores anything.
 * Every read runs its getter, which treats the receiver as an AndroidExtensionsBase, passes it and
 * the id to e, and casts what comes back to the declared view type. The Activity and Fragment
 * getters differ from the AndroidExtensionsBase ones only in that first receiver cast, so all
 * three routes make the same call for the same id. The properties are independent of one another,
 * so they can be read in any order.
 */
package kotlinx.android.synthetic.main.poup_more

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * This is a top-level extension property with a custom getter and no backing field. Each access
 * repeats the call to e instead of reusing an earlier result, so a caller that needs the same
 * object twice can keep the returned reference. It has a precondition: the Activity instance must
 * also be an AndroidExtensionsBase, because the getter casts to that type before doing anything
 * else.
 */
val Activity.getCbJingzhuang: CheckBox?
    get() {
        // This is a plain as cast. An Activity that is not an AndroidExtensionsBase makes this
        // line throw ClassCastException where the property is read, before e is reached. The
        // result is never null, because the cast target is non-nullable.
        val base = this as AndroidExtensionsBase
        // The same object is the receiver of e and its first argument. Trace of a read: if
        // base.e(base, R.id.cb_jingzhuang) yields null, null passes the CheckBox? cast and is
        // returned; if it yields a CheckBox or a subclass of one, that object is returned; if it
        // yields any other non-null type, the cast throws ClassCastException.
        return base.e(base, R.id.cb_jingzhuang) as CheckBox?
    }

/**
 * This Fragment getter mirrors the Activity getter above for the same id. The Fragment is cast the
 * same way, so the Fragment subclass in use must implement AndroidExtensionsBase, or every read in
 * the Fragment group throws.
 */
val Fragment.getCbJingzhuang: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_jingzhuang) as CheckBox?
    }

/**
 * Every id in this file has exactly three getters with one shared name, one for each receiver
 * type. Adding or renaming an id means changing all three together, so that callers on any
 * receiver keep compiling.
 */
val Activity.getCbZhuwo: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_zhuwo) as CheckBox?
    }

val Fragment.getCbZhuwo: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_zhuwo) as CheckBox?
    }

/**
 * The declared type and the cast target change together. The cast decides which runtime type this
 * getter accepts from e, and the declared type is what callers see. Making one of them CheckBox?
 * and the other an unrelated type would not compile.
 */
val Activity.getCbLowToHigh: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_low_to_high) as CheckBox?
    }

val Fragment.getCbLowToHigh: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_low_to_high) as CheckBox?
    }

val Activity.getCbMeter: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_meter) as CheckBox?
    }

val Fragment.getCbMeter: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_meter) as CheckBox?
    }

/**
 * The name getCbOnlyPrice belongs to a property, not a function. Callers write
 * activity.getCbOnlyPrice with no parentheses, and each such read runs the getter again.
 */
val Activity.getCbOnlyPrice: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_only_price) as CheckBox?
    }

val Fragment.getCbOnlyPrice: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_only_price) as CheckBox?
    }

val Activity.getCbOpenFee: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_open_fee) as CheckBox?
    }

val Fragment.getCbOpenFee: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_open_fee) as CheckBox?
    }

val Activity.getCbChaonan: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_chaonan) as CheckBox?
    }

val Fragment.getCbChaonan: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_chaonan) as CheckBox?
    }

/**
 * The declared type is nullable, so any null from e reaches the caller unchanged. Code such as
 * activity.getCbDuchu?.isChecked yields a Boolean? and must handle null before branching on it.
 */
val Activity.getCbDuchu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_duchu) as CheckBox?
    }

val Fragment.getCbDuchu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_duchu) as CheckBox?
    }

val Activity.getCbWeekRefund: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_week_refund) as CheckBox?
    }

val Fragment.getCbWeekRefund: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_week_refund) as CheckBox?
    }

val Activity.getCbYangtai: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_yangtai) as CheckBox?
    }

val Fragment.getCbYangtai: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_yangtai) as CheckBox?
    }

/**
 * R.id values are plain Int constants from the imported module's R class. The compiler cannot tell
 * which view type stands behind cb_yilou, so a mismatch between this cast and the object e returns
 * shows up only when the property is read.
 */
val Activity.getCbYilou: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_yilou) as CheckBox?
    }

val Fragment.getCbYilou: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_yilou) as CheckBox?
    }

val Activity.getCbYuefu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_yuefu) as CheckBox?
    }

val Fragment.getCbYuefu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_yuefu) as CheckBox?
    }

val Activity.getCbJinditie: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_jinditie) as CheckBox?
    }

val Fragment.getCbJinditie: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_jinditie) as CheckBox?
    }

/**
 * Which of the three same-named getters runs depends on the static type of the receiver
 * expression. A value typed as Activity selects this getter and pays for the receiver cast on the
 * next line.
 */
val Activity.getCbZhengzu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_zhengzu) as CheckBox?
    }

val Fragment.getCbZhengzu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_zhengzu) as CheckBox?
    }

val Activity.getCbZhuanzu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_zhuanzu) as CheckBox?
    }

val Fragment.getCbZhuanzu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_zhuanzu) as CheckBox?
    }

val Activity.getCbHezu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_hezu) as CheckBox?
    }

val Fragment.getCbHezu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_hezu) as CheckBox?
    }

val Activity.getCbIsJingPin: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_is_jing_pin) as CheckBox?
    }

val Fragment.getCbIsJingPin: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_is_jing_pin) as CheckBox?
    }

val Activity.getCbIsYouXuan: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_is_you_xuan) as CheckBox?
    }

val Fragment.getCbIsYouXuan: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_is_you_xuan) as CheckBox?
    }

val Activity.getCbIsSevenDays: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_is_seven_days) as CheckBox?
    }

val Fragment.getCbIsSevenDays: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_is_seven_days) as CheckBox?
    }

/**
 * This getter has the same shape as the CheckBox getters above. Only the id passed to e differs,
 * and nothing in the getter inspects or changes the state of the object it returns.
 */
val Activity.getCbNone: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_none) as CheckBox?
    }

val Fragment.getCbNone: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_none) as CheckBox?
    }

val Activity.getCbPinpaigongyu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_pinpaigongyu) as CheckBox?
    }

val Fragment.getCbPinpaigongyu: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_pinpaigongyu) as CheckBox?
    }

val Activity.getCbElevator: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_elevator) as CheckBox?
    }

val Fragment.getCbElevator: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_elevator) as CheckBox?
    }

val Activity.getCbApplianceComplete: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_appliance_complete) as CheckBox?
    }

val Fragment.getCbApplianceComplete: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_appliance_complete) as CheckBox?
    }

val Activity.getCbHouseNowStatus: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_house_now_status) as CheckBox?
    }

val Fragment.getCbHouseNowStatus: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_house_now_status) as CheckBox?
    }

val Activity.getCbNewShelves: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_new_shelves) as CheckBox?
    }

val Fragment.getCbNewShelves: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_new_shelves) as CheckBox?
    }

val Activity.getCbTuPlus: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_tu_plus) as CheckBox?
    }

val Fragment.getCbTuPlus: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_tu_plus) as CheckBox?
    }

val Activity.getCbAuthState: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_auth_state) as CheckBox?
    }

val Fragment.getCbAuthState: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_auth_state) as CheckBox?
    }

val Activity.getCbRefundDaily: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_refund_daily) as CheckBox?
    }

val Fragment.getCbRefundDaily: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_refund_daily) as CheckBox?
    }

val Activity.getCbDuwei: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_duwei) as CheckBox?
    }

val Fragment.getCbDuwei: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_duwei) as CheckBox?
    }

/**
 * This is the first getter that casts to TextView?. CheckBox and Button are TextView subclasses in
 * the Android framework, so an object of either type from e would also pass this cast, but a plain
 * TextView would fail a CheckBox? cast.
 */
val Activity.getTvSingleChoice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_single_choice) as TextView?
    }

val Fragment.getTvSingleChoice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_single_choice) as TextView?
    }

val Activity.getFilterMoreClean: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.filter_more_clean) as TextView?
    }

val Fragment.getFilterMoreClean: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.filter_more_clean) as TextView?
    }

/**
 * Like every TextView getter here, the cast checks only the type. The text or visibility of the
 * returned view is left to the caller.
 */
val Activity.getHouseTypeMines: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_mines) as TextView?
    }

val Fragment.getHouseTypeMines: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_mines) as TextView?
    }

val Activity.getHouseTypeNum: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_num) as TextView?
    }

val Fragment.getHouseTypeNum: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_num) as TextView?
    }

val Activity.getHouseTypeNumFour: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_num_four) as TextView?
    }

val Fragment.getHouseTypeNumFour: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_num_four) as TextView?
    }

val Activity.getHouseTypeNumOne: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_num_one) as TextView?
    }

val Fragment.getHouseTypeNumOne: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_num_one) as TextView?
    }

val Activity.getHouseTypeNumThree: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_num_three) as TextView?
    }

val Fragment.getHouseTypeNumThree: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_num_three) as TextView?
    }

val Activity.getHouseTypeNumTwo: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_num_two) as TextView?
    }

val Fragment.getHouseTypeNumTwo: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_num_two) as TextView?
    }

/**
 * The target is ImageView?, and ImageView is not a TextView subtype. Only an ImageView, a subclass
 * of it, or null gets past this cast; a CheckBox or TextView from e throws ClassCastException.
 */
val Activity.getHouseTypePlus: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_plus) as ImageView?
    }

val Fragment.getHouseTypePlus: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_type_plus) as ImageView?
    }

/**
 * The target is LinearLayout?. This getter only returns the container and does not reach the
 * children inside it; any child must be read through its own getter.
 */
val Activity.getMoreOperationLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.more_operation_ll) as LinearLayout?
    }

val Fragment.getMoreOperationLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.more_operation_ll) as LinearLayout?
    }

val Activity.getPoupMoreContent: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.poup_more_content) as LinearLayout?
    }

val Fragment.getPoupMoreContent: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.poup_more_content) as LinearLayout?
    }

/**
 * ScrollView is a FrameLayout subclass, not a LinearLayout subclass. Switching this cast to
 * LinearLayout? would therefore throw whenever e returns a ScrollView for this id.
 */
val Activity.getPoupMoreScroller: ScrollView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.poup_more_scroller) as ScrollView?
    }

val Fragment.getPoupMoreScroller: ScrollView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.poup_more_scroller) as ScrollView?
    }

val Activity.getRentSortLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rent_sort_ll) as LinearLayout?
    }

val Fragment.getRentSortLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rent_sort_ll) as LinearLayout?
    }

val Activity.getTvRentSort: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_rent_sort) as TextView?
    }

val Fragment.getTvRentSort: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_rent_sort) as TextView?
    }

val Activity.getSingleChoiceLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.single_choice_ll) as LinearLayout?
    }

val Fragment.getSingleChoiceLl: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.single_choice_ll) as LinearLayout?
    }

/**
 * Button sits between TextView and CheckBox in the framework hierarchy. A Button or any subclass
 * of it, including a CheckBox, passes this cast.
 */
val Activity.getFilterMoreSure: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.filter_more_sure) as Button?
    }

val Fragment.getFilterMoreSure: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.filter_more_sure) as Button?
    }

/**
 * Declared as View? with no cast on the result. Whatever e returns is handed back as it is, so the
 * receiver cast on the next line is the only cast in this getter.
 */
val Activity.getHouseMoreCover: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_more_cover)
    }

/**
 * The Fragment form also returns e's result uncast. It still requires the Fragment to implement
 * AndroidExtensionsBase.
 */
val Fragment.getHouseMoreCover: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_more_cover)
    }

/**
 * Getters in this group take an AndroidExtensionsBase receiver directly, so there is no receiver
 * cast; the only cast that can fail is the one on the result. They appear in a different order
 * from the Activity and Fragment groups, which changes nothing, because each property stands
 * alone.
 */
val AndroidExtensionsBase.getCbIsJingPin: CheckBox?
    get() {
        // e is called on this with this as its first argument, the same call as base.e(base, ...)
        // in the Activity and Fragment forms. The same id therefore produces the same call
        // whichever getter a caller uses.
        return e(this, R.id.cb_is_jing_pin) as CheckBox?
    }

val AndroidExtensionsBase.getSingleChoiceLl: LinearLayout?
    get() {
        return e(this, R.id.single_choice_ll) as LinearLayout?
    }

val AndroidExtensionsBase.getCbZhengzu: CheckBox?
    get() {
        return e(this, R.id.cb_zhengzu) as CheckBox?
    }

val AndroidExtensionsBase.getCbIsSevenDays: CheckBox?
    get() {
        return e(this, R.id.cb_is_seven_days) as CheckBox?
    }

val AndroidExtensionsBase.getTvRentSort: TextView?
    get() {
        return e(this, R.id.tv_rent_sort) as TextView?
    }

val AndroidExtensionsBase.getCbZhuanzu: CheckBox?
    get() {
        return e(this, R.id.cb_zhuanzu) as CheckBox?
    }

val AndroidExtensionsBase.getCbIsYouXuan: CheckBox?
    get() {
        return e(this, R.id.cb_is_you_xuan) as CheckBox?
    }

val AndroidExtensionsBase.getTvSingleChoice: TextView?
    get() {
        return e(this, R.id.tv_single_choice) as TextView?
    }

/**
 * A call site whose receiver is statically an AndroidExtensionsBase lands here, not in the
 * Activity or Fragment getter. No cast of the receiver can fail on this path.
 */
val AndroidExtensionsBase.getCbZhuwo: CheckBox?
    get() {
        return e(this, R.id.cb_zhuwo) as CheckBox?
    }

val AndroidExtensionsBase.getCbJinditie: CheckBox?
    get() {
        return e(this, R.id.cb_jinditie) as CheckBox?
    }

val AndroidExtensionsBase.getFilterMoreClean: TextView?
    get() {
        return e(this, R.id.filter_more_clean) as TextView?
    }

val AndroidExtensionsBase.getCbJingzhuang: CheckBox?
    get() {
        return e(this, R.id.cb_jingzhuang) as CheckBox?
    }

val AndroidExtensionsBase.getFilterMoreSure: Button?
    get() {
        return e(this, R.id.filter_more_sure) as Button?
    }

val AndroidExtensionsBase.getCbLowToHigh: CheckBox?
    get() {
        return e(this, R.id.cb_low_to_high) as CheckBox?
    }

val AndroidExtensionsBase.getHouseMoreCover: View?
    get() {
        // Like its Activity and Fragment counterparts, this returns e's result without a cast.
        // That requires e's declared result to fit View?, which the property type already enforces
        // at compile time.
        return e(this, R.id.house_more_cover)
    }

val AndroidExtensionsBase.getCbMeter: CheckBox?
    get() {
        return e(this, R.id.cb_meter) as CheckBox?
    }

val AndroidExtensionsBase.getHouseTypeMines: TextView?
    get() {
        return e(this, R.id.house_type_mines) as TextView?
    }

val AndroidExtensionsBase.getCbNewShelves: CheckBox?
    get() {
        return e(this, R.id.cb_new_shelves) as CheckBox?
    }

val AndroidExtensionsBase.getHouseTypeNum: TextView?
    get() {
        return e(this, R.id.house_type_num) as TextView?
    }

val AndroidExtensionsBase.getCbNone: CheckBox?
    get() {
        return e(this, R.id.cb_none) as CheckBox?
    }

val AndroidExtensionsBase.getHouseTypeNumFour: TextView?
    get() {
        return e(this, R.id.house_type_num_four) as TextView?
    }

val AndroidExtensionsBase.getCbOnlyPrice: CheckBox?
    get() {
        return e(this, R.id.cb_only_price) as CheckBox?
    }

val AndroidExtensionsBase.getCbApplianceComplete: CheckBox?
    get() {
        return e(this, R.id.cb_appliance_complete) as CheckBox?
    }

val AndroidExtensionsBase.getHouseTypeNumOne: TextView?
    get() {
        return e(this, R.id.house_type_num_one) as TextView?
    }

val AndroidExtensionsBase.getCbOpenFee: CheckBox?
    get() {
        return e(this, R.id.cb_open_fee) as CheckBox?
    }

/**
 * A nullable CheckBox, as in the other groups. Reading isChecked needs ?. or an explicit null
 * check, because e may hand back null.
 */
val AndroidExtensionsBase.getCbAuthState: CheckBox?
    get() {
        return e(this, R.id.cb_auth_state) as CheckBox?
    }

val AndroidExtensionsBase.getHouseTypeNumThree: TextView?
    get() {
        return e(this, R.id.house_type_num_three) as TextView?
    }

val AndroidExtensionsBase.getCbPinpaigongyu: CheckBox?
    get() {
        return e(this, R.id.cb_pinpaigongyu) as CheckBox?
    }

val AndroidExtensionsBase.getCbChaonan: CheckBox?
    get() {
        return e(this, R.id.cb_chaonan) as CheckBox?
    }

val AndroidExtensionsBase.getHouseTypeNumTwo: TextView?
    get() {
        return e(this, R.id.house_type_num_two) as TextView?
    }

val AndroidExtensionsBase.getCbRefundDaily: CheckBox?
    get() {
        return e(this, R.id.cb_refund_daily) as CheckBox?
    }

val AndroidExtensionsBase.getCbDuchu: CheckBox?
    get() {
        return e(this, R.id.cb_duchu) as CheckBox?
    }

/**
 * An ImageView cast matching the Activity and Fragment forms. If the view type behind
 * house_type_plus changes, the cast must change in all three getters, or reads through one
 * receiver type start throwing while the others still work.
 */
val AndroidExtensionsBase.getHouseTypePlus: ImageView?
    get() {
        return e(this, R.id.house_type_plus) as ImageView?
    }

val AndroidExtensionsBase.getCbTuPlus: CheckBox?
    get() {
        return e(this, R.id.cb_tu_plus) as CheckBox?
    }

val AndroidExtensionsBase.getCbDuwei: CheckBox?
    get() {
        return e(this, R.id.cb_duwei) as CheckBox?
    }

val AndroidExtensionsBase.getMoreOperationLl: LinearLayout?
    get() {
        return e(this, R.id.more_operation_ll) as LinearLayout?
    }

val AndroidExtensionsBase.getCbWeekRefund: CheckBox?
    get() {
        return e(this, R.id.cb_week_refund) as CheckBox?
    }

val AndroidExtensionsBase.getCbElevator: CheckBox?
    get() {
        return e(this, R.id.cb_elevator) as CheckBox?
    }

val AndroidExtensionsBase.getPoupMoreContent: LinearLayout?
    get() {
        return e(this, R.id.poup_more_content) as LinearLayout?
    }

val AndroidExtensionsBase.getCbYangtai: CheckBox?
    get() {
        return e(this, R.id.cb_yangtai) as CheckBox?
    }

val AndroidExtensionsBase.getCbHezu: CheckBox?
    get() {
        return e(this, R.id.cb_hezu) as CheckBox?
    }

/**
 * A ScrollView cast. A different runtime type from e throws ClassCastException here just as it
 * would in the Activity or Fragment form for the same id.
 */
val AndroidExtensionsBase.getPoupMoreScroller: ScrollView?
    get() {
        return e(this, R.id.poup_more_scroller) as ScrollView?
    }

val AndroidExtensionsBase.getCbYilou: CheckBox?
    get() {
        return e(this, R.id.cb_yilou) as CheckBox?
    }

val AndroidExtensionsBase.getCbHouseNowStatus: CheckBox?
    get() {
        return e(this, R.id.cb_house_now_status) as CheckBox?
    }

val AndroidExtensionsBase.getRentSortLl: LinearLayout?
    get() {
        return e(this, R.id.rent_sort_ll) as LinearLayout?
    }

val AndroidExtensionsBase.getCbYuefu: CheckBox?
    get() {
        // This is the last getter in the file. As with every property here, a wrong view type for
        // cb_yuefu is not caught when the file compiles and shows up only as a ClassCastException
        // when the property is read.
        return e(this, R.id.cb_yuefu) as CheckBox?
    }
