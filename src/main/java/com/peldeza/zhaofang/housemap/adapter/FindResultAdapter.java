/*
 * Adapter for search suggestions on the house map. Each row shows a result's name and its level
 * text. showLevel is fixed at construction and controls whether every row shows or hides the level
 * label.
 */
package com.peldeza.zhaofang.housemap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.FindResultBean;

import java.util.List;

/**
 * 地图找房的搜索建议：一行一个名称，showLevel 时在右边标出它是区域、商圈、小区还是地铁站。
 */
public class FindResultAdapter extends BaseAdapter {

    private final List<FindResultBean> data;
    private final Context context;
    /**
     * Applies to every row alike and cannot change after construction.
     */
    private final boolean showLevel;

    public FindResultAdapter(List<FindResultBean> data, Context context, boolean showLevel) {
        this.data = data;
        this.context = context;
        this.showLevel = showLevel;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_find_result, parent, false);
        }
        FindResultBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.find_result_name)).setText(bean.getName());
        TextView level = (TextView) convertView.findViewById(R.id.find_result_level);
        // The level text is set even when hidden, so a recycled row never keeps another result's
        // level.
        level.setText(bean.getLevel());
        // Set on every bind, so recycled rows always follow showLevel. GONE also drops the label's
        // space from the layout.
        level.setVisibility(showLevel ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
