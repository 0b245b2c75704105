/*
 * Fills a ListView with Sub entries using the new_level_three_area_list_item row: the entry's name
 * plus a check icon. A Sub whose Boolean checked value is true gets the highlight color and the
 * checked icon, while false and null both render as unchecked. Rows reuse their child views
 * through a tag-stored ViewHolder.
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

public class LevelThreeSubAdapter extends BaseAdapter {
	private List<Sub> data;

	private Context mContext;

	public LevelThreeSubAdapter(List<Sub> data, Context mContext) {
		this.data = data;
		this.mContext = mContext;
	}

	/**
	 * Replaces the list without notifying; a notifyDataSetChanged call must follow for the change
	 * to show.
	 */
	public void setData(List<Sub> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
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
		ViewHolder holder = null;
		if (convertView == null) {
			// Inflated with no root, so the root layout params in the XML are not applied and the
			// ListView supplies defaults.
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_level_three_area_list_item, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.level_three_item_tv);
			holder.checkView = (ImageView) convertView
					.findViewById(R.id.level_three_item_check);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Sub bean = data.get(position);

		if (bean != null) {
			if (Util.isNotEmpty(bean.getName())) {
				holder.nameView.setText(bean.getName());
			} else {
				holder.nameView.setText("");
			}
		}

		// Null is tested before the Boolean is unboxed in the next condition. All three branches
		// reset both color and icon, which keeps recycled rows correct.
		if (bean.getChecked() == null) {
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.filter_text_color));
			holder.checkView
					.setImageResource(R.drawable.icon_position_unchecked);

		} else if (bean.getChecked()) {
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.filter_choose_text_color));
			holder.checkView.setImageResource(R.drawable.icon_position_checked);
		} else {
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.filter_text_color));
			holder.checkView
					.setImageResource(R.drawable.icon_position_unchecked);
		}

		return convertView;
	}

	/**
	 * Caches the name and check views for one row, stored as its tag.
	 */
	class ViewHolder {
		TextView nameView;
		ImageView checkView;
	}
}
