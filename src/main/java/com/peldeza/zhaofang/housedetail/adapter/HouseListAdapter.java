/*
 * Supplies list rows for houses in the house_list_item layout. Each row shows a photo, name, room
 * type, area and rent. Rows are recycled through a MyViewHolder stored as the view tag. The
 * divider under the row is hidden for the last entry so the list does not end with a line. setData
 * replaces the list and triggers a redraw.
 */
package com.peldeza.zhaofang.housedetail.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.House_ItemBean;

import java.util.List;

public class HouseListAdapter extends BaseAdapter {
	private Context mContext;
	private List<House_ItemBean> mData;

	public HouseListAdapter(Context context, List<House_ItemBean> data) {
		this.mContext = context;
		this.mData = data;
	}
	
	public void setData(List<House_ItemBean> data) {
		this.mData = data;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return mData.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		MyViewHolder viewHolder;
		
		if (convertView == null) {
			// Inflating against viewGroup with attachToRoot false keeps the row's layout params
			// from its root without attaching it.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.house_list_item, viewGroup, false);
			viewHolder = new MyViewHolder();
			viewHolder.image = (SimpleDraweeView) convertView.findViewById(R.id.house_item_img);
			viewHolder.name = (TextView) convertView.findViewById(R.id.house_item_name);
			viewHolder.type = (TextView) convertView.findViewById(R.id.house_item_type);
			viewHolder.count = (TextView) convertView.findViewById(R.id.house_item_count);
			viewHolder.rent = (TextView) convertView.findViewById(R.id.house_item_rent);
			viewHolder.line = convertView.findViewById(R.id.house_item_line);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MyViewHolder) convertView.getTag();
		}

		final House_ItemBean data = mData.get(position);
		if(data == null) {
			return null;
		}else {
			// Prefixing "" turns each value into text, so a null field is displayed as the word
			// null rather than throwing.
			viewHolder.image.setImageURI(Uri.parse("" + data.getHouse_main_image()));
			viewHolder.name.setText(""+data.getSubdistrict_name());
			viewHolder.type.setText(""+data.getRoom_type_name());
			// The rent is shown with a currency sign placed before the value.
			viewHolder.rent.setText("\uffe5"+data.getMonth_rent());
			viewHolder.count.setText(""+data.getArea_concat());

			// The divider is hidden only on the final row. With five entries, position 4 hides it
			// and positions 0 to 3 show it. It is set on every bind because recycled rows may
			// carry the other state.
			int count = mData.size();
			if(position == count - 1) {
				viewHolder.line.setVisibility(View.GONE);
			}else {
				viewHolder.line.setVisibility(View.VISIBLE);
			}
		}
		
		return convertView;  
	}

	public class MyViewHolder {
		SimpleDraweeView image;
		TextView name;
		TextView type;
		TextView count;
		TextView rent;
		View line;
	}
}
