/*
 * Exposes the reply-message item's views as typed properties on three receivers: Activity,
 * Fragment and AndroidExtensionsBase. Each id from the mine module's R class gets one property per
 * receiver. Every lookup ends in the same call, e, given the receiver and the id. The Activity and
 * Fragment forms reach that call only by casting themselves to AndroidExtensionsBase first.
 */
package kotlinx.android.synthetic.main.item_reply_msg

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The compiler does not check this cast. An Activity that does not implement AndroidExtensionsBase
 * makes this getter throw ClassCastException when it is read.
 */
public val Activity.reply_msg: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.reply_msg)

/**
 * The same cast applies to a Fragment, so a Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException here.
 */
public val Fragment.reply_msg: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.reply_msg)

public val Activity.reply_msg_ll: RelativeLayout
    get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.reply_msg_ll)

public val Fragment.reply_msg_ll: RelativeLayout
    get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.reply_msg_ll)

public val Activity.reply_msg_time: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.reply_msg_time)

public val Fragment.reply_msg_time: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.reply_msg_time)

public val Activity.unread: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.unread)

public val Fragment.unread: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.unread)

public val Activity.user_icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e<SimpleDraweeView>(this, R.id.user_icon)

public val Fragment.user_icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e<SimpleDraweeView>(this, R.id.user_icon)

public val Activity.user_name: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.user_name)

public val Fragment.user_name: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.user_name)

/**
 * Here the receiver already is an AndroidExtensionsBase, so it calls e directly with no cast and
 * cannot fail on the receiver's type.
 */
public val AndroidExtensionsBase.reply_msg: TextView
    get() = e<TextView>(this, R.id.reply_msg)

public val AndroidExtensionsBase.reply_msg_ll: RelativeLayout
    get() = e<RelativeLayout>(this, R.id.reply_msg_ll)

public val AndroidExtensionsBase.reply_msg_time: TextView
    get() = e<TextView>(this, R.id.reply_msg_time)

public val AndroidExtensionsBase.unread: TextView
    get() = e<TextView>(this, R.id.unread)

public val AndroidExtensionsBase.user_icon: SimpleDraweeView
    get() = e<SimpleDraweeView>(this, R.id.user_icon)

public val AndroidExtensionsBase.user_name: TextView
    get() = e<TextView>(this, R.id.user_name)
