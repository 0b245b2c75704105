/*
 * Typed shortcuts for the views of the topic filter layout, available on any View that contains
 * them. Each property calls findViewById every time it is read. That searches the receiver and its
 * descendants and keeps no cached result, so reading a property again repeats the search.
 */
package kotlinx.android.synthetic.main.activity_topic_filter.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * Yields null when no view in the receiver's subtree has this id, for example when read on a view
 * outside the inflated filter layout.
 */
val View.tv_rent_range
  get() = findViewById<TextView>(R.id.tv_rent_range)

val View.tv_work_place
  get() = findViewById<TextView>(R.id.tv_work_place)

val View.btn_filter_cofirm
  get() = findViewById<Button>(R.id.btn_filter_cofirm)

val View.cb_single_room
  get() = findViewById<CheckBox>(R.id.cb_single_room)

val View.subway_tv
  get() = findViewById<TextView>(R.id.subway_tv)

val View.subway_rl
  get() = findViewById<RelativeLayout>(R.id.subway_rl)

val View.topic_filter_sex_rl
  get() = findViewById<RelativeLayout>(R.id.topic_filter_sex_rl)

val View.topic_filter_rent_rl
  get() = findViewById<RelativeLayout>(R.id.topic_filter_rent_rl)

val View.topic_filter_type_rl
  get() = findViewById<RelativeLayout>(R.id.topic_filter_type_rl)

val View.topic_filter_position_rl
  get() = findViewById<RelativeLayout>(R.id.topic_filter_position_rl)

/**
 * Unlike the other properties, this one resolves to the module's own SimpleToolbar class rather
 * than a platform widget.
 */
val View.tool_bar
  get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.topic_filter_room_type_rl
  get() = findViewById<RelativeLayout>(R.id.topic_filter_room_type_rl)

val View.cb_near_live
  get() = findViewById<CheckBox>(R.id.cb_near_live)

val View.cb_zhuanzu
  get() = findViewById<CheckBox>(R.id.cb_zhuanzu)

val View.cb_one_month_more
  get() = findViewById<CheckBox>(R.id.cb_one_month_more)

val View.cb_bed
  get() = findViewById<CheckBox>(R.id.cb_bed)

val View.cb_find_house
  get() = findViewById<CheckBox>(R.id.cb_find_house)

val View.topic_filter_time_rl
  get() = findViewById<RelativeLayout>(R.id.topic_filter_time_rl)

val View.cb_find_mate
  get() = findViewById<CheckBox>(R.id.cb_find_mate)

/**
 * The male and female limit checkboxes are separate views, each looked up on its own; nothing here
 * keeps them mutually exclusive.
 */
val View.cb_male_limit
  get() = findViewById<CheckBox>(R.id.cb_male_limit)

val View.cb_female_limit
  get() = findViewById<CheckBox>(R.id.cb_female_limit)
