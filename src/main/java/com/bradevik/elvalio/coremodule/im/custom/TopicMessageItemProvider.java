/*
 * Shows a TopicMessage as a card with no bubble, holding a house image, text, avatar and nickname,
 * and opens a detail screen when tapped. The kit picks this provider through isMessageViewType,
 * inflates item_topic_message and caches four views in ViewHolder. It then binds each message's
 * fields into those views. onItemClick resolves the detail activity from its class name only when
 * tapped, and passes the message id under the extra key id.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.coremodule.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 推荐卡片消息的展示
 */
public class TopicMessageItemProvider extends BaseMessageItemProvider<TopicMessage> {

    public TopicMessageItemProvider() {
        // Turns off the kit's content bubble, so the card layout is shown on its own.
        mConfig.showContentBubble = false;
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder parent, TopicMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ViewHolder v = (ViewHolder) holder;
        // The house image is loaded with no fallback argument, while the avatar load passes
        // ic_logo as its resource argument.
        GlideUtil.loadTrimmedImageSafely(v.getContext(), content.getMainImg(), v.ivHouse);
        v.tvContent.setText(content.getContent());
        GlideUtil.loadTrimmedImageWithRes(v.getContext(), content.getHeadImg(), v.ivAvatar, R.drawable.ic_logo);
        v.tvName.setText(content.getNickname());
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, TopicMessage topicMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The id comes straight from the decoded payload, so it is null when the message carried
        // no id key.
        String id = topicMessage.getId();
        Class className = null;
        try {
            // The activity class is resolved from its fully qualified name at tap time, so this
            // module does not refer to that class in its code.
            className = Class.forName("com.bradevik.elvalio.housemodule.housedetail.ui.ExpertsRecommendedTopicDetailActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(viewHolder.getContext(), className);
        intent.putExtra("id", id);
        viewHolder.getContext().startActivity(intent);
        return false;
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), v);
    }

    @Override
    public Spannable getSummarySpannable(Context context, TopicMessage topicMessage) {
        // A null content gives an empty preview instead of the text null.
        return new SpannableString(topicMessage.getContent() != null ? topicMessage.getContent() : "");
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TopicMessage;
    }

    /**
     * Holds the four views looked up once per inflated item_topic_message layout. ivHouse is a
     * SimpleDraweeView but is filled through the same GlideUtil helper as the avatar.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public SimpleDraweeView ivHouse;
        public TextView tvContent;
        public ImageView ivAvatar;
        public TextView tvName;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            ivHouse = itemView.findViewById(R.id.iv_house);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tvName);


        }
    }
}
