/*
 * Binds TopicRoommate entries to rows of the topic_roommate_item layout, one summary line per
 * roommate, built from sex, age, occupation and an own-entry flag. The pageType given to the
 * constructor picks the style. "topic_detail" uses the gray icon at 15dp, 10dp side padding and
 * 13sp text; any other value uses the normal icon at 12dp, 15dp padding and 12sp text. Styling
 * runs on every getView call, so a recycled row always takes the adapter's mode.
 */
package com.bradevik.elvalio.findmatemodule.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.bean.TopicRoommate;

import java.util.List;

/**
 * 话题中室友信息适配器
 */
public class TopicRoommateAdapter extends BaseAdapter {
    private Context context;
    private List<TopicRoommate> roommates;
    private String pageType;// 页面类型

    private int contentPadding;
    private int defaultPadding;

    public TopicRoommateAdapter(Context context, List<TopicRoommate> roommates, String pageType) {
        this.context = context;
        this.roommates = roommates;
        this.pageType = pageType;

        // These are pixel values for 10dp and 15dp, computed once and reused for both padding and
        // icon size.
        contentPadding = Util.dp2px(context, 10);
        defaultPadding = Util.dp2px(context, 15);
    }

    @Override
    public int getCount() {
        return Util.isListNotEmpty(roommates) ? roommates.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return roommates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.topic_roommate_item,
                    parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) viewHolder.icon.getLayoutParams();
        if ("topic_detail".equals(pageType)) {// 话题详情
            viewHolder.icon.setImageResource(R.drawable.ic_roommate_gray);
            viewHolder.content.setPadding(contentPadding, 0, contentPadding, 0);
            // In detail mode the icon reuses the 15dp defaultPadding value as its width and
            // height.
            iconParams.width = defaultPadding;
            iconParams.height = defaultPadding;
            viewHolder.icon.setLayoutParams(iconParams);
            viewHolder.info.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        } else {
            viewHolder.icon.setImageResource(R.drawable.ic_roommate);
            viewHolder.content.setPadding(defaultPadding, 0, defaultPadding, 0);
            // Outside detail mode the icon is converted to 12dp on every call.
            iconParams.width = Util.dp2px(context, 12);
            iconParams.height = Util.dp2px(context, 12);
            viewHolder.icon.setLayoutParams(iconParams);
            viewHolder.info.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        if (Util.isListNotEmpty(roommates)) {
            TopicRoommate roommate = roommates.get(position);

            // For example, sex "1", age "25", occupation "designer" and is_own "0" give "女 - 25岁 -
            // designer（本人）". A sex code other than "1" or "2" leaves out the sex part and its
            // dash.
            StringBuilder info = new StringBuilder();
            String sex = roommate.getPerson_sex();
            if ("2".equals(sex)) {
                info.append("男 - ");
            } else if ("1".equals(sex)) {
                info.append("女 - ");
            }
            info.append(roommate.getPerson_age());
            info.append("岁 - ");
            info.append(roommate.getPerson_occupation());
            // Only is_own "0" adds the self marker; any other value, null included, adds nothing.
            if ("0".equals(roommate.getIs_own())) {
                info.append("（本人）");
            }

            viewHolder.info.setText(info.toString());
        }

        return convertView;
    }

    public static class ViewHolder {
        public LinearLayout content;
        public TextView info;
        public ImageView icon;

        public ViewHolder(View convertView) {
            content = convertView.findViewById(R.id.topic_roommate_content);
            info = convertView.findViewById(R.id.tv_roommate_info);
            icon = convertView.findViewById(R.id.iv_roommate_icon);
        }
    }
}
