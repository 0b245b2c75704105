/*
 * Binds TopicRoomInfo rooms to rows of the topic_room_item layout, with child views cached in a
 * ViewHolder built from each newly inflated row. The pageType given to the constructor picks
 * between two looks. "topic_detail" shows the detail icon, uses 10dp padding and hides the divider
 * above the first row; any other value hides the icon and uses 15dp padding. setRooms replaces the
 * list and notifies the host so rows are rebound. Each row shows the room's first photo, title,
 * rent, room type, roommate sex requirement and check-in date.
 */
package com.bradevik.elvalio.findmatemodule.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.TopicRes;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.bean.TopicRoomInfo;

import java.util.List;

/**
 * 发表的话题中房源适配器
 */
public class TopicRoomAdapter extends BaseAdapter {
    private Context context;
    private List<TopicRoomInfo> rooms;
    private String pageType;// 页面类型

    /**
     * These are pixel values for 10dp and 15dp, converted once in the constructor so getView does
     * no per-row conversion.
     */
    private int contentPadding;
    private int defaultPadding;

    public TopicRoomAdapter(Context context, List<TopicRoomInfo> rooms, String pageType) {
        this.context = context;
        this.rooms = rooms;
        this.pageType = pageType;

        contentPadding = Util.dp2px(context, 10);
        defaultPadding = Util.dp2px(context, 15);
    }

    public void setRooms(List<TopicRoomInfo> rooms) {
        this.rooms = rooms;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows, so the host asks for no views.
        return Util.isListNotEmpty(rooms) ? rooms.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.topic_room_item,
                    parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if ("topic_detail".equals(pageType)) {// 话题详情
            // In detail mode the first row shows no divider and every later row shows one, so the
            // list does not open with a line.
            viewHolder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            viewHolder.detailIcon.setVisibility(View.VISIBLE);
            viewHolder.content.setPadding(contentPadding, contentPadding, contentPadding, contentPadding);

        } else {
            viewHolder.detailIcon.setVisibility(View.GONE);
            viewHolder.content.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        }

        if (Util.isListNotEmpty(rooms)) {
            TopicRoomInfo topicRoomInfo = rooms.get(position);

            List<TopicRes> photoUrls = topicRoomInfo.getRoom_photo_list();
            // Only the room's first photo is used. With no photos, the bundled loadingpic mipmap
            // is loaded, so a row's image is replaced in every case.
            if (Util.isListNotEmpty(photoUrls)) {
                String imgurl = photoUrls.get(0).getImgurl();
                if (imgurl.contains("http")) {
                    FrescoManager.loadUriImage(
                            Uri.parse(photoUrls.get(0).getImgurl()),
                            viewHolder.roomImage,
                            80,
                            60,
                            true
                    );
                } else {
                    FrescoManager.loadUriImage(
                            Uri.parse("file://" + imgurl.split(":")[0]),
                            viewHolder.roomImage,
                            80,
                            60,
                            true
                    );
                }
            } else {
                FrescoManager.loadUriImage(
                        Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.loadingpic),
                        viewHolder.roomImage,
                        80,
                        60,
                        true
                );
            }
            String title = topicRoomInfo.getRoom_title();
            viewHolder.title.setText(title);

            String rent = topicRoomInfo.getAmount();
            // The amount is shown as given after a yuan sign, e.g. "2000" shows as ¥2000.
            viewHolder.rent.setText(String.format("¥%s", rent));

            String roomType = topicRoomInfo.getRoom_type();
            // Code "1" shows the single-room icon and label, and "2" the bed-space ones; other
            // codes set neither view here.
            if ("1".equals(roomType)) {
                viewHolder.typeIcon.setImageResource(R.drawable.ic_add_room);
                viewHolder.typeText.setText("单间");

            } else if ("2".equals(roomType)) {
                viewHolder.typeIcon.setImageResource(R.drawable.ic_add_bed);
                viewHolder.typeText.setText("床位");

            }

            String roommateSex = topicRoomInfo.getRoommate_req();
            // The short labels read unrestricted for "1", female only for "2" and male only for
            // "3"; other codes set nothing.
            if ("1".equals(roommateSex)) {
                viewHolder.sexIcon.setImageResource(R.drawable.ic_live_people);
                viewHolder.sexText.setText("不限");

            } else if ("2".equals(roommateSex)) {
                viewHolder.sexIcon.setImageResource(R.drawable.ic_woman);
                viewHolder.sexText.setText("限女");

            } else if ("3".equals(roommateSex)) {
                viewHolder.sexIcon.setImageResource(R.drawable.ic_man);
                viewHolder.sexText.setText("限男");

            }

            String checkinDate = topicRoomInfo.getCheckin_date();
            // The check-in date string is followed by the word for moving in.
            viewHolder.checkinDate.setText(String.format("%s入住", checkinDate));

        }

        return convertView;
    }

    public static class ViewHolder {
        public View divider;
        public RelativeLayout content;
        public SimpleDraweeView roomImage;
        public TextView title;
        public TextView rent;
        public ImageView typeIcon;
        public TextView typeText;
        public ImageView sexIcon;
        public TextView sexText;
        public TextView checkinDate;
        public ImageView detailIcon;

        public ViewHolder(View convertView) {
            divider = convertView.findViewById(R.id.divider);
            content = convertView.findViewById(R.id.topic_room_content);
            roomImage = convertView.findViewById(R.id.iv_topic_room_img);
            title = convertView.findViewById(R.id.tv_topic_room_title);
            rent = convertView.findViewById(R.id.tv_topic_room_rent);
            typeIcon = convertView.findViewById(R.id.iv_topic_room_type);
            typeText = convertView.findViewById(R.id.tv_topic_room_type);
            sexIcon = convertView.findViewById(R.id.iv_topic_room_sex);
            sexText = convertView.findViewById(R.id.tv_topic_room_sex);
            checkinDate = convertView.findViewById(R.id.tv_topic_room_checkin_date);
            detailIcon = convertView.findViewById(R.id.iv_check_room_detail);
        }
    }
}
