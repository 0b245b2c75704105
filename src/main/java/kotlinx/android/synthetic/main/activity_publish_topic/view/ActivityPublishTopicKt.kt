/*
 * Extension properties on View that find each widget of the topic-publishing layout by its R.id
 * and return it as its widget type, such as Button, EditText, NoScrollListView, RecyclerView or
 * SimpleToolbar. Each getter calls findViewById on the receiver on every read, so nothing is
 * cached and the search covers the receiver and its descendants.
 */
package kotlinx.android.synthetic.main.activity_publish_topic.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * The result is null when no view with this id sits under the receiver, for example when the
 * receiver was inflated from another layout.
 */
public val View.btn_publish_topic
    get() = findViewById<Button>(R.id.btn_publish_topic)
public val View.et_bathroom_num
    get() = findViewById<EditText>(R.id.et_bathroom_num)
public val View.et_bedroom_num
    get() = findViewById<EditText>(R.id.et_bedroom_num)
public val View.et_livingroom_num
    get() = findViewById<EditText>(R.id.et_livingroom_num)
public val View.et_topic_content
    get() = findViewById<EditText>(R.id.et_topic_content)
public val View.iv_topic_add_roommate
    get() = findViewById<ImageView>(R.id.iv_topic_add_roommate)
public val View.iv_topic_publish_bed
    get() = findViewById<ImageView>(R.id.iv_topic_publish_bed)
/**
 * The type argument is not checked against the layout, so if the view with this id is not a
 * NoScrollListView, reading the property fails with ClassCastException.
 */
public val View.lv_room_list
    get() = findViewById<NoScrollListView>(R.id.lv_room_list)
public val View.lv_roommate_list
    get() = findViewById<NoScrollListView>(R.id.lv_roommate_list)
public val View.mRecyclerView
    get() = findViewById<RecyclerView>(R.id.mRecyclerView)
public val View.mine_labels_ll
    get() = findViewById<LinearLayout>(R.id.mine_labels_ll)
public val View.roommate_info_rl
    get() = findViewById<RelativeLayout>(R.id.roommate_info_rl)
/**
 * The theme layout's view package declares tool_bar and et_topic_content with the same names and
 * ids, so importing both packages into one file makes those names ambiguous.
 */
public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
public val View.topic_mine_label_rl
    get() = findViewById<RelativeLayout>(R.id.topic_mine_label_rl)
public val View.topic_pos_rl
    get() = findViewById<RelativeLayout>(R.id.topic_pos_rl)
public val View.topic_verify_material_rl
    get() = findViewById<RelativeLayout>(R.id.topic_verify_material_rl)
public val View.tv_topic_mine_label
    get() = findViewById<TextView>(R.id.tv_topic_mine_label)
public val View.tv_topic_pos
    get() = findViewById<TextView>(R.id.tv_topic_pos)
public val View.tv_topic_pos_desc
    get() = findViewById<TextView>(R.id.tv_topic_pos_desc)
