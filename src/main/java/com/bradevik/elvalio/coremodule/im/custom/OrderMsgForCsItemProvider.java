/*
 * Shows an OrderMsgForCsMessage as a card without the content bubble: a content line plus four
 * labelled lines taken from the extra2 keys house_title, look_time_desc, renter_mobile and
 * leave_msg. bindLabeledText hides a line whose value is missing and greys the label up to the
 * first colon. getSummarySpannable supplies the list preview text and falls back to a fixed label
 * when content is null.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;

/**
 * 预约看房-客服
 */
public class OrderMsgForCsItemProvider extends BaseMessageItemProvider<OrderMsgForCsMessage> {

    public OrderMsgForCsItemProvider() {
        // Turns off the base provider's content-bubble setting for this message type.
        mConfig.showContentBubble = false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_order_msg_for_cs, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, OrderMsgForCsMessage data, UiMessage message, int position, List<UiMessage> messages, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof OrderMsgForCsMessage;
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder v, io.rong.imkit.widget.adapter.ViewHolder parentView, OrderMsgForCsMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ViewHolder holder = (ViewHolder) v;
        holder.contentText.setText(data.getContent());

        // A null extra2 is swapped for an empty map, so the four lookups below still run and
        // simply hide their lines.
        HashMap map = data.getExtra2();
        if (map == null) {
            map = new HashMap();
        }
        // Concatenation turns a missing key into the string "null" ("" + null), which
        // bindLabeledText treats as absent. A value that is literally the text null is hidden too.
        bindLabeledText(holder.addressText, "" + map.get("house_title"));
        bindLabeledText(holder.dateTimeText, "" + map.get("look_time_desc"));
        bindLabeledText(holder.mobileText, "" + map.get("renter_mobile"));
        bindLabeledText(holder.messageText, "" + map.get("leave_msg"));
    }

    @Override
    public Spannable getSummarySpannable(Context context, OrderMsgForCsMessage content) {
        String string = content.getContent();
        if (string == null) {
            string = "[预约看房]";
        }
        return new SpannableString(string);
    }

    /**
     * The null check covers other callers; bindMessageContentViewHolder always passes a non-null
     * string.
     */
    public final void bindLabeledText(TextView view, String value) {
        if (value == null || "null".equals(value)) {
            view.setText(null);
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Every ASCII colon becomes a full-width one, so "Time: 10:30" becomes "Time： 10：30". The
        // index then finds the first one at 4, and the label "Time：" is passed to RichTextHelper
        // with color_999999 before the text is applied to the view.
        value = value.replace(':', '：');
        int index = value.indexOf('：');
        if (index >= 0) {
            RichTextHelper.from(view.getContext(), value)
                    .addText(value.substring(0, index + 1))
                    .setTextColorRes(R.color.color_999999)
                    .applyTo(view);
        } else {
            // A value with no colon is shown as plain text.
            view.setText(value);
        }
    }

    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public TextView contentText;
        public TextView addressText;
        public TextView dateTimeText;
        public TextView mobileText;
        public TextView messageText;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            // The five views are looked up once here and reused on every bind of this holder.
            contentText = (TextView) itemView.findViewById(R.id.tvContent);
            addressText = (TextView) itemView.findViewById(R.id.tvAddress);
            dateTimeText = (TextView) itemView.findViewById(R.id.tvDateTime);
            mobileText = (TextView) itemView.findViewById(R.id.tvMobile);
            messageText = (TextView) itemView.findViewById(R.id.tvMsg);
        }
    }

}
