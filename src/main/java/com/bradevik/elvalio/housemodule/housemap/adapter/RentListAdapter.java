/*
 * Shows a list of named filter options and marks the checked ones by color. getView inflates a new
 * row on every call, sets the name, hides the divider on the last row, and colors the divider and
 * text by isChecked. getCount returns 0 when CoreModuleUtil.isListNotEmpty(items) fails.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.CommonSingleChecked;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;

import java.util.List;

/**
 * Hides the lint warning about not reusing convertView, since getView inflates each row anew.
 */
@SuppressLint("ViewHolder")
public class RentListAdapter extends BaseAdapter {

    /**
     * Each entry supplies a row's name and its checked state.
     */
    public List<CommonSingleChecked> items;
    public Activity activity;

    public RentListAdapter(@NonNull final Activity activity, List<CommonSingleChecked> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.house_type_filter_item, parent, false);
        TextView txtName = (TextView) view.findViewById(R.id.filter_type_list_item_name);
        View divider = view.findViewById(R.id.filter_type_list_item_divider);
        txtName.setText(items.get(position).getName());
        // The last row drops its divider. With 4 items, that is position 3.
        if (position == items.size() - 1) {
            divider.setVisibility(View.GONE);
        }
        // The colors are set on every call, because each row is newly inflated and starts from the
        // layout's defaults.
        if (items.get(position).isChecked()) {
            divider.setBackgroundResource(R.color.filter_choose_text_color);
            txtName.setTextColor(activity.getResources().getColor(R.color.filter_choose_text_color));
        } else {
            divider.setBackgroundResource(R.color.common_divider_bg);
            txtName.setTextColor(activity.getResources().getColor(R.color.filter_text_color));
        }

        return view;
    }

    @Override
    public int getCount() {
        // The count is 0 when CoreModuleUtil.isListNotEmpty(items) does not hold. getItem and getView index
        // items without that check.
        return CoreModuleUtil.isListNotEmpty(items) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID.
        return position;
    }
}
