/*
 * Gives any View typed, read-only properties for the chat message row. Each getter searches the
 * receiver and its descendants for an id and returns the match as the declared class. No value is
 * stored, so every read repeats the search. Callers that read a property often, such as in a bind
 * step, can keep the result in a local.
 */
package kotlinx.android.synthetic.main.adapter_chat_message.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.daimajia.swipe.SwipeLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * Works on whichever View it is called on, so call it on the row root or an ancestor of these ids.
 * A View outside that tree gets no match.
 */
public val View.cl_chat_message
    get() = findViewById<ConstraintLayout>(R.id.cl_chat_message)
public val View.iv_chat_avatar
    get() = findViewById<ImageView>(R.id.iv_chat_avatar)
public val View.iv_in_top
    get() = findViewById<ImageView>(R.id.iv_in_top)
public val View.ll_user_name
    get() = findViewById<LinearLayoutCompat>(R.id.ll_user_name)
public val View.simpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.simpleDraweeView)
public val View.sw_chat_swipe_layout
    get() = findViewById<SwipeLayout>(R.id.sw_chat_swipe_layout)
public val View.tvButler
    get() = findViewById<TextView>(R.id.tvButler)
public val View.tv_chat_time
    get() = findViewById<TextView>(R.id.tv_chat_time)
public val View.tv_cover
    get() = findViewById<BltTextView>(R.id.tv_cover)
public val View.tv_delete_item
    get() = findViewById<TextView>(R.id.tv_delete_item)
public val View.tv_intop_item
    get() = findViewById<TextView>(R.id.tv_intop_item)
public val View.tv_message_content
    get() = findViewById<TextView>(R.id.tv_message_content)
public val View.tv_user_name
    get() = findViewById<MediumBoldTextView>(R.id.tv_user_name)
public val View.view_cover
    get() = findViewById<View>(R.id.view_cover)
public val View.view_divider
    get() = findViewById<Space>(R.id.view_divider)
public val View.view_unread_message_dot
    get() = findViewById<TextView>(R.id.view_unread_message_dot)
