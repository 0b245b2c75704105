/*
 * Lists hot apartment names in a plain ListView-style adapter, recycling rows through a tag-stored
 * holder. Items can be of mixed types, and getView reads the name according to each item's type.
 * setItems replaces the list and asks for a full refresh.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;
import com.bradevik.elvalio.housemodule.R;

import java.util.List;

/**
 * @desc : 热门小区 adapter
 */
public class HotApartmentAdapter extends BaseAdapter {
    /**
     * Unparameterized so that HouseFilter, HouseRecommend and String items can share one list.
     */
    public List<?> items;
    public Context context;

    public HotApartmentAdapter(List<?> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Items may be HouseFilter, named from its HouseRecommend, HouseRecommend itself, or the name
     * (the v3 search's hot apartments). Any other type leaves the recycled row's text unchanged.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when none is recycled. Its holder is stored as the row's tag
        // so later binds skip findViewById.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.hot_apartment_item, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.hot_apartment_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // With an empty list no text is set, and the row is returned as inflated or recycled.
        if (Util.isListNotEmpty(items)) {
            if (items.get(position) instanceof HouseFilter) {
                HouseFilter houseFilter = (HouseFilter) items.get(position);
                HouseRecommend apartment = houseFilter.getHouseRecommend();
                holder.nameView.setText(Util.isNotEmpty(apartment.getName()) ? apartment.getName() : "");
            } else if (items.get(position) instanceof HouseRecommend) {
                HouseRecommend houseRecommend = (HouseRecommend) items.get(position);
                holder.nameView.setText(Util.isNotEmpty(houseRecommend.getName()) ? houseRecommend.getName() : "");
            } else if (items.get(position) instanceof String) {
                holder.nameView.setText((String) items.get(position));
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable when the list is replaced.
        return position;
    }


    public static class ViewHolder {

        public TextView nameView;

    }
}
