/*
 * Exposes views of the topic comment detail layout as typed, read-only extension properties on
 * Fragment and on AndroidExtensionsBase. Each view gets a pair of getters: both pass a base object
 * and an R.id constant to e and cast what comes back to the declared widget type. The Fragment
 * getter first casts the fragment itself to AndroidExtensionsBase, so it needs the fragment to
 * implement that interface. The file keeps no state, and every property read calls e again.
 */
package kotlinx.android.synthetic.main.activity_topic_comment_detail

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


public val Fragment.ll_topic_action: LinearLayout
    get() {
        // If the fragment does not implement AndroidExtensionsBase, this cast throws
        // ClassCastException on first access, and there is no other lookup path.
        val base = this as AndroidExtensionsBase
        // The same object is both receiver and first argument, so this call matches the one in the
        // AndroidExtensionsBase getter below.
        return base.e(base, R.id.ll_topic_action) as LinearLayout
    }

/**
 * Here the receiver already is AndroidExtensionsBase, so only the result needs a cast.
 */
public val AndroidExtensionsBase.ll_topic_action: LinearLayout
    get() = e(this, R.id.ll_topic_action) as LinearLayout


public val Fragment.rv_comment_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        // A view of another class under this id makes the cast throw ClassCastException when the
        // property is read, not when the code compiles.
        return base.e(base, R.id.rv_comment_list) as RecyclerView
    }

public val AndroidExtensionsBase.rv_comment_list: RecyclerView
    get() = e(this, R.id.rv_comment_list) as RecyclerView


public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        // SimpleToolbar comes from the component module, and the view under tool_bar must be that
        // class or a subclass of it.
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar


public val Fragment.top_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        // There is no result cast, because the declared type is View, so any widget carrying
        // top_divider is accepted.
        return base.e(base, R.id.top_divider)
    }

public val AndroidExtensionsBase.top_divider: View
    get() = e(this, R.id.top_divider)


public val Fragment.topic_detail_container: NestedScrollView
    get() {
        val base = this as AndroidExtensionsBase
        // If e gives null here, casting to the non-null NestedScrollView type throws
        // NullPointerException instead of returning null.
        return base.e(base, R.id.topic_detail_container) as NestedScrollView
    }

public val AndroidExtensionsBase.topic_detail_container: NestedScrollView
    get() = e(this, R.id.topic_detail_container) as NestedScrollView


public val Fragment.tv_comments_num: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        // BltTextView is another component-module class, and it follows the same cast rule as the
        // toolbar.
        return base.e(base, R.id.tv_comments_num) as BltTextView
    }

public val AndroidExtensionsBase.tv_comments_num: BltTextView
    get() = e(this, R.id.tv_comments_num) as BltTextView


public val Fragment.tv_conent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // The property name matches R.id.tv_conent, so renaming the id in the layout breaks
        // compilation until both are changed.
        return base.e(base, R.id.tv_conent) as TextView
    }

public val AndroidExtensionsBase.tv_conent: TextView
    get() = e(this, R.id.tv_conent) as TextView


public val Fragment.tv_current_photo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_current_photo) as TextView
    }

public val AndroidExtensionsBase.tv_current_photo: TextView
    get() = e(this, R.id.tv_current_photo) as TextView


public val Fragment.tv_nick_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_nick_name) as TextView
    }

public val AndroidExtensionsBase.tv_nick_name: TextView
    get() = e(this, R.id.tv_nick_name) as TextView


public val Fragment.btn_reply: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_reply) as Button
    }

/**
 * The Fragment and base getters for each view must use the same id, or the two receivers would
 * return different views.
 */
public val AndroidExtensionsBase.btn_reply: Button
    get() = e(this, R.id.btn_reply) as Button


public val Fragment.tv_upvote_num: CheckedTextView
    get() {
        val base = this as AndroidExtensionsBase
        // The declared type is CheckedTextView, so a plain TextView under this id would fail the
        // cast.
        return base.e(base, R.id.tv_upvote_num) as CheckedTextView
    }

public val AndroidExtensionsBase.tv_upvote_num: CheckedTextView
    get() = e(this, R.id.tv_upvote_num) as CheckedTextView


public val Fragment.divider: View
    get() {
        val base = this as AndroidExtensionsBase
        // Like top_divider, this is returned as a View without a cast.
        return base.e(base, R.id.divider)
    }

public val AndroidExtensionsBase.divider: View
    get() = e(this, R.id.divider)


public val Fragment.vp_topic_photo: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        // This is the androidx ViewPager; a ViewPager2 under this id would fail the cast because
        // the two classes are unrelated.
        return base.e(base, R.id.vp_topic_photo) as ViewPager
    }

public val AndroidExtensionsBase.vp_topic_photo: ViewPager
    get() = e(this, R.id.vp_topic_photo) as ViewPager


public val Fragment.et_reply: EditText
    get() {
        val base = this as AndroidExtensionsBase
        // The result is returned as an EditText, so callers can edit its text without another
        // cast.
        return base.e(base, R.id.et_reply) as EditText
    }

public val AndroidExtensionsBase.et_reply: EditText
    get() = e(this, R.id.et_reply) as EditText


public val Fragment.header_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        // This is the third getter that returns a View without a result cast.
        return base.e(base, R.id.header_divider)
    }

public val AndroidExtensionsBase.header_divider: View
    get() = e(this, R.id.header_divider)


public val Fragment.iv_header: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // Each of these three image getters casts to ImageView, so an ImageView subclass in the
        // layout also passes.
        return base.e(base, R.id.iv_header) as ImageView
    }

public val AndroidExtensionsBase.iv_header: ImageView
    get() = e(this, R.id.iv_header) as ImageView


public val Fragment.iv_private_chat: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_private_chat) as ImageView
    }

public val AndroidExtensionsBase.iv_private_chat: ImageView
    get() = e(this, R.id.iv_private_chat) as ImageView


public val Fragment.iv_show_pic: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_show_pic) as ImageView
    }

public val AndroidExtensionsBase.iv_show_pic: ImageView
    get() = e(this, R.id.iv_show_pic) as ImageView


public val Fragment.ll_photo_indicator: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        // The view is cast to LinearLayout, and a LinearLayout subclass in the layout passes as
        // well.
        return base.e(base, R.id.ll_photo_indicator) as LinearLayout
    }

public val AndroidExtensionsBase.ll_photo_indicator: LinearLayout
    get() = e(this, R.id.ll_photo_indicator) as LinearLayout


public val Fragment.ll_reply_layout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_reply_layout) as LinearLayout
    }

/**
 * This is the last pair of getters, and it follows the same pattern as every pair above.
 */
public val AndroidExtensionsBase.ll_reply_layout: LinearLayout
    get() = e(this, R.id.ll_reply_layout) as LinearLayout
