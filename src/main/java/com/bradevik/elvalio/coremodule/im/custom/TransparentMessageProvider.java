/*
 * Makes TransparentMessage entries take up no visible room in a conversation. The constructor
 * switches off the portrait, bubble, read state, warning, progress and name-prefixed summary. The
 * content view is a 1x1 transparent Space, binding does nothing and the preview is empty text.
 * isMessageViewType sends every TransparentMessage here, so such messages can sit in the message
 * list without drawing anything.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 类描述：空消息处理，不显示任何内容
 */
public class TransparentMessageProvider extends BaseMessageItemProvider<TransparentMessage> {

    public TransparentMessageProvider() {
        // Each flag removes one piece of the kit's chrome around a message, so all six must stay
        // false to keep the entry blank.
        mConfig.showReadState = false;
        mConfig.showPortrait = false;
        mConfig.showWarning = false;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }


    /**
     * Left empty because the Space view has nothing to show.
     */
    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder viewHolder,
                                                io.rong.imkit.widget.adapter.ViewHolder parentHolder,
                                                TransparentMessage transparentMessage,
                                                UiMessage uiMessage,
                                                int i,
                                                List<UiMessage> list,
                                                IViewProviderListener<UiMessage> iViewProviderListener) {
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, TransparentMessage transparentMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }


    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // A Space is built in code rather than from a layout. It is sized 1x1 pixel, and color 0
        // is ARGB with zero alpha, which is fully transparent.
        Space v = new Space(viewGroup.getContext());
        v.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        v.setBackgroundColor(0);
        ViewHolder holder = new ViewHolder(viewGroup.getContext(), v);
        // contentView points to the same Space that was passed as itemView.
        holder.contentView = v;
        return holder;
    }


    @Override
    public Spannable getSummarySpannable(Context context, TransparentMessage transparentMessage) {
        // Empty text keeps the conversation list from showing any preview for this message.
        return new SpannableString("");

    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TransparentMessage;
    }

    /**
     * Adds only a contentView reference on top of the kit's holder.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public View contentView;
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }
}
