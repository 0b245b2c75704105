package com.bradevik.elvalio.minemodule.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.MessageBean;
import com.bradevik.elvalio.minemodule.message.interfaces.MessageClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for system messages. Row taps go to the MessageClickListener given at construction.
 */
public class MessageAdapter extends BaseAdapter {

    public List<MessageBean> messages;
    public Context context;
    public MessageClickListener clickListener;

    public MessageAdapter(Context context, List<MessageBean> messages, MessageClickListener clickListener) {
        this.context = context;
        this.messages = messages;
        this.clickListener = clickListener;
    }

    /**
     * Stores the given list without copying it, then refreshes.
     */
    public void setMessages(ArrayList<MessageBean> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        View contentView;
        if (convertView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.my_message_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) contentView.findViewById(R.id.tv_title);
            viewHolder.contentView = (TextView) contentView.findViewById(R.id.tv_content);
            viewHolder.timeView = (TextView) contentView.findViewById(R.id.tv_time);
            viewHolder.typeIcon = (ImageView) contentView.findViewById(R.id.iv_type);
            viewHolder.payView = (TextView) contentView.findViewById(R.id.tv_pay);
            viewHolder.dotIcon = (ImageView) contentView.findViewById(R.id.iv_dot);
            contentView.setTag(viewHolder);
        } else {
            contentView = convertView;
            viewHolder = (ViewHolder) contentView.getTag();
        }
        if (messages != null && messages.size() > 0) {
            final MessageBean messageBean = messages.get(position);
            viewHolder.titleView.setText(messageBean.getTitle());
            viewHolder.contentView.setText(messageBean.getContent());
            viewHolder.timeView.setText(messageBean.getCreate_time());
            // The type icon is only set when the type is non-empty. "1" and "2" share an icon, and
            // unlisted types fall to the default icon.
            if (Util.isNotEmpty(messageBean.getType())) {
                switch (messageBean.getType() + "") {
                    case "1":
                    case "2":
                        viewHolder.typeIcon.setImageResource(R.mipmap.msg_fukuan_dakuan);
                        break;
                    case "4":
                        viewHolder.typeIcon.setImageResource(R.mipmap.msg_youhuiquan);
                        break;
                    case "5":
                        viewHolder.typeIcon.setImageResource(R.mipmap.msg_yuqi);
                        break;
                    case "25":
                        viewHolder.typeIcon.setImageResource(R.mipmap.icon_sublet_msg);
                        break;
                    case "251":
                        viewHolder.typeIcon.setImageResource(R.mipmap.ic_invite_answer);
                        break;
                    default:
                        viewHolder.typeIcon.setImageResource(R.mipmap.msg_tuikuan);
                        break;
                }
            }
            // "0" marks the message as unread.
            if ("0".equals(messageBean.getIs_read())) {
                viewHolder.dotIcon.setVisibility(View.VISIBLE);
            }
            // The pay label shows only for type "1" with is_pay "0", and is hidden otherwise.
            if ("1".equals(messageBean.getType()) && "0".equals(messageBean.getIs_pay())) {
                viewHolder.payView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.payView.setVisibility(View.GONE);
            }
            // A new listener is set on every bind, so a recycled row reports its current position
            // and bean. The tap goes to clickListener first and is then tracked for Sensors
            // analytics.
            contentView.setOnClickListener(v -> {
                clickListener.onMessageClicked(position, messageBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        return contentView;
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        // Only valid for 0 <= position < getCount().
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        public ImageView typeIcon;
        public ImageView dotIcon;
        public TextView titleView;
        public TextView contentView;
        public TextView timeView;
        public TextView payView;

    }
}
