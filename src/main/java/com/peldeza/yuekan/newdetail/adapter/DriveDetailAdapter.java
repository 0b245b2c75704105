/*
 * Shows driving steps as a vertical timeline, with a start row before the real steps and an end
 * row after them. The constructor wraps the steps in two placeholder DriveStep objects. getView
 * then picks the start, end or middle layout from the position alone. For example, 3 steps give 5
 * rows: rows 0 and 4 are the placeholders and rows 1 to 3 show the steps.
 */
package com.peldeza.yuekan.newdetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.DriveStep;
import com.peldeza.elvalio.R;
import com.peldeza.yuekan.newdetail.custom.AMapServicesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * busresult当中的行车路线的adapter
 *
 */
public class DriveDetailAdapter extends BaseAdapter {
    private List<DriveStep> mItemList = new ArrayList<DriveStep>();
    private Context mContext;


    public DriveDetailAdapter(Context context, List<DriveStep> driveStepList) {
        mContext = context;
        // Placeholder for the start row; only its position matters, because getView never reads
        // its content.
        mItemList.add(new DriveStep());
        // An empty step list still yields two rows, with start at 0 and end at 1, so the start and
        // end checks never land on the same row.
        for (DriveStep step : driveStepList) {
            mItemList.add(step);
        }
        mItemList.add(new DriveStep());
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
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_bus_segment, null);
            holder.dirIcon = (ImageView) convertView.findViewById(R.id.bus_dir_icon);
            holder.lineNameView = (TextView) convertView.findViewById(R.id.bus_line_name);
            holder.dirIconUp = (ImageView) convertView.findViewById(R.id.bus_dir_icon_up);
            holder.dirIconDown = (ImageView) convertView.findViewById(R.id.bus_dir_icon_down);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DriveStep step = mItemList.get(position);
        if (position == 0){
            holder.dirIcon.setImageResource(R.drawable.dir_start);
            holder.lineNameView.setText("出发");
            // The start row hides the connector above its icon and the end row hides the one
            // below, while middle rows show both so the line runs unbroken between steps.
            holder.dirIconUp.setVisibility(View.GONE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
        }else if(position == mItemList.size() - 1){
            holder.dirIcon.setImageResource(R.drawable.dir_end);
            holder.lineNameView.setText("到达终点");
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.GONE);
        }else {
            // The icon is chosen from the step's action text; the row text is the step's
            // instruction.
            int resID = AMapServicesUtil.getDrivingDirectionIcon(step.getAction());
            holder.dirIcon.setImageResource(resID);
            holder.lineNameView.setText(step.getInstruction());
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView dirIcon;
        TextView lineNameView;
        ImageView dirIconUp;
        ImageView dirIconDown;
    }
}
