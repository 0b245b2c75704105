/*
 * Lets the user pick a work place by typing a query and choosing from a list of POI search
 * results, then caches the choice and returns to MainActivity. On create it requests a single
 * low-power AMap location; the located city code, or the default when location fails or the city
 * is not supported, becomes the city of every later search. Each text change sends a fresh
 * asynchronous POI query, and onPoiSearched accepts only a result whose query equals the latest
 * one, so replies to older queries are dropped. Picking a city through CityPickActivity replaces
 * city_code and clears the input.
 */
package com.peldeza.main.activity;

import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiSearch;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.peldeza.elvalio.bean.WorkPlaceInfo;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.main.activity.service.UserService;
import com.peldeza.util.CityUtil;
import com.bradevik.elvalio.componentmodule.util.MapErrorToast;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.zhaofang.houselist.ui.CityPickActivity;
import com.peldeza.main.adapter.PoiListAdapter;

import java.util.List;

public class MatchPositionActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, AMapLocationListener, PoiSearch.OnPoiSearchListener {

	@Bind(R.id.position_search)
	EditText position_search;
	@Bind(R.id.lv_match_position)
	ListView lv_match_position;

	@Bind(R.id.mp_back_ll)
	LinearLayout mp_back_ll;
	@Bind(R.id.mp_city_ll)
	LinearLayout mp_city_ll;
	@Bind(R.id.mp_city_name)
	TextView mp_city_name;
	@Bind(R.id.et_clear_btn)
	ImageView et_clear_btn;

	private Context context;
	private PoiResult poiResult; // poi返回的结果
	private int currentPage = 0;// 当前页面，从0开始计数
	private PoiSearch.Query query;// Poi查询条件类
	private PoiSearch poiSearch;// POI搜索
	/**
	 * Points of the latest accepted search; onItemClick reads from it by clicked row position, so
	 * it must match what the adapter shows.
	 */
	private List<PoiItem> find_result_list;
	private String city_name;
	private PoiListAdapter mAdapter;
	/**
	 * City used for every POI search; starts at 021 and is replaced by a located city or a picked
	 * city, or reset by showDefault.
	 */
	private String city_code = "021";

