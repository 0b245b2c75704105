/*
 * Lists extra fee entries as title and value pairs in the other_fee_list_item layout. A divider
 * appears under every row except the last. A null list is treated as empty.
 */
package com.peldeza.zhaofang.housedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.HouseInfo;

import java.util.List;

public class OtherFeeListAdapter extends BaseAdapter {
	private Context mContext;
	private List<HouseInfo> mData;

	public OtherFeeListAdapter(Context context, List<HouseInfo> data) {
		this.mContext = context;
		this.mData = data;
	}

	@Override
	public int getCount() {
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
		// A new row is inflated on every call and convertView is not reused, so rows carry no
		// state between binds.
		convertView = LayoutInflater.from(mContext).inflate(R.layout.other_fee_list_item, viewGroup, false);
		TextView key = (TextView) convertView.findViewById(R.id.other_fee_key);
		TextView value = (TextView) convertView.findViewById(R.id.other_fee_value);
		View line = convertView.findViewById(R.id.other_fee_line);

		final HouseInfo data = mData.get(position);
		if(data == null) {
			return null;
		}else {
			// Concatenating with "" turns null titles or values into the text null.
			key.setText("" + data.getTitle());
			value.setText("" + data.getValue());

			// Only the last position hides the divider. With three fees, position 2 hides it.
			int count = mData.size();
			if(position == count - 1) {
				line.setVisibility(View.GONE);
			}else {
				line.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}
}
