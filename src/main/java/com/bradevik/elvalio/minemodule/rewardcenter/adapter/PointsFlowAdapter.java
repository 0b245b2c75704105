/*
 * Supplies ListView rows for a points-flow list, one layout per entry with a dot, date, title,
 * description and amount. Views are looked up once per inflated row and cached in a ViewHolder on
 * the row's tag. Entries of type "1" get a red dot and the theme colour on the amount; every other
 * type gets a blue dot and a fixed blue.
 */
package com.bradevik.elvalio.minemodule.rewardcenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.PointFlow;

import java.util.List;

public class PointsFlowAdapter extends BaseAdapter {
    public Context context;
    /**
     * May be null. getCount reports zero then, while getItem and getView index it directly.
     */
    public List<PointFlow> flowList;

    public PointsFlowAdapter(List<PointFlow> flowList, Context context) {
        this.flowList = flowList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return Util.isListNotEmpty(flowList) ? flowList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return flowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.points_flow_item, parent, false);

            holder = new ViewHolder();
            holder.dot = (ImageView) convertView.findViewById(R.id.points_flow_dot);
            holder.date = (TextView) convertView.findViewById(R.id.points_flow_date);
            holder.title = (TextView) convertView.findViewById(R.id.points_flow_title);
            holder.desc = (TextView) convertView.findViewById(R.id.points_flow_desc);
            holder.amount = (TextView) convertView.findViewById(R.id.points_flow_amount);

            convertView.setTag(holder);
        } else {
            // Only one layout is used, so every recycled row carries a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        PointFlow flow = flowList.get(position);
        // A null entry leaves the recycled row's previous contents and styling untouched.
        if (flow != null) {
            // Both branches set the dot and the amount colour, so a recycled row never keeps the
            // previous entry's styling; for type "2", the else branch applies blue.
            if ("1".equals(flow.getType())) {
                holder.dot.setImageResource(R.drawable.ic_points_dot_red);
                holder.amount.setTextColor(context.getResources().getColor(R.color.theme_color));
            } else {
                holder.dot.setImageResource(R.drawable.ic_points_dot_blue);
                holder.amount.setTextColor(Color.parseColor("#30A9FD"));
            }
            // Values are shown as returned; a null getter result appears as empty text in the
            // TextView.
            holder.date.setText(flow.getDate());
            holder.title.setText(flow.getTitle());
            holder.desc.setText(flow.getDesc());
            holder.amount.setText(flow.getAmount());
        }
        return convertView;
    }

    public static class ViewHolder {
        public ImageView dot;
        public TextView date, title, desc, amount;
    }
}
