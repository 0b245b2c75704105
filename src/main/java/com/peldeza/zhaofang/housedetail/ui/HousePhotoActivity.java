/*
 * Full-screen pager of a house's photos, started with a JSON list of HousePic under "photo_urls"
 * and a starting index. The list is parsed, sorted, and handed to a UrlPagerAdapter; page changes
 * reported by the adapter update the type label and the "n/total" counter. Rotation is handled in
 * onConfigurationChanged by toggling which header and labels are visible.
 */
package com.peldeza.zhaofang.housedetail.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.HousePic;
import com.peldeza.util.Util;
import com.peldeza.zhaofang.housedetail.GalleryWidget.BasePagerAdapter;
import com.peldeza.zhaofang.housedetail.GalleryWidget.GalleryViewPager;
import com.peldeza.zhaofang.housedetail.GalleryWidget.UrlPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 类说明：房源图片展示的Activity
 */
public class HousePhotoActivity extends Activity {

	private final String TAG = this.getClass().getSimpleName();

	private GalleryViewPager mViewPager;
	private UrlPagerAdapter pagerAdapter;
	/**
	 * Empty rather than null until onDestroy, so the pager works with zero photos when no extras
	 * arrive.
	 */
	private List<HousePic> data = new ArrayList<HousePic>();
	private int currentItemPosition = 0;
	private RelativeLayout topLayout;// 顶部布局
	private RelativeLayout house_photo_back; // 竖屏模式(整屏显示)下的返回键
	private TextView houseLabel,bottomTypeText; // 底部类型标签
	private TextView houseCount; // 底部图册个数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set; here both happen before
		// super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_house_photo);
		initBundleData();
		initView();
	}

	/**
	 * 类说明：读取图片数据和当前图片的位置
	 */
	private void initBundleData() {
		Intent intent = getIntent();
		if (null != intent) {
			// The start position is read only when photo_urls is present; otherwise it stays 0.
			if (intent.hasExtra("photo_urls")) {
				// 拿到当前房源对应的一组图片数据
				String str_photo_urls = intent
						.getStringExtra("photo_urls");
				if (Util.isNotEmpty(str_photo_urls)) {
					data = JSON.parseArray(str_photo_urls, HousePic.class);
				}

				// 当前图片的位置
				if (intent.hasExtra("current_photo_position")) {
					currentItemPosition = intent.getIntExtra(
							"current_photo_position", 0);
				}
			}
		}
	}

	/**
	 * 类说明：初始化View
	 */
	private void initView() {
		initPhotoPager();
		// 竖屏模式(整屏显示)下的返回键
		house_photo_back = (RelativeLayout) findViewById(R.id.house_photo_back);
		house_photo_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				HousePhotoActivity.this.finish();
			}
		});

		// 顶部布局
		topLayout = (RelativeLayout) findViewById(R.id.top_layout);
		// 底部展示的个数
		houseCount = (TextView) findViewById(R.id.house_pic_count);
		// 底部的标签
        houseLabel = (TextView)findViewById(R.id.photo_gallery_label);
		// 底部的标签，横屏的标签
		bottomTypeText = (TextView)findViewById(R.id.bottom_type_label);

		// Uses the starting position for the label; the count text is only set once the adapter
		// reports a page change.
		updateTypeLabel(currentItemPosition);
	}

	/**
	 * 类说明：通过currentItemPosition选中的图片
	 */
	private void initPhotoPager() {
		// Requires HousePic to be Comparable; the index read from the Intent is applied to this
		// sorted order.
		Collections.sort(data);

		pagerAdapter = new UrlPagerAdapter(this, data);
		pagerAdapter.setOnItemChangeListener(new BasePagerAdapter.OnItemChangeListener() {
			@Override
			public void onItemChange(int currentPosition) {
				// 点击房源图片大图之后的标签
				updateTypeLabel(currentPosition);
				// 更新tv的位置和pager位置同步
				updatePicCount(currentPosition);
			}
		});

		mViewPager = ((GalleryViewPager) findViewById(R.id.house_photo_viewpager));
		// Keeps up to three pages on each side of the current one alive, so swiping back does not
		// reload nearby images.
		mViewPager.setOffscreenPageLimit(3);
		mViewPager.setAdapter(pagerAdapter);
		mViewPager.setCurrentItem(currentItemPosition);

	}

	/**
	 * 类说明：更新显示图片的个数
	 * 
	 * @param currentPosition
	 */
	private void updatePicCount(int currentPosition) {
		if (null != data && data.size() > 0) {
			int size = data.size();
			// Converts the 0-based position to 1-based, e.g. position 2 of 5 photos shows "3/5".
			houseCount.setText((currentPosition + 1) + "/" + size);
		}
	}

	/**
	 * 类说明：点击房源图片大图之后的标签 (类型)
	 * 
	 * @param currentItemPosition
	 */
	private void updateTypeLabel(int currentItemPosition) {
		if (null != data && data.size() > 0) {
			// Throws IndexOutOfBoundsException if the position is outside the list.
			HousePic housePic = data.get(currentItemPosition);
			if(Util.isNotEmpty(housePic.getCagegory_name())){
				// Type "0" always shows the fixed surroundings label; the category name is checked
				// first, so an entry with an empty name leaves both labels unchanged.
				if("0".equals(housePic.getType())){
					bottomTypeText.setText("周边环境");
					houseLabel.setText("周边环境");
				}else{
					bottomTypeText.setText(housePic.getCagegory_name());
					houseLabel.setText(housePic.getCagegory_name());
				}
			}
		}
	}

	/**
	 * 类说明：布局变化的相关事件监听事件
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Runs only when the Activity handles orientation itself; otherwise Android recreates the
		// Activity on rotation instead of calling this.
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			topLayout.setVisibility(View.GONE);
			bottomTypeText.setVisibility(View.VISIBLE);
			houseLabel.setVisibility(View.VISIBLE);
			houseCount.setVisibility(View.VISIBLE);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			topLayout.setVisibility(View.VISIBLE);
			bottomTypeText.setVisibility(View.VISIBLE);
			houseLabel.setVisibility(View.GONE);
			houseCount.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != data) {
			data.clear();
			// updateTypeLabel and updatePicCount check for null, so late adapter callbacks after
			// this point do nothing.
			data = null;
		}
		System.gc();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("HousePhotoActivity"); // 友盟的统计
		MobclickAgent.onResume(HousePhotoActivity.this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HousePhotoActivity");
		MobclickAgent.onPause(HousePhotoActivity.this);
	}
}
