/*
 * Renders a recommend-card IM message as a card with no bubble, showing the operator name, a cover
 * image and a fixed channel caption. The kit calls isMessageViewType to pick this provider. It
 * then calls onCreateMessageContentViewHolder, which inflates the layout and caches its three
 * views in ViewHolder. For each message, bindMessageContentViewHolder fills those views. A tap on
 * the item view goes to playVideo, which routes to the video player with the message's video path
 * and then reports the click, while the kit's own onItemClick hook does nothing.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 拓客的推荐卡片封装
 */
public class TokerIMRecommendCardMessageItemProvider extends BaseMessageItemProvider<TokerIMRecommendCardMessage> {
    public TokerIMRecommendCardMessageItemProvider() {
        // Turns off the kit's content bubble, so the inflated card is shown without one around it.
        mConfig.showContentBubble = false;
    }
    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder parent, TokerIMRecommendCardMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The cast holds because onCreateMessageContentViewHolder in this provider only ever
        // returns this class's ViewHolder.
        ViewHolder v = (ViewHolder) holder;

        v.tvTokerName.setText(content.getOperatorName());
        GlideUtil.loadTrimmedImageSafely(v.getContext(),content.getCoverImgPath(),v.ivCover);
        // The listener is set again on every bind because holders are reused across rows, and a
        // stale listener would open the previous message's video.
        holder.itemView.setOnClickListener(view -> playVideo(content,view)); 

        // Starts from the full caption phrase and passes its leading part to addText with
        // color_ff3e33, so that part is coloured differently before the result is set on
        // tvChannel.
        RichTextHelper.from(v.getContext(),"好房推荐官提供")
                .addText("好房推荐官").setTextColorRes(R.color.color_ff3e33)
                .applyTo(v.tvChannel);
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, TokerIMRecommendCardMessage tokerIMRecommendCardMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Does nothing here, because taps reach playVideo through the listener set on itemView
        // during bind.
        return false;
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_toker_im_recommend_card, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), v);
    }

    @Override
    public Spannable getSummarySpannable(Context context, TokerIMRecommendCardMessage tokerIMRecommendCardMessage) {
        // The conversation preview is the operator name followed by a fixed suffix, and a null
        // name shows as the text null through string concatenation.
        return new SpannableString(tokerIMRecommendCardMessage.getOperatorName()+"发来的房源消息");
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TokerIMRecommendCardMessage;
    }

    /**
     * Looks up the three views by id once per inflated layout, so binds reuse them.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public ImageView ivCover;
        public TextView tvTokerName;
        public TextView tvChannel;
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTokerName = itemView.findViewById(R.id.tvTokerName);
            tvChannel = itemView.findViewById(R.id.tvChannel);

        }
    }

    /**
     * 点击卡片打开视频播放页，并上报点击事件
     */
    @SensorsDataInstrumented
    public static void playVideo(TokerIMRecommendCardMessage content, View view) {
        // Navigation happens before the click report, and the message's video path is passed under
        // the extra key videoUrl.
        BltRouterManager.startActivity(view.getContext(),"/findmate/play_video","videoUrl",content.getVideoPath());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
