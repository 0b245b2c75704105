/*
 * Shows a house's photos in a list in the house_photoview_list_item layout. Each row has a
 * center-cropped image one third of the screen tall and a category label. The photo URL is chosen
 * per item, with a placeholder string and an apartment flag selecting the source. updateView
 * refreshes only the label visibility of a row that is already on screen. setData replaces the
 * list but does not redraw it.
 */
package com.peldeza.zhaofang.housedetail.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.HousePic;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.util.Util;

import java.util.List;

public class HousePhotoListAdapter extends BaseAdapter{
	private Context context;
	private List<HousePic> data;
	
	private RelativeLayout.LayoutParams image_params;
	/**
	 * Selects which URL field of HousePic is loaded for ordinary photos.
	 */
	private boolean isApartment;
	
	public HousePhotoListAdapter(Context context,List<HousePic> data, boolean isApartment){
		this.context = context;
		this.data = data;
		this.isApartment = isApartment;
		// For example, a 1920px-tall screen gives 640px rows. One LayoutParams instance is shared
		// by every row's image.
		int h = Util.getScreenHeight(context) / 3;
		image_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h);
		 
	}
	
	public void setData(List<HousePic> data){
		// No notifyDataSetChanged here, so the caller must trigger a redraw after swapping data.
		this.data = data;
	}
	
	@Override
	public int getCount() {
		// data must be non-null; there is no empty fallback here.
		return data.size();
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
		if(convertView == null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.house_photoview_list_item, null);
			holder.image = (SimpleDraweeView) convertView.findViewById(R.id.house_list_item_img);
			holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.image.setLayoutParams(image_params);
			holder.label = (TextView) convertView.findViewById(R.id.house_list_item_label);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		HousePic pic = data.get(position);
		
		// Prefixing "" makes a null URL into the text null, so the comparison below never sees
		// null.
		String pic_src = "" + pic.getM_photo_url();
		// The placeholder value switches to Constant.SELECTED_HOUSE_ID as the image URI when that
		// is non-empty, and to the bundled default drawable otherwise.
		if(pic_src.equals("HOUSE_DETAIL_DEFAULT_PHOTO_LIST_PIC")) {
			if(Util.isNotEmpty(Constant.SELECTED_HOUSE_ID)) {
				holder.image.setImageURI(Uri.parse(Constant.SELECTED_HOUSE_ID));
			}else {
				holder.image.setImageResource(R.drawable.house_default_img);
			}
		}else {
			// Apartments load the m_photo_url value; other houses load photo_url.
			if(isApartment){
				holder.image.setImageURI(Uri.parse(pic_src));
			}else{
				holder.image.setImageURI(Uri.parse("" + pic.getPhoto_url()));
			}
		}
		
		holder.label.setText(pic.getCagegory_name());
		
		if(pic.isShowLabel()){
			holder.label.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE keeps the label's space, so rows do not change height when labels toggle.
			holder.label.setVisibility(View.INVISIBLE);
		}
		
		return convertView;
	}
	
	/**
	 * The label is refreshed in place without rebinding the image. It returns early when the view,
	 * its holder or the item is null.
	 */
	public void updateView(View view,int position){
		if(view == null) return;
		
		ViewHolder holder = (ViewHolder) view.getTag();
		if(holder == null) return;
		
		HousePic pic = data.get(position);
		if(pic == null) return;
		
		if(pic.isShowLabel()){
			holder.label.setVisibility(View.VISIBLE);
		}else{
			holder.label.setVisibility(View.INVISIBLE);
		}
	}
	
	class ViewHolder{
		SimpleDraweeView image;
		TextView label;
	}
}
