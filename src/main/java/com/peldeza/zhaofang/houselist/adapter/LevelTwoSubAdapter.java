/*
 * Binds second-level Sub entries to a ListView with the same row layout as the second-level area
 * list. A true checked value turns the row white, highlights the name and shows the check icon;
 * false and null keep the row gray with the icon hidden. Hiding uses INVISIBLE, so the name stays
 * in the same place whether or not the mark shows. The list is passed in once, and the host
 * updates the beans and refreshes the adapter.
 */
package com.peldeza.zhaofang.houselist.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.peldeza.util.Util;

import java.util.List;

/**
 * 二级地铁选择
 * */
public class LevelTwoSubAdapter extends BaseAdapter {

	private List<Sub> data;

	private Context mContext;

	public LevelTwoSubAdapter(Context context, List<Sub> data) {
		this.mContext = context;
		this.data = data;
	}

	@Override
	public int getCount() {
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
		// Rows are inflated once with no root and then reused through the tag-stored holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_level_two_area_list_item, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.level_two_item_tv);
			holder.checkView = (ImageView) convertView
					.findViewById(R.id.level_two_list_item_check);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Sub sub = data.get(position);

		// An empty name clears the text so a recycled row does not keep the previous entry's
		// label.
		if (sub != null) {
			if (Util.isNotEmpty(sub.getName())) {
				holder.nameView.setText(sub.getName());

				if (sub.getName().equals("不限")) {

				}
			} else {
				holder.nameView.setText("");
			}
		}

		// Null is tested first because the next condition unboxes the Boolean. Each branch resets
		// the background, the icon visibility and the text color for recycled rows.
		if (sub.getChecked() == null) {
			convertView.setBackgroundColor(mContext.getResources().getColor(R.color.common_gray));
			holder.checkView.setVisibility(View.INVISIBLE);
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_color));
		} else if (sub.getChecked()) {
			convertView
					.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			holder.checkView.setVisibility(View.VISIBLE);
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.filter_choose_text_color));

		} else {
			convertView
					.setBackgroundColor(mContext.getResources().getColor(R.color.common_gray));
			holder.checkView.setVisibility(View.INVISIBLE);
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_color));
		}

		return convertView;
	}

	/**
	 * Caches the name and check views of one row, stored as its tag.
	 */
	class ViewHolder {
		TextView nameView;
		ImageView checkView;
	}
}
