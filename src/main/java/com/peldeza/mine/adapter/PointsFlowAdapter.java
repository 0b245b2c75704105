/*
 * Binds PointFlow records to rows that show a dot, date, title, description and amount. Row views
 * are reused through a ViewHolder stored as the view tag. The record's type picks both the dot
 * image and the amount colour.
 */
package com.peldeza.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.PointFlow;

import java.util.List;

public class PointsFlowAdapter extends BaseAdapter {
	private List<PointFlow> data;
	private Context context;

	public PointsFlowAdapter(List<PointFlow> data, Context context) {
		this.data = data;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list is shown as empty instead of failing.
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.points_flow_item,
							parent, false);
			holder = new ViewHolder();
			holder.dotImage = (ImageView) convertView
					.findViewById(R.id.points_flow_dot);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.points_flow_date);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.points_flow_title);
			holder.descView = (TextView) convertView
					.findViewById(R.id.points_flow_desc);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.points_flow_amount);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A null record yields no row view.
		final PointFlow pointFlow = data.get(position);
		if (pointFlow == null)
			return null;
		// Type "1" gets points_dot1 and the theme colour. Any other value, including null, gets
		// points_dot2 and blue; null is safe because equals is called on the literal. Both
		// branches set both the dot and the colour, so a recycled row never keeps the previous
		// record's look.
		if ("1".equals(pointFlow.getType())) {
			holder.dotImage.setImageResource(R.drawable.points_dot1);
			holder.amountView.setTextColor(context
					.getResources().getColor(
							R.color.theme_color));
		} else {
			holder.dotImage.setImageResource(R.drawable.points_dot2);
			holder.amountView.setTextColor(context
					.getResources().getColor(
							R.color.blue));
		}
		holder.dateView.setText(pointFlow.getDate());
		holder.titleView.setText(pointFlow.getTitle());
		holder.descView.setText(pointFlow.getDesc());
		holder.amountView.setText(pointFlow.getAmount());
		return convertView;
	}

	class ViewHolder {
		ImageView dotImage;
		TextView dateView;
		TextView titleView;
		TextView descView;
		TextView amountView;
	}

}
