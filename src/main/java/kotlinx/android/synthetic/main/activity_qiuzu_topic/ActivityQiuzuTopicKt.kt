/*
 * Exposes the views of one layout as typed, nullable extension properties. Each of the twenty ids
 * is declared three times: on Activity, on androidx Fragment, and on AndroidExtensionsBase. The
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and then make the
 * same call as the third form: e with the receiver and the id. The result is then cast to the
 * declared widget type. A null result stays null, and a view of another type throws
 * ClassCastException. Nothing is stored in this file, so each property read repeats the call to e.
 */
@file:JvmName("ActivityQiuzuTopicKt")

package kotlinx.android.synthetic.main.activity_qiuzu_topic

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * The receiver cast is unchecked. An Activity or Fragment that is not also an
 * AndroidExtensionsBase throws ClassCastException on the first read of any property here, before
 * any lookup is made. A View extension named tool_bar is also declared in another package, so the
 * import a caller uses decides which of the two it gets. When adding or renaming an id, keep its
 * Activity, Fragment and AndroidExtensionsBase forms in step, because all three resolve through
 * the same e call.
 */
public val Activity.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar?

public val Fragment.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar?

public val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = e(this, R.id.tool_bar) as SimpleToolbar?

public val Activity.tv_checkin_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_checkin_date) as TextView?

public val Fragment.tv_checkin_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_checkin_date) as TextView?

public val AndroidExtensionsBase.tv_checkin_date: TextView?
    get() = e(this, R.id.tv_checkin_date) as TextView?

public val Activity.checkin_date_rl: RelativeLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.checkin_date_rl) as RelativeLayout?

public val Fragment.checkin_date_rl: RelativeLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.checkin_date_rl) as RelativeLayout?

public val AndroidExtensionsBase.checkin_date_rl: RelativeLayout?
    get() = e(this, R.id.checkin_date_rl) as RelativeLayout?

public val Activity.roommate_request_rl: RelativeLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.roommate_request_rl) as RelativeLayout?

public val Fragment.roommate_request_rl: RelativeLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.roommate_request_rl) as RelativeLayout?

public val AndroidExtensionsBase.roommate_request_rl: RelativeLayout?
    get() = e(this, R.id.roommate_request_rl) as RelativeLayout?

public val Activity.tv_roommate_request: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_roommate_request) as TextView?

public val Activity.mine_labels_ll: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.mine_labels_ll) as LinearLayout?

public val Activity.btn_publish_topic: Button?
    get() = (this as AndroidExtensionsBase).e(this, R.id.btn_publish_topic) as Button?

public val Fragment.tv_roommate_request: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_roommate_request) as TextView?

public val Fragment.mine_labels_ll: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.mine_labels_ll) as LinearLayout?

public val Fragment.btn_publish_topic: Button?
    get() = (this as AndroidExtensionsBase).e(this, R.id.btn_publish_topic) as Button?

public val AndroidExtensionsBase.tv_roommate_request: TextView?
    get() = e(this, R.id.tv_roommate_request) as TextView?

public val AndroidExtensionsBase.mine_labels_ll: LinearLayout?
    get() = e(this, R.id.mine_labels_ll) as LinearLayout?

public val AndroidExtensionsBase.btn_publish_topic: Button?
    get() = e(this, R.id.btn_publish_topic) as Button?

public val Activity.topic_mine_label_rl: RelativeLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.topic_mine_label_rl) as RelativeLayout?

public val Activity.mRecyclerView: RecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.mRecyclerView) as RecyclerView?

public val Fragment.topic_mine_label_rl: RelativeLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.topic_mine_label_rl) as RelativeLayout?

public val Fragment.mRecyclerView: RecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.mRecyclerView) as RecyclerView?

public val AndroidExtensionsBase.topic_mine_label_rl: RelativeLayout?
    get() = e(this, R.id.topic_mine_label_rl) as RelativeLayout?

public val AndroidExtensionsBase.mRecyclerView: RecyclerView?
    get() = e(this, R.id.mRecyclerView) as RecyclerView?

public val Activity.tv_topic_mine_label: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_mine_label) as TextView?

public val Activity.tv_topic_pos: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_pos) as TextView?

public val Fragment.tv_topic_mine_label: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_mine_label) as TextView?

public val Fragment.tv_topic_pos: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_pos) as TextView?

public val AndroidExtensionsBase.tv_topic_mine_label: TextView?
    get() = e(this, R.id.tv_topic_mine_label) as TextView?

public val AndroidExtensionsBase.tv_topic_pos: TextView?
    get() = e(this, R.id.tv_topic_pos) as TextView?

public val Activity.tv_checkin_date_desc: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_checkin_date_desc) as TextView?

public val Activity.topic_pos_rl: RelativeLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.topic_pos_rl) as RelativeLayout?

public val Activity.tv_topic_pos_desc: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_pos_desc) as TextView?

public val Fragment.tv_checkin_date_desc: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_checkin_date_desc) as TextView?

public val Fragment.topic_pos_rl: RelativeLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.topic_pos_rl) as RelativeLayout?

public val Fragment.tv_topic_pos_desc: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_pos_desc) as TextView?

public val AndroidExtensionsBase.tv_checkin_date_desc: TextView?
    get() = e(this, R.id.tv_checkin_date_desc) as TextView?

public val AndroidExtensionsBase.topic_pos_rl: RelativeLayout?
    get() = e(this, R.id.topic_pos_rl) as RelativeLayout?

public val AndroidExtensionsBase.tv_topic_pos_desc: TextView?
    get() = e(this, R.id.tv_topic_pos_desc) as TextView?

public val Activity.tv_rent: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rent) as TextView?

public val Activity.et_rent: EditText?
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_rent) as EditText?

public val Activity.et_topic_content: EditText?
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_topic_content) as EditText?

public val Activity.rb_posted_all: RadioButton?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rb_posted_all) as RadioButton?

public val Activity.rb_posted_nan: RadioButton?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rb_posted_nan) as RadioButton?

public val Activity.rb_posted_nv: RadioButton?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rb_posted_nv) as RadioButton?

public val Fragment.tv_rent: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rent) as TextView?

public val Fragment.et_rent: EditText?
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_rent) as EditText?

public val Fragment.et_topic_content: EditText?
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_topic_content) as EditText?

public val Fragment.rb_posted_all: RadioButton?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rb_posted_all) as RadioButton?

public val Fragment.rb_posted_nan: RadioButton?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rb_posted_nan) as RadioButton?

public val Fragment.rb_posted_nv: RadioButton?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rb_posted_nv) as RadioButton?

public val AndroidExtensionsBase.tv_rent: TextView?
    get() = e(this, R.id.tv_rent) as TextView?

public val AndroidExtensionsBase.et_rent: EditText?
    get() = e(this, R.id.et_rent) as EditText?

public val AndroidExtensionsBase.et_topic_content: EditText?
    get() = e(this, R.id.et_topic_content) as EditText?

public val AndroidExtensionsBase.rb_posted_all: RadioButton?
    get() = e(this, R.id.rb_posted_all) as RadioButton?

public val AndroidExtensionsBase.rb_posted_nan: RadioButton?
    get() = e(this, R.id.rb_posted_nan) as RadioButton?

public val AndroidExtensionsBase.rb_posted_nv: RadioButton?
    get() = e(this, R.id.rb_posted_nv) as RadioButton?
