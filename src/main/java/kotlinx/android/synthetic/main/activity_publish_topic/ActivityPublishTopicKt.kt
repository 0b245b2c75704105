/*
 * Exposes each view of the publish-topic layout as a typed extension property on Activity,
 * Fragment and AndroidExtensionsBase, so callers can write `tool_bar` instead of looking the view
 * up by id. Every getter follows the same path: it gets an AndroidExtensionsBase from the
 * receiver, calls its e with the receiver and an id from this module's R class, and casts the
 * result to the widget type. Each of the nineteen ids has all three receiver forms. The getters
 * share no state and may be read in any order. They have no backing field, so every read calls e
 * again.
 */
package kotlinx.android.synthetic.main.activity_publish_topic

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * The receiver cast is a precondition: an Activity that does not implement AndroidExtensionsBase
 * makes this getter throw ClassCastException before any lookup happens.
 */
public val Activity.mRecyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.mRecyclerView) as RecyclerView

/**
 * Same path as the Activity form. A Fragment receiver must also implement AndroidExtensionsBase,
 * or the first cast throws.
 */
public val Fragment.mRecyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.mRecyclerView) as RecyclerView

/**
 * The trailing cast checks the result's runtime type. If the view under this id is not a
 * LinearLayout, the getter throws ClassCastException rather than returning null.
 */
public val Activity.mine_labels_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.mine_labels_ll) as LinearLayout

public val Fragment.mine_labels_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.mine_labels_ll) as LinearLayout

/**
 * The declared type is non-null, so a null result from e fails the `as RelativeLayout` cast with
 * NullPointerException. Callers get either a view or an exception.
 */
public val Activity.roommate_info_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.roommate_info_rl) as RelativeLayout

public val Fragment.roommate_info_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.roommate_info_rl) as RelativeLayout

/**
 * SimpleToolbar comes from the component module, while the id comes from this module's R. Both
 * must agree, or the cast fails at runtime.
 */
public val Activity.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

public val Fragment.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

public val Activity.topic_mine_label_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.topic_mine_label_rl) as RelativeLayout

public val Fragment.topic_mine_label_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.topic_mine_label_rl) as RelativeLayout

public val Activity.topic_pos_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.topic_pos_rl) as RelativeLayout

public val Fragment.topic_pos_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.topic_pos_rl) as RelativeLayout

/**
 * Only the id and the target type vary between getters. Adding a view means copying all three
 * receiver forms with matching id and type.
 */
public val Activity.topic_verify_material_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.topic_verify_material_rl) as RelativeLayout

public val Fragment.topic_verify_material_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.topic_verify_material_rl) as RelativeLayout

public val Activity.tv_topic_mine_label: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_mine_label) as TextView

public val Fragment.tv_topic_mine_label: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_mine_label) as TextView

/**
 * Declarations for different ids are interleaved here. Top-level properties have no initialisation
 * order, so moving them changes nothing.
 */
public val Activity.tv_topic_pos: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_pos) as TextView

public val Activity.btn_publish_topic: Button
  get() = (this as AndroidExtensionsBase).e(this, R.id.btn_publish_topic) as Button

public val Fragment.tv_topic_pos: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_pos) as TextView

public val Fragment.btn_publish_topic: Button
  get() = (this as AndroidExtensionsBase).e(this, R.id.btn_publish_topic) as Button

public val Activity.tv_topic_pos_desc: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_pos_desc) as TextView

/**
 * The getter returns the EditText itself, not its text. Turning the entered count into a number is
 * left to the caller.
 */
public val Activity.et_bathroom_num: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_bathroom_num) as EditText

public val Fragment.tv_topic_pos_desc: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_pos_desc) as TextView

public val Fragment.et_bathroom_num: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_bathroom_num) as EditText

public val Activity.et_bedroom_num: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_bedroom_num) as EditText

public val Fragment.et_bedroom_num: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_bedroom_num) as EditText

public val Activity.et_livingroom_num: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_livingroom_num) as EditText

public val Fragment.et_livingroom_num: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_livingroom_num) as EditText

/**
 * Each read repeats the e call, so code that uses this view often can hold the returned EditText
 * in a local.
 */
public val Activity.et_topic_content: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_topic_content) as EditText

public val Fragment.et_topic_content: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_topic_content) as EditText

public val Activity.iv_topic_add_roommate: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_topic_add_roommate) as ImageView

