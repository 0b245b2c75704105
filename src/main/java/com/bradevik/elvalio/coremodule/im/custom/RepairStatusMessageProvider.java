/*
 * Draws RepairStatusMessage items in the chat list and handles taps on them. After
 * isMessageViewType selects this provider, a holder is made from the im_item_repair_status layout.
 * The holder is bound with the photo, the detail text and a status label whose text and color come
 * from RepairStatus. Tapping an item whose repair ID is non-empty opens the repair detail screen
 * through the router.
 */
package com.bradevik.elvalio.coremodule.im.custom;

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
 * 报修进度消息的 Provider
 */
public class RepairStatusMessageProvider extends BaseMessageItemProvider<RepairStatusMessage> {

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_item_repair_status, viewGroup, false);

        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof RepairStatusMessage) {
            return true;
        }
        return false;
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder viewHolder, io.rong.imkit.widget.adapter.ViewHolder viewHolder1, RepairStatusMessage repairStatusMessage, UiMessage o, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // A failed photo load falls back to the ic_repair image, center-cropped like a loaded
        // photo.
        GlideApp.with(holder.getContext()).load(repairStatusMessage.getPhoto()).error(R.mipmap.ic_repair).centerCrop().into(holder.photoView);
        holder.contentView.setText(repairStatusMessage.getRepairDetail());
        RepairStatus status = null;
        try {
            // Integer.parseInt throws NumberFormatException on null as well as on non-numeric
            // text, so both cases reach the empty catch. For example, "1" gives IN_DEAL, while "7"
            // parses but get returns null.
            status = RepairStatus.get(Integer.parseInt(repairStatusMessage.getStatus()));
        } catch (NumberFormatException e) {
            // A missing or non-numeric status is treated as unknown.
        }
        // Known codes set both the label and its color; an unknown code clears only the label
        // text.
        if (status != null) {
            holder.statusView.setText(status.getStatus());
            holder.statusView.setTextColor(status.getColor());
        } else {
            holder.statusView.setText(null);
        }
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, RepairStatusMessage repairStatusMessage, UiMessage o, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Navigation needs a non-null message with a non-empty repair ID; otherwise false is
        // returned and the tap is left to the framework.
        String repairId = null;
        if (repairStatusMessage != null) {
            repairId = repairStatusMessage.getRepairId();
        }

        if (!TextUtils.isEmpty(repairId)) {
            Bundle bundle = new Bundle();
            bundle.putString("repair_id", repairId);
            bundle.putString("repair_detail_entrance", "2");
            // Unlike RepairMessageProvider, this passes the context without an Activity cast. The
            // bundle keys and values match that provider's.
            BltRouterManager.startActivity(viewHolder.getContext(), "/life/repair_detail", bundle);

            return true;
        }

        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RepairStatusMessage repairStatusMessage) {
        // Gives fixed summary text, the same for every progress message.
        return new SpannableString("报修消息进度");
    }

    /**
     * Holds the three views bound above, looked up once per inflated item.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public ImageView photoView;
        public TextView contentView;
        public TextView statusView;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);

            photoView = itemView.findViewById(R.id.iv_photo);
            contentView = itemView.findViewById(R.id.tv_content);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
