/*
 * Shows NoticeMessageCardMessage as a centered card without a bubble, whose button opens the
 * message's urlScheme. The constructor turns off the portrait, warning, progress, sender name in
 * the summary and content bubble. onCreateMessageContentViewHolder inflates the layout, and
 * ViewHolder binds it with view binding. bindMessageContentViewHolder sets the three texts and the
 * button handler.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.databinding.ItemNoticeMessageCardMessageBinding;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class NoticeMessageCardMessageItemProvider extends BaseMessageItemProvider<NoticeMessageCardMessage> {

    public NoticeMessageCardMessageItemProvider() {

        // These mConfig settings apply to every notice card this provider renders, so they are set
        // once at construction.
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showWarning = false;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {

        public ItemNoticeMessageCardMessageBinding binding;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            binding = ItemNoticeMessageCardMessageBinding.bind(itemView);
        }
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder sourceHolder, io.rong.imkit.widget.adapter.ViewHolder targetHolder, NoticeMessageCardMessage message, UiMessage uiMessage, int position, List<UiMessage> uiMessages, IViewProviderListener<UiMessage> iViewProviderListener) {
        ViewHolder holder = (ViewHolder) sourceHolder;
        ItemNoticeMessageCardMessageBinding binding = holder.binding;
        binding.messageTitle.setText(message.getCardTitle());
        binding.messageContent.setText(message.getCardContent());
        binding.btnAdd.setText(message.getButtonTitle());
        // The listener is replaced on each bind, so a recycled holder's button opens the URL of
        // the message it now shows, not an earlier one.
        binding.btnAdd.setOnClickListener(v -> onButtonClick(holder, message, v));
    }

    /**
     * Hands the URL scheme to WakeAppInterceptor with the holder's context. No other method in
     * this provider opens a URL.
     */
    private static void onButtonClick(ViewHolder holder, NoticeMessageCardMessage message, View v) {
        WakeAppInterceptor.getInstance().openUrl(holder.getContext(), message.getUrlScheme());
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_message_card_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public Spannable getSummarySpannable(Context context, NoticeMessageCardMessage message) {
        // The card title also serves as the conversation-list summary.
        return new SpannableString(message.getCardTitle());
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, NoticeMessageCardMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Always returns true, so taps on the card body are reported as handled and only the
        // button navigates.
        return true;
    }

    @Override
    public boolean isMessageViewType(MessageContent message) {
        if (message instanceof NoticeMessageCardMessage) {
            return true;
        }
        return false;
    }
}
