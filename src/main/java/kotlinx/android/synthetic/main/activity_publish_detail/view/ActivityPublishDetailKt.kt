/*
 * Exposes child views of a publish-detail layout as nullable extension properties on any View,
 * typed by widget. Each getter calls findViewById with an id from the findmatemodule R class on
 * every access and searches the receiver and its descendants. Nothing is cached between calls, and
 * a receiver whose subtree lacks the id yields null.
 */
package kotlinx.android.synthetic.main.activity_publish_detail.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.view.DragLayout

/**
 * findViewById takes its element type from the declared property type, and every property below
 * follows this same pattern.
 */
public val View.action_call: ImageView?
    get() = findViewById(R.id.action_call)

public val View.btn_reply: Button?
    get() = findViewById(R.id.btn_reply)

public val View.edit_rl: FrameLayout?
    get() = findViewById(R.id.edit_rl)

public val View.et_reply: EditText?
    get() = findViewById(R.id.et_reply)

public val View.flContent: FrameLayout?
    get() = findViewById(R.id.flContent)

public val View.liuyan_rl: FrameLayout?
    get() = findViewById(R.id.liuyan_rl)

public val View.ll_my_layout: LinearLayout?
    get() = findViewById(R.id.ll_my_layout)

public val View.ll_other_layout: LinearLayout?
    get() = findViewById(R.id.ll_other_layout)

public val View.reply_layout: LinearLayout?
    get() = findViewById(R.id.reply_layout)

public val View.tool_bar: SimpleToolbar?
    get() = findViewById(R.id.tool_bar)

public val View.topic_comment_list: ListView?
    get() = findViewById(R.id.topic_comment_list)

public val View.topic_detail_container: DragLayout?
    get() = findViewById(R.id.topic_detail_container)

/**
 * Custom views such as BltRefreshLayout and DragLayout come back through the same lookup, so
 * callers must check for null before use.
 */
public val View.topic_detail_refresh_layout: BltRefreshLayout?
    get() = findViewById(R.id.topic_detail_refresh_layout)

public val View.tv_free_recommend: TextView?
    get() = findViewById(R.id.tv_free_recommend)

public val View.tv_set_top: TextView?
    get() = findViewById(R.id.tv_set_top)
