/*
 * Turns a list of PublishHouse entries into topic rows that show the house picture, address, rent,
 * check-in date, type label, and the publisher's avatar, name and publish time. Each inflated row
 * keeps a ViewHolder in its tag, and setHouses swaps the list and redraws. Both images load
 * through FrescoManager: the house picture at 80x80 and the avatar at 40x40. Each falls back to a
 * bundled resource image when its URL is empty. Every entry is read directly, so the list holds
 * non-null houses.
 */
package com.bradevik.elvalio.minemodule.topic.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.PublishHouse;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.minemodule.R;

import java.util.List;

public class TopicInvolvedAdapter extends BaseAdapter {

    public Context context;
    public List<PublishHouse> houses;

    /**
     * Replaces the list reference and redraws. The new list must be non-null, because getCount
     * calls size() on it.
     */
    public void setHouses(List<PublishHouse> houses) {
        this.houses = houses;
        notifyDataSetChanged();
    }

    public TopicInvolvedAdapter(List<PublishHouse> houses, Context context) {
        this.context = context;
        this.houses = houses;
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public Object getItem(int i) {
        return houses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The first use of a row inflates it and caches all eight child views in its tag. Recycled
        // rows get them back from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_involved_topic_list, viewGroup, false);
            holder = new ViewHolder();
            holder.pic = (SimpleDraweeView) view.findViewById(R.id.house_pic);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.monthRent = (TextView) view.findViewById(R.id.month_rent);
            holder.checkInTime = (TextView) view.findViewById(R.id.check_in_time);
            holder.type = (TextView) view.findViewById(R.id.type);
            holder.userHead = (SimpleDraweeView) view.findViewById(R.id.user_head);
            holder.userName = (TextView) view.findViewById(R.id.user_name);
            holder.publishTime = (TextView) view.findViewById(R.id.publish_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PublishHouse house = houses.get(i);
        String picUrl = house.getImgurl();
        if (Util.isNotEmpty(picUrl)) {
            FrescoManager.loadUriImage(Uri.parse(picUrl), holder.pic, 80, 80, true);
        } else {
            FrescoManager.loadUriImage(Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.loadingpic2), holder.pic, 80, 80, true);
        }
        holder.title.setText(house.getAddress());
        // The rent gets a yen prefix and a space: an amount of 1500 displays as "¥ 1500".
        holder.monthRent.setText(String.format("¥ %s", house.getRent_amount()));
        holder.checkInTime.setText(String.format("入住时间:%s", house.getCheckin_date()));
        String type = house.getType();
        // Types other than "1", "2" and "3" clear the label.
        if ("1".equals(type)) {
            holder.type.setText("找室友");
        } else if ("2".equals(type)) {
            holder.type.setText("找房子");
        } else if ("3".equals(type)) {
            holder.type.setText("转租");
        } else {
            holder.type.setText("");
        }
        // The avatar has its own fallback, the default header icon, loaded at 40x40.
        String userHeadUrl = house.getHead_portrait();
        if (Util.isNotEmpty(userHeadUrl)) {
            FrescoManager.loadUriImage(Uri.parse(userHeadUrl), holder.userHead, 40, 40, true);
        } else {
            FrescoManager.loadUriImage(Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.icon_header_default), holder.userHead, 40, 40, true);
        }
        // Formatting with %s turns the name into text whatever its type.
        holder.userName.setText(String.format("%s", house.getName()));
        // The publish time is followed by the word for "published", so a value X displays as
        // "X发布".
        holder.publishTime.setText(String.format("%s发布", house.getCreate_time()));

        return view;
    }

    /**
     * Holds one row's eight child views, found once when the row is inflated.
     */
    public static class ViewHolder {
        public SimpleDraweeView pic;
        public TextView title;
        public TextView monthRent;
        public TextView checkInTime;
        public TextView type;
        public SimpleDraweeView userHead;
        public TextView userName;
        public TextView publishTime;
    }
}
