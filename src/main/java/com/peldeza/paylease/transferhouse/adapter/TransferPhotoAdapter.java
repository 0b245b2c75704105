/*
 * Feeds a list from one TransferRecodeItem in a mode fixed at construction: itemType 1 shows its
 * house photos, and 2 shows its process entries as a timeline. getCount and getItem read the photo
 * list for type 1 and the process list otherwise. Photo rows are sized to a third of the screen
 * width, and their holder opens ImageActivity with every photo path and the tapped position.
 * Process rows show date, time, description and the first button's name, and pass position and
 * item to RecodeViewHolder through addData. setData only swaps the item reference.
 */
package com.peldeza.paylease.transferhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.paylease.transferhouse.bean.RecodeViewHolder;
import com.peldeza.paylease.transferhouse.bean.TransferRecodeItem;
import com.peldeza.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义图片和进度展示Adapter
 *
 */
public class TransferPhotoAdapter extends BaseAdapter {
	private FragmentActivity context;
	private TransferRecodeItem recodeitem;
	/**
	 * Set only in the constructor; setData changes the item but never the mode.
	 */
	private int itemType = 0;
 
	public TransferPhotoAdapter(FragmentActivity context,
			TransferRecodeItem recodeitem,int itemType ) {
		this.context = context;
		this.recodeitem = recodeitem;
		this.itemType = itemType;

	}

	public void setData(TransferRecodeItem recodeitem) {
		this.recodeitem = recodeitem;
	}

	@Override
	public int getCount() {
		// For example, itemType 1 with 6 photos gives 6 rows, while itemType 2 counts process
		// entries instead.
		return itemType == 1 ? recodeitem.getHouse_photo_list().size() : recodeitem.getProcess_list().size();
	}

