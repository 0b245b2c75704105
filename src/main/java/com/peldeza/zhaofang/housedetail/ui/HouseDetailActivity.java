/*
 * Pages through house details, one fragment per house id in a CustomViewPager. initBundleData
 * reads the house id list, the start position and the search filters from the Intent.
 * initFragments hands the list to HousePagerAdapter. When loading more is enabled and the selected
 * page nears the end of the list, getMoreIds requests the next page of ids with the same filters,
 * appends them to the shared idList and notifies the adapter. isLoadingMoreIds keeps at most one
 * such request in flight, and an empty result turns loading off.
 */
package com.peldeza.zhaofang.housedetail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Window;
import android.view.WindowManager;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomViewPager;
import com.peldeza.zhaofang.housedetail.adapter.HousePagerAdapter;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseDetailActivity extends BaseActivity{
	private CustomViewPager mViewPager;
	private HousePagerAdapter mAdapter;
	private String house_id;
	private String show_bottom_btn_new;
	/**
	 * Shared with the adapter, which is given this same list object; ids fetched later are
	 * appended in place.
	 */
	private List<String> idList = new ArrayList<String>();
	/**
	 * Cached size of idList, used by the near-end checks; it is updated after every append.
	 */
	private int idListSize = 0;
	/**
	 * Number of ids requested per page, sent as "S".
	 */
	private int pageSize = 10;
	
	private String area_ids,subway_ids,start_price,end_price,house_type_ids,house_labels,searchStr;
	private String distance,lon,lat,from,service_type,mobile;
	/**
	 * Last result page already loaded; getMoreIds increments it before each request.
	 */
	private int whichPage = 1;
	private boolean isNeedLoadMoreId = false;//是否根据条件加载更多的id
	/**
	 * Set while an id request is in flight and cleared in onFinish, so overlapping triggers are
	 * dropped.
	 */
	private boolean isLoadingMoreIds = false;
	
	/**
	 * Index of the starting house_id in idList; it stays 0 when the id is not found.
	 */
	private int position;// ViewPager索引
	protected UMSocialService mController = UMServiceFactory
			.getUMSocialService("com.umeng.share");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, so these calls come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_house_detail);
		mViewPager = (CustomViewPager) findViewById(R.id.mViewPager);
		// Must run before initFragments, which needs idList, position and the other extras.
		initBundleData();
		initFragments();
		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Prefetches when the user is within the last two pages, e.g. with 10 ids,
				// selecting index 8 or 9 triggers a request.
				if (position>=idListSize-2&&isNeedLoadMoreId) {
					getMoreIds();
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
	}
	
	private void initBundleData() {
		Intent intent = getIntent();
		if (intent.hasExtra("needLoadMoreId")) {
			isNeedLoadMoreId = intent.getBooleanExtra("needLoadMoreId", false);
		}
		if (intent.hasExtra("show_bottom_btn_new")&&Util.isNotEmpty(intent.getStringExtra("show_bottom_btn_new"))) {
			show_bottom_btn_new = intent.getStringExtra("show_bottom_btn_new");
		}
		if (Util.isNotEmpty(intent.getStringExtra("house_id"))) {
			house_id = intent.getStringExtra("house_id");
		}
		if (Util.isNotEmpty(intent.getIntExtra("currentPage", 1)+"")) {
			// Defaults to page 1 when the launcher gives no "currentPage".
			whichPage = intent.getIntExtra("currentPage", 1);
		}
		if (intent.getStringArrayListExtra("house_ids")!=null) {
			idList = intent.getStringArrayListExtra("house_ids");
			idListSize = idList.size();
			// Scans the whole list, so if house_id appears twice the last match sets position.
			for (int i = 0; i < idListSize; i++) {
				if (idList.get(i).equals(house_id)) {
					position = i;
				}
			}
		}else{
			if (Util.isNotEmpty(house_id)) {
				position = 0;
				// Without a list, the viewer shows only the single passed house.
				idList.add(house_id);
			}
		}
		if (Util.isNotEmpty(intent.getStringExtra("searchStr"))) {
			searchStr = intent.getStringExtra("searchStr");
		}if (Util.isNotEmpty(intent.getStringExtra("area_ids"))) {
			area_ids = intent.getStringExtra("area_ids");
		}if (Util.isNotEmpty(intent.getStringExtra("subway_ids"))) {
			subway_ids = intent.getStringExtra("subway_ids");
		}if (Util.isNotEmpty(intent.getStringExtra("start_price"))) {
			start_price = intent.getStringExtra("start_price");
		}if (Util.isNotEmpty(intent.getStringExtra("end_price"))) {
			end_price = intent.getStringExtra("end_price");
		}if (Util.isNotEmpty(intent.getStringExtra("house_type_ids"))) {
			house_type_ids = intent.getStringExtra("house_type_ids");
		}if (Util.isNotEmpty(intent.getStringExtra("house_labels"))) {
			house_labels = intent.getStringExtra("house_labels");
		}if (Util.isNotEmpty(intent.getStringExtra("distance"))) {
			distance = intent.getStringExtra("distance");
		}if (Util.isNotEmpty(intent.getStringExtra("lon"))) {
			lon = intent.getStringExtra("lon");
		}if (Util.isNotEmpty(intent.getStringExtra("lat"))) {
			lat = intent.getStringExtra("lat");
		}if (Util.isNotEmpty(intent.getStringExtra("from"))) {
			from = intent.getStringExtra("from");
		}if (Util.isNotEmpty(intent.getStringExtra("service_type"))) {
			service_type = intent.getStringExtra("service_type");
		}if (Util.isNotEmpty(intent.getStringExtra("mobile"))) {
			mobile = intent.getStringExtra("mobile");
		}
		// Handles a start position already near the end, since onPageSelected does not fire for
		// the initial page.
		if (intent.getStringArrayListExtra("house_ids")!=null&&position>=idListSize-2&&isNeedLoadMoreId) {
			getMoreIds();
		}
	}

	/**
	 * 获取更多的条件id
	 */
	private void getMoreIds() {
		if (isLoadingMoreIds) {
			return;
		}
		isLoadingMoreIds = true;
		RequestParams mParams = new RequestParams();
		String user_id = CommonTool.getUserId(this);
		if (Util.isNotEmpty(user_id)) {
			mParams.put("user_id", user_id);
		}
		mParams.put("S", pageSize+"");
		// Requests the page after the last one loaded, e.g. currentPage 1 sends P=2.
		whichPage++;
		mParams.put("P", whichPage+"");
		// 加入筛选条件
		if (Util.isNotEmpty(distance)) {
			mParams.put("distance", distance);
			mParams.put("lon", lon);
			mParams.put("lat", lat);
		}if (Util.isNotEmpty(area_ids)) {
			mParams.put("area_ids", area_ids);
		}if (Util.isNotEmpty(subway_ids)) {
			mParams.put("subway_ids", subway_ids);
		}if (Util.isNotEmpty(start_price)) {
			mParams.put("start_price", start_price);
		}
		// end_price is always sent, even when null.
		mParams.put("end_price", end_price);
		if (Util.isNotEmpty(house_type_ids)) {
			mParams.put("house_type_ids", house_type_ids);
		}
		if (Util.isNotEmpty(house_labels)) {
			mParams.put("house_labels", house_labels);
		}
		if (Util.isNotEmpty(searchStr)) {
			mParams.put("searchStr", searchStr);
		}
		
		HttpUtil.post(
				"House/getHouseIdsList.html"
				, mParams, new JsonHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}
					
					@Override
					public void onFinish() {
						super.onFinish();
						// Clears the guard after success or failure so later page changes can
						// request again.
						isLoadingMoreIds = false;
					}
					
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							String code = response.getString("code");
							if ("0".equals(code)) {
								String result = response.getString("result");
								if (!"[]".equals(result)) {
									// The result text is treated as a JSON array of quoted
									// strings: ["12","34"] loses its brackets to become "12","34",
									// splits on commas, and each part loses its quotes to give 12
									// and 34.
									result = result.substring(1,result.length()-1);
									String[] temp = result.split(",");
									if (idList!=null) {
										int length = temp.length;
										for (int i = 0; i < length; i++) {
											idList.add(temp[i].substring(1, temp[i].length()-1));
										}
										idListSize = idList.size();
									}
									// Appending to the list the adapter holds and then notifying
									// it adds the new pages.
									updateUi();
								}else{
									// An empty page means no more ids exist, so further triggers
									// stop requesting.
									isNeedLoadMoreId = false;
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString, throwable);
					}
		});
	}

	private void updateUi() {
		if (mAdapter!=null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	public void setCanScroll(boolean can){
		// Lets callers turn swiping between houses on or off.
		mViewPager.setCanScroll(can);
	}
	
	/**
	 * 使用适配器的方式初始化fragments
	 */
	private void initFragments() {
		mAdapter = new HousePagerAdapter(getSupportFragmentManager(),
				house_id, idList, position, show_bottom_btn_new,from,service_type,mobile);
		mViewPager.setAdapter(mAdapter);
		// Opens on the house that was tapped rather than on the first id.
		mViewPager.setCurrentItem(position, true);
	}

	protected void onDestroy() {
		super.onDestroy();
		// idList is cleared and set to null only after super.onDestroy.
		idList.clear();
		idList = null;
		if (mController!=null) {
			mController = null;
		}
		System.gc();
	}
	
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result to Umeng's SSO handler for this request code so third-party
		// authorization can complete.
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
				requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
}
