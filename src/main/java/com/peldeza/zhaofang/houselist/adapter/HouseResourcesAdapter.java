/*
 * Binds house listings to RecyclerView cards: a main image sized to the screen, subdistrict, info
 * summary, rent, publish date, an optional subway line, tag icons and a collect toggle. String
 * flags "0" and "1" in each HouseRes choose icons and visibility. A collect tap opens the login
 * screen when no user id is stored; otherwise it flips the bean's flag and hands the house id and
 * the icon view to the HouseCollectedListener. Card taps go through the OnItemClickListener given
 * to holders at creation.
 */
package com.peldeza.zhaofang.houselist.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.HouseRes;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.main.activity.LoginActivity;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.zhaofang.houselist.listener.HouseCollectedListener;
import com.peldeza.zhaofang.houselist.listener.OnItemClickListener;

import java.util.List;

public class HouseResourcesAdapter extends RecyclerView.Adapter<ViewHolder> {
	private Context mContext;
	private List<HouseRes> mList = null;
	private OnItemClickListener mItemClickListener;
	private HouseCollectedListener mListener;
	
	/**
	 * The collect listener must be non-null once a logged-in user taps collect, because the click
	 * handler calls it directly.
	 */
	public HouseResourcesAdapter(Context context, List<HouseRes> list,
			HouseCollectedListener listener) {
		mContext = context;
		mList = list;
		mListener = listener;
	}

	public void setList(List<HouseRes> list) {
		mList = list;
		this.notifyDataSetChanged();
	}

