/*
 * Shows map POI search results from the AMap services SDK, each row holding a title and a
 * description in the form "(city)snippet". The list is held as given and replaced wholesale by
 * setPoiItems. setPoiItems does not notify the list, so callers must call notifyDataSetChanged
 * afterwards to see the new items. Row views are recycled through a ViewHolder stored in the view
 * tag.
 */
package com.peldeza.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.util.Util;

import java.util.List;

/**
 * poi搜索结果列表的adapter
 */
public class PoiListAdapter extends BaseAdapter {

    public List<PoiItem> poiItems;
    public Context context;

    public PoiListAdapter(List<PoiItem> poiItems, Context context) {
        this.poiItems = poiItems;
        this.context = context;
    }

    public void setPoiItems(List<PoiItem> poiItems) {
        this.poiItems = poiItems;
    }

    @Override
    public int getCount() {
        return poiItems == null ? 0 : poiItems.size();
    }


    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does no null check; it relies on positions coming from getCount,
        // which is 0 for a null list.
        return poiItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.poi_search_item,parent,false);
            holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(R.id.textView);
            holder.descView = (TextView) view.findViewById(R.id.textDesc);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PoiItem poiItem = poiItems.get(position);
        // A null element leaves the recycled row showing whatever text it had before.
        if(poiItem != null){
            // An empty title clears the title view, while the description is always
            // rewritten.
            if(Util.isNotEmpty(poiItem.getTitle())){
                holder.titleView.setText(poiItem.getTitle());
            } else {
                holder.titleView.setText("");
            }

            // Example: city "Beijing" with snippet "Road 1" gives "(Beijing)Road 1"; a null part
            // is printed by String.format as "null".
            holder.descView.setText(String.format("(%s)%s",poiItem.getCityName(),poiItem.getSnippet()));
        }
        return view;
    }

    /**
     * Caches the two text views so recycled rows skip findViewById.
     */
    public static class ViewHolder{
        public TextView titleView;
        public TextView descView;
    }
}
