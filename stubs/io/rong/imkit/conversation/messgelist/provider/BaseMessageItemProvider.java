// Stand-in for RongCloud IMKit's BaseMessageItemProvider (vendor SDK, not served): renders one message type
// in the conversation's message list. Providers are registered with RongIM.registerMessageTemplate; the
// list asks each isMessageViewType, creates the content view holder, binds it and forwards item clicks.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public abstract boolean isMessageViewType(MessageContent messageContent);

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    /** The text that stands for the message in summaries. */
    public abstract Spannable getSummarySpannable(Context context, T t);

    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return onCreateMessageContentViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list) {
        bindMessageContentViewHolder(holder, holder, (T) uiMessage.getMessage().getContent(), uiMessage, position, list, null);
    }

    @SuppressWarnings("unchecked")
    public boolean itemClick(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list) {
        return onItemClick(holder, (T) uiMessage.getMessage().getContent(), uiMessage, position, list, null);
    }
}
