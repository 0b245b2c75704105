/*
 * Shows rent filter options as a vertical list of names, drawing the selected entry and its
 * divider in the highlight colour.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.HouseRentFilterEntity;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;

import java.util.List;

public class HouseRentFilterAdapter extends BaseAdapter {
    public Context context;
    public List<HouseRentFilterEntity> entities;

    public HouseRentFilterAdapter(@NonNull Context context, List<HouseRentFilterEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getCount() {
        // An empty or missing list yields zero rows, so getItem and getView are not called with
        // it.
        return CoreModuleUtil.isListNotEmpty(entities) ? entities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        public TextView nameView;
        public View dividerView;

        public ViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.filter_type_list_item_name);
            dividerView = convertView.findViewById(R.id.filter_type_list_item_divider);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.house_type_filter_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Hides the divider under the last row only; recycled rows get it back.
        holder.dividerView.setVisibility(position == entities.size() - 1 ? View.GONE : View.VISIBLE);
        holder.nameView.setText(entities.get(position).getContent_name());
        // Both branches set the colours because a recycled row may still carry the other state.
        if (entities.get(position).isIs_selected()) {
            holder.dividerView.setBackgroundResource(R.color.filter_choose_text_color);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.filter_choose_text_color));
        } else {
            holder.dividerView.setBackgroundResource(R.color.common_divider_bg);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.filter_text_color));
        }
        return convertView;
    }
}
