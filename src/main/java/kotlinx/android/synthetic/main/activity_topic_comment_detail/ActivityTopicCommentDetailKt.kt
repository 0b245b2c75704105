package kotlinx.android.synthetic.main.activity_topic_comment_detail

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// which caches the looked-up views.

public val Activity.ll_topic_action: LinearLayout
    get() {
        // This throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase. No view lookup is attempted in that case.
        val base = this as AndroidExtensionsBase
        // The cast has no fallback. If the view under R.id.ll_topic_action is a different type, or
        // if e returns null, this getter throws instead of returning null. Every typed getter in
        // this file follows the same rule, so the layout must declare each id with the type named
        // here or a subclass of it.
        return base.e(base, R.id.ll_topic_action) as LinearLayout
    }

public val Fragment.ll_topic_action: LinearLayout
    get() {
        // The cast is applied to the Fragment itself, not to its host Activity. The Fragment class
        // must implement AndroidExtensionsBase on its own.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_topic_action) as LinearLayout
    }

/**
 * This variant serves receivers already typed as AndroidExtensionsBase, so only the view-type cast
 * can fail.
 */
public val AndroidExtensionsBase.ll_topic_action: LinearLayout
    get() = e(this, R.id.ll_topic_action) as LinearLayout

public val Activity.rv_comment_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_comment_list) as RecyclerView
    }

public val Fragment.rv_comment_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_comment_list) as RecyclerView
    }

public val AndroidExtensionsBase.rv_comment_list: RecyclerView
    get() = e(this, R.id.rv_comment_list) as RecyclerView

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

public val Activity.top_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        // There is no cast here, so any View type declared under R.id.top_divider is accepted.
        return base.e(base, R.id.top_divider)
    }

public val Fragment.top_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.top_divider)
    }

public val AndroidExtensionsBase.top_divider: View
    get() = e(this, R.id.top_divider)

public val Activity.topic_detail_container: NestedScrollView
    get() {
        val base = this as AndroidExtensionsBase
        // The layout must declare topic_detail_container as the androidx NestedScrollView. A plain
        // ScrollView under this id fails the cast.
        return base.e(base, R.id.topic_detail_container) as NestedScrollView
    }

public val Fragment.topic_detail_container: NestedScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.topic_detail_container) as NestedScrollView
    }

public val AndroidExtensionsBase.topic_detail_container: NestedScrollView
    get() = e(this, R.id.topic_detail_container) as NestedScrollView

public val Activity.tv_comments_num: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        // The layout must declare tv_comments_num as a BltTextView or a subclass of it. A plain
        // TextView under this id fails the cast.
        return base.e(base, R.id.tv_comments_num) as BltTextView
    }

public val Fragment.tv_comments_num: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_comments_num) as BltTextView
    }

public val AndroidExtensionsBase.tv_comments_num: BltTextView
    get() = e(this, R.id.tv_comments_num) as BltTextView

public val Activity.tv_conent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // The property name mirrors the resource id tv_conent. Renaming the id in the layout
        // breaks the reference to R.id.tv_conent in all three getters.
        return base.e(base, R.id.tv_conent) as TextView
    }

public val Fragment.tv_conent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_conent) as TextView
    }

public val AndroidExtensionsBase.tv_conent: TextView
    get() = e(this, R.id.tv_conent) as TextView

public val Activity.tv_current_photo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_current_photo) as TextView
    }

public val Fragment.tv_current_photo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_current_photo) as TextView
    }

public val AndroidExtensionsBase.tv_current_photo: TextView
    get() = e(this, R.id.tv_current_photo) as TextView

public val Activity.tv_nick_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_nick_name) as TextView
    }

public val Fragment.tv_nick_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_nick_name) as TextView
    }

public val AndroidExtensionsBase.tv_nick_name: TextView
    get() = e(this, R.id.tv_nick_name) as TextView

public val Activity.btn_reply: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_reply) as Button
    }

public val Fragment.btn_reply: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_reply) as Button
    }

public val AndroidExtensionsBase.btn_reply: Button
    get() = e(this, R.id.btn_reply) as Button

public val Activity.tv_upvote_num: CheckedTextView
    get() {
        val base = this as AndroidExtensionsBase
        // The layout must declare tv_upvote_num as a CheckedTextView. A plain TextView under this
        // id fails the cast.
        return base.e(base, R.id.tv_upvote_num) as CheckedTextView
    }

public val Fragment.tv_upvote_num: CheckedTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_upvote_num) as CheckedTextView
    }

public val AndroidExtensionsBase.tv_upvote_num: CheckedTextView
    get() = e(this, R.id.tv_upvote_num) as CheckedTextView

public val Activity.divider: View
    get() {
        val base = this as AndroidExtensionsBase
        // The getters for divider, header_divider and top_divider all return an uncast View.
        // Changing their declared type in the layout does not affect these getters.
        return base.e(base, R.id.divider)
    }

public val Fragment.divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider)
    }

public val AndroidExtensionsBase.divider: View
    get() = e(this, R.id.divider)

public val Activity.vp_topic_photo: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        // The layout must declare vp_topic_photo as an androidx ViewPager. A ViewPager2 or another
        // pager class under this id fails the cast.
        return base.e(base, R.id.vp_topic_photo) as ViewPager
    }

public val Fragment.vp_topic_photo: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.vp_topic_photo) as ViewPager
    }

public val AndroidExtensionsBase.vp_topic_photo: ViewPager
    get() = e(this, R.id.vp_topic_photo) as ViewPager

public val Activity.et_reply: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_reply) as EditText
    }

public val Fragment.et_reply: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_reply) as EditText
    }

public val AndroidExtensionsBase.et_reply: EditText
    get() = e(this, R.id.et_reply) as EditText

public val Activity.header_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.header_divider)
    }

public val Fragment.header_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.header_divider)
    }

public val AndroidExtensionsBase.header_divider: View
    get() = e(this, R.id.header_divider)

public val Activity.iv_header: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_header) as ImageView
    }

public val Fragment.iv_header: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_header) as ImageView
    }

public val AndroidExtensionsBase.iv_header: ImageView
    get() = e(this, R.id.iv_header) as ImageView

public val Activity.iv_private_chat: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_private_chat) as ImageView
    }

public val Fragment.iv_private_chat: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_private_chat) as ImageView
    }

public val AndroidExtensionsBase.iv_private_chat: ImageView
    get() = e(this, R.id.iv_private_chat) as ImageView

public val Activity.iv_show_pic: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_show_pic) as ImageView
    }

public val Fragment.iv_show_pic: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_show_pic) as ImageView
    }

public val AndroidExtensionsBase.iv_show_pic: ImageView
    get() = e(this, R.id.iv_show_pic) as ImageView

public val Activity.ll_photo_indicator: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_photo_indicator) as LinearLayout
    }

public val Fragment.ll_photo_indicator: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_photo_indicator) as LinearLayout
    }

public val AndroidExtensionsBase.ll_photo_indicator: LinearLayout
    get() = e(this, R.id.ll_photo_indicator) as LinearLayout

public val Activity.ll_reply_layout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_reply_layout) as LinearLayout
    }

public val Fragment.ll_reply_layout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_reply_layout) as LinearLayout
    }

public val AndroidExtensionsBase.ll_reply_layout: LinearLayout
    get() = e(this, R.id.ll_reply_layout) as LinearLayout
