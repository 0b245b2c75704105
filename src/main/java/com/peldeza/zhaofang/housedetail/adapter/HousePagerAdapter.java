/*
 * Pages through house detail screens in a ViewPager, creating one HouseDetailFragment per house
 * id. Each fragment receives its house id plus the display options given to the constructor. The
 * FragmentStatePagerAdapter base saves and rebuilds fragments as pages move out of range. Page
 * count follows the ids list.
 */
package com.peldeza.zhaofang.housedetail.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.peldeza.util.Util;
import com.peldeza.zhaofang.housedetail.ui.HouseDetailFragment;

import java.util.List;

public class HousePagerAdapter extends FragmentStatePagerAdapter {
	private List<String> ids;
	private String currHouseId;
	private int currPosition;
	private String show_bottom_btn_new;
	private String from;
	private String service_type;
	private String mobile;
	
	public HousePagerAdapter(FragmentManager fm, String currHouseId, List<String> ids, int currPosition, String show_bottom_btn_new, String from, String service_type,String mobile) {
		super(fm);
		this.currHouseId = currHouseId;
		this.ids = ids;
		this.currPosition = currPosition;
		this.show_bottom_btn_new = show_bottom_btn_new;
		this.from = from;
		this.service_type = service_type;
		this.mobile = mobile;
	}

	@Override
	public Fragment getItem(int position) {
		 // A fresh fragment is built for each request; the pager base decides when getItem is
		 // called, and arguments carry all per-page state.
		 HouseDetailFragment fragment = new HouseDetailFragment();
		 Bundle bundle  = new Bundle();
		 // The id at the page position becomes the fragment's house_id. show_bottom_btn_new is
		 // always put, even when null.
		 bundle.putString("house_id", ids.get(position));
		 bundle.putString("show_bottom_btn_new", show_bottom_btn_new);
		 // from, service_type and mobile are added only when non-empty, so the fragment sees them
		 // as absent otherwise.
		 if(Util.isNotEmpty(from)){
			 bundle.putString("from", from);
		 }
		 if(Util.isNotEmpty(service_type)){
			 bundle.putString("service_type", service_type);
		 }
		 if (Util.isNotEmpty(mobile)) {
		 	bundle.putString("mobile",mobile);
		 }
		 fragment.setArguments(bundle);
		 return fragment;
	}

	@Override
	public int getCount() {
		// ids must be non-null, since its size is read directly.
		return ids.size();
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		View view = (View)object;
        ((ViewPager) container).removeView(view);
	}
}
