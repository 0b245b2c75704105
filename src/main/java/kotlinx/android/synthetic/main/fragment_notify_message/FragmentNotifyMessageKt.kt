/*
 * Exposes the views of one layout as nullable, widget-typed extension properties on Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment properties cast their receiver to
 * AndroidExtensionsBase and read the property of the same name there. That property passes the
 * receiver and an R.id constant to findViewByIdCached, so every lookup in the file goes through
 * that one call. The three layers must keep matching names and types so that each resolves to the
 * same widget. Every getter is inline with no backing field, so each read repeats the cast and the
 * lookup at the call site and nothing is stored here.
 */
package kotlinx.android.synthetic.main.fragment_notify_message

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here instead of yielding null; the nullable type only carries through
 * whatever findViewByIdCached returns.
 */
public val Activity.comeVisitLayout: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).comeVisitLayout

public val Activity.comeVisitIcon: ImageView?
    inline get() = (this as AndroidExtensionsBase).comeVisitIcon

/**
 * The declared MediumBoldTextView must match the type argument given to findViewByIdCached in the
 * AndroidExtensionsBase layer, so changing the widget class means editing all three comeVisitLabel
 * declarations.
 */
public val Activity.comeVisitLabel: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).comeVisitLabel

/**
 * Unlike its RelativeLayout siblings, this view is typed LinearLayout; the type argument is what
 * the lookup is asked to produce, so it has to agree with the element the id belongs to.
 */
public val Activity.llNotify: LinearLayout?
    inline get() = (this as AndroidExtensionsBase).llNotify

public val Activity.systemMsgLayout: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).systemMsgLayout

public val Activity.rlSubjectMessage: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).rlSubjectMessage

public val Activity.ivSubjectMessage: ImageView?
    inline get() = (this as AndroidExtensionsBase).ivSubjectMessage

public val Activity.tvSubjectMessageTitle: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).tvSubjectMessageTitle

public val Activity.tvSubjectMessageContent: TextView?
    inline get() = (this as AndroidExtensionsBase).tvSubjectMessageContent

/**
 * The repair group mirrors the subject group: a container, an icon, a title and a content view,
 * each fetched by its own independent lookup with nothing here tying them together.
 */
public val Activity.rlRepairMessage: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).rlRepairMessage

public val Activity.ivRepairMessage: ImageView?
    inline get() = (this as AndroidExtensionsBase).ivRepairMessage

public val Activity.tvRepairMessageTitle: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).tvRepairMessageTitle

public val Activity.tvRepairMessageContent: TextView?
    inline get() = (this as AndroidExtensionsBase).tvRepairMessageContent

public val Activity.systemImgIcon: ImageView?
    inline get() = (this as AndroidExtensionsBase).systemImgIcon

public val Activity.systemMsgLabel: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).systemMsgLabel

public val Activity.systemMsgTips: TextView?
    inline get() = (this as AndroidExtensionsBase).systemMsgTips

public val Activity.systemMsgTime: TextView?
    inline get() = (this as AndroidExtensionsBase).systemMsgTime

public val Activity.replyMsgLayout: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).replyMsgLayout

public val Activity.replyMsgIcon: ImageView?
    inline get() = (this as AndroidExtensionsBase).replyMsgIcon

public val Activity.replyMsgLabel: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).replyMsgLabel

public val Activity.replyMsgTime: TextView?
    inline get() = (this as AndroidExtensionsBase).replyMsgTime

public val Activity.replyMsgTips: TextView?
    inline get() = (this as AndroidExtensionsBase).replyMsgTips

/**
 * The Fragment variants differ from the Activity ones only in receiver; both delegate to the same
 * AndroidExtensionsBase property, so a Fragment takes the same lookup path and fails at the same
 * cast when it lacks that interface.
 */
public val Fragment.comeVisitLayout: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).comeVisitLayout

public val Fragment.comeVisitIcon: ImageView?
    inline get() = (this as AndroidExtensionsBase).comeVisitIcon

public val Fragment.comeVisitLabel: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).comeVisitLabel

public val Fragment.llNotify: LinearLayout?
    inline get() = (this as AndroidExtensionsBase).llNotify

public val Fragment.systemMsgLayout: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).systemMsgLayout

public val Fragment.rlSubjectMessage: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).rlSubjectMessage

public val Fragment.ivSubjectMessage: ImageView?
    inline get() = (this as AndroidExtensionsBase).ivSubjectMessage

public val Fragment.tvSubjectMessageTitle: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).tvSubjectMessageTitle

public val Fragment.tvSubjectMessageContent: TextView?
    inline get() = (this as AndroidExtensionsBase).tvSubjectMessageContent

public val Fragment.rlRepairMessage: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).rlRepairMessage

public val Fragment.ivRepairMessage: ImageView?
    inline get() = (this as AndroidExtensionsBase).ivRepairMessage

public val Fragment.tvRepairMessageTitle: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).tvRepairMessageTitle

public val Fragment.tvRepairMessageContent: TextView?
    inline get() = (this as AndroidExtensionsBase).tvRepairMessageContent

public val Fragment.systemImgIcon: ImageView?
    inline get() = (this as AndroidExtensionsBase).systemImgIcon

public val Fragment.systemMsgLabel: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).systemMsgLabel

public val Fragment.systemMsgTips: TextView?
    inline get() = (this as AndroidExtensionsBase).systemMsgTips

