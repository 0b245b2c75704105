/*
 * View-scoped accessors for the same topic subject ids, suited to a view with no Activity or
 * Fragment around it, such as a RecyclerView row. Each read calls findViewById on the receiver,
 * which searches that view and its descendants, and keeps no cached result.
 */
package kotlinx.android.synthetic.main.item_topic_subject.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.findmatemodule.R

val View.cl_reply_content
    get() = findViewById<ConstraintLayout>(R.id.cl_reply_content)

val View.iv_header
    get() = findViewById<ImageView>(R.id.iv_header)

val View.rv_topic_comment
    get() = findViewById<RecyclerView>(R.id.rv_topic_comment)

val View.rv_topic_photo
    get() = findViewById<RecyclerView>(R.id.rv_topic_photo)

val View.tv_comments_num
    get() = findViewById<BltTextView>(R.id.tv_comments_num)

val View.tv_conent
    get() = findViewById<TextView>(R.id.tv_conent)

val View.tv_create_time
    get() = findViewById<TextView>(R.id.tv_create_time)

val View.tv_nick_name
    get() = findViewById<TextView>(R.id.tv_nick_name)

val View.tv_reply_nums
    get() = findViewById<BltTextView>(R.id.tv_reply_nums)

/**
 * Returns null when the receiver's subtree lacks this id, and because the result is
 * platform-typed, that null only fails later, where the value is used.
 */
val View.tv_upvote_num
    get() = findViewById<CheckedTextView>(R.id.tv_upvote_num)
