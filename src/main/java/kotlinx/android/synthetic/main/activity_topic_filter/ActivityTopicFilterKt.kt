/*
 * Declares nullable lookup properties for the widgets of a topic filter screen, and gives each
 * layout id three receivers under one name: Activity, Fragment and AndroidExtensionsBase. The
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and then call e with
 * that receiver and the id. The AndroidExtensionsBase getters call e directly. A screen can use
 * the Activity or Fragment forms only if its class is also an AndroidExtensionsBase. Every getter
 * is inline and does its work on each read, and the three forms of one name always pass the same
 * R.id value.
 */
package kotlinx.android.synthetic.main.activity_topic_filter

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * On an Activity that is not an AndroidExtensionsBase, reading this throws ClassCastException at
 * the cast instead of returning null, so the nullable type does not cover that case. The
 * UNCHECKED_CAST suppression affects only compiler warnings.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.topicFilterSexRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_sex_rl)

/**
 * This is the Fragment form of the same lookup and follows the same cast rule. It passes the
 * Fragment itself, not its host Activity, to e.
 */
public val Fragment.topicFilterSexRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_sex_rl)

/**
 * This form is for callers that already hold an AndroidExtensionsBase. No cast runs, so this
 * getter cannot throw ClassCastException itself, and e gets the same receiver and id as in the two
 * forms above.
 */
@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.topicFilterSexRl: RelativeLayout?
    inline get() = e<RelativeLayout>(this, R.id.topic_filter_sex_rl)

@Suppress("UNCHECKED_CAST")
public val Activity.topicFilterTimeRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_time_rl)

public val Fragment.topicFilterTimeRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_time_rl)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.topicFilterTimeRl: RelativeLayout?
    inline get() = e<RelativeLayout>(this, R.id.topic_filter_time_rl)

