/*
 * Renders a pushed house-recommendation message in a chat as a card with an image, a title and a
 * description, and opens a house-list screen when the card is tapped. The IM kit calls
 * isMessageViewType to route PushHouseMessage content to this provider. It then calls
 * onCreateMessageContentViewHolder to inflate the layout and cache its views in ViewHolder, and
 * bindMessageContentViewHolder to fill each row it shows. The target screen is resolved by class
 * name at runtime, so this module starts it without a compile-time reference to that class.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.coremodule.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class PushHouseMessageProvider extends BaseMessageItemProvider<PushHouseMessage> {


    public PushHouseMessageProvider() {

        // Turning off the content bubble lets the card layout supply its own look instead of the
        // standard chat bubble around it.
        mConfig.showContentBubble = false;//消息是否显示背景

    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder parentHolder, PushHouseMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The cast holds because onCreateMessageContentViewHolder always returns this provider's
        // own ViewHolder type.
        ViewHolder vh = (ViewHolder) holder;
        GlideUtil.loadTrimmedImageSafely(vh.getContext(), message.getImageUrl(), vh.houseImage);
        String title = message.getTopTitle();
        // A null or empty title falls back to a fixed placeholder text, so the title view is never
        // blank.
        if ("".equals(title) || null == title) {
            title = "示例租房";
        }
        vh.topTitle.setText(title);
        vh.bottomDesc.setText(message.getBottomDesc());
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, PushHouseMessage pushHouseMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        pushHouseMessage.getUrlScheme();
        Class<?> homeActivity = null;
        try {
            // The activity is looked up by its fully qualified name; if the class cannot be found,
            // the exception is only printed.
            homeActivity = Class.forName("com.bradevik.elvalio.housemodule.houselist.ui.PushRecommendHouseActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(viewHolder.getContext(), homeActivity);
        viewHolder.getContext().startActivity(intent);
        return false;
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_push_house_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public Spannable getSummarySpannable(Context context, PushHouseMessage pushHouseMessage) {
        // No summary text is produced for this message type.
        return null;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof PushHouseMessage;
    }

    /**
     * Caches the three views once at creation, so binding a recycled row does not repeat the
     * findViewById lookups.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {

        public SimpleDraweeView houseImage;
        public TextView bottomDesc;
        public TextView topTitle;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            houseImage = itemView.findViewById(R.id.iv_house);
            bottomDesc = itemView.findViewById(R.id.tvBottomDesc);
            topTitle = itemView.findViewById(R.id.tvTopTitle);
        }
    }
}
