/*
 * Exposes views of a conversation screen layout as nullable extension properties on View, each
 * resolved by calling findViewById on the receiver with an id from the core module's R class.
 * Nothing is cached, so each read searches the receiver's subtree again, and an id not found there
 * yields null.
 */
package kotlinx.android.synthetic.main.rc_conversation_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.widget.refresh.SmartRefreshLayout

/**
 * Each declared property type is what findViewById's generic type argument is inferred from, so it
 * has to match the widget class the layout declares for that id.
 */
public val View.cl_house_card: ConstraintLayout?
    get() = findViewById(R.id.cl_house_card)
public val View.rc_extension: RongExtension?
    get() = findViewById(R.id.rc_extension)
public val View.rc_mention_message_count: TextView?
    get() = findViewById(R.id.rc_mention_message_count)
/**
 * Reading this from a View that is not an ancestor of the message list returns null rather than
 * throwing.
 */
public val View.rc_message_list: RecyclerView?
    get() = findViewById(R.id.rc_message_list)
public val View.rc_new_message_number: TextView?
    get() = findViewById(R.id.rc_new_message_number)
public val View.rc_notification_container: LinearLayout?
    get() = findViewById(R.id.rc_notification_container)
public val View.rc_refresh: SmartRefreshLayout?
    get() = findViewById(R.id.rc_refresh)
public val View.rc_unread_message_count: TextView?
    get() = findViewById(R.id.rc_unread_message_count)
public val View.rv_questions: RecyclerView?
    get() = findViewById(R.id.rv_questions)
public val View.simpleDraweeView_house_cover: SimpleDraweeView?
    get() = findViewById(R.id.simpleDraweeView_house_cover)
public val View.tv_cover: BltTextView?
    get() = findViewById(R.id.tv_cover)
public val View.tv_go_detail: BLTextView?
    get() = findViewById(R.id.tv_go_detail)
public val View.tv_house_title: MediumBoldTextView?
    get() = findViewById(R.id.tv_house_title)
public val View.tv_month_rent: MediumBoldTextView?
    get() = findViewById(R.id.tv_month_rent)
public val View.tv_tips: MediumBoldTextView?
    get() = findViewById(R.id.tv_tips)
