/*
 * Lists each bus path of a route search result as a row, with a title and description built by
 * MapUtil, and passes the tapped path to the listener. Rows are recycled through a ViewHolder kept
 * in the view's tag, and the first row hides its line icon.
 */
package com.peldeza.yuekan.newdetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.peldeza.elvalio.R;
import com.peldeza.yuekan.newdetail.listener.BusLineListener;
import com.peldeza.yuekan.newdetail.yuekanutils.MapUtil;

import java.util.List;

/**
 * 公交查询结果列表的adapter
 *
 */
public class BusResultListAdapter extends BaseAdapter{
	private Context mContext;
	private List<BusPath> mBusPathList;
	private BusRouteResult mBusRouteResult;
	private BusLineListener mListener;


	public BusResultListAdapter(Context context, BusRouteResult busRouteResult, BusLineListener listener) {
		mContext = context;
		mBusRouteResult = busRouteResult;
		// The rows come from this list alone; the result object itself is kept in a field but not
		// read again here.
		mBusPathList = busRouteResult.getPaths();
		mListener = listener;
	}
	@Override
	public int getCount() {
		return mBusPathList.size();
	}

	@Override
	public Object getItem(int position) {
		return mBusPathList.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A view is inflated only when no recycled one is offered; the holder spares the
		// findViewById lookups on reuse.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_bus_result, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.bus_path_title);
			holder.descriptionView = (TextView) convertView.findViewById(R.id.bus_path_des);
			holder.lineIcon = (ImageView) convertView.findViewById(R.id.ivLine);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final BusPath busPath;
		// With an empty list, busPath stays null and that null goes to MapUtil and to the click
		// listener.
		if (mBusPathList == null || mBusPathList.size() <= 0) {
			busPath = null;
		}else {
			busPath = mBusPathList.get(position);
		}
		// Both branches are needed because a recycled view keeps the visibility it had for its
		// earlier position.
		if (position == 0){
			holder.lineIcon.setVisibility(View.GONE);
		} else {
			holder.lineIcon.setVisibility(View.VISIBLE);
		}
		holder.titleView.setText(MapUtil.describeBusLines(busPath));
		holder.descriptionView.setText(MapUtil.describePath(busPath));
		// A new listener is set on every bind, so a click reports the path of the current position
		// and not one captured when the view was used before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.addBusLine(busPath);
			}
		});
		return convertView;
	}

	private class ViewHolder {
		TextView titleView;
		TextView descriptionView;
		ImageView lineIcon;
	}
}
