/*
 * Lists door-opening records as a timeline, with one recycled row per record showing an icon by
 * type, its time and its message. A start label appears only on the first row and an end marker
 * only on the last, so a single record shows both.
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
import com.peldeza.elvalio.bean.OpenDoorBean;

import java.util.List;

public class OpenDoorRecordAdapter extends BaseAdapter {
	private List<OpenDoorBean> data;
	private Context mContext;

	public OpenDoorRecordAdapter(List<OpenDoorBean> data, Context mContext) {
		this.data = data;
		this.mContext = mContext;
	}

	/**
	 * Swaps the list without notifying; the caller must call notifyDataSetChanged for the list to
	 * redraw.
	 */
	public void setList(List<OpenDoorBean> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be built before data arrives.
		return data == null ? 0 : data.size();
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_opendoorrecord_listview, parent, false);
			holder = new ViewHolder();
			holder.ivAction = (ImageView) convertView.findViewById(R.id.ivAction);
			holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
			holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
			holder.ivEnd = (ImageView) convertView
					.findViewById(R.id.opendoor_end_iv);
			holder.tvStart = (TextView) convertView
					.findViewById(R.id.opendoor_start_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Icon type "1", "2" or "3" each picks a drawable; any other value, null included, sets no
		// image on this pass.
		if ("1".equals(data.get(position).getIcon_type())) {
			holder.ivAction.setImageResource(R.drawable.opendoor_wode);
		} else if ("2".equals(data.get(position).getIcon_type())) {
			holder.ivAction.setImageResource(R.drawable.opendoor_pengyou);
		} else if ("3".equals(data.get(position).getIcon_type())) {
			holder.ivAction.setImageResource(R.drawable.opendoor_linshi);
		}
		// Both markers are set in each branch, so a recycled row never keeps a marker from its
		// earlier position.
		if (position == data.size() - 1) {
			holder.ivEnd.setVisibility(View.VISIBLE);
		} else {
			holder.ivEnd.setVisibility(View.GONE);
		}
		if (position == 0) {
			holder.tvStart.setVisibility(View.VISIBLE);
		} else {
			holder.tvStart.setVisibility(View.GONE);
		}
		// The time and message are written only when both are present; otherwise both are cleared
		// so a recycled row shows no earlier text.
		if (data.get(position).getExecute_time() != null
				&& data.get(position).getExecutor_msg() != null) {
			holder.tvTime.setText(data.get(position).getExecute_time());
			holder.tvContent.setText(data.get(position).getExecutor_msg());
		} else {
			holder.tvTime.setText("");
			holder.tvContent.setText("");
		}
		return convertView;
	}

	/**
	 * Caches the row's views in the inflated row's tag so recycling avoids repeated lookups.
	 */
	private class ViewHolder {
		private ImageView ivAction, ivEnd;
		private TextView tvTime, tvContent, tvStart;

	}

}
