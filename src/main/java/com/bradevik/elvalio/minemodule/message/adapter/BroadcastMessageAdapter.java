/*
 * Backs a ListView-style list of broadcast messages. Data arrives through addMessages or
 * setMessages, and getCount and getView read it. Each row shows a time, a cover image and a title,
 * plus a read marker that depends on the read flag. Rows are recycled through a ViewHolder kept in
 * the view's tag, which also carries the tracking properties given at construction.
 */
package com.bradevik.elvalio.minemodule.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.MessageBroadcastListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * Description:广播消息
 */
public class BroadcastMessageAdapter extends BaseAdapter {

    /**
     * Null until the first addMessages or setMessages call; getCount treats null as an empty list.
     */
    public List<MessageBroadcastListBean.MessageBroadcastBean> messages;
    public Context context;
    public JSONObject trackProperties;

    public BroadcastMessageAdapter(Context context, JSONObject trackProperties) {
        this.context = context;
        this.trackProperties = trackProperties;
    }

    /**
     * Appends to the current list and creates it on first use. If setMessages stored a caller's
     * list, this call adds into that same list object.
     */
    public void addMessages(List<MessageBroadcastListBean.MessageBroadcastBean> list) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list object itself rather than copying it, then asks the attached view to
     * rebind.
     */
    public void setMessages(List<MessageBroadcastListBean.MessageBroadcastBean> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        // Only valid for positions below getCount().
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        View contentView;
        // A ViewHolder is inflated and cached only when no recycled row is offered; otherwise the
        // holder stored in the tag is reused.
        if (convertView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_message_broadcast, parent, false);
            viewHolder = new ViewHolder(contentView, trackProperties);
            contentView.setTag(viewHolder);
        } else {
            contentView = convertView;
            viewHolder = (ViewHolder) contentView.getTag();
        }
        final MessageBroadcastListBean.MessageBroadcastBean messageBroadcastBean = messages.get(position);
        viewHolder.timeView.setText(messageBroadcastBean.getOn_create());
        GlideUtil.loadTrimmedImageSafely(context, messageBroadcastBean.getPic_url(), viewHolder.coverView);
        viewHolder.titleView.setText(messageBroadcastBean.getTitle());
        // Both branches set the drawable and the margins, because a recycled row may still carry
        // the other state. Unread ("0") gets no icon and 12dp top and bottom margins; any other
        // value gets the read icon and no margins.
        if ("0".equals(messageBroadcastBean.getIs_read())) {
            viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewHolder.titleView.getLayoutParams());
            layoutParams.setMargins(0, Util.dp2px(context, 12), 0, Util.dp2px(context, 12));
            viewHolder.titleView.setLayoutParams(layoutParams);
        } else {
            viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_msg_had_read), null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewHolder.titleView.getLayoutParams());
            layoutParams.setMargins(0, 0, 0, 0);
            viewHolder.titleView.setLayoutParams(layoutParams);
        }

        return contentView;
    }

    public static class ViewHolder extends SensorClickViewHolder{
        public View parentView;
        public ImageView coverView;
        public TextView titleView;
        public TextView timeView;

        /**
         * Looks up the row's child views once, so getView can rebind them without searching again.
         * The tracking properties are handed to SensorClickViewHolder.
         */
        public ViewHolder(View convertView, JSONObject trackProperties) {
            super(convertView,trackProperties);
            timeView = (TextView) convertView.findViewById(R.id.tv_time);
            coverView = (ImageView) convertView.findViewById(R.id.iv_cover);
            titleView = (TextView) convertView.findViewById(R.id.tv_title);
            parentView = convertView.findViewById(R.id.parent);
        }
    }
}
