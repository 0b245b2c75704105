/*
 * Turns a list of PublishHouse entries into rows that show a picture, an address, a check-in date
 * and a type label. Each inflated row keeps a ViewHolder in its tag, so later binds skip the view
 * lookups. setHouses swaps the backing list and redraws. Pictures load through FrescoManager at
 * 80x80, and a bundled resource image is used when an entry has no image URL.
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

public class OtherInfoListAdapter extends BaseAdapter {

    public Context context;
    public List<PublishHouse> houses;

    /**
     * Replaces the list reference and redraws. getCount calls size() on it, so it must not be
     * null.
     */
    public void setHouses(List<PublishHouse> houses) {
        this.houses = houses;
        notifyDataSetChanged();
    }

    public OtherInfoListAdapter(List<PublishHouse> houses, Context context) {
        this.context = context;
        this.houses = houses;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor or to setHouses must be non-null before the ListView
        // asks for its count.
        return houses.size();
    }

    @Override
    public Object getItem(int i) {
        return houses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row is inflated and its child views are cached in the tag. A recycled row gets
        // its holder back from the tag instead.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.other_info_item, viewGroup, false);
            holder = new ViewHolder();
            holder.pic = (SimpleDraweeView) view.findViewById(R.id.house_pic);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.checkInTime = (TextView) view.findViewById(R.id.check_in_time);
            holder.type = (TextView) view.findViewById(R.id.type);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PublishHouse house = houses.get(i);
        // A null entry skips all binding, so a recycled row keeps whatever the item it last showed
        // put into it.
        if (house != null) {
            String picUrl = house.getImgurl();
            if (Util.isNotEmpty(picUrl)) {
                FrescoManager.loadUriImage(Uri.parse(picUrl), holder.pic, 80, 80, true);
            } else {
                FrescoManager.loadUriImage(Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.loadingpic2), holder.pic, 80, 80, true);
            }
            // A null or empty address is shown as empty text.
            holder.title.setText(Util.isNotEmpty(house.getAddress()) ? house.getAddress() : "");
            holder.checkInTime.setText(String.format("入住时间: %s", house.getCheckin_date()));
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
        }

        return view;
    }

    /**
     * Holds one row's four child views, found once when the row is inflated.
     */
    public static class ViewHolder {
        public SimpleDraweeView pic;
        public TextView title;
        public TextView checkInTime;
        public TextView type;
    }
}