	private AMapLocationClient mLocationClient = null;//定位发起端
	private boolean isLocating = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before setContentView, otherwise it
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_match_position);
		// Fills the @Bind fields, so initView must run after this or those fields are still null.
		ButterKnife.bind(this);
		initView();
		initLocation();
	}

	private void initLocation() {
		isLocating = true;
		mLocationClient = MapUtil.createLocationClient(this);
		//设置定位参数
		AMapLocationClientOption mOption = new AMapLocationClientOption();
		mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//设置定位模式为低功耗模式
		mOption.setNeedAddress(true);//设置返回逆地理地址信息
		mOption.setOnceLocation(true);//设置单次定位
		mOption.setWifiActiveScan(true);//设置强制刷新WIFI
		mOption.setMockEnable(false);//设置不允许模拟位置
		mLocationClient.setLocationOption(mOption);
		// 设置定位监听
		mLocationClient.setLocationListener(this);
		// 启动定位
		mLocationClient.startLocation();
	}

	private void initView() {
		// 查找到取消按钮
		TextView position_search_cancel = (TextView) findViewById(R.id.position_search_cancel);
		position_search_cancel.setOnClickListener(this);
		// 返回
		mp_back_ll.setOnClickListener(this);
		// 城市
		mp_city_ll.setOnClickListener(this);
		// 清除
		et_clear_btn.setOnClickListener(this);
		// 输入监听
		position_search.addTextChangedListener(positionWatcher);
		// list的点击事件
		lv_match_position.setOnItemClickListener(this);

	}

	/** 输入时的监听*/
	private TextWatcher positionWatcher = new TextWatcher() {
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		// Input is trimmed, so whitespace alone never starts a search; it empties the shown list
		// and hides the clear button instead.
		public void afterTextChanged(Editable s) {
			String search_value = s.toString().trim();
			if (Util.isNotEmpty(search_value)) {
				doSearchQuery(search_value);
				isShowClear(true);
			} else {
				// mAdapter is created in the same step that first fills find_result_list, so a
				// non-empty list means the adapter exists.
				if (find_result_list != null && find_result_list.size() > 0) {
					find_result_list.clear();
					mAdapter.setPoiItems(find_result_list);
					mAdapter.notifyDataSetChanged();
				}
				isShowClear(false);

			}
		}
	};

	/**
	 * Showing also re-attaches the click listener and hiding removes it, so the hidden button
	 * cannot react to clicks.
	 */
	private void isShowClear(boolean isShow) {
		if (isShow) {
			et_clear_btn.setVisibility(View.VISIBLE);
			et_clear_btn.setOnClickListener(this);
		} else {
			et_clear_btn.setVisibility(View.GONE);
			et_clear_btn.setOnClickListener(null);
		}
	}

	/** 开始进行poi搜索*/
	private void doSearchQuery(String search_value) {
		currentPage = 0;
		// Each call replaces query and poiSearch; since onPoiSearched compares against this field,
		// only the newest query's reply is shown. Results are requested 20 per page, starting at
		// page 0.
		query = new PoiSearch.Query(search_value, "地名地址信息|道路附属设施|公司企业", city_code);
		query.setPageSize(20);// 设置每页最多返回多少条poiitem
		query.setPageNum(currentPage);// 设置查第一页
		try {
			poiSearch = new PoiSearch(context, query);
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.searchPOIAsyn();
		} catch (AMapException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.mp_back_ll:
				// Back and cancel act the same: showDefault overwrites city_code and the cached
				// current city with the default before leaving.
				showDefault();
				goToMain();
				break;
			case R.id.mp_city_ll:
				intent = new Intent(this, CityPickActivity.class);
				// 1212 is the request code onActivityResult checks to recognize this result.
				startActivityForResult(intent, 1212);
				break;
			case R.id.et_clear_btn:
				position_search.setText("");
				isShowClear(false);
				break;
			case R.id.position_search_cancel:
				showDefault();
				goToMain();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK reply to the city pick request is applied; each extra is read only when
		// present, so a missing city_name keeps the old label.
		if (resultCode == Activity.RESULT_OK && requestCode == 1212) {
			if (data != null) {
				if (data.hasExtra("city_code")) {
					city_code = data.getStringExtra("city_code");
				}
				if (data.hasExtra("city_name")) {
					mp_city_name.setText(data.getStringExtra("city_name"));
				}
				// Clearing the text fires positionWatcher, which empties the list, so no results
				// from the previous city remain.
				position_search.setText("");
			}
		}
	}

	/**
	 * The screen can only be left through back, cancel or choosing an item, each of which goes to
	 * MainActivity.
	 */
	@Override
	public void onBackPressed() {
		// 不响应back物理按键
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// The row position i indexes find_result_list directly, so it depends on the adapter
		// showing that list in the same order.
		if (find_result_list != null && find_result_list.size() > 0) {
			PoiItem item = find_result_list.get(i);
			String content = item.getSnippet();
			// An item without a snippet is ignored and the screen stays open.
			if (Util.isNotEmpty(content)) {
				WorkPlaceInfo info = new WorkPlaceInfo();
				info.setCity_code(item.getCityCode());
				info.setWork_address(content);
				// 再报存经纬度
				LatLonPoint locationPoi = item.getLatLonPoint();
				// Coordinates are turned into strings by joining with ""; without a point, lat and
				// lon are left unset.
				if (locationPoi != null) {
					info.setLat(locationPoi.getLatitude() + "");
					info.setLon(locationPoi.getLongitude() + "");
				}
				// 缓存了工作地点信息
				CityUtil.saveWorkPlaceInfo(info, context);

				// 再根据cityCode保存城市信息
				String cityNameByCode = CityUtil.getCityNameByCode(context, item.getCityCode());
				// The current city is only replaced when CityUtil knows a name for the item's city
				// code.
				if (Util.isNotEmpty(cityNameByCode)) {
					CurrCityInfo cityInfo = new CurrCityInfo();
					cityInfo.setCity_code(item.getCityCode());
					cityInfo.setCity_name(cityNameByCode);
					CityUtil.saveCurrentCityInfo(context, cityInfo);
				}

				// begin 如果用户本地已经登录，则更新用户的工作地点
				String is_user_login = CommonTool.getUserId(context);
				// The server update needs both a user id and coordinates; goToMain runs at once,
				// without waiting for the reply.
				if (Util.isNotEmpty(is_user_login) && locationPoi != null)
					UserService.updateCompanyLocation(updateUserHandler, context, content, locationPoi.getLatitude() + "", locationPoi.getLongitude() + "");
				// end 更新操作

				goToMain();
			}
		}
	}

	/**
	 * 在选择完成之后，应该立马返回到主页面
	 */
	private void goToMain() {
		// finish removes this screen so it does not stay below MainActivity.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Reply handler for updateCompanyLocation: message 123123 marks the cached work place as
	 * committed, and every other message is ignored.
	 */
	private WeakHandler updateUserHandler = new WeakHandler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case 123123:
					CityUtil.markWorkPlaceCommitted(context);
					break;
				default:
					break;
			}
			return false;
		}
	});

	/**
	 * poi结果信息回调的地方，更新poi搜索到的可以显示出来
	 * 1000 成功
	 */
	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// With that code, a null result or query shows a toast while a reply to an older query is
		// ignored silently; any other code empties the shown list before the toast.
		if (rCode == 1000) {
			if (result != null && result.getQuery() != null) {// 搜索poi的结果
				if (result.getQuery().equals(query)) {// 是否是同一条
					poiResult = result;
					find_result_list = poiResult.getPois();
					// The adapter is created once, on the first accepted result; later results
					// only swap its items.
					if (mAdapter == null) {
						mAdapter = new PoiListAdapter(find_result_list, context);
						lv_match_position.setAdapter(mAdapter);
					} else {
						mAdapter.setPoiItems(find_result_list);
						mAdapter.notifyDataSetChanged();
					}
				}

			} else {
				MapErrorToast.show(context, rCode);
			}
		} else {
			if (find_result_list != null && find_result_list.size() > 0) {
				find_result_list.clear();
				mAdapter.setPoiItems(find_result_list);
				mAdapter.notifyDataSetChanged();
			}
			MapErrorToast.show(context, rCode);
		}
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int rCode) {
	}

	/** 定位后的城市显示*/
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		isLocating = false;
		if (amapLocation != null) {
			// city_code takes the located code before any check; an unsupported city or failure
			// falls back to showDefault, but a supported code with an empty name keeps the located
			// code, leaves the label unchanged and does not stop the client.
			if (amapLocation.getErrorCode() == 0) {
				//定位成功回调信息，设置相关消息
				city_code = amapLocation.getCityCode();
				boolean isCityEnable = CityUtil.containsCityCode(context, city_code);
				if (isCityEnable) {
					String location_cityName = CityUtil.getCityNameByCode(context, city_code);
					if (Util.isNotEmpty(location_cityName)) {
						mp_city_name.setText(location_cityName);
						// Only this success path stops the client here; the failure paths stop it
						// inside showDefault.
						mLocationClient.stopLocation();

						// 把本次定位的城市保存到数据库中，数据处理
						CurrCityInfo cityInfo = new CurrCityInfo();
						cityInfo.setCity_name(location_cityName);
						cityInfo.setCity_code(city_code);
						cityInfo.setLat(amapLocation.getLatitude() + "");
						cityInfo.setLon(amapLocation.getLongitude() + "");
						CityUtil.saveCurrentCityInfo(MatchPositionActivity.this, cityInfo);
					}
				} else {
					showDefault();
				}
			} else {
				showDefault();
			}
		}else{
			showDefault();
		}
	}

	/**
	 * Resets code and label to the default, stops location and caches the default city; used after
	 * failed location and before leaving through back or cancel.
	 */
	private void showDefault() {
		city_code = "021";
		mp_city_name.setText("上海");
		mLocationClient.stopLocation();
		cacheDefaultCityInfo();
	}

	/** 设置缓存的默认值*/
	private void cacheDefaultCityInfo() {
		CurrCityInfo cityInfo = new CurrCityInfo();
		// The name is read back from the label, so the label must be set before this call.
		cityInfo.setCity_name(mp_city_name.getText().toString().trim());
		cityInfo.setCity_code(city_code);
		CityUtil.saveCurrentCityInfo(MatchPositionActivity.this, cityInfo);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The location client is released and dropped after super.onDestroy, so no further
		// callbacks reach this finished activity.
		if (null != mLocationClient) {
			mLocationClient.onDestroy();
		}
		mLocationClient = null;
	}
}
