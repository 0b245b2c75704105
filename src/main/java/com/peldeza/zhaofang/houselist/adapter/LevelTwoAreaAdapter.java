/*
 * Binds second-level Area entries to a ListView in which the selected entry stands out. A true
 * checked value gives the row a white background and the highlight text color; false and null
 * leave it gray with the common text color. Binding changes only the background and the text, and
 * the list is fixed at construction, so the host updates the beans' checked values and then calls
 * notifyDataSetChanged.
 */
package com.peldeza.zhaofang.houselist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.peldeza.util.Util;

import java.util.List;

/**
 * 二级区域选择
 * */
public class LevelTwoAreaAdapter extends BaseAdapter {

	private List<Area> data;

	private Context mContext;

	public LevelTwoAreaAdapter(Context context, List<Area> data) {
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
		if (convertView == null) {
			// Inflated without a root, so the ListView assigns default layout params; later calls
			// reuse the row and its tag-stored holder.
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

		// The bean is read by position, so the list must hold at least position + 1 entries.
		Area bean = data.get(position);

		if (bean != null) {
			if (Util.isNotEmpty(bean.getName())) {
				holder.nameView.setText(bean.getName());
			} else {
				holder.nameView.setText("");
			}
		}

		// Null is handled first because getChecked returns a Boolean that the next condition
		// unboxes. The background is set in every branch, so a recycled row loses a previous
		// selection's white.
		if (bean.getChecked() == null) {
			
			convertView
					.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_gray));
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_color));
		} else if (bean.getChecked()) {
			convertView.setBackgroundColor(Color.WHITE);
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.filter_choose_text_color));
		} else {
			convertView
					.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_gray));
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_color));

		}

		return convertView;
	}

	/**
	 * Per-row cache of the looked-up views, stored as the row's tag.
	 */
	class ViewHolder {
		TextView nameView;
		ImageView checkView;
	}

}
