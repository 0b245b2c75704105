/*
 * Renders HouseCardMessage cards in the chat list and routes taps to a detail screen.
 * onCreateMessageContentViewHolder inflates the layout and caches six views.
 * bindMessageContentViewHolder fills the image, title, content and rent, then sets the channel
 * line and rights-level label from the message's extra2 entries, hiding each one when its entry
 * doesn't match. onItemClick chooses a destination in order: house id, then community id, then
 * business-area or subway id.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;

public class HouseCardMessageItemProvider extends BaseMessageItemProvider<HouseCardMessage> {

    /**
     * Views are found once at creation, and the channel and rights-level views are shown or hidden
     * on each bind.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public SimpleDraweeView picView;
        public TextView titleView;
        public TextView contentView;
        public TextView moneyView;
        public TextView channelView;
        public TextView rightsLevelView;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder sourceHolder, io.rong.imkit.widget.adapter.ViewHolder targetHolder, HouseCardMessage message, UiMessage uiMessage, int position, List<UiMessage> uiMessages, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Every view's text or visibility is set on each call, because a recycled holder would
        // otherwise keep the previous card's values.
        final ViewHolder holder = (ViewHolder) sourceHolder;
        if (Util.isNotEmpty(message.getPicUrl())) {
            FrescoManager.loadUriImage(Uri.parse(message.getPicUrl()), holder.picView, 250, 130, true);
        } else {
            holder.picView.setImageURI((Uri) null);
        }

        holder.titleView.setText(message.getTitle());
        holder.contentView.setText(message.getContent());
        holder.moneyView.setText(message.getMoney());

        //设置展示渠道
        if (message.getExtra2() != null && "1".equals(message.getExtra2().get("channel"))) {
            // The full sentence goes to the helper, and the part named in addText is given the
            // color_ff3e33 text color.
            RichTextHelper.from(holder.getContext(), "好房推荐官提供")
                    .addText("好房推荐官")
                    .setTextColorRes(R.color.color_ff3e33)
                    .applyTo(holder.channelView);
            holder.channelView.setVisibility(View.VISIBLE);
        } else {
            holder.channelView.setVisibility(View.GONE);
        }

        //设置推荐等级
        HashMap<String, Object> extra2 = message.getExtra2();
        // toString lets a right_level of any type be compared. "1", "2" and "3" each show their
        // own label, and any other value, including a blank or missing one, hides the view.
        if (extra2 != null && extra2.get("right_level") != null && !extra2.get("right_level").toString().isEmpty()) {
            String rightLevel = extra2.get("right_level").toString();
            switch (rightLevel) {
                case "1":
                    holder.rightsLevelView.setText("推荐官权益：钻石展位");
                    holder.rightsLevelView.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    holder.rightsLevelView.setText("推荐官权益：黄金展位");
                    holder.rightsLevelView.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    holder.rightsLevelView.setText("推荐官权益：白银展位");
                    holder.rightsLevelView.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.rightsLevelView.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.rightsLevelView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, HouseCardMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Destinations are tried in priority order, so a card with both a house id and a community
        // id opens the house detail. For example, an empty house id with sub id "123" opens the
        // community detail with view_from "7".
        String houseId = message.getHouseId();

        if (Util.isNotEmpty(houseId)) {
            viewHolder.itemView.setContentDescription("房源卡片-tokerIMHouseCard");
            // view_from defaults to "48" and becomes "74" only when the channel entry's string
            // form is "2".
            String viewFrom = "48";
            if (message.getExtra2() != null) {
                Object channelObj = message.getExtra2().get("channel");
                String channelStr = null;
                if (channelObj != null) {
                    channelStr = channelObj.toString();
                }
                if ("2".equals(channelStr)) {
                    viewFrom = "74";
                }
            }

            Bundle bundle = new Bundle();
            bundle.putString("view_from", viewFrom);
            bundle.putString("house_id", houseId);
            BltRouterManager.startActivity(viewHolder.getContext(), "/house/new_house_detail", bundle);
        } else if (Util.isNotEmpty(message.getSubId())) {
            viewHolder.itemView.setContentDescription("小区卡片-tokerIMHouseCard");
            Bundle bundle = new Bundle();
            bundle.putString("sub_id", message.getSubId());
            bundle.putString("view_from", "7");
            bundle.putString("is_main_img", "0");
            BltRouterManager.startActivity(viewHolder.getContext(), "/house/subdistrict_detail", bundle);
        } else if (Util.isNotEmpty(message.getAreaId()) || Util.isNotEmpty(message.getSubwayId())) {
            viewHolder.itemView.setContentDescription("商圈/地铁卡片-tokerIMHouseCard");
            Bundle bundle = new Bundle();
            bundle.putString("area_id", message.getAreaId());
            bundle.putString("subway_id", message.getSubwayId());
            bundle.putString("entrance", "3");
            BltRouterManager.startActivity(viewHolder.getContext(), "/house/area_subway_detail", bundle);
        }

        // True is returned even when no id matched and nothing was opened, so the tap is always
        // reported as handled.
        return true;
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customize_message, parent, false);
        ViewHolder holder = new ViewHolder(parent.getContext(), view);
        holder.picView = (SimpleDraweeView) view.findViewById(R.id.iv_house);
        holder.titleView = (TextView) view.findViewById(R.id.tv_title);
        holder.moneyView = (TextView) view.findViewById(R.id.tv_money);
        holder.contentView = (TextView) view.findViewById(R.id.tv_content);
        holder.channelView = (TextView) view.findViewById(R.id.tvChannel);
        holder.rightsLevelView = (TextView) view.findViewById(R.id.tvRightsLevel);

        return holder;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HouseCardMessage message) {
        return new SpannableString(message.getTitle());
    }

    @Override
    public boolean isMessageViewType(MessageContent message) {
        if (message instanceof HouseCardMessage) {
            return true;
        }
        return false;
    }
}
