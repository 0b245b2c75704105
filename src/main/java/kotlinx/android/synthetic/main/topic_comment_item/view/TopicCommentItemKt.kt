/*
 * Gives any View typed getters for the same nine topic comment item ids through findViewById, with
 * no AndroidExtensionsBase receiver needed. Each getter searches the view and its descendants on
 * every call.
 */
package kotlinx.android.synthetic.main.topic_comment_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.findmatemodule.R

/**
 * When no view in this subtree has the id, findViewById gives null and the nullable cast keeps it.
 * A view of another class under the id throws ClassCastException.
 */
public fun View.getComment_container_ll(): LinearLayout? =
        findViewById(R.id.comment_container_ll) as LinearLayout?

public fun View.getComment_header(): SimpleDraweeView? =
        findViewById(R.id.comment_header) as SimpleDraweeView?

public fun View.getEmpty_comment_rl(): RelativeLayout? =
        findViewById(R.id.empty_comment_rl) as RelativeLayout?

public fun View.getIv_empty_comment(): ImageView? =
        findViewById(R.id.iv_empty_comment) as ImageView?

public fun View.getIv_reply(): ImageView? =
        findViewById(R.id.iv_reply) as ImageView?

public fun View.getTv_comment_content(): TextView? =
        findViewById(R.id.tv_comment_content) as TextView?

public fun View.getTv_comment_date(): TextView? =
        findViewById(R.id.tv_comment_date) as TextView?

public fun View.getTv_comment_name(): TextView? =
        findViewById(R.id.tv_comment_name) as TextView?

public fun View.getIs_owner(): TextView? =
        findViewById(R.id.is_owner) as TextView?
