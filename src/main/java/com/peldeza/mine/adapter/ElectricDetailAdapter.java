/*
 * Feeds an expandable list from a list of ElectricDetailBean. Each bean is a group row showing its
 * month and total, and its own record list supplies that group's child rows with time, description
 * and amount. Positions serve as ids and are declared unstable. Record rows report themselves as
 * not selectable.
 */
package com.peldeza.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ElectricDetailBean;

import java.util.List;

/**
 * 电表明细：每月一组（月份、用电量），组下是当月的每条记录。
 */
public class ElectricDetailAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<ElectricDetailBean> groups;

    public ElectricDetailAdapter(Context context, List<ElectricDetailBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null list gives no groups, so the list shows empty instead of failing.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ElectricDetailBean.Record> list = groups.get(groupPosition).getList();
        // A group whose record list is null shows no children.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids restart at 0 in every group, so they are unique only within one group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no view to recycle. The texts are set on every call, so
            // reused rows show the current group.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_electric_detail_group, parent, false);
        }
        ElectricDetailBean group = groups.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.electric_detail_month)).setText(group.getMonth());
        ((TextView) convertView.findViewById(R.id.electric_detail_total)).setText(group.getTotal());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_electric_detail_record, parent, false);
        }
        ElectricDetailBean.Record record = groups.get(groupPosition).getList().get(childPosition);
        ((TextView) convertView.findViewById(R.id.electric_record_time)).setText(record.getTime());
        ((TextView) convertView.findViewById(R.id.electric_record_desc)).setText(record.getDesc());
        ((TextView) convertView.findViewById(R.id.electric_record_amount)).setText(record.getAmount());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
