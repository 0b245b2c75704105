/*
 * Gives any View typed access to widgets of a layout through extension properties, each resolving
 * one id from findmatemodule's R. Every getter calls findViewById on its receiver at each read.
 * That search covers only the receiver and its descendants and keeps no cache. So the receiver
 * must be the inflated root or another ancestor of the widget, and a property read in a loop
 * repeats the search each time.
 */
package kotlinx.android.synthetic.main.activity_qiuzu_topic.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R


/**
 * findViewById takes its type parameter from the declared property type, so the layout must hold a
 * Button under this id.
 */
public val View.btn_publish_topic: Button
    get() = findViewById(R.id.btn_publish_topic)


public val View.checkin_date_rl: RelativeLayout
    get() = findViewById(R.id.checkin_date_rl)


public val View.et_rent: EditText
    get() = findViewById(R.id.et_rent)


public val View.et_topic_content: EditText
    get() = findViewById(R.id.et_topic_content)


public val View.mRecyclerView: RecyclerView
    get() = findViewById(R.id.mRecyclerView)


public val View.mine_labels_ll: LinearLayout
    get() = findViewById(R.id.mine_labels_ll)


/**
 * The three radio buttons are looked up one by one; nothing here groups them or keeps their
 * checked states in step.
 */
public val View.rb_posted_all: RadioButton
    get() = findViewById(R.id.rb_posted_all)


public val View.rb_posted_nan: RadioButton
    get() = findViewById(R.id.rb_posted_nan)


public val View.rb_posted_nv: RadioButton
    get() = findViewById(R.id.rb_posted_nv)


public val View.roommate_request_rl: RelativeLayout
    get() = findViewById(R.id.roommate_request_rl)


public val View.tool_bar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)


public val View.topic_mine_label_rl: RelativeLayout
    get() = findViewById(R.id.topic_mine_label_rl)


public val View.topic_pos_rl: RelativeLayout
    get() = findViewById(R.id.topic_pos_rl)


public val View.tv_checkin_date: TextView
    get() = findViewById(R.id.tv_checkin_date)


public val View.tv_checkin_date_desc: TextView
    get() = findViewById(R.id.tv_checkin_date_desc)


public val View.tv_rent: TextView
    get() = findViewById(R.id.tv_rent)


public val View.tv_roommate_request: TextView
    get() = findViewById(R.id.tv_roommate_request)


public val View.tv_topic_mine_label: TextView
    get() = findViewById(R.id.tv_topic_mine_label)


public val View.tv_topic_pos: TextView
    get() = findViewById(R.id.tv_topic_pos)


public val View.tv_topic_pos_desc: TextView
    get() = findViewById(R.id.tv_topic_pos_desc)
