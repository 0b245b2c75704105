/*
 * Renders a help-find-house card message in the chat list. onCreateMessageContentViewHolder
 * inflates the card layout and caches its image, title and amount views in ViewHolder.
 * bindMessageContentViewHolder fills those views from the message on every bind, and onItemClick
 * opens the card's module URL. isMessageViewType claims only HelpFindHouseCardMessage instances,
 * and getSummarySpannable supplies the title as the conversation preview.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class HelpFindHouseCardMessageItemProvider extends BaseMessageItemProvider<HelpFindHouseCardMessage> {

    /**
     * Holds the three views found once at creation, so binding does not search the layout again.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public SimpleDraweeView picView;
        public TextView titleView;
        public TextView moneyView;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder sourceHolder, io.rong.imkit.widget.adapter.ViewHolder targetHolder, HelpFindHouseCardMessage message, UiMessage uiMessage, int position, List<UiMessage> uiMessages, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The cast relies on the holder having been built by onCreateMessageContentViewHolder
        // below.
        ViewHolder holder = (ViewHolder) sourceHolder;
        // No image load is started for an empty URL; picView is cleared instead so a recycled
        // holder does not keep the image it last showed.
        if (Util.isNotEmpty(message.getPicUrl())) {
            FrescoManager.loadUriImage(Uri.parse(message.getPicUrl()), holder.picView, 250, 130, true);
        } else {
            holder.picView.setImageURI((Uri) null);
        }

        holder.titleView.setText(message.getTitle());

        // The monthly-rent suffix is appended only when it is missing, so "3500" becomes "3500元/月"
        // while "3500元/月" is left as is. A null amount is passed on without the suffix.
        String moneyStr = message.getAmount();
        if (moneyStr != null && !moneyStr.endsWith("元/月")) {
            moneyStr += "元/月";
        }

        // The whole amount string goes to the helper, and the suffix is named through addText
        // before setTextSize(11) and applyTo write the result into moneyView.
        RichTextHelper.from(holder.getContext(), moneyStr).addText("元/月").setTextSize(11).applyTo(holder.moneyView);
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, HelpFindHouseCardMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns true only after a non-empty module URL is handed to WakeAppInterceptor. A null
        // or empty URL returns false, so the click is reported as not handled here.
        String moduleUrl = message.getModuleUrl();
        if (!TextUtils.isEmpty(moduleUrl)){
            WakeAppInterceptor.getInstance().openUrl(viewHolder.getContext(), moduleUrl);
            return true;
        }
        return false;
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_find_house_message, parent, false);
        ViewHolder holder = new ViewHolder(parent.getContext(), view);
        holder.picView = (SimpleDraweeView) view.findViewById(R.id.iv_house);
        holder.titleView = (TextView) view.findViewById(R.id.tv_title);
        holder.moneyView = (TextView) view.findViewById(R.id.tv_money);
        return holder;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HelpFindHouseCardMessage message) {
        // A null title yields an empty summary instead of passing null to SpannableString.
        return new SpannableString(message.getTitle() == null ? "" : message.getTitle());
    }

    @Override
    public boolean isMessageViewType(MessageContent message) {
        // The match is by runtime type, so subclasses of HelpFindHouseCardMessage are claimed as
        // well.
        if (message instanceof HelpFindHouseCardMessage) {
            return true;
        }
        return false;
    }
}
