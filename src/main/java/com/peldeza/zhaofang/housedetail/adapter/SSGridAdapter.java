/*
 * Shows a grid of image URLs as equal square cells using the facility_grid_item layout. Cell size
 * is computed once from the screen width, assuming five columns and 40dp of total margin. The same
 * layout params are applied to each newly inflated cell. Recycled cells keep their holder in the
 * view tag.
 */
package com.peldeza.zhaofang.housedetail.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.util.Util;

import java.util.List;

public class SSGridAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private List<String> data;
	private Context mContext;
	private LinearLayout.LayoutParams gridItemLayout;
	private int gridItemWidth;

	public SSGridAdapter(Context context,List<String> data){
		super();
		this.data = data;
		mContext = context;
		mInflater = LayoutInflater.from(context);
		
		// Takes 40dp off the screen width and divides the rest by five. On a 1080px screen at
		// density 3 this is (1080 - 120) / 5 = 192px per side.
		int gridItemMargin = Util.dipToPx(mContext, 40.0F);
		gridItemWidth = (Util.getScreenWidth(mContext) - gridItemMargin) / 5;
		// Width and height are equal, so each image is square.
		gridItemLayout = new LinearLayout.LayoutParams(gridItemWidth, gridItemWidth);
	}
	
	@Override
	public int getCount() {
		// data must be non-null, since its size is read directly.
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
			convertView = mInflater.inflate(R.layout.facility_grid_item, parent, false);
			holder = new ViewHolder();
			holder.image = (SimpleDraweeView) convertView.findViewById(R.id.facility_grid_item_img);
			holder.image.setLayoutParams(gridItemLayout);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Each entry is used as the image URL; prefixing "" turns a null entry into the text null
		// before parsing.
		String imageUrl = "" + data.get(position);
		holder.image.setImageURI(Uri.parse(imageUrl));
		
		return convertView;
	}
	
	class ViewHolder{
		SimpleDraweeView image;
	}
}
