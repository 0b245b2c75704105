/*
 * List adapter that shows the steps of a walking route as a vertical timeline. An empty step is
 * added before and after the given steps, so the first row always reads as the user's location and
 * the last as arrival, while middle rows show the AMap action icon and instruction text. Connector
 * views above and below the icon are hidden at the top and bottom ends and shown for every middle
 * row.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.WalkStep;
import com.bradevik.elvalio.componentmodule.map.util.AMapServicesUtil;
import com.bradevik.elvalio.housemodule.R;

import java.util.ArrayList;
import java.util.List;

public class WalkDetailAdapter extends BaseAdapter {
    /**
     * Includes the two placeholder steps, so its size is always the given step count plus two.
     */
    public List<WalkStep> steps = new ArrayList<>();
    public Context context;

    public WalkDetailAdapter(Context context, List<WalkStep> steps) {
        this.context = context;
        // The placeholders keep positions aligned: given step i sits at position i + 1, so 2
        // walking steps give rows 0 to 3 with 0 and 3 as the fixed ends.
        this.steps.add(new WalkStep());
        this.steps.addAll(steps);
        this.steps.add(new WalkStep());
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the padded list entry, so positions 0 and the last give an empty WalkStep rather
        // than route data.
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Recycled views reuse the holder kept in their tag; only a fresh inflate looks the views
        // up.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bus_segment, parent, false);
            holder.lineName = (TextView) convertView.findViewById(R.id.bus_line_name);
            holder.dirIcon = (ImageView) convertView.findViewById(R.id.bus_dir_icon);
            holder.dirIconUp = convertView.findViewById(R.id.bus_dir_icon_up);
            holder.dirIconDown = convertView.findViewById(R.id.bus_dir_icon_down);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WalkStep step = steps.get(position);
        // The end rows return early; since their text is bigger and bold, the middle branch below
        // resets size, colour and boldness before a recycled end row is shown as a step.
        if (position ==0) {
            holder.dirIcon.setImageResource(R.drawable.bus_navi_start_icon);
            holder.lineName.setText("您所在的位置");
            holder.lineName.setTextColor(Color.parseColor("#00A7EB"));
            holder.lineName.setTextSize(16);
            holder.lineName.getPaint().setFakeBoldText(true);
            holder.dirIconUp.setVisibility(View.INVISIBLE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
            return convertView;
        } else if (position == steps.size() - 1) {
            holder.dirIcon.setImageResource(R.drawable.bus_navi_end_icon);
            holder.lineName.setText("到达终点");
            holder.lineName.setTextColor(Color.parseColor("#EE3943"));
            holder.lineName.setTextSize(16);
            holder.lineName.getPaint().setFakeBoldText(true);
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.INVISIBLE);
            return convertView;
        } else {
            // Middle rows show both connectors so the line runs through them.
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
        }

        // AMapServicesUtil turns the step's action string into a direction icon.
        int drivingstyle = AMapServicesUtil.getActionIconRes(step.getAction());
        holder.dirIcon.setImageResource(drivingstyle);
        holder.lineName.setText(step.getInstruction());
        holder.lineName.setTextColor(Color.parseColor("#5A5C5D"));
        holder.lineName.setTextSize(14);
        holder.lineName.getPaint().setFakeBoldText(false);

        return convertView;
    }

    public class ViewHolder {
        public TextView lineName;
        public ImageView dirIcon;
        public View dirIconUp;
        public View dirIconDown;

        private ViewHolder() {}
    }

}
