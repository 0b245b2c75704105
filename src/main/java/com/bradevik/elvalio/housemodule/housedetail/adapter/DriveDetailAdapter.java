/*
 * Lists driving route steps for a ListView, framed by a start row and an end row. The constructor
 * wraps the given steps with an empty DriveStep on each side. getView draws position 0 as the
 * user's location, the last position as the destination, and every other position from the step's
 * action icon and instruction, showing or hiding the connecting lines above and below to match.
 * Rows reuse a ViewHolder stored in the view's tag.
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

import com.amap.api.services.route.DriveStep;
import com.bradevik.elvalio.componentmodule.map.util.AMapServicesUtil;
import com.bradevik.elvalio.housemodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 开车Adapter
 */
public class DriveDetailAdapter extends BaseAdapter {
    public Context context;
    /**
     * Holds the passed steps plus two empty DriveStep placeholders, so its size is the input size
     * plus two. For example, three route steps give five rows.
     */
    public List<DriveStep> steps = new ArrayList<DriveStep>();


    public DriveDetailAdapter(Context context, List<DriveStep> bus_segment) {
        this.context = context;
        this.steps.add(new DriveStep());
        // The list must not be null. An empty list leaves only the start row and the end row.
        steps.addAll(bus_segment);
        steps.add(new DriveStep());
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public Object getItem(int position) {
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The row is inflated and its four views looked up only once; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bus_segment, parent, false);
            viewHolder.dirIcon = (ImageView) convertView.findViewById(R.id.bus_dir_icon);
            viewHolder.lineName = (TextView) convertView.findViewById(R.id.bus_line_name);
            viewHolder.dirIconUp = convertView.findViewById(R.id.bus_dir_icon_up);
            viewHolder.dirIconDown = convertView.findViewById(R.id.bus_dir_icon_down);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final DriveStep currentDriveStep = steps.get(position);
        // Every branch sets text, colour, size, bold and both line visibilities, because a
        // recycled row may still carry the styling of another position.
        if (position == 0) {
            viewHolder.dirIcon.setImageResource(R.drawable.ic_bus_navi_start);
            viewHolder.lineName.setText("您所在的位置");
            viewHolder.lineName.setTextColor(Color.parseColor("#00A7EB"));
            viewHolder.lineName.setTextSize(16.0f);
            viewHolder.lineName.getPaint().setFakeBoldText(true);
            // INVISIBLE rather than GONE hides the line above the first row while keeping the icon
            // column aligned.
            viewHolder.dirIconUp.setVisibility(View.INVISIBLE);
            viewHolder.dirIconDown.setVisibility(View.VISIBLE);
        } else if (position == steps.size() - 1) {
            viewHolder.dirIcon.setImageResource(R.drawable.ic_bus_navi_end);
            viewHolder.lineName.setText("到达终点");
            viewHolder.lineName.setTextColor(Color.parseColor("#EE3943"));
            viewHolder.lineName.setTextSize(16.0f);
            viewHolder.lineName.getPaint().setFakeBoldText(true);
            viewHolder.dirIconUp.setVisibility(View.VISIBLE);
            viewHolder.dirIconDown.setVisibility(View.INVISIBLE);
        } else {
            // Only middle rows read the DriveStep, so the empty placeholders are never asked for
            // an action or an instruction.
            int left = AMapServicesUtil.getDriveActionIcon(currentDriveStep.getAction());
            viewHolder.dirIcon.setImageResource(left);
            viewHolder.lineName.setText(currentDriveStep.getInstruction());
            viewHolder.lineName.setTextColor(Color.parseColor("#5A5C5D"));
            viewHolder.lineName.setTextSize(14.0f);
            viewHolder.lineName.getPaint().setFakeBoldText(false);
            viewHolder.dirIconUp.setVisibility(View.VISIBLE);
            viewHolder.dirIconDown.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView lineName;
        public ImageView dirIcon;
        public View dirIconUp;
        public View dirIconDown;

        private ViewHolder() {
        }
    }

}
