/*
 * List adapter that shows the steps of a cycling route as a vertical timeline. The constructor
 * wraps the given steps with an empty step at each end, so row 0 is a fixed "your location" row,
 * the last row a fixed "arrived" row, and the rows between show each step's action icon and
 * instruction. The up and down connector views are hidden at the two ends so the line starts and
 * stops there.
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

import com.amap.api.services.route.RideStep;
import com.bradevik.elvalio.componentmodule.map.util.AMapServicesUtil;
import com.bradevik.elvalio.housemodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑行路径详情listview的adapter
 */
public class RideDetailAdapter extends BaseAdapter {
	public List<RideStep> steps = new ArrayList<>();
	public Context context;

	public RideDetailAdapter(Context context, List<RideStep> steps) {
		this.context = context;
		// With n steps the list holds n + 2 entries, e.g. 3 steps give 5 rows, start at 0 and end
		// at 4; an empty list still gives the two end rows, and a null list makes addAll throw.
		this.steps.add(new RideStep());
		this.steps.addAll(steps);
		this.steps.add(new RideStep());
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
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A row is inflated only when no recycled view is offered, and its holder travels in the
		// view's tag so later binds skip the findViewById calls.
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
		RideStep step = steps.get(position);
		// Every branch sets icon, text, colour, size and boldness, because a recycled view may
		// carry the style of an end row into a middle row or the reverse.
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
			holder.dirIconUp.setVisibility(View.VISIBLE);
			holder.dirIconDown.setVisibility(View.VISIBLE);
		}

		// The step's action string is mapped to a direction drawable by AMapServicesUtil.
		int drivingstyle = AMapServicesUtil.getActionIconRes(step.getAction());
		holder.dirIcon.setImageResource(drivingstyle);
		holder.lineName.setText(step.getInstruction());
		holder.lineName.setTextColor(Color.parseColor("#5A5C5D"));
		holder.lineName.setTextSize(14);
		holder.lineName.getPaint().setFakeBoldText(false);

		return convertView;
	}

	/**
	 * Holds the four views found once per inflated row.
	 */
	public class ViewHolder {
		public TextView lineName;
		public ImageView dirIcon;
		public View dirIconUp;
		public View dirIconDown;

		private ViewHolder() {}
	}

}
