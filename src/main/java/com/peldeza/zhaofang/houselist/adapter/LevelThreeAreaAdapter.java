/*
 * Backs a ListView of third-level Area entries, each showing the area's name and a check icon. The
 * greenDAO Area's Boolean checked value decides the look: true gives the highlight text color and
 * the checked icon, while false and null both render as unchecked. Rows reuse their child views
 * through a ViewHolder stored as the row's tag.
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
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.peldeza.util.Util;

import java.util.List;

public class LevelThreeAreaAdapter extends BaseAdapter {
	private List<Area> data;

	private Context mContext;

	public LevelThreeAreaAdapter(List<Area> data, Context mContext) {
		this.data = data;
		this.mContext = mContext;
	}
	
	/**
	 * Only replaces the list reference; the caller must call notifyDataSetChanged for the ListView
	 * to redraw.
	 */
	public void setData(List<Area> data) {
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
		// A new row is inflated against the parent without attaching it, so its layout params come
		// from the parent. Reused rows take their cached views from the tag instead of new
		// lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_level_three_area_list_item, parent, false);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.level_three_item_tv);
			holder.checkView = (ImageView) convertView
					.findViewById(R.id.level_three_item_check);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Area bean = data.get(position);

		if (bean != null) {
			if (Util.isNotEmpty(bean.getName())) {
				holder.nameView.setText(bean.getName());
			} else {
				holder.nameView.setText("");
			}
		}

		// getChecked returns a Boolean, so null is tested first, before the next conditions unbox
		// it. Every branch sets both the color and the icon, so a recycled row never shows the
		// previous area's state.
		if (bean.getChecked() == null) {
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.filter_text_color));
			holder.checkView.setImageResource(R.drawable.icon_position_unchecked);

		} else if (!bean.getChecked()) {
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.filter_text_color));
			holder.checkView.setImageResource(R.drawable.icon_position_unchecked);
			
		} else if (bean.getChecked()) {
			holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.filter_choose_text_color));
			holder.checkView.setImageResource(R.drawable.icon_position_checked);
		}

		return convertView;
	}

	/**
	 * Holds the two child views of one row, kept as that row's tag.
	 */
	class ViewHolder {
		TextView nameView;
		ImageView checkView;
	}
}