	@Override
	public Object getItem(int position) {
		return itemType == 1 ? recodeitem.getHouse_photo_list().get(position) : recodeitem.getProcess_list().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (itemType == 1) {
			PhotoViewHolder photoViewHolder = null;
			// 不复用convertView，每次重新创建
			if (true) {
				photoViewHolder = new PhotoViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.transfer_photo_item, parent, false);
				photoViewHolder.transferhouse_house_resource_ll =  (LinearLayout) convertView
						.findViewById(R.id.transferhouse_house_resource_ll);
				photoViewHolder.transferhouse_house_resource_iv = (SimpleDraweeView) convertView
						.findViewById(R.id.transferhouse_house_resource_iv);
				// Sizes the image view on the freshly inflated row before any image is set.
				getImageViewWidth(photoViewHolder);
				// The holder itself listens for taps, so it learns the row's item and position
				// from addImageData below.
				photoViewHolder.transferhouse_house_resource_iv.setOnClickListener(photoViewHolder);
				convertView.setTag(photoViewHolder);
			} else {
				photoViewHolder = (PhotoViewHolder) convertView.getTag();
			} 
			
			Uri uri = Uri.parse(recodeitem.getHouse_photo_list().get(position));
			if (uri != null) {
				photoViewHolder.transferhouse_house_resource_iv.setImageURI(uri);
			}
			photoViewHolder.addImageData(recodeitem,position,context);
			return convertView;
		} else if (itemType == 2) {
			RecodeViewHolder recodeViewHolder = null;
			// 不复用convertView，每次重新创建
			if (true) {
				// This holder is also the detail view's click listener and receives position and
				// item through addData at the end.
				recodeViewHolder = new RecodeViewHolder(context);
				convertView = LayoutInflater.from(context).inflate(
						R.layout.transfer_recode_item, parent, false);
				recodeViewHolder.transferhouse_recode_item_tv_detail =  (TextView) convertView
						.findViewById(R.id.transferhouse_recode_item_tv_detail);
				recodeViewHolder.transferhouse_recode_item_tv_title = (TextView) convertView
						.findViewById(R.id.transferhouse_recode_item_tv_title);
				recodeViewHolder.transferhouse_recode_item_tv_date = (TextView) convertView
						.findViewById(R.id.transferhouse_recode_item_tv_date);
				recodeViewHolder.transferhouse_recode_tv_item_time = (TextView) convertView
						.findViewById(R.id.transferhouse_recode_tv_item_time);
				recodeViewHolder.transferhouse_recode_item_ll_timeline =  (LinearLayout) convertView
						.findViewById(R.id.transferhouse_recode_item_ll_timeline);
				recodeViewHolder.transferhouse_recode_item_iv_point = (ImageView) convertView
						.findViewById(R.id.transferhouse_recode_item_iv_point);
				recodeViewHolder.transferhouse_recode_item_tv_detail.setOnClickListener(recodeViewHolder);
				convertView.setTag(recodeViewHolder);
			} else {
				recodeViewHolder = (RecodeViewHolder) convertView.getTag();
			}

			// 时间轴
			if (position == 0) {
				recodeViewHolder.transferhouse_recode_item_ll_timeline
						.setVisibility(View.VISIBLE);
			} else {
				recodeViewHolder.transferhouse_recode_item_ll_timeline
						.setVisibility(View.GONE);
			}

			// 起始线 顶部尖点
			if (position == recodeitem.getProcess_list().size() - 1) {
				recodeViewHolder.transferhouse_recode_item_iv_point
						.setVisibility(View.VISIBLE);
			} else {
				recodeViewHolder.transferhouse_recode_item_iv_point
						.setVisibility(View.GONE);
			}

			String datetime = recodeitem.getProcess_list().get(position)
					.getDate();
			if (Util.isNotEmpty(datetime)) {
				// The first space-separated part goes to the date view and the second part to the
				// time view.
				String[] dateAndTime = datetime.split(" ");
				String date = dateAndTime[0];
				String time = dateAndTime[1];
				if (Util.isNotEmpty(dateAndTime[0])) {
					recodeViewHolder.transferhouse_recode_item_tv_date
							.setText(date);
				}
				if (Util.isNotEmpty(dateAndTime[1])) {
					recodeViewHolder.transferhouse_recode_tv_item_time
							.setText(time);
				}
			}
			if (Util.isNotEmpty(recodeitem.getProcess_list().get(position).getDesc())) {
				recodeViewHolder.transferhouse_recode_item_tv_title
						.setText(recodeitem.getProcess_list().get(position)
								.getDesc());
			}

			List<TransferRecodeItem.ProcessDetail.button_list> button_list = recodeitem.getProcess_list()
					.get(position).getButton_list();
			// Only the first button is shown, labelled with its name. A null or empty button list
			// hides the view.
			if (button_list != null && button_list.size() > 0) {
				recodeViewHolder.transferhouse_recode_item_tv_detail
						.setVisibility(View.VISIBLE);
				recodeViewHolder.transferhouse_recode_item_tv_detail
						.setText(button_list.get(0).getName());
			} else {
				recodeViewHolder.transferhouse_recode_item_tv_detail
						.setVisibility(View.GONE);
			}
			recodeViewHolder.addData(position, recodeitem);
		}
		return convertView;
	}

	
	/***
	 * 初始化图片显示
	 * @param photoViewHolder
	 */
	private void getImageViewWidth(PhotoViewHolder photoViewHolder) {
		// For example, a 1080-pixel screen gives a width of 360 and a height of 360/1.5 = 240; the
		// cast truncates any fraction.
		int width = Util.getScreenWidth(context) / 3;
		android.view.ViewGroup.LayoutParams params = photoViewHolder.transferhouse_house_resource_iv.getLayoutParams();
		params.width = width;
		params.height = (int) (width/1.5);
	}

	/**
	 * Serves as both row holder and photo click listener. addImageData must have run for the row
	 * before a click, since onClick reads recodeitem, position and context.
	 */
	class PhotoViewHolder implements View.OnClickListener, Serializable {
		SimpleDraweeView transferhouse_house_resource_iv;
		LinearLayout transferhouse_house_resource_ll;
		private Context context;
		private int position;
		private TransferRecodeItem recodeitem;

		public void addImageData(TransferRecodeItem recodeitem, int position,Context context) {
			this.recodeitem = recodeitem;
			this.position = position;
			this.context = context;
		}
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.transferhouse_house_resource_iv:
				Intent intent = new Intent(context, ImageActivity.class);
				intent.putExtra("position", position);
				// The photos are copied into a new ArrayList, a type putExtra accepts, and sent as
				// "imgs" along with the tapped index as "position".
				ArrayList<String> imgs = new ArrayList<String>();
				for (int i = 0; i < recodeitem.getHouse_photo_list().size(); i++) {
					imgs.add(recodeitem.getHouse_photo_list()
							.get(i));
				}
				intent.putExtra("imgs", imgs);
				context.startActivity(intent);
				break;
			}
		}

	}

	 
}
