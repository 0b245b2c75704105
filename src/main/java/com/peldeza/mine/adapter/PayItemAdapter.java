/*
 * Binds a list of LifePayItem entries to pay-item rows. Each row shows the name and money, an
 * optional detail link and a delete icon, with a divider between rows. Taps on detail or delete go
 * to the LifePayItemCallback with the row position. Any change to the list is left to the
 * callback's owner, which can push a new list back through refreshData.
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
import com.bradevik.elvalio.lifemodule.bean.LifePayItem;
import com.peldeza.mine.interfaces.LifePayItemCallback;

import java.util.List;

public class PayItemAdapter extends BaseAdapter {
	private Context mContext;
	private List<LifePayItem> mList;
	private LifePayItemCallback mLifePayItemCallback;

	public PayItemAdapter(Context context, List<LifePayItem> list, LifePayItemCallback callback) {
		mContext = context;
		mList= list;
		mLifePayItemCallback = callback;
	}
	
	/**
	 * Replaces the held list reference and redraws. Rows always read from whichever list is held
	 * now.
	 */
	public void refreshData(List<LifePayItem> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// mList must not be null. An empty list yields 0 rows.
		return (mList.size() > 0 ? mList.size() : 0);
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if(convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.pay_item_content, parent, false);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_pay_item_name);
			viewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_pay_item_money);
			viewHolder.detailView = (TextView) convertView.findViewById(R.id.tv_pay_item_detail);
			viewHolder.deleteView = (ImageView) convertView.findViewById(R.id.iv_pay_item_delete);
			viewHolder.dividerView = convertView.findViewById(R.id.pay_item_divider);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		if((mList.get(position) != null) && (mList.size() > 0)) {
			LifePayItem item = mList.get(position);
			viewHolder.nameView.setText(item.getName());
			viewHolder.moneyView.setText(item.getMoney());
			if(item.isHas_detail()) {
				viewHolder.detailView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.detailView.setVisibility(View.GONE);
			}
			// Only the final row hides its divider, so no line trails the list. Every other row
			// sets it visible again, which matters when a view from the last row is recycled
			// higher up.
			if(position == mList.size()-1) {
				viewHolder.dividerView.setVisibility(View.GONE);
			} else {
				viewHolder.dividerView.setVisibility(View.VISIBLE);
			} 
		}
		
		// Listeners are set on every bind, so a recycled row reports the position it shows now
		// rather than the one it was first built for.
		viewHolder.detailView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLifePayItemCallback.showItemDetail(position);
			}
		});
		
		viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLifePayItemCallback.deleteItem(position);
			}
		});
		
		return convertView;
	}

	class ViewHolder {
		TextView nameView;
		TextView moneyView;
		TextView detailView;
		ImageView deleteView;
		View dividerView;
	}

}
