/*
 * Draws RepairMessage items in the chat list and handles taps on them. The framework calls
 * isMessageViewType to pick this provider, creates a holder from the im_item_repair layout, then
 * binds each message's photo, detail and address into it. A tap on a message with a non-empty
 * repair ID routes to the repair detail screen. The summary text is fixed.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 报修的 Provider
 */
public class RepairMessageProvider extends BaseMessageItemProvider<RepairMessage> {
    /**
     * Caches the three views found in the inflated layout, so binding does not look them up again.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public ImageView photoView;
        public TextView addressView;
        public TextView contentView;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);

            photoView = itemView.findViewById(R.id.iv_photo);
            addressView = itemView.findViewById(R.id.tv_address);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Only RepairMessage instances are claimed, so other content types go to other providers.
        if (messageContent instanceof RepairMessage) {
            return true;
        }
        return false;
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_item_repair, viewGroup, false);

        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder viewHolder, io.rong.imkit.widget.adapter.ViewHolder viewHolder1, RepairMessage repairMessage, UiMessage o, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Glide loads the photo URL center-cropped; when loading fails, the ic_repair image is
        // shown instead.
        GlideApp.with(holder.getContext()).load(repairMessage.getPhoto()).centerCrop().error(R.mipmap.ic_repair).into(holder.photoView);
        holder.contentView.setText(repairMessage.getRepairDetail());
        holder.addressView.setText(repairMessage.getAddress());
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, RepairMessage repairMessage, UiMessage o, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // A null message, or a null or empty repair ID, skips navigation and returns false,
        // leaving the tap unhandled.
        String repairId = null;
        if (repairMessage != null) {
            repairId = repairMessage.getRepairId();
        }

        if (!TextUtils.isEmpty(repairId)) {
            Bundle bundle = new Bundle();
            bundle.putString("repair_id", repairId);
            bundle.putString("repair_detail_entrance", "2");
            // The holder's context is cast to Activity for the router call; the bundle carries the
            // repair ID and the entrance value "2".
            BltRouterManager.startActivity((Activity) viewHolder.getContext(), "/life/repair_detail", bundle);

            // Returning true reports the tap as consumed.
            return true;
        }

        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RepairMessage repairMessage) {
        // Gives the same summary text for every repair message, whatever its fields hold.
        return new SpannableString("新的报修消息");
    }
}
