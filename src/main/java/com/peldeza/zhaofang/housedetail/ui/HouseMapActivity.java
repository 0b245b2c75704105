/*
 * Shows a house's location on an AMap map together with nearby places of one category, picked by a
 * row of seven toggle buttons. onCreate reads the house coordinates from the Intent, draws the
 * house marker, centres the camera, and starts a subway search. Each button marks itself selected,
 * records its keyword in NOW_SEARCH_KEYWORD and starts an asynchronous POI search within 3000 of
 * the house. onPoiSearched drops results for an older keyword, clears the map, draws one marker
 * per POI with the category icon, then redraws the house marker. Marker clicks show a custom info
 * window holding the marker title.
 */
package com.peldeza.zhaofang.housedetail.ui;

import com.amap.api.services.core.AMapException;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 详情页的地图展示
 */
public class HouseMapActivity extends BaseActivity implements
		View.OnClickListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener,PoiSearch.OnPoiSearchListener {

	private AMap mAmap;
	private MapView mMapView;
	
	/**
	 * Zoom used once, for the initial camera in onCreate.
	 */
	private static final int ZOOM_LEVEL = 16;
	private ImageButton subway,bus,school,hospital,restaurant,bank,shop;
	private LinearLayout parent;
	
	private String NOW_SEARCH_KEYWORD;
	/**
	 * KEYWORDS and ICONS are parallel arrays: index i of one matches index i of the other, and
	 * onClick hard-codes these indices, so reordering either array changes which button searches
	 * what.
	 */
	private String[] KEYWORDS = new String[]{"地铁","公交", "餐饮", "购物", "银行", "医院","学校"};
	private int[] ICONS = new int[]{R.drawable.subway,R.drawable.busline,R.drawable.restaurant,R.drawable.shops,
			R.drawable.bank,R.drawable.hospital,R.drawable.school};
	
	// 房源的坐标
	private double houseLat = 0.0;
	private double houseLon = 0.0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_house_map);
		mMapView = (MapView) findViewById(R.id.house_map);
		// MapView must receive onCreate before getMap() is used; the other lifecycle methods below
		// forward the remaining events.
		mMapView.onCreate(savedInstanceState);
		mAmap = mMapView.getMap();
		mAmap.setOnMarkerClickListener(this);
		mAmap.setInfoWindowAdapter(this);
		// Coordinates must be read first: showHouse, the camera target and the initial search in
		// initViews all use houseLat/houseLon.
		initIntentData();
		initActionBar();
		initViews();
		showHouse();
		// If the extras were missing, the camera centres on (0.0, 0.0).
		CameraPosition cp=new CameraPosition.Builder().zoom(ZOOM_LEVEL).target(new LatLng(houseLat,houseLon)).build();
		mAmap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
	}

	/**
	 * 获取房源的坐标
	 */
	private void initIntentData() {
		Intent intent = getIntent();
		String latNew = intent.getStringExtra("latNew");
		String lonNew = intent.getStringExtra("lonNew");
		// Parsing a non-numeric string throws NumberFormatException; an empty or missing extra
		// keeps the 0.0 default.
		if (Util.isNotEmpty(latNew)) {
			houseLat = Double.parseDouble(latNew);
		}

		if (Util.isNotEmpty(lonNew)) {
			houseLon = Double.parseDouble(lonNew);
		}

	}

	/**
	 * 显示actionBar
	 */
	@SuppressWarnings("deprecation")
	private void initActionBar() {
		ActionBar actionBar = getActionBar();
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(
				R.layout.map_titlebar,
				(ViewGroup) getWindow().getDecorView(), false);
		ImageView img_return = (ImageView)layout.findViewById(R.id.back);
		img_return.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HouseMapActivity.this.finish();
			}
		});
		// The custom title bar fills the ActionBar; if there is no ActionBar the inflated layout
		// is simply not shown.
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
		if (actionBar != null) {
			actionBar.setCustomView(layout, layoutParams);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setDisplayShowCustomEnabled(true);
		}

	}
	
	/**
	 * 进行POI检索
	 * @param keyword 
	 */
	private void search(String keyword){
		// Recorded before the asynchronous call so onPoiSearched and showMarkers can tell which
		// keyword the current buttons ask for.
		NOW_SEARCH_KEYWORD = keyword;
		PoiSearch.Query query = new PoiSearch.Query(keyword,"",Constant.DEFAULT_AREA_CODE);//keyword:POI搜索类型，如：住宅区 
		try {
			PoiSearch poiSearch = new PoiSearch(this, query);
			poiSearch.setOnPoiSearchListener(this);
			// Limits results to 3000 around the house; the final true asks AMap to sort them by
			// distance.
			poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(houseLat,
					houseLon), 3000, true));
			poiSearch.searchPOIAsyn();
		} catch (AMapException e) {
			e.printStackTrace();
		}
	}
	
	private void initViews(){
		parent = (LinearLayout)findViewById(R.id.map_button_group);
		subway = (ImageButton)findViewById(R.id.subway_btn);
		bus = (ImageButton)findViewById(R.id.bus_btn);
		school = (ImageButton)findViewById(R.id.school_btn);
		hospital = (ImageButton)findViewById(R.id.hospital_btn);
		restaurant = (ImageButton)findViewById(R.id.restaurant_btn);
		bank = (ImageButton)findViewById(R.id.bank_btn);
		shop = (ImageButton)findViewById(R.id.shop_btn);

		subway.setOnClickListener(this);
		bus.setOnClickListener(this);
		school.setOnClickListener(this);
		hospital.setOnClickListener(this);
		restaurant.setOnClickListener(this);
		bank.setOnClickListener(this);
		shop.setOnClickListener(this);
		
		// Starts with the subway category selected and searched, matching KEYWORDS[0].
		setButtonSelected(subway);
		search(KEYWORDS[0]);
	}
	

	@Override
	public void onPoiItemSearched(PoiItem item, int rcode) {
		
	}

	@Override
	public void onPoiSearched(PoiResult result, int rcode) {
		// Results come back asynchronously, so a slow earlier search can finish after a later
		// button press; comparing the query string with NOW_SEARCH_KEYWORD discards it.
		if(result!=null && result.getQuery()!=null
				&& !NOW_SEARCH_KEYWORD.equals(result.getQuery().getQueryString())){
			// This result belongs to an earlier keyword, and a newer search is still pending.
			return;
		}
		if(mAmap!=null){
			// clear() also removes the house marker, which is why showHouse runs again at the end.
			mAmap.clear();
		}
		if(result!=null){
			List<PoiItem> list = result.getPois();
			if(list!=null && list.size()>0){
				showMarkers(list);
			}
		}
		
		// Runs even for a null or empty result, so the house stays visible whatever the search
		// returned.
		showHouse();
	}
	
	/**
	 * Description: 显示房源在地图上
	 */
	private void showHouse(){
		MarkerOptions markerOption = new MarkerOptions();
		markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.house_location_icon));
		markerOption.position(new LatLng(houseLat, houseLon));
		if(mAmap!=null){
			mAmap.addMarker(markerOption);
		}
	}
	 
	/** 
	 * description：在地图上添加marker
	 */
	private void showMarkers(List<PoiItem> list){
		// Finds the icon for the current keyword, e.g. "银行" matches index 4 and gives ICONS[4],
		// the bank drawable; with no match the marker keeps AMap's default icon.
		int resource = -1;
		for (int i = 0; i < KEYWORDS.length; i++) {
			if (NOW_SEARCH_KEYWORD.equals(KEYWORDS[i])) {
				resource = i;
				break;
			}
		}
		
		for(int j = 0; j < list.size(); j++){
			PoiItem item = list.get(j);
			LatLonPoint latLonPoint = item.getLatLonPoint();
			MarkerOptions markerOption = new MarkerOptions();
			if (resource != -1) {
				markerOption.icon(BitmapDescriptorFactory
						.fromResource(ICONS[resource]));
			}

			markerOption.position(new LatLng(latLonPoint.getLatitude(),
					latLonPoint.getLongitude()));
			if(mAmap!=null){
				Marker marker = mAmap.addMarker(markerOption);
				// The title is what render later shows in the info window; the house marker never
				// gets one.
				marker.setTitle(item.getTitle());
			}
			
		}
	}

	@Override
	public void onClick(View v){
		
		switch (v.getId()) {
		case R.id.subway_btn:
			setButtonSelected(subway);
			search(KEYWORDS[0]);
			break;

		case R.id.bus_btn:
			setButtonSelected(bus);
			search(KEYWORDS[1]);
			break;

		case R.id.restaurant_btn:
			setButtonSelected(restaurant);
			search(KEYWORDS[2]);
			break;

		case R.id.shop_btn:
			setButtonSelected(shop);
			search(KEYWORDS[3]);
			break;

		case R.id.bank_btn:
			setButtonSelected(bank);
			search(KEYWORDS[4]);
			break;

		case R.id.hospital_btn:
			setButtonSelected(hospital);
			search(KEYWORDS[5]);
			break;

		case R.id.school_btn:
			setButtonSelected(school);
			search(KEYWORDS[6]);
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * Clears the selected state of every other direct child of map_button_group by id, so only one
	 * category button looks selected at a time.
	 */
	private void setButtonSelected(ImageButton sender){	
		sender.setSelected(true);	
		final int count = parent.getChildCount();
		for(int i=0;i<count;i++){
			if(sender.getId() != parent.getChildAt(i).getId()){
				parent.getChildAt(i).setSelected(false);
			}
		}
	}
	
	/**
	 * 获取屏幕的宽度
	 * 
	 * @param context
	 * @return
	 */
	public static int getScreenWidth(final Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		// For any non-Activity context the metrics are never filled, so the width returned is 0.
		if (context instanceof android.app.Activity) {
			((Activity) context).getWindowManager().getDefaultDisplay()
					.getMetrics(metrics);
		}
		return metrics.widthPixels;
	}

	/**
	 * 重写点击marker的方法
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		marker.showInfoWindow();
		// Returning true consumes the click so AMap's default handling does not run; the info
		// window is opened explicitly instead.
		return true;
	}

	@Override
	public View getInfoContents(Marker marker) {
		// Never used here because getInfoWindow always returns a full view.
		return null;
	}

	/**
	 * 自定义infowindow窗口
	 */
	@Override
	public View getInfoWindow(Marker marker) {
		// 加载自定义布局文件
		View view = getLayoutInflater().inflate(
				R.layout.custom_info_window,
				(ViewGroup) getWindow().getDecorView(), false);
		render(marker, view);
		return view;
	}

	/**
	 * 绘制Infowindow窗口，设置标题
	 * @param marker
	 * @param view
	 */
	public void render(Marker marker, View view) {

		// 设置标题
		String title = marker.getTitle();
		TextView titleUi = ((TextView) view
				.findViewById(R.id.infowindow_title));

		// The house marker has no title, so its info window shows empty text.
		if (title != null) {
			SpannableString titleText = new SpannableString(title);
			// Colours the whole title, from 0 to its length, with the theme colour.
			titleText
					.setSpan(
							new ForegroundColorSpan(
									this.getResources().getColor(
											R.color.theme_color)), 0,
							titleText.length(), 0);
			titleUi.setGravity(Gravity.CENTER);
			titleUi.setTextSize(15);
			titleUi.setPadding(10, 10, 10, 10);
			titleUi.setBackgroundResource(R.drawable.map_text_bg);
			titleUi.setText(titleText);

		} else {
			titleUi.setText("");
		}
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
		// Page-level analytics: onPageStart here must pair with onPageEnd in onPause.
		MobclickAgent.onPageStart("HouseMapActivity"); // 统计页面
		MobclickAgent.onResume(this);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
		MobclickAgent.onPageEnd("HouseMapActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMapView.onDestroy();
	}

}