	/**
	 * Call before holders are created; each holder keeps the listener it received in
	 * onCreateViewHolder.
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mItemClickListener = listener;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.new_house_resources_item, parent, false);
		return new MyViewHolder(view, this.mItemClickListener);
	}

	
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// The screen width is read again from the default display, in pixels, on every bind.
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		// The image spans the width minus 20dp, and its height is width/1.8 truncated: on a 1080
		// px screen at 3x density (20dp = 60 px) it is 1020 x 600. FrameLayout.LayoutParams
		// assumes the image's parent in the item layout is a FrameLayout.
		int width = wm.getDefaultDisplay().getWidth();
		((MyViewHolder) holder).house_default_img.setLayoutParams(new FrameLayout.LayoutParams(width-Util.dip2px(mContext, 20.0F),(int)(width/1.8)));
		
		
		// With an empty list nothing is bound, and the card keeps its inflated defaults.
		if (mList != null && mList.size() > 0) {
			HouseRes bean = mList.get(position);
			
			final String src = bean.getHouse_main_image();
			if(Util.isNotEmpty(src)) {
				((MyViewHolder) holder).house_default_img.setImageURI(Uri.parse(src));
			}else {
				// Without a main image, the bundled placeholder is used.
				if(Util.isNotEmpty(Constant.SELECTED_CONTRACT_ID)) {
					((MyViewHolder) holder).house_default_img.setImageURI(Uri.parse("res://com.peldeza.elvalio/" + R.drawable.default_loading_banner));					
				}else {
					((MyViewHolder) holder).house_default_img.setImageURI(Uri.parse("res://com.peldeza.elvalio/" + R.drawable.default_loading_banner));
				}
			}
					
			String is_collect = bean.getIs_collect();
			if(Util.isNotEmpty(is_collect)){
				// Only "0" and "1" change the icon; any other non-empty value leaves whatever icon
				// the recycled holder last showed, while an empty flag counts as not collected.
				if(is_collect.equals("0")){
					((MyViewHolder) holder).house_collect.setImageResource(R.drawable.house_uncollected);
				} else if(is_collect.equals("1")){
					((MyViewHolder) holder).house_collect.setImageResource(R.drawable.house_collected);
				}
			}else{
				((MyViewHolder) holder).house_collect.setImageResource(R.drawable.house_uncollected);
			}
			
			((MyViewHolder) holder).my_house_list_type.setText(Util.isNotEmpty(bean.getSubdistrict_name())?bean.getSubdistrict_name():"");	
			((MyViewHolder) holder).my_house_list_zone.setText(Util.isNotEmpty(bean.getHouse_info_concat())?bean.getHouse_info_concat():"");
			if(Util.isNotEmpty(bean.getMonth_rent())){
				String rent = bean.getMonth_rent();
				((MyViewHolder) holder).my_house_list_rent.setText(rent);
			}
			
			String publish_date = bean.getPublish_date();
			if (Util.isNotEmpty(publish_date)) {
				((MyViewHolder) holder).tv_publish_time.setText(publish_date);
			}
			
			String subway_desc = bean.getSubway_desc();
			if (Util.isNotEmpty(subway_desc)) {
				((MyViewHolder) holder).subway_desc_rl.setVisibility(View.VISIBLE);
				((MyViewHolder) holder).tv_subway_describe.setText(subway_desc);
			}else{
				((MyViewHolder) holder).subway_desc_rl.setVisibility(View.GONE);
			}
			
			((MyViewHolder) holder).house_collect.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					 // No stored user id means no logged-in user, so the tap opens LoginActivity
					 // and leaves the collect flag unchanged.
					 if(!Util.isNotEmpty(CommonTool.getUserId(mContext))){
					 	Intent intent = new Intent(mContext, LoginActivity.class);
					 	mContext.startActivity(intent);
					 }else{
							// The flag is flipped on the bean before the listener runs, so a later
							// rebind shows the new state. The adapter does not swap the icon here;
							// it passes the ImageView on so the listener can. position is the
							// value captured when this row was bound.
							if(Util.isNotEmpty(mList.get(position).getIs_collect())){
								if(mList.get(position).getIs_collect().equals("0")){
									mList.get(position).setIs_collect("1");
									mListener.onHouseCollected(mList.get(position).getHouse_id(),((MyViewHolder) holder).house_collect);
								}else if(mList.get(position).getIs_collect().equals("1")){
									mList.get(position).setIs_collect("0");
									mListener.onHouseUncollected(mList.get(position).getHouse_id(),((MyViewHolder) holder).house_collect);
								}
							}
					}
					// The statistics event is sent on every tap, including taps that only open the
					// login screen.
					UMengAppStatistic.onEvent(mContext, "Collect", "collectHouse", "从房源列表中点击收藏");
				}
			});
			
			// Like the collect flag, this tag and the two after it act only on "0" (hide) or "1"
			// (show); absent or other values keep the view's current visibility.
			String is_monthly_pay = bean.getIs_monthly_pay();
			if(Util.isNotEmpty(is_monthly_pay)){
				if(is_monthly_pay.equals("0")){
					((MyViewHolder) holder).iv_monthly_pay.setVisibility(View.GONE);
				}else if(is_monthly_pay.equals("1")){
					((MyViewHolder) holder).iv_monthly_pay.setVisibility(View.VISIBLE);
				}
			}
			
			String no_renter_commission = bean.getNo_renter_commission();
			if(Util.isNotEmpty(no_renter_commission)){
				if(no_renter_commission.equals("0")){
					((MyViewHolder) holder).iv_no_renter_commission.setVisibility(View.GONE);
				}else if(no_renter_commission.equals("1")){
					((MyViewHolder) holder).iv_no_renter_commission.setVisibility(View.VISIBLE);
				}
			}
			
			String is_charter = bean.getIs_charter();
			if(Util.isNotEmpty(is_charter)){
				if(is_charter.equals("0")){
					((MyViewHolder) holder).iv_discount.setVisibility(View.GONE);
				}else if(is_charter.equals("1")){
					((MyViewHolder) holder).iv_discount.setVisibility(View.VISIBLE);
				}
			}
			
			//房源分割线
			if(position==mList.size()-1){
				((MyViewHolder) holder).house_divider.setVisibility(View.GONE);
			}else{
				((MyViewHolder) holder).house_divider.setVisibility(View.VISIBLE);
			}
			
			
		}
	}

	@Override
	public int getItemCount() {
		// Reads mList.size(), so the list must be non-null; an empty list gives 0 cards.
		return mList.size() > 0 ? mList.size() : 0;
	}

	/**
	 * Looks up the card's child views once per inflated item so binding avoids repeated
	 * findViewById calls. A card tap reports getLayoutPosition, the position as currently laid
	 * out.
	 */
	class MyViewHolder extends ViewHolder implements View.OnClickListener {
		public ImageView house_collect;
		public SimpleDraweeView house_default_img;
		public TextView my_house_list_rent;
		public TextView my_house_list_type;
		public TextView my_house_list_zone;
		public ImageView iv_monthly_pay;
		public ImageView iv_no_renter_commission;//无租户佣金
		public ImageView iv_discount;// 标签展示（折扣）
		private View house_divider;//房源分割线
		public TextView tv_publish_time;
		
		public TextView tv_subway_describe;
		public RelativeLayout subway_desc_rl;
		
		private OnItemClickListener listener;

		public MyViewHolder(View view, OnItemClickListener listener) {
			super(view);
			house_collect = (ImageView) view.findViewById(R.id.house_collected);
			house_default_img = (SimpleDraweeView) view.findViewById(R.id.house_default_img);
			my_house_list_rent = (TextView) view.findViewById(R.id.my_house_list_rent);
			my_house_list_type = (TextView) view.findViewById(R.id.my_house_list_type);
			my_house_list_zone = (TextView) view.findViewById(R.id.my_house_list_zone);
			iv_monthly_pay = (ImageView) view.findViewById(R.id.iv_monthly_pay);
			iv_no_renter_commission = (ImageView) view.findViewById(R.id.iv_no_renter_commission);
			iv_discount = (ImageView) view.findViewById(R.id.iv_discount);
			house_divider = view.findViewById(R.id.house_divider);
			tv_publish_time = (TextView) view.findViewById(R.id.tv_publish_time);
			tv_subway_describe = (TextView) view.findViewById(R.id.tv_subway_describe);
			subway_desc_rl = (RelativeLayout) view.findViewById(R.id.subway_desc_rl);
			this.listener = listener;
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (listener != null) {
				listener.onItemClick(v, getLayoutPosition());
			}
		}
	}
}
