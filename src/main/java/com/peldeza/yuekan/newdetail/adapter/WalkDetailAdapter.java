/*
 * Lists the steps of a walking route as a vertical timeline, with one row per step framed by a
 * start row and an end row. The constructor wraps the given steps between two empty WalkStep
 * objects, so the list always has two more rows than steps. getView draws row 0 as the start
 * marker and the last row as the destination. Each row between them shows the step's direction
 * icon, taken from AMapServicesUtil, and its instruction text.
 */
package com.peldeza.yuekan.newdetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.WalkStep;
import com.peldeza.elvalio.R;
import com.peldeza.yuekan.newdetail.custom.AMapServicesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行详情adapter
 */
public class WalkDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<WalkStep> mItemList = new ArrayList<WalkStep>();

    /**
     * wlkSegs must be non-null. Its steps are copied into mItemList, so later changes to that list
     * do not reach the adapter, and an empty route still yields two rows.
     */
    public WalkDetailAdapter(Context ctx, List<WalkStep> wlkSegs) {
        this.mContext = ctx;
        // The empty start and end steps only fill positions; getView never reads their fields.
        WalkStep start = new WalkStep();
        mItemList.add(start);
        for (WalkStep seg : wlkSegs) {
            mItemList.add(seg);
        }
        WalkStep end = new WalkStep();
        mItemList.add(end);
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_bus_segment, null);
            holder.lineName = (TextView) convertView.findViewById(R.id.bus_line_name);
            holder.dirIcon = (ImageView) convertView.findViewById(R.id.bus_dir_icon);
            holder.dirIconUp = (ImageView) convertView.findViewById(R.id.bus_dir_icon_up);
            holder.dirIconDown = (ImageView) convertView.findViewById(R.id.bus_dir_icon_down);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WalkStep step = mItemList.get(position);
        // INVISIBLE rather than GONE keeps each connector's space, so icons stay aligned while the
        // line stops at the start and end markers.
        if (position == 0) {
            holder.dirIcon.setImageResource(R.drawable.dir_start);
            holder.lineName.setText("出发");
            holder.dirIconUp.setVisibility(View.INVISIBLE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
        } else if (position == mItemList.size() - 1) {
            holder.dirIcon.setImageResource(R.drawable.dir_end);
            holder.lineName.setText("到达终点");
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.INVISIBLE);
        } else {
            // Both connectors are set visible again because a recycled row may come from the start
            // or end position.
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
            int id = AMapServicesUtil.getDirectionIcon(step.getAction());
            holder.dirIcon.setImageResource(id);
            holder.lineName.setText(step.getInstruction());
        }

        return convertView;
    }

    private class ViewHolder {
        TextView lineName;
        ImageView dirIcon;
        ImageView dirIconUp;
        ImageView dirIconDown;
    }
}
