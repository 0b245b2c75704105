/*
 * Gives any View typed, nullable shortcut properties for the widgets of a topic comment detail
 * screen, each tied to one layout id from this module's R class. Every getter is inline and calls
 * findViewById on its receiver when read, so nothing is cached: each access repeats the search of
 * the receiver and its descendants, and yields null when no view with that id is found there. Call
 * them on the inflated root or on any ancestor of the wanted widget.
 */
package kotlinx.android.synthetic.main.activity_topic_comment_detail.view

import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

public val View.ivShowPic: ImageView?
    inline get() = findViewById<ImageView>(R.id.iv_show_pic)

public val View.tvUpvoteNum: CheckedTextView?
    inline get() = findViewById<CheckedTextView>(R.id.tv_upvote_num)

public val View.tvCurrentPhoto: TextView?
    inline get() = findViewById<TextView>(R.id.tv_current_photo)

public val View.vpTopicPhoto: ViewPager?
    inline get() = findViewById<ViewPager>(R.id.vp_topic_photo)

public val View.tvNickName: TextView?
    inline get() = findViewById<TextView>(R.id.tv_nick_name)

public val View.tvConent: TextView?
    inline get() = findViewById<TextView>(R.id.tv_conent)

/**
 * The result is typed as the component module's BltTextView, so the view that carries this id in
 * the layout has to be that class or a subclass of it.
 */
public val View.tvCommentsNum: BltTextView?
    inline get() = findViewById<BltTextView>(R.id.tv_comments_num)

public val View.topDivider: View?
    inline get() = findViewById<View>(R.id.top_divider)

public val View.headerDivider: View?
    inline get() = findViewById<View>(R.id.header_divider)

public val View.llPhotoIndicator: LinearLayout?
    inline get() = findViewById<LinearLayout>(R.id.ll_photo_indicator)

public val View.rvCommentList: RecyclerView?
    inline get() = findViewById<RecyclerView>(R.id.rv_comment_list)

public val View.topicDetailContainer: NestedScrollView?
    inline get() = findViewById<NestedScrollView>(R.id.topic_detail_container)

public val View.divider: View?
    inline get() = findViewById<View>(R.id.divider)

public val View.ivPrivateChat: ImageView?
    inline get() = findViewById<ImageView>(R.id.iv_private_chat)

public val View.llTopicAction: LinearLayout?
    inline get() = findViewById<LinearLayout>(R.id.ll_topic_action)

public val View.llReplyLayout: LinearLayout?
    inline get() = findViewById<LinearLayout>(R.id.ll_reply_layout)

/**
 * This name is also declared in the topic filter package, with Activity, Fragment and
 * AndroidExtensionsBase receivers. The import at a call site decides which one runs, and this one
 * needs a View receiver.
 */
public val View.toolBar: SimpleToolbar?
    inline get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.ivHeader: ImageView?
    inline get() = findViewById<ImageView>(R.id.iv_header)

public val View.btnReply: Button?
    inline get() = findViewById<Button>(R.id.btn_reply)

public val View.etReply: EditText?
    inline get() = findViewById<EditText>(R.id.et_reply)
