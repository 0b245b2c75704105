/*
 * Gives any View nullable, typed shortcuts to checkboxes, a button, text and image views, linear
 * layouts and a scroller under ids from the coremodule R class. Each getter is inlined at its call
 * site and runs findViewById on the receiver afresh, searching the receiver and its descendants.
 * Nothing is stored, so a caller that touches one view repeatedly should read the property once
 * and keep the result.
 */
package kotlinx.android.synthetic.main.poup_more.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

/**
 * The declared type fixes the generic parameter of findViewById, so if the id resolves to a view
 * of some other class the access fails with a ClassCastException rather than returning null.
 */
val View.findCbZhengzu: CheckBox? inline get() = findViewById(R.id.cb_zhengzu)
val View.findCbZhuanzu: CheckBox? inline get() = findViewById(R.id.cb_zhuanzu)
val View.findCbZhuwo: CheckBox? inline get() = findViewById(R.id.cb_zhuwo)
val View.findFilterMoreClean: TextView? inline get() = findViewById(R.id.filter_more_clean)
/**
 * Typed as Button while the neighbouring clean entry is a TextView; changing either widget class
 * in the layout means changing the declared type here to match.
 */
val View.findFilterMoreSure: Button? inline get() = findViewById(R.id.filter_more_sure)
val View.findHouseMoreCover: View? inline get() = findViewById(R.id.house_more_cover)
val View.findHouseTypeMines: TextView? inline get() = findViewById(R.id.house_type_mines)
val View.findHouseTypeNum: TextView? inline get() = findViewById(R.id.house_type_num)
/**
 * The numbered text views are separate properties with their own ids; callers that treat them as a
 * set must name each one, since no collection of them is built here.
 */
val View.findHouseTypeNumFour: TextView? inline get() = findViewById(R.id.house_type_num_four)
val View.findHouseTypeNumOne: TextView? inline get() = findViewById(R.id.house_type_num_one)
val View.findHouseTypeNumThree: TextView? inline get() = findViewById(R.id.house_type_num_three)
val View.findHouseTypeNumTwo: TextView? inline get() = findViewById(R.id.house_type_num_two)
val View.findHouseTypePlus: ImageView? inline get() = findViewById(R.id.house_type_plus)
val View.findMoreOperationLl: LinearLayout? inline get() = findViewById(R.id.more_operation_ll)
val View.findPoupMoreContent: LinearLayout? inline get() = findViewById(R.id.poup_more_content)
/**
 * Typed as ScrollView, so callers reach scroll methods such as scrollTo without a cast.
 */
val View.findPoupMoreScroller: ScrollView? inline get() = findViewById(R.id.poup_more_scroller)
val View.findRentSortLl: LinearLayout? inline get() = findViewById(R.id.rent_sort_ll)
val View.findSingleChoiceLl: LinearLayout? inline get() = findViewById(R.id.single_choice_ll)
val View.findTvRentSort: TextView? inline get() = findViewById(R.id.tv_rent_sort)
val View.findTvSingleChoice: TextView? inline get() = findViewById(R.id.tv_single_choice)
/**
 * From here the checkbox getters run in alphabetical order by id, unlike the three at the top;
 * position in this list has no effect on lookup.
 */
val View.findCbApplianceComplete: CheckBox? inline get() = findViewById(R.id.cb_appliance_complete)
val View.findCbAuthState: CheckBox? inline get() = findViewById(R.id.cb_auth_state)
val View.findCbChaonan: CheckBox? inline get() = findViewById(R.id.cb_chaonan)
val View.findCbDuchu: CheckBox? inline get() = findViewById(R.id.cb_duchu)
val View.findCbDuwei: CheckBox? inline get() = findViewById(R.id.cb_duwei)
val View.findCbElevator: CheckBox? inline get() = findViewById(R.id.cb_elevator)
val View.findCbHezu: CheckBox? inline get() = findViewById(R.id.cb_hezu)
val View.findCbHouseNowStatus: CheckBox? inline get() = findViewById(R.id.cb_house_now_status)
val View.findCbIsJingPin: CheckBox? inline get() = findViewById(R.id.cb_is_jing_pin)
val View.findCbIsSevenDays: CheckBox? inline get() = findViewById(R.id.cb_is_seven_days)
val View.findCbIsYouXuan: CheckBox? inline get() = findViewById(R.id.cb_is_you_xuan)
val View.findCbJinditie: CheckBox? inline get() = findViewById(R.id.cb_jinditie)
val View.findCbJingzhuang: CheckBox? inline get() = findViewById(R.id.cb_jingzhuang)
val View.findCbLowToHigh: CheckBox? inline get() = findViewById(R.id.cb_low_to_high)
val View.findCbMeter: CheckBox? inline get() = findViewById(R.id.cb_meter)
val View.findCbNewShelves: CheckBox? inline get() = findViewById(R.id.cb_new_shelves)
val View.findCbNone: CheckBox? inline get() = findViewById(R.id.cb_none)
val View.findCbOnlyPrice: CheckBox? inline get() = findViewById(R.id.cb_only_price)
val View.findCbOpenFee: CheckBox? inline get() = findViewById(R.id.cb_open_fee)
val View.findCbPinpaigongyu: CheckBox? inline get() = findViewById(R.id.cb_pinpaigongyu)
val View.findCbRefundDaily: CheckBox? inline get() = findViewById(R.id.cb_refund_daily)
val View.findCbTuPlus: CheckBox? inline get() = findViewById(R.id.cb_tu_plus)
val View.findCbWeekRefund: CheckBox? inline get() = findViewById(R.id.cb_week_refund)
val View.findCbYangtai: CheckBox? inline get() = findViewById(R.id.cb_yangtai)
val View.findCbYilou: CheckBox? inline get() = findViewById(R.id.cb_yilou)
/**
 * Like every getter here, this returns null whenever the receiver's subtree holds no view with
 * this id, for example on an unrelated view, so callers need a safe call or null check.
 */
val View.findCbYuefu: CheckBox? inline get() = findViewById(R.id.cb_yuefu)