/**
 * For cbBed, cbNearLive and toolBar, the Activity and Fragment getters come first and their
 * AndroidExtensionsBase forms follow further down. The order of top-level properties has no
 * effect, so each of these ids still has all three receivers.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.cbBed: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_bed)

public val Fragment.cbBed: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_bed)

@Suppress("UNCHECKED_CAST")
public val Activity.cbNearLive: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_near_live)

public val Fragment.cbNearLive: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_near_live)

/**
 * This name is also declared as a View extension in the topic comment detail package. The import
 * chosen at a call site decides which lookup runs, and this one needs an Activity receiver rather
 * than a View.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.toolBar: SimpleToolbar?
    inline get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.tool_bar)

public val Fragment.toolBar: SimpleToolbar?
    inline get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.tool_bar)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.cbBed: CheckBox?
    inline get() = e<CheckBox>(this, R.id.cb_bed)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.cbNearLive: CheckBox?
    inline get() = e<CheckBox>(this, R.id.cb_near_live)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.toolBar: SimpleToolbar?
    inline get() = e<SimpleToolbar>(this, R.id.tool_bar)

@Suppress("UNCHECKED_CAST")
public val Activity.tvWorkPlace: TextView?
    inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_work_place)

public val Fragment.tvWorkPlace: TextView?
    inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_work_place)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.tvWorkPlace: TextView?
    inline get() = e<TextView>(this, R.id.tv_work_place)

/**
 * Because the getter is inline, each read expands at the call site into the cast and a fresh call
 * to e. Code that uses the widget several times can hold the result in a local variable instead of
 * repeating that call.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.cbFemaleLimit: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_female_limit)

public val Fragment.cbFemaleLimit: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_female_limit)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.cbFemaleLimit: CheckBox?
    inline get() = e<CheckBox>(this, R.id.cb_female_limit)

@Suppress("UNCHECKED_CAST")
public val Activity.topicFilterPositionRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_position_rl)

public val Fragment.topicFilterPositionRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_position_rl)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.topicFilterPositionRl: RelativeLayout?
    inline get() = e<RelativeLayout>(this, R.id.topic_filter_position_rl)

@Suppress("UNCHECKED_CAST")
public val Activity.cbZhuanzu: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_zhuanzu)

public val Fragment.cbZhuanzu: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_zhuanzu)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.cbZhuanzu: CheckBox?
    inline get() = e<CheckBox>(this, R.id.cb_zhuanzu)

@Suppress("UNCHECKED_CAST")
public val Activity.topicFilterRoomTypeRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_room_type_rl)

public val Fragment.topicFilterRoomTypeRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_room_type_rl)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.topicFilterRoomTypeRl: RelativeLayout?
    inline get() = e<RelativeLayout>(this, R.id.topic_filter_room_type_rl)

@Suppress("UNCHECKED_CAST")
public val Activity.topicFilterTypeRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_type_rl)

public val Fragment.topicFilterTypeRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_type_rl)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.topicFilterTypeRl: RelativeLayout?
    inline get() = e<RelativeLayout>(this, R.id.topic_filter_type_rl)

@Suppress("UNCHECKED_CAST")
public val Activity.cbFindHouse: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_find_house)

public val Fragment.cbFindHouse: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_find_house)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.cbFindHouse: CheckBox?
    inline get() = e<CheckBox>(this, R.id.cb_find_house)

@Suppress("UNCHECKED_CAST")
public val Activity.cbFindMate: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_find_mate)

public val Fragment.cbFindMate: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_find_mate)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.cbFindMate: CheckBox?
    inline get() = e<CheckBox>(this, R.id.cb_find_mate)

/**
 * No property here reads another one. A row layout and the check boxes shown near it are looked up
 * on their own, so each can be null on its own.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.cbMaleLimit: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_male_limit)

public val Fragment.cbMaleLimit: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_male_limit)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.cbMaleLimit: CheckBox?
    inline get() = e<CheckBox>(this, R.id.cb_male_limit)

@Suppress("UNCHECKED_CAST")
public val Activity.cbOneMonthMore: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_one_month_more)

public val Fragment.cbOneMonthMore: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_one_month_more)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.cbOneMonthMore: CheckBox?
    inline get() = e<CheckBox>(this, R.id.cb_one_month_more)

@Suppress("UNCHECKED_CAST")
public val Activity.cbSingleRoom: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_single_room)

public val Fragment.cbSingleRoom: CheckBox?
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_single_room)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.cbSingleRoom: CheckBox?
    inline get() = e<CheckBox>(this, R.id.cb_single_room)

@Suppress("UNCHECKED_CAST")
public val Activity.subwayRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.subway_rl)

public val Fragment.subwayRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.subway_rl)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.subwayRl: RelativeLayout?
    inline get() = e<RelativeLayout>(this, R.id.subway_rl)

@Suppress("UNCHECKED_CAST")
public val Activity.topicFilterRentRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_rent_rl)

public val Fragment.topicFilterRentRl: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.topic_filter_rent_rl)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.topicFilterRentRl: RelativeLayout?
    inline get() = e<RelativeLayout>(this, R.id.topic_filter_rent_rl)

/**
 * The property name and the resource id are spelled differently: all three forms resolve
 * R.id.btn_filter_cofirm. If the id is renamed in the layout, all three references here must
 * change with it.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.btnFilterConfirm: Button?
    inline get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.btn_filter_cofirm)

public val Fragment.btnFilterConfirm: Button?
    inline get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.btn_filter_cofirm)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.btnFilterConfirm: Button?
    inline get() = e<Button>(this, R.id.btn_filter_cofirm)

@Suppress("UNCHECKED_CAST")
public val Activity.tvRentRange: TextView?
    inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_rent_range)

public val Fragment.tvRentRange: TextView?
    inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_rent_range)

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.tvRentRange: TextView?
    inline get() = e<TextView>(this, R.id.tv_rent_range)

/**
 * subwayTv and subwayRl use ids without the topic_filter_ prefix that most row ids here carry.
 * Lookups go by the exact id, so search for these names as written.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.subwayTv: TextView?
    inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.subway_tv)

public val Fragment.subwayTv: TextView?
    inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.subway_tv)

/**
 * Like the other AndroidExtensionsBase forms, this one has no cast and keeps the UNCHECKED_CAST
 * suppression. It shares R.id.subway_tv with the Activity and Fragment forms above, so changing
 * the id means editing all three.
 */
@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.subwayTv: TextView?
    inline get() = e<TextView>(this, R.id.subway_tv)
