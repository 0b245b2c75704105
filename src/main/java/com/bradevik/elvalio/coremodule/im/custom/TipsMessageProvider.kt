/*
 * Renders TipsMessage items in the conversation list as horizontally centered text, with no
 * portrait, bubble, warning or progress view. Each holder looks up its TextView once when it is
 * created. On bind, the content is built through RichTextHelper, and each phrase in clickContents
 * is added in blue with a click handler that opens the URL at the same index in moduleUrls. The
 * conversation summary shows only the plain content.
 */
package com.bradevik.elvalio.coremodule.im.custom

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imlib.model.MessageContent

class TipsMessageProvider : BaseMessageItemProvider<TipsMessage>() {
    init {
        mConfig.showPortrait = false
        mConfig.showWarning = false
        mConfig.showProgress = false
        mConfig.showSummaryWithName = false
        mConfig.showContentBubble = false
        mConfig.centerInHorizontal = true
    }

    /**
     * Holds the text view so binding does not repeat findViewById.
     */
    class ViewHolder(context: Context, itemView: View) : io.rong.imkit.widget.adapter.ViewHolder(context, itemView) {
        lateinit var tvContent: TextView
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): io.rong.imkit.widget.adapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tips_messsage, parent, false)
        return ViewHolder(parent.context, view).apply {
            tvContent = view.findViewById(R.id.tv_content)
        }
    }

    override fun bindMessageContentViewHolder(holder: io.rong.imkit.widget.adapter.ViewHolder, parentHolder: io.rong.imkit.widget.adapter.ViewHolder?, tipsMessage: TipsMessage, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?) {
        val realHolder = holder as ViewHolder
        val context = realHolder.context
        val color = ContextCompat.getColor(context, R.color.blue_4e8cee)
        var richTextItemOption = RichTextHelper
                .from(context, tipsMessage.content)
                .addFullText()
        tipsMessage.clickContents?.forEachIndexed { index, s ->
            val moduleUrl = tipsMessage.moduleUrls?.getOrNull(index)
            // Reassigned because each chained call yields the option that the next phrase builds
            // on.
            richTextItemOption = richTextItemOption
                    .addText(s)
                    .setTextColor(color)
                    .setClickListener {
                        if (!moduleUrl.isNullOrBlank()) {
                            WakeAppInterceptor.getInstance().openUrl(context, moduleUrl)
                        }
                    }
        }
        // Styling reaches the view only after every phrase has been added.
        richTextItemOption.applyTo(realHolder.tvContent)
    }

    override fun onItemClick(holder: io.rong.imkit.widget.adapter.ViewHolder?, tipsMessage: TipsMessage?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?): Boolean {
        // No item-level action is taken, and taps on phrases are handled by their own listeners.
        return false
    }

    override fun getSummarySpannable(context: Context?, tipsMessage: TipsMessage): Spannable {
        return SpannableString(tipsMessage.content)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Only TipsMessage content is routed to this provider.
        return messageContent is TipsMessage
    }
}
