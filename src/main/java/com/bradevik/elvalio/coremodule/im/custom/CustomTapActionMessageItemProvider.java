/*
 * Shows a CustomTapActionMessage in a RongIM conversation as a text with up to two action buttons.
 * The holder is created once with its three views. Each bind sets the text and shows one button
 * per title. A tap on button i opens the message's URL at index i through WakeAppInterceptor and
 * records the click for analytics.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CustomTapActionMessageItemProvider extends BaseMessageItemProvider<CustomTapActionMessage> {

    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public TextView contentText;
        public TextView button1;
        public TextView button2;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder baseHolder, io.rong.imkit.widget.adapter.ViewHolder viewHolder, CustomTapActionMessage content, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The cast holds because this provider's onCreateMessageContentViewHolder returns this
        // ViewHolder type.
        final ViewHolder holder = (ViewHolder) baseHolder;
        holder.contentText.setText(content.getContent());
        List<String> titles = content.getActionTitles();
        // The titles decide which buttons show. None hides both, one shows only button1, and two
        // or more show the first two and ignore the rest; for example, three titles show only the
        // first and second.
        if (titles == null || titles.isEmpty()) {
            holder.button1.setVisibility(View.GONE);
            holder.button2.setVisibility(View.GONE);
        } else {
            if (titles.size() > 0) {
                holder.button1.setVisibility(View.VISIBLE);
                holder.button1.setText(titles.get(0));
                // Listeners are reset on each bind, so a recycled holder acts on the message
                // currently bound, not an earlier one.
                holder.button1.setOnClickListener(view -> onFirstButtonClick(content, holder, view));

                if (titles.size() > 1) {
                    holder.button2.setVisibility(View.VISIBLE);
                    holder.button2.setText(titles.get(1));
                    holder.button2.setOnClickListener(view -> onSecondButtonClick(content, holder, view));
                } else {
                    holder.button2.setVisibility(View.GONE);
                }
            }
        }
    }

    @SensorsDataInstrumented
    public static void onFirstButtonClick(CustomTapActionMessage content, ViewHolder holder, View view) {
        // Only the first URL is opened. When the list is null or empty the tap does nothing except
        // the analytics call.
        if ((content.getModuleUrls() != null) && !(content.getModuleUrls().isEmpty())) {
            WakeAppInterceptor.getInstance().openUrl(holder.getContext(), content.getModuleUrls().get(0));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onSecondButtonClick(CustomTapActionMessage content, ViewHolder holder, View view) {
        // Needs at least two URLs. With only one, tapping the second button opens nothing but
        // still records the click.
        if ((content.getModuleUrls() != null) && content.getModuleUrls().size() > 1) {
            WakeAppInterceptor.getInstance().openUrl(holder.getContext(), content.getModuleUrls().get(1));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_message_custom_tap_action, viewGroup, false);
        ViewHolder holder = new ViewHolder(viewGroup.getContext(), view);
        holder.contentText = view.findViewById(R.id.tv_content);
        holder.button1 = view.findViewById(R.id.tvButton1);
        holder.button2 = view.findViewById(R.id.tvButton2);
        return holder;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomTapActionMessage content) {
        // Returns null, so this provider supplies no summary text for the message.
        return null;
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, CustomTapActionMessage content, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves taps on the bubble unconsumed. Only the two buttons have their
        // own handlers.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return (messageContent instanceof CustomTapActionMessage);
    }
}