public val Fragment.systemMsgTime: TextView?
    inline get() = (this as AndroidExtensionsBase).systemMsgTime

public val Fragment.replyMsgLayout: RelativeLayout?
    inline get() = (this as AndroidExtensionsBase).replyMsgLayout

public val Fragment.replyMsgIcon: ImageView?
    inline get() = (this as AndroidExtensionsBase).replyMsgIcon

public val Fragment.replyMsgLabel: MediumBoldTextView?
    inline get() = (this as AndroidExtensionsBase).replyMsgLabel

public val Fragment.replyMsgTime: TextView?
    inline get() = (this as AndroidExtensionsBase).replyMsgTime

/**
 * Adding a view needs entries in all three layers with the same name and type; if the
 * AndroidExtensionsBase property is missing, the delegating getters here fail to compile.
 */
public val Fragment.replyMsgTips: TextView?
    inline get() = (this as AndroidExtensionsBase).replyMsgTips

/**
 * The ids come from com.bradevik.elvalio.minemodule.R; the id constant and the type argument are
 * the only things that differ between properties in this layer, and the receiver itself is handed
 * to findViewByIdCached.
 */
public val AndroidExtensionsBase.comeVisitLayout: RelativeLayout?
    inline get() = findViewByIdCached<RelativeLayout>(this, R.id.come_visit_layout)

public val AndroidExtensionsBase.comeVisitIcon: ImageView?
    inline get() = findViewByIdCached<ImageView>(this, R.id.come_visit_icon)

public val AndroidExtensionsBase.comeVisitLabel: MediumBoldTextView?
    inline get() = findViewByIdCached<MediumBoldTextView>(this, R.id.come_visit_label)

public val AndroidExtensionsBase.llNotify: LinearLayout?
    inline get() = findViewByIdCached<LinearLayout>(this, R.id.ll_notify)

/**
 * Property names map to snake_case ids by hand, systemMsgLayout to system_msg_layout, so renaming
 * an id in the layout requires editing the matching line here.
 */
public val AndroidExtensionsBase.systemMsgLayout: RelativeLayout?
    inline get() = findViewByIdCached<RelativeLayout>(this, R.id.system_msg_layout)

public val AndroidExtensionsBase.rlSubjectMessage: RelativeLayout?
    inline get() = findViewByIdCached<RelativeLayout>(this, R.id.rl_subject_message)

public val AndroidExtensionsBase.ivSubjectMessage: ImageView?
    inline get() = findViewByIdCached<ImageView>(this, R.id.iv_subject_message)

public val AndroidExtensionsBase.tvSubjectMessageTitle: MediumBoldTextView?
    inline get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tv_subject_message_title)

public val AndroidExtensionsBase.tvSubjectMessageContent: TextView?
    inline get() = findViewByIdCached<TextView>(this, R.id.tv_subject_message_content)

public val AndroidExtensionsBase.rlRepairMessage: RelativeLayout?
    inline get() = findViewByIdCached<RelativeLayout>(this, R.id.rl_repair_message)

public val AndroidExtensionsBase.ivRepairMessage: ImageView?
    inline get() = findViewByIdCached<ImageView>(this, R.id.iv_repair_message)

public val AndroidExtensionsBase.tvRepairMessageTitle: MediumBoldTextView?
    inline get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tv_repair_message_title)

public val AndroidExtensionsBase.tvRepairMessageContent: TextView?
    inline get() = findViewByIdCached<TextView>(this, R.id.tv_repair_message_content)

/**
 * This name and its id, system_img_icon, break the Msg pattern of the neighbouring system views;
 * they must still match each other exactly as written.
 */
public val AndroidExtensionsBase.systemImgIcon: ImageView?
    inline get() = findViewByIdCached<ImageView>(this, R.id.system_img_icon)

public val AndroidExtensionsBase.systemMsgLabel: MediumBoldTextView?
    inline get() = findViewByIdCached<MediumBoldTextView>(this, R.id.system_msg_label)

public val AndroidExtensionsBase.systemMsgTips: TextView?
    inline get() = findViewByIdCached<TextView>(this, R.id.system_msg_tips)

/**
 * systemMsgTime and systemMsgTips share the TextView type, so swapping their ids would still
 * compile and would only show up as text landing in the wrong view.
 */
public val AndroidExtensionsBase.systemMsgTime: TextView?
    inline get() = findViewByIdCached<TextView>(this, R.id.system_msg_time)

public val AndroidExtensionsBase.replyMsgLayout: RelativeLayout?
    inline get() = findViewByIdCached<RelativeLayout>(this, R.id.reply_msg_layout)

public val AndroidExtensionsBase.replyMsgIcon: ImageView?
    inline get() = findViewByIdCached<ImageView>(this, R.id.reply_msg_icon)

public val AndroidExtensionsBase.replyMsgLabel: MediumBoldTextView?
    inline get() = findViewByIdCached<MediumBoldTextView>(this, R.id.reply_msg_label)

public val AndroidExtensionsBase.replyMsgTime: TextView?
    inline get() = findViewByIdCached<TextView>(this, R.id.reply_msg_time)

/**
 * Declaration order carries no meaning; each property resolves only through its own id, so
 * reply_msg_tips being last has no effect on lookup.
 */
public val AndroidExtensionsBase.replyMsgTips: TextView?
    inline get() = findViewByIdCached<TextView>(this, R.id.reply_msg_tips)
