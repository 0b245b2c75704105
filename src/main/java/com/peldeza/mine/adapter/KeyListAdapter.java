/*
 * Shows a list of key entries as one text row each, coloring each row's label by the entry's
 * checked flag. setList swaps the backing list and redraws, and getView builds each row from the
 * entry at that position.
 */
package com.peldeza.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.KeyListBean;

import java.util.ArrayList;
import java.util.List;

public class KeyListAdapter extends BaseAdapter {
	private List<KeyListBean> datas;
	private Context mContext;
	private String is_default;

	public KeyListAdapter(List<KeyListBean> datas, Context mContext,
			String is_default) {
		this.datas = datas;
		this.mContext = mContext;
		this.is_default = is_default;
	}

	/**
	 * Replaces the list and notifies so the view redraws at once; a null list is allowed, since
	 * getCount then reports 0.
	 */
	public void setList(ArrayList<KeyListBean> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// A fresh row is inflated on every call and the recycled convertView is not reused, so
		// nothing carries over from another row.
		convertView = inflater.inflate(R.layout.smart_lock_item, parent, false);
		TextView tvKeyName = (TextView) convertView
				.findViewById(R.id.tvKeyName);
		KeyListBean bean = null;
		if (datas.get(position) != null && datas.size() > 0) {
			bean = datas.get(position);
		}
		// An entry with a null type leaves the label as inflated. A checked value of true paints
		// it theme_color, and false or null paints it filter_text_color.
		if (bean != null && bean.getKeytype() != null) {
			tvKeyName.setText(bean.getKeytype());
			if (bean.getChecked() == null) {
				tvKeyName.setTextColor(mContext.getResources().getColor(
						R.color.filter_text_color));
			} else {
				if (bean.getChecked()) {
					tvKeyName.setTextColor(mContext.getResources().getColor(
							R.color.theme_color));
				} else {
					tvKeyName.setTextColor(mContext.getResources().getColor(
							R.color.filter_text_color));
				}
			}
		}
		return convertView;
	}

}
