/*
 * Gives typed access to the views of a conversation screen layout from an Activity, a Fragment or
 * an AndroidExtensionsBase. The Activity and Fragment properties only cast their receiver and hand
 * off to the AndroidExtensionsBase property of the same name. That property passes the receiver
 * and an id from the core module's R class to e, with the expected view class as the type
 * argument.
 */
package kotlinx.android.synthetic.main.rc_conversation_fragment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.widget.refresh.SmartRefreshLayout

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups
public val Activity.simpleDraweeView_house_cover get() = (this as AndroidExtensionsBase).simpleDraweeView_house_cover
/**
 * The cast uses `as`, so reading this from a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException rather than returning null.
 */
public val Fragment.simpleDraweeView_house_cover get() = (this as AndroidExtensionsBase).simpleDraweeView_house_cover
public val Activity.tv_cover get() = (this as AndroidExtensionsBase).tv_cover
public val Fragment.tv_cover get() = (this as AndroidExtensionsBase).tv_cover
public val Activity.tv_go_detail get() = (this as AndroidExtensionsBase).tv_go_detail
public val Fragment.tv_go_detail get() = (this as AndroidExtensionsBase).tv_go_detail
public val Activity.tv_house_title get() = (this as AndroidExtensionsBase).tv_house_title
public val Fragment.tv_house_title get() = (this as AndroidExtensionsBase).tv_house_title
public val Activity.tv_month_rent get() = (this as AndroidExtensionsBase).tv_month_rent
public val Fragment.tv_month_rent get() = (this as AndroidExtensionsBase).tv_month_rent
public val Activity.tv_tips get() = (this as AndroidExtensionsBase).tv_tips
public val Fragment.tv_tips get() = (this as AndroidExtensionsBase).tv_tips
public val Activity.cl_house_card get() = (this as AndroidExtensionsBase).cl_house_card
public val Fragment.cl_house_card get() = (this as AndroidExtensionsBase).cl_house_card
/**
 * Each Activity and Fragment pair needs an AndroidExtensionsBase property with exactly the same
 * name below. Without it, the forwarding call does not compile.
 */
public val Activity.rc_extension get() = (this as AndroidExtensionsBase).rc_extension
public val Fragment.rc_extension get() = (this as AndroidExtensionsBase).rc_extension
public val Activity.rc_mention_message_count get() = (this as AndroidExtensionsBase).rc_mention_message_count
public val Fragment.rc_mention_message_count get() = (this as AndroidExtensionsBase).rc_mention_message_count
public val Activity.rc_message_list get() = (this as AndroidExtensionsBase).rc_message_list
public val Fragment.rc_message_list get() = (this as AndroidExtensionsBase).rc_message_list
public val Activity.rc_new_message_number get() = (this as AndroidExtensionsBase).rc_new_message_number
public val Fragment.rc_new_message_number get() = (this as AndroidExtensionsBase).rc_new_message_number
public val Activity.rc_notification_container get() = (this as AndroidExtensionsBase).rc_notification_container
public val Fragment.rc_notification_container get() = (this as AndroidExtensionsBase).rc_notification_container
public val Activity.rc_refresh get() = (this as AndroidExtensionsBase).rc_refresh
public val Fragment.rc_refresh get() = (this as AndroidExtensionsBase).rc_refresh
public val Activity.rc_unread_message_count get() = (this as AndroidExtensionsBase).rc_unread_message_count
public val Fragment.rc_unread_message_count get() = (this as AndroidExtensionsBase).rc_unread_message_count
/**
 * rv_questions forwards like the others, even though its AndroidExtensionsBase accessor comes
 * first in the group below. The order of top-level declarations has no effect on which one is
 * used.
 */
public val Activity.rv_questions get() = (this as AndroidExtensionsBase).rv_questions
public val Fragment.rv_questions get() = (this as AndroidExtensionsBase).rv_questions
/**
 * The type argument given to e decides the static type callers get back. Nothing here checks that
 * the view with this id really is a RecyclerView.
 */
public val AndroidExtensionsBase.rv_questions get() = e<RecyclerView>(this, R.id.rv_questions)
public val AndroidExtensionsBase.simpleDraweeView_house_cover get() = e<SimpleDraweeView>(this, R.id.simpleDraweeView_house_cover)
/**
 * BltTextView from the component module and BLTextView from the background library differ only in
 * letter case. tv_cover and tv_go_detail depend on importing both.
 */
public val AndroidExtensionsBase.tv_cover get() = e<BltTextView>(this, R.id.tv_cover)
public val AndroidExtensionsBase.tv_go_detail get() = e<BLTextView>(this, R.id.tv_go_detail)
public val AndroidExtensionsBase.tv_house_title get() = e<MediumBoldTextView>(this, R.id.tv_house_title)
public val AndroidExtensionsBase.tv_month_rent get() = e<MediumBoldTextView>(this, R.id.tv_month_rent)
public val AndroidExtensionsBase.tv_tips get() = e<MediumBoldTextView>(this, R.id.tv_tips)
public val AndroidExtensionsBase.cl_house_card get() = e<ConstraintLayout>(this, R.id.cl_house_card)
/**
 * RongExtension and SmartRefreshLayout come from io.rong.imkit, so the layout's views with these
 * ids must be of those classes for callers' casts to hold.
 */
public val AndroidExtensionsBase.rc_extension get() = e<RongExtension>(this, R.id.rc_extension)
/**
 * The mention, new and unread counters are all TextViews with separate ids. Swapping an id between
 * them would compile but point a counter at the wrong view.
 */
public val AndroidExtensionsBase.rc_mention_message_count get() = e<TextView>(this, R.id.rc_mention_message_count)
public val AndroidExtensionsBase.rc_message_list get() = e<RecyclerView>(this, R.id.rc_message_list)
public val AndroidExtensionsBase.rc_new_message_number get() = e<TextView>(this, R.id.rc_new_message_number)
public val AndroidExtensionsBase.rc_notification_container get() = e<LinearLayout>(this, R.id.rc_notification_container)
public val AndroidExtensionsBase.rc_refresh get() = e<SmartRefreshLayout>(this, R.id.rc_refresh)
/**
 * Every id in this file comes from com.bradevik.elvalio.coremodule.R, not from the apartment or
 * life module R classes used by the other accessors.
 */
public val AndroidExtensionsBase.rc_unread_message_count get() = e<TextView>(this, R.id.rc_unread_message_count)
