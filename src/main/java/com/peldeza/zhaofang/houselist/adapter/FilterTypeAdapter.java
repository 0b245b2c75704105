/*
 * Supplies rows for a ListView of TypeBean filter options, each showing the bean's name above a
 * divider. Checked beans get the highlight text color and a highlighted divider, unchecked ones
 * the plain colors, and the last row hides its divider. Selection state lives in the beans, so the
 * host toggles isChecked and refreshes the list.
 */
package com.peldeza.zhaofang.houselist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.TypeBean;

import java.util.List;

@SuppressLint("ViewHolder")
public class FilterTypeAdapter extends BaseAdapter{
	private Context context;
	
	private List<TypeBean> data;
	
	public FilterTypeAdapter(Context context, List<TypeBean> data) {
		this.context = context;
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
	public View getView(int position, View v, ViewGroup parent) {
		// A fresh row is inflated on every call instead of reusing v, which the ViewHolder lint
		// suppression on the class permits; because of that, the divider hidden on the last row
		// never carries over to other rows.
		v = LayoutInflater.from(context).inflate(R.layout.house_type_filter_item, null);
		TextView nameView = (TextView) v.findViewById(R.id.filter_type_list_item_name);
		View divider = v.findViewById(R.id.filter_type_list_item_divider);
		nameView.setText(data.get(position).getName());
		// Example: with 4 options, only position 3 drops its divider.
		if(position==data.size()-1){
			divider.setVisibility(View.GONE);
		}
		if (data.get(position).isChecked()) {
			divider.setBackgroundResource(R.color.filter_choose_text_color);
			nameView.setTextColor(context.getResources().getColor(R.color.filter_choose_text_color));
		}else{
			divider.setBackgroundResource(R.color.common_divider_bg);
			nameView.setTextColor(context.getResources().getColor(R.color.filter_text_color));
		}
		return v;
	}

}
