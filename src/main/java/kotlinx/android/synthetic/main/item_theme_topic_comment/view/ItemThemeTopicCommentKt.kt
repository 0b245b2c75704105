/*
 * Exposes the views of one comment-reply item layout as nullable View extension properties. Each
 * getter runs findViewById on its receiver and the views below it, so it returns null when no view
 * has that id.
 */
package kotlinx.android.synthetic.main.item_theme_topic_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.findmatemodule.R

val View.iv_reply_header: ImageView?
    get() = findViewById<ImageView>(R.id.iv_reply_header)

val View.tv_reply_content: TextView?
    get() = findViewById<TextView>(R.id.tv_reply_content)

val View.tv_reply_nick_name: TextView?
    get() = findViewById<TextView>(R.id.tv_reply_nick_name)

val View.tv_reply_time: TextView?
    get() = findViewById<TextView>(R.id.tv_reply_time)