public val Fragment.iv_topic_add_roommate: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_topic_add_roommate) as ImageView

public val Activity.iv_topic_publish_bed: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_topic_publish_bed) as ImageView

public val Fragment.iv_topic_publish_bed: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_topic_publish_bed) as ImageView

/**
 * NoScrollListView is cast like any platform widget. A plain ListView under this id would fail the
 * cast.
 */
public val Activity.lv_room_list: NoScrollListView
  get() = (this as AndroidExtensionsBase).e(this, R.id.lv_room_list) as NoScrollListView

public val Fragment.lv_room_list: NoScrollListView
  get() = (this as AndroidExtensionsBase).e(this, R.id.lv_room_list) as NoScrollListView

public val Activity.lv_roommate_list: NoScrollListView
  get() = (this as AndroidExtensionsBase).e(this, R.id.lv_roommate_list) as NoScrollListView

public val Fragment.lv_roommate_list: NoScrollListView
  get() = (this as AndroidExtensionsBase).e(this, R.id.lv_roommate_list) as NoScrollListView

/**
 * This receiver is already AndroidExtensionsBase, so there is no first cast and e is called
 * directly. Only the result cast can throw here.
 */
public val AndroidExtensionsBase.lv_roommate_list: NoScrollListView
  get() = e(this, R.id.lv_roommate_list) as NoScrollListView

/**
 * This is the AndroidExtensionsBase form of mRecyclerView. It uses the same id and type as the
 * Activity and Fragment forms, so all three can only throw on the result cast.
 */
public val AndroidExtensionsBase.mRecyclerView: RecyclerView
  get() = e(this, R.id.mRecyclerView) as RecyclerView

public val AndroidExtensionsBase.mine_labels_ll: LinearLayout
  get() = e(this, R.id.mine_labels_ll) as LinearLayout

public val AndroidExtensionsBase.roommate_info_rl: RelativeLayout
  get() = e(this, R.id.roommate_info_rl) as RelativeLayout

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
  get() = e(this, R.id.tool_bar) as SimpleToolbar

public val AndroidExtensionsBase.topic_mine_label_rl: RelativeLayout
  get() = e(this, R.id.topic_mine_label_rl) as RelativeLayout

public val AndroidExtensionsBase.topic_pos_rl: RelativeLayout
  get() = e(this, R.id.topic_pos_rl) as RelativeLayout

public val AndroidExtensionsBase.topic_verify_material_rl: RelativeLayout
  get() = e(this, R.id.topic_verify_material_rl) as RelativeLayout

public val AndroidExtensionsBase.tv_topic_mine_label: TextView
  get() = e(this, R.id.tv_topic_mine_label) as TextView

public val AndroidExtensionsBase.tv_topic_pos: TextView
  get() = e(this, R.id.tv_topic_pos) as TextView

/**
 * Matches the Activity and Fragment forms of btn_publish_topic. Changing the type in one form
 * without the others would give different results for the same id.
 */
public val AndroidExtensionsBase.btn_publish_topic: Button
  get() = e(this, R.id.btn_publish_topic) as Button

public val AndroidExtensionsBase.tv_topic_pos_desc: TextView
  get() = e(this, R.id.tv_topic_pos_desc) as TextView

public val AndroidExtensionsBase.et_bathroom_num: EditText
  get() = e(this, R.id.et_bathroom_num) as EditText

public val AndroidExtensionsBase.et_bedroom_num: EditText
  get() = e(this, R.id.et_bedroom_num) as EditText

public val AndroidExtensionsBase.et_livingroom_num: EditText
  get() = e(this, R.id.et_livingroom_num) as EditText

public val AndroidExtensionsBase.et_topic_content: EditText
  get() = e(this, R.id.et_topic_content) as EditText

public val AndroidExtensionsBase.iv_topic_add_roommate: ImageView
  get() = e(this, R.id.iv_topic_add_roommate) as ImageView

public val AndroidExtensionsBase.iv_topic_publish_bed: ImageView
  get() = e(this, R.id.iv_topic_publish_bed) as ImageView

/**
 * This is the last AndroidExtensionsBase getter. Together with the lines above it, it completes
 * the three receiver forms for lv_room_list.
 */
public val AndroidExtensionsBase.lv_room_list: NoScrollListView
  get() = e(this, R.id.lv_room_list) as NoScrollListView
