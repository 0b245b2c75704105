/*
 * Draws a viewing-appointment status card from a TripStateCardMessage and sends taps to the
 * appointment trip list. onCreateMessageContentViewHolder inflates item_trip_state_card_message,
 * binds it through view binding into ViewHolder and rounds the photo's corners once. For each
 * message, bindMessageContentViewHolder then fills the title, time, address, photo, house title
 * and monthly rent. There is no constructor here, so mConfig keeps the kit's default bubble
 * settings.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvalio.baseui.util.RoundedRectHelperKt;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.databinding.ItemTripStateCardMessageBinding;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 预约状态变化消息体
 */
public class TripStateCardItemProvider extends BaseMessageItemProvider<TripStateCardMessage> {
    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder viewHolder, io.rong.imkit.widget.adapter.ViewHolder viewHolder1, TripStateCardMessage tripStateCardMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The cast holds because onCreateMessageContentViewHolder in this provider only returns
        // this class's ViewHolder.
        ViewHolder v = (ViewHolder) viewHolder;
        ItemTripStateCardMessageBinding binding = v.binding;
        binding.titleView.setText(tripStateCardMessage.getTripTitle());
        // Time and address get fixed label prefixes, and a null value shows as the text null after
        // the label through string concatenation.
        binding.lookTimeView.setText("看房时间：" + tripStateCardMessage.getTripTime());
        binding.addressView.setText("看房地址：" + tripStateCardMessage.getTripAddress());
        GlideUtil.loadTrimmedImageSafely(viewHolder.getContext(), tripStateCardMessage.getHouseImageUrl(), binding.photoView);
        binding.houseTitleView.setText(tripStateCardMessage.getHouseTitle());
        // monthRent is set exactly as received, so any unit or formatting must already be in the
        // string.
        binding.monthRentView.setText(tripStateCardMessage.getMonthRent());
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, TripStateCardMessage tripStateCardMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Opens the list route without passing houseId or any other message field, so every card
        // leads to the same screen.
        BltRouterManager.startActivity(viewHolder.getContext(), "/house/myAppointTripListPage");
        return false;
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_trip_state_card_message, viewGroup, false);
        ViewHolder holder = new ViewHolder(viewGroup.getContext(), v);
        // Rounding is done when the holder is created rather than on each bind, so it is set once
        // per holder, using a 4dp radius converted to pixels by Util.dp2px.
        RoundedRectHelperKt.setRoundedRectOutline(holder.binding.photoView, Util.dp2px(viewGroup.getContext(), 4.0F), false, 1.0F);
        return holder;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TripStateCardMessage tripStateCardMessage) {
        // No preview text is produced for this message type.
        return null;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TripStateCardMessage;
    }

    /**
     * Keeps the generated binding, so bind reaches every view without findViewById.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public ItemTripStateCardMessageBinding binding;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            binding = ItemTripStateCardMessageBinding.bind(itemView);
        }
    }
}
