/*
 * Exposes each view of the notify-message layout as an extension property on View, looked up by
 * its id under the receiver. Nothing is cached, so every read runs findViewById again and searches
 * the receiver and its descendants. The receiver must be the inflated layout root or an ancestor
 * of the wanted view, or the result is null. Names come in groups that share a prefix, such as the
 * comeVisit, replyMsg and systemMsg sets.
 */
package kotlinx.android.synthetic.main.fragment_notify_message.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * The type is inferred from the findViewById type argument as a platform type, so Kotlin does not
 * force a null check even when the id is absent under the receiver.
 */
public val View.comeVisitIcon
    get() = findViewById<ImageView>(R.id.come_visit_icon)

public val View.comeVisitLabel
    get() = findViewById<MediumBoldTextView>(R.id.come_visit_label)

public val View.comeVisitLayout
    get() = findViewById<RelativeLayout>(R.id.come_visit_layout)

public val View.ivRepairMessage
    get() = findViewById<ImageView>(R.id.iv_repair_message)

public val View.ivSubjectMessage
    get() = findViewById<ImageView>(R.id.iv_subject_message)

public val View.llNotify
    get() = findViewById<LinearLayout>(R.id.ll_notify)

public val View.replyMsgIcon
    get() = findViewById<ImageView>(R.id.reply_msg_icon)

public val View.replyMsgLabel
    get() = findViewById<MediumBoldTextView>(R.id.reply_msg_label)

public val View.replyMsgLayout
    get() = findViewById<RelativeLayout>(R.id.reply_msg_layout)

public val View.replyMsgTime
    get() = findViewById<TextView>(R.id.reply_msg_time)

public val View.replyMsgTips
    get() = findViewById<TextView>(R.id.reply_msg_tips)

public val View.rlRepairMessage
    get() = findViewById<RelativeLayout>(R.id.rl_repair_message)

public val View.rlSubjectMessage
    get() = findViewById<RelativeLayout>(R.id.rl_subject_message)

public val View.systemImgIcon
    get() = findViewById<ImageView>(R.id.system_img_icon)

public val View.systemMsgLabel
    get() = findViewById<MediumBoldTextView>(R.id.system_msg_label)

public val View.systemMsgLayout
    get() = findViewById<RelativeLayout>(R.id.system_msg_layout)

public val View.systemMsgTime
    get() = findViewById<TextView>(R.id.system_msg_time)

public val View.systemMsgTips
    get() = findViewById<TextView>(R.id.system_msg_tips)

/**
 * Each type argument must match the widget declared in the layout XML, and a mismatch throws
 * ClassCastException where the value is used as that type.
 */
public val View.tvRepairMessageContent
    get() = findViewById<TextView>(R.id.tv_repair_message_content)

public val View.tvRepairMessageTitle
    get() = findViewById<MediumBoldTextView>(R.id.tv_repair_message_title)

public val View.tvSubjectMessageContent
    get() = findViewById<TextView>(R.id.tv_subject_message_content)

public val View.tvSubjectMessageTitle
    get() = findViewById<MediumBoldTextView>(R.id.tv_subject_message_title)
