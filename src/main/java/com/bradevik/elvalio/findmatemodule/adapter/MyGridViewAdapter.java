/*
 * A GridView adapter that shows each Label as a CheckedTextView. A label is checked when the
 * keyword string contains its displayed text. checkedPositions is updated as a side effect of
 * getView, so it reflects only positions that have been rendered since the last keyword change.
 */
package com.bradevik.elvalio.findmatemodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.Label;
import com.bradevik.elvalio.findmatemodule.R;

import java.util.ArrayList;
import java.util.List;

public class MyGridViewAdapter extends BaseAdapter {
    private List<Label> labels;
    private Context context;
    private String keyword;
    /**
     * Positions are added or removed only in getView, and each position appears at most once.
     */
    private List<Integer> checkedPositions;

    public MyGridViewAdapter(List<Label> labels, Context context, String keyword) {
        this.labels = labels;
        this.context = context;
        this.keyword = keyword;
        this.checkedPositions = new ArrayList<>();
    }

    /**
     * Returns the live list rather than a copy, so later renders change what the caller holds.
     */
    public List<Integer> getCheckedPositions() {
        return checkedPositions;
    }


    /**
     * The redraw re-runs getView, which recomputes both the checked states and checkedPositions.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null label list yields an empty grid.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.public_topic_title_label_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置view的内容和index
        if (Util.isNotEmptyList(labels)) {
            String text = labels.get(position).getName();
            // The substitution happens before the keyword test below, so that test compares
            // against the spaced form "隔 断".
            if ("隔断".equals(text)) {
                text = "隔 断";
            }
            holder.checkedTextView.setText(text);
            /*
             * keyword包含当前标签名时设为选中并记录位置，否则取消选中并移除位置
             */
            if (Util.isNotEmpty(keyword) && keyword.contains(text)) {
                holder.checkedTextView.setChecked(true);
                if (!checkedPositions.contains(position)) {
                    checkedPositions.add(position);
                }
            } else {
                holder.checkedTextView.setChecked(false);
                if (checkedPositions.contains(position)) {
                    // Removing by index found through indexOf is needed because remove(position)
                    // with an int would call remove(int index) instead of removing the value.
                    int index = checkedPositions.indexOf(position);
                    checkedPositions.remove(index);
                }
            }
        }
        return convertView;
    }

    /**
     * 内部类ViewHolder，用于优化gridview
     */
    public static class ViewHolder {

        public CheckedTextView checkedTextView;

        public ViewHolder(View convertView) {
            checkedTextView = convertView.findViewById(R.id.cb_label);
            // Each new row starts unchecked; getView then sets the real state.
            checkedTextView.setChecked(false);
        }
    }
}
