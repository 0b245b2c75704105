/*
 * Adapter for a list of the nearby subway lines on a house's detail page, one text row for each
 * string in the list.
 */
package com.peldeza.zhaofang.housedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;

import java.util.List;

/**
 * 房源详情里附近的地铁线路，一行一条。
 */
public class SubwayAdapter extends BaseAdapter {

    private final List<String> subways;
    private final Context context;

    public SubwayAdapter(List<String> subways, Context context) {
        this.subways = subways;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view, not a crash.
        return subways == null ? 0 : subways.size();
    }

    @Override
    public Object getItem(int position) {
        // Has no null check, so it relies on the list view asking only for positions below
        // getCount().
        return subways.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when there is no recycled one. Passing parent with attachToRoot
        // false applies the row's layout params without adding the row twice.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_house_detail_subway, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.house_detail_subway_tv)).setText(subways.get(position));
        return convertView;
    }
}
