/*
 * Fills list rows with a house's subdistrict name, monthly rent and main photo, using the
 * house_detail_item layout. The photo size is computed once in the constructor and applied to each
 * newly inflated row. Rows are recycled through a ViewHolder stored as the view tag. setList swaps
 * the backing list and refreshes the list view.
 */
package com.peldeza.zhaofang.housedetail.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.House_ItemBean;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.util.Util;

import java.util.ArrayList;
import java.util.List;

public class HouseAdapter extends BaseAdapter {
	private List<House_ItemBean> list;
	private Context context;
	private ArrayList<String> house_ids;
	
	private int imageWidth;
	private int imageHeight;
	
	public HouseAdapter(Context c, List<House_ItemBean> list, ArrayList<String> house_ids){
		this.context = c;
		this.list = list;
		this.house_ids = house_ids;
		
		// Width is the screen width minus 60dp, divided by 1.5. For example, on a 1080px screen at
		// density 3 this is (1080 - 180) / 1.5 = 600px.
		imageWidth = (int) ((Util.getScreenWidth(context) - Util.dpToPx(context, 60.0F)) / 1.5);
		// Height keeps a 190:110 ratio using integer arithmetic, so 600 * 110 / 190 = 347px.
		imageHeight = imageWidth * 110 / 190;
	}
	
	public void setList(List<House_ItemBean> list){
		this.list = list;
		// Replacing the reference alone would not redraw the list; notifyDataSetChanged makes the
		// list view call getView again for the new data.
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be attached before data arrives.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.house_detail_item, null);
			holder = new ViewHolder();
			holder.plot = (TextView) convertView.findViewById(R.id.tv_plot);
			holder.place = (TextView) convertView.findViewById(R.id.tv_place);
			holder.price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.num = (TextView) convertView.findViewById(R.id.tv_num);
			holder.image = (SimpleDraweeView) convertView.findViewById(R.id.iv_house);
			
			// The computed size is set only when a row is first inflated; recycled rows keep it
			// through the holder.
			holder.image.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageHeight));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		House_ItemBean bean = null;
		// bean is assigned only when the list has entries; getView is only called for positions
		// below getCount.
		if (list != null && list.size() > 0) {
			bean = list.get(position);
		}

		holder.plot.setText(bean.getSubdistrict_name());
		holder.price.setText(bean.getMonth_rent());
		
		String imgUrl = bean.getHouse_main_image();
		// With no main image, the default drawable is shown.
		String house_id = Constant.SELECTED_CONTRACT_ID;
		// A non-empty URL is handed to the drawee view as a Uri to load; otherwise a local
		// drawable is shown.
		if(Util.isNotEmpty(imgUrl)){
			holder.image.setImageURI(Uri.parse(imgUrl));
		}else{
			if(!Util.isNotEmpty(house_id)){
				holder.image.setImageResource(R.drawable.house_default_img);
			}else{
				holder.image.setImageResource(R.drawable.house_default_img);
			}
		}

		return convertView;
	}

	class ViewHolder {
		TextView plot;
		TextView place;
		TextView price;
		TextView num;
		SimpleDraweeView image;
	}
}
