/*
 * Map screen that browses houses at three zoom levels. Level 1 shows district markers from an
 * asynchronous district search. Levels 2 and 3 show markers that the server returns for the
 * visible bounds. Tapping a level-3 marker loads a paged house list into a bottom panel. Picking a
 * subway line from the local database draws that line and its stations. Clicks, marker taps,
 * touches, search results and location fixes mostly just animate the camera. onCameraChangeFinish
 * then turns the integer zoom into a level and requests data, and UIHandler turns server replies
 * into markers or list rows. The methods share now_level, zoom, the marker lists and several
 * one-shot show_* flags.
 */
package com.peldeza.zhaofang.housemap.ui;

import com.amap.api.services.core.AMapException;
import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.housemodule.bean.FindMapSelected;
import com.peldeza.elvalio.bean.FindResultBean;
import com.peldeza.elvalio.bean.HouseRes;
import com.peldeza.elvalio.bean.MapDetailBean;
import com.peldeza.elvalio.bean.MapSubSave;
import com.bradevik.elvalio.housemodule.bean.MarkListBean;
import com.peldeza.elvalio.bean.RefreshList;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.bradevik.elvalio.coremodule.greendao.SubDao;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.im.IMUtil;
import com.peldeza.util.CityUtil;
import com.bradevik.elvalio.componentmodule.util.MapErrorToast;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.WrapLinearLayoutManager;
import com.peldeza.yuekan.h5.H5Action;
import com.peldeza.zhaofang.houselist.listener.OnItemClickListener;
import com.peldeza.zhaofang.houselist.ui.ElvalioRefreshFooterLayout;
import com.peldeza.zhaofang.housemap.adapter.MapHouseListAdapter;
import com.peldeza.zhaofang.housemap.adapter.MapSubWayAdapter;
import com.peldeza.zhaofang.housemap.custom.ViewBusLineOverlay;
import com.peldeza.zhaofang.housemap.listener.FindSubwayListener;
import com.peldeza.zhaofang.housemap.service.FindHouseMapService;
import com.bradevik.elvalio.componentmodule.map.util.MarkerViewUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.kevin.wraprecyclerview.WrapAdapter;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FindHouseMapActivity extends Activity implements
		View.OnClickListener, AMapLocationListener,
		AMap.OnCameraChangeListener, // 地图移动或缩放后，加载可视区域内的Marker
		AMap.OnMapTouchListener, // 滑动地图时隐藏地铁列表与房源列表
		AMap.OnMarkerClickListener, // 设置Marker点击事件
		BusLineSearch.OnBusLineSearchListener,// 公交搜索事件
		DistrictSearch.OnDistrictSearchListener,
		OnItemClickListener, // 房源水平列表项点击事件
		FindSubwayListener // 选择地铁项后点击地图空白区域，弹出框自动消失

{
	@Bind(R.id.llBack)
	LinearLayout mLlBack;
	@Bind(R.id.find_map)
	MapView mFindMap;
	@Bind(R.id.tv_search)
	TextView mTvSearch;
	@Bind(R.id.ll_progress)
	LinearLayout mLlProgress;
	@Bind(R.id.iv_subway_list)
	ImageView mIvSubwayList;
	@Bind(R.id.iv_location)
	ImageView mIvLocation;
	@Bind(R.id.ll_sub_loca)
	LinearLayout mLlSubLoca;
	@Bind(R.id.tv_cancel)
	TextView mTvCancel;
	@Bind(R.id.tv_clear)
	TextView mTvClear;
	@Bind(R.id.mListView)
	ListView mMListView;
	@Bind(R.id.ll_subway)
	LinearLayout mLlSubway;
	@Bind(R.id.llHouse)
	LinearLayout mLlHouse;
	@Bind(R.id.tvName)
	TextView tvName;
	@Bind(R.id.to_message_ll)
	FrameLayout to_message_ll;
	@Bind(R.id.message_dot)
	View message_dot;
	private UiSettings mUiSettings;
	private AMap aMap;

	private RecyclerView mRecyclerView;

	/**
	 * These marker lists are kept apart so that clearMarkers can remove each kind separately.
	 * markers_one holds district markers and markers_total accumulates level 2/3 markers across
	 * refreshes. select_marker holds overlays from setMarkerSelecting, selected_marker holds those
	 * from setMarkerSelected, and markers_subway holds station markers.
	 */
	private List<Marker> markers_add = new ArrayList<Marker>();
	private List<Marker> markers_total = new ArrayList<Marker>();
	private List<Marker> markers_one = new ArrayList<Marker>();
	private List<Marker> markers_mine = new ArrayList<Marker>();
	private List<Marker> select_marker = new ArrayList<Marker>();
	private List<Marker> selected_marker = new ArrayList<Marker>();
	private List<Marker> markers_subway = new ArrayList<Marker>();
	private List<DistrictItem> districtItemList = new ArrayList<DistrictItem>();
	/**
	 * Levels are the strings "1", "2" and "3". setMarkers compares old_level with now_level to
	 * decide whether existing markers must go.
	 */
	private String old_level = "1";
	private String now_level = "1";
	private ArrayList<MarkerOptions> markerOptionsList;
	/**
	 * The visible region's corners as "lat,lon" strings, refreshed on every camera stop and sent
	 * with each marker request.
	 */
	private String northeast;
	private String southwest;
	/**
	 * Position of the tapped or searched place, kept as strings. Server beans are matched against
	 * these by exact string equality, so both sides must format the number the same way.
	 */
	private String lat;
	private String lon;
	/**
	 * The zoom the code last committed to. onCameraChangeFinish compares it with the camera's zoom
	 * so that a level switch runs only once.
	 */
	private int zoom;
	private String relation_id;
	private String name;
	private String city_name;
	private LatLng city_latlng;
	private Context context;
	// 当前位置的经纬度
	private double current_lat;
	private double current_long;
	private AMapLocationClient mLocationClient = null;
	private int start_zoom;

	/**
	 * Zoom used for level 3; level 2 always uses 14.
	 */
	private int last_zoom = 16;

	// 地图移动动画时间
	private int camera_time = 500;
	// 地铁数据
	private BusLineResult busLineResult;// 公交路线查询返回的结果
	private List<BusLineItem> lineItems = null;// 公交路线查询返回的busline数据集合
	private BusLineQuery busLineQuery;// 公交路线查询
	private BusLineSearch busLineSearch;// 公交路线搜索
	private String subway_line;
	private ViewBusLineOverlay busLineOverlay;
	private List<BusStationItem> busStationItemList;
	// 房源信息列表
	private PullToRefreshRecyclerView mHouseListView;
	private List<HouseRes> houseDetailList = new ArrayList<HouseRes>();
	private ArrayList<String> idList;

	private String now_select_name;

	/**
	 * Visibility of the subway and house panels as "visible"/"gone" strings. moveOut, onKeyDown
	 * and onTouch read them.
	 */
	private String tag_subList = "gone";// "gone"; visible
	private String house_list_status = "gone";// visible, gone
	private List<MarkListBean> markListBeanList;
	private MarkListBean mMarkListBean;
	private boolean show_marker_mine = false;
	private boolean show_text = false;
	private boolean show_marker_district = false;
	private boolean show_marker_result = false;
	private boolean is_touch = false;
	// 当前选中的marker及其房源数
	private FindMapSelected mFindMapSelected;
	private Marker selecting_marker;
	private float markerY; // 重建marker，在地图缩放完成回调时，屏幕markerY>511，根据移动的距离scrollY，让新marker完全显示
	private WrapAdapter<MapHouseListAdapter> mWrapAdapter;
	private MapHouseListAdapter mMapHouseListAdapter;
	/**
	 * Next page to request. The reply handler adds one after each page arrives, and moveOut resets
	 * it to 1 when the house panel closes.
	 */
	private int currentPage = 1;// 获得房源列表的页数
	private List<Sub> subList;
	private MapSubWayAdapter adapter;

	/**
	 * Ids of markers already drawn at the current level. setMarkers adds only ids missing here,
	 * and clearMarkers empties it so the next reply redraws everything.
	 */
	private List<String> old_ids = new ArrayList<String>();

	/**
	 * Order matters here. The title feature must be requested before setContentView, and the views
	 * must be bound before use. The map view needs onCreate before initMap calls getMap. initCity
	 * must run before initDistrictPoi and the first camera move, because both read city_name,
	 * city_latlng and start_zoom.
	 */
	@Override
	protected void onCreate(Bundle bundle) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);
		setContentView(R.layout.find_house_map);
		ButterKnife.bind(this);
		context = this;
		mFindMap.onCreate(bundle);// 此方法必须重写
		initCity();
		initView();
		initMap();
		initDistrictPoi();
		initLocation();
		aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(city_latlng,
				start_zoom));
		EventBus.getDefault().register(this);
	}

	/**
	 * Only the two city names matched here set a start zoom and centre. For example, the first one
	 * gives start_zoom 10, so later an integer camera zoom of 10 means level 1.
	 */
	private void initCity() {
		city_name = Constant.CURRENT_CITY_NAME;

		if (city_name.equals("北京")) {
			start_zoom = 10;
			city_latlng = new LatLng(39.904983, 116.427287);
		} else if (city_name.equals("上海")) {
			start_zoom = 12;
			city_latlng = new LatLng(31.231706, 121.472644);
		}
		zoom = start_zoom;
	}

	/**
	 * The client is configured for a single fix, but startLocation is called only from doLocate,
	 * so a fix arrives in onLocationChanged only after the locate button is pressed.
	 */
	private void initLocation() {
		mLocationClient = MapUtil.createLocationClient(this);
		AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
		// 设置定位模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
		mLocationOption
				.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
		mLocationOption.setNeedAddress(false);
		// 设置是否只定位一次
		mLocationOption.setOnceLocation(true);
		// 设置是否强制刷新
		mLocationOption.setWifiActiveScan(true);
		// 设置不允许模拟位置
		mLocationOption.setMockEnable(false);
		// 设置定位间隔,单位毫秒
		mLocationOption.setInterval(2000);
		// 给定位客户端对象设置定位参数
		mLocationClient.setLocationOption(mLocationOption);
		// 设置定位回调监听
		mLocationClient.setLocationListener(this);
	}

	/**
	 * Wires the subway line list and the pull-to-refresh house list; neither fetches data until
	 * the user acts.
	 */
	public void initView() {
		mLlProgress.getBackground().setAlpha(220);
		mMListView
				.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// Rows with an empty name leave subway_line unchanged, but the later steps
						// still run with the previous value.
						if (Util.isNotEmpty(subList.get(position).getName())) {
							subway_line = subList.get(position).getName();
							mIvSubwayList.setImageResource(R.drawable.find_subway_selected);
							for (int i = 0; i < subList.size(); i++) {
								if (i == position) {
									subList.get(position).setChecked(true);
									adapter.notifyDataSetChanged();
								} else {
									subList.get(i).setChecked(false);
									adapter.notifyDataSetChanged();
								}
							}
						}
						// Remembers the chosen line and row so that showSubList can scroll back to
						// it. clearSubText drops it.
						mapSubSave = new MapSubSave();
						mapSubSave.setSubName(subway_line);
						mapSubSave.setPosition(position);
						// 选择地铁后，点击地图空白区域还是可以保留下来
						mTvClear.setTextColor(getResources().getColor(
								R.color.theme_color));
						// Level 1 keeps its district markers (clearMarkers(1)). At other levels
						// everything is cleared and the camera animates back to level 1 before the
						// line search starts.
						if (now_level.equals("1")) {
							clearMarkers(1);
						} else {
							clearMarkers(0);
							moveFirstLevel();
						}
						moveOut();
						searchLine();
						MarkerViewUtil.showLoading(mLlProgress);
					}
				});

		// The house list view is looked up by tag in the window rather than bound by id.
		mHouseListView = (PullToRefreshRecyclerView) getWindow()
				.getDecorView().findViewWithTag("mHouseListView");
		// 自定义脚
		ElvalioRefreshFooterLayout elvalioRefreshFooterLayout = new ElvalioRefreshFooterLayout(
				this);
		mHouseListView.setFooterLayout(elvalioRefreshFooterLayout);
		mRecyclerView = mHouseListView.getRefreshableView();
		mRecyclerView.setLayoutManager(new WrapLinearLayoutManager(this));
		mHouseListView.setScrollingWhileRefreshingEnabled(false);// 刷新过程中不可拖动
		// Pull-down does nothing. Pull-up requests the next page, whose number comes from
		// currentPage.
		mHouseListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<RecyclerView> refreshView) {

					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<RecyclerView> refreshView) {
						getHouseList();
					}
				});
	}

	/**
	 * idList is rebuilt in the same order as houseDetailList, so an adapter position in
	 * onItemClick maps straight to a house id. The panel slides up from 1000 px only when it is
	 * hidden. An empty result shows a toast instead.
	 */
	private void showHouseList() {
		if (houseDetailList != null && houseDetailList.size() > 0) {
			idList = new ArrayList<String>();
			for (int i = 0; i < houseDetailList.size(); i++) {
				idList.add(houseDetailList.get(i).getHouse_id());
			}
			if (house_list_status.equals("gone")) {
				ObjectAnimator animator = ObjectAnimator.ofFloat(mLlHouse,
						"translationY", 1000, 0);
				animator.setDuration(300);
				animator.start();
				mLlHouse.setVisibility(View.VISIBLE);
				house_list_status = "visible";
			}
			setAdapter();
		} else {
			Toast.makeText(context, "该小区房源已被抢空，看看别的吧^_^",
					Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * The first call creates the adapter and its wrapper. Later calls only hand the list to the
	 * existing adapter and refresh it.
	 */
	private void setAdapter() {
		if (Util.isNotEmpty(now_select_name)) {
			tvName.setText(now_select_name);
		}
		if (houseDetailList != null && houseDetailList.size() > 0) {
			if (mWrapAdapter == null) {
				mMapHouseListAdapter = new MapHouseListAdapter(houseDetailList,
						context);
				mWrapAdapter = new WrapAdapter<MapHouseListAdapter>(
						mMapHouseListAdapter);
				mWrapAdapter.adjustSpanSize(mRecyclerView);
				mRecyclerView.setAdapter(mWrapAdapter);
				mMapHouseListAdapter.setOnItemClickListener(this);
			} else {
				mWrapAdapter.getWrappedAdapter().setList(houseDetailList);
				mWrapAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Searches by line name in the default area code, taking page 0 with up to 10 results. The
	 * reply arrives in onBusLineSearched, which accepts it only if its query equals busLineQuery,
	 * so an older search that finishes late is ignored.
	 */
	private void searchLine() {
		if (subway_line.equals("机场线")) {// 机场线不加“地铁”前缀
			busLineQuery = new BusLineQuery(subway_line,
					BusLineQuery.SearchType.BY_LINE_NAME,
					Constant.DEFAULT_AREA_CODE);
		} else {
			busLineQuery = new BusLineQuery("地铁" + subway_line,
					BusLineQuery.SearchType.BY_LINE_NAME,
					Constant.DEFAULT_AREA_CODE);
		}
		busLineQuery.setPageSize(10);
		busLineQuery.setPageNumber(0);
		try {
			busLineSearch = new BusLineSearch(context, busLineQuery);
			busLineSearch.setOnBusLineSearchListener(this);
			busLineSearch.searchBusLineAsyn();
		} catch (AMapException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Asks the server for markers of now_level, adding the bounds once a camera stop has filled
	 * them in. The reply reaches UIHandler as message 16.
	 */
	private void getDatas() {
		RequestParams params = new RequestParams();
		params.put("level", now_level);
		if (Util.isNotEmpty(southwest))
			params.put("southwest", southwest);
		if (Util.isNotEmpty(northeast))
			params.put("northeast", northeast);
		FindHouseMapService.getLocationHouses(UIHandler, params, mLlProgress);
	}

	/**
	 * Draws level 2/3 markers from mapDetailBean, adding only markers whose ids are not yet in
	 * old_ids. Example: old_ids {a,b} and a reply {b,c} give newIds {c}, old_ids becomes {a,b,c},
	 * and a single marker is added. Level 1 skips drawing, but a pending search result is still
	 * handled below.
	 */
	private void setMarkers() {
		if (!now_level.equals("1")) {
			List<String> newIds = new ArrayList<String>();
			List<String> allIds = new ArrayList<String>();
			List<MarkListBean> newMarkerBeans = new ArrayList<MarkListBean>();

			// A level change clears every marker and old_ids, so the whole reply is drawn fresh.
			if (!old_level.equals(now_level)) {
				clearMarkers(0);
			}

			if (newMarkerBeans != null && newMarkerBeans.size() > 0) {
				newMarkerBeans.clear();
			}

			old_level = now_level;

			if (mapDetailBean != null) {
				ArrayList<MarkerOptions> markerOptionsList2 = new ArrayList<MarkerOptions>();
				markListBeanList = mapDetailBean.getMarker_list();
				if (allIds != null && allIds.size() > 0) {
					allIds.clear();
				}
				for (int i = 0; i < markListBeanList.size(); i++) {
					allIds.add(markListBeanList.get(i).getId());
				}
				if (newIds != null && newIds.size() > 0) {
					newIds.clear();
				}

				for (int i = 0; i < allIds.size(); i++) {
					boolean flag = false;
					for (int j = 0; j < old_ids.size(); j++) {
						if (allIds.get(i).equals(old_ids.get(j))) {
							flag = true;
						}
					}
					if (!flag) {
						newIds.add(allIds.get(i));
						old_ids.add(allIds.get(i));
					}

				}
				if (newMarkerBeans != null && newMarkerBeans.size() > 0) {
					newMarkerBeans.clear();
				}
				if (newIds.size() > 0) {

					for (int i = 0; i < markListBeanList.size(); i++) {
						boolean flag = false;
						for (int j = 0; j < newIds.size(); j++) {
							if (markListBeanList.get(i).getId()
									.equals(newIds.get(j))) {
								flag = true;
							}
						}
						if (flag) {
							newMarkerBeans.add(markListBeanList.get(i));
						}
					}
				}
				for (int i = 0; i < newMarkerBeans.size(); i++) {
					MarkerOptions markerOption = new MarkerOptions();
					markerOption
							.position(new LatLng(
									Double.valueOf(newMarkerBeans.get(i)
											.getLat().trim()),
									Double.valueOf(newMarkerBeans.get(i)
											.getLon().trim())));
					// Level 2 markers show name and amount; level 3 markers show the amount only.
					if (now_level.equals("2")) {
						markerOption.icon(BitmapDescriptorFactory
								.fromView(MarkerViewUtil
										.createNormalMarkerView(context,
												newMarkerBeans.get(i).getName(),
												newMarkerBeans.get(i)
														.getAmount(), false)));
					} else if (now_level.equals("3")) {
						markerOption.icon(BitmapDescriptorFactory
								.fromView(MarkerViewUtil
										.createHouseMarkerView(context,
												newMarkerBeans.get(i)
														.getAmount(), null)));
					}
					markerOptionsList2.add(markerOption);
				}
				// The new markers join markers_total so that clearMarkers can remove them later.
				markers_add = aMap.addMarkers(markerOptionsList2, false);
				if (markers_add != null && markers_add.size() > 0) {
					for (int i = 0; i < markers_add.size(); i++) {
						markers_total.add(markers_add.get(i));
					}
				}
			}
		}
		// Consumes a pending search result. The bean at the searched lat/lon supplies the amount,
		// relation_id and name. The matching marker is then swapped for a selected one, and only
		// when the amount is non-empty.
		if (show_marker_result) {
			show_marker_result = false;
			String amount = null;

			for (int i = 0; i < markListBeanList.size(); i++) {
				if (markListBeanList.get(i).getLat().equals(lat)
						&& markListBeanList.get(i).getLon().equals(lon)) {
					amount = markListBeanList.get(i).getAmount();
					mMarkListBean = markListBeanList.get(i);
					relation_id = markListBeanList.get(i).getId();
					now_select_name = markListBeanList.get(i).getName();
				}
			}
			for (Marker marker : markers_total) {
				if (String.valueOf(marker.getPosition().latitude).equals(lat)
						&& String.valueOf(marker.getPosition().longitude)
								.equals(lon) && Util.isNotEmpty(amount)) {
					marker.remove();
					setMarkerSelecting(marker);
				}
			}
			is_touch = false;
			// Set before the scroll so that the next camera stop does not close the house panel
			// that getHouseList is about to open.
			level_three_move = true;
			aMap.moveCamera(CameraUpdateFactory.scrollBy(0, 350));
			getHouseList();
		}
	}

	/**
	 * Requests the current page of houses for relation_id and the current city, adding user_id
	 * only when one is stored under "user". The reply arrives as message 18.
	 */
	private void getHouseList() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"user", Context.MODE_PRIVATE);
		String userId = sharedPreferences.getString("user_id", "");
		RequestParams params = new RequestParams();
		params.put("subdistrict_id", relation_id);
		if (Util.isNotEmpty(userId))
			params.put("user_id", userId);
		params.put("P", currentPage);
		params.put("city_id", CityUtil.getCityIdByName(this, Constant.CURRENT_CITY_NAME));
		FindHouseMapService.getHouseList(UIHandler, params, mLlProgress);
	}

	/**
	 * Marker ids of the location, district and station markers. onMarkerClick uses them to tell
	 * which kind of marker was tapped.
	 */
	private List<String> IdMineList;
	private List<String> IdDisList;
	private List<String> IdSubList;

	/**
	 * 初始化AMap对象
	 */
	private void initMap() {
		// The null check makes map setup run once, registering this activity for marker, camera
		// and touch callbacks.
		if (aMap == null) {
			aMap = mFindMap.getMap();
			mUiSettings = aMap.getUiSettings();
			mUiSettings.setZoomControlsEnabled(false);
			aMap.setOnMarkerClickListener(this);// 设置Marker点击事件
			aMap.setOnCameraChangeListener(this);
			aMap.setOnMapTouchListener(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mFindMap.onResume();
		updateIMUnReadMsgCount();
	}

	/**
	 * The dot shows only when the unread count is above zero.
	 */
	private void updateIMUnReadMsgCount() {
		int count = IMUtil.getUnreadCount();
		if (count > 0) {
			message_dot.setVisibility(View.VISIBLE);
		} else {
			message_dot.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		mFindMap.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		mFindMap.onSaveInstanceState(bundle);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mFindMap != null)
			mFindMap.onDestroy();
		if (mLocationClient != null)
			mLocationClient.onDestroy();
		mLocationClient = null;
		EventBus.getDefault().unregister(this);
	}

	// 查询当前城市的下属行政区，用于第一级的区域marker
	private void initDistrictPoi() {
		MarkerViewUtil.showLoading(mLlProgress);
		try {
			DistrictSearch search = new DistrictSearch(context);
			search.setOnDistrictSearchListener(this);
			DistrictSearchQuery query;
			if (city_name.equals("上海") || city_name.equals("北京")) {
				query = new DistrictSearchQuery(city_name + "市市辖区",
						"district", 0);
			} else {
				query = new DistrictSearchQuery(city_name, "district", 0);
			}
			search.setQuery(query);
			search.setOnDistrictSearchListener(this);
			search.searchDistrictAsyn();
		} catch (AMapException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 地图上的所有Marker 点击事件
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		marker.hideInfoWindow();
		lat = String.valueOf(marker.getPosition().latitude);
		lon = String.valueOf(marker.getPosition().longitude);
		switch (now_level) {
		case "1":
			if (IdDisList != null && IdDisList.size() > 0) {
				for (int i = 0; i < IdDisList.size(); i++) {
					if (marker.getId().equals(IdDisList.get(i))) {
						old_level = now_level;
						clearMarkers(0);
						moveTwoLevel();
					}
				}
			}
			if (IdSubList != null && IdSubList.size() > 0) {
				for (int i = 0; i < IdSubList.size(); i++) {
					if (marker.getId().equals(IdSubList.get(i))) {
						old_level = now_level;
						clearMarkers(0);
						moveThirdLevel();
					}
				}
			}
			break;
		case "2":
			old_level = now_level;
			clearMarkers(0);
			moveThirdLevel();
			break;
		case "3":
			boolean flag = true;
			if (IdMineList != null && IdMineList.size() > 0) {
				for (int i = 0; i < IdMineList.size(); i++) {
					if (marker.getId().equals(IdMineList.get(i))) {
						flag = false;
					}
				}
			}
			if (IdSubList != null && IdSubList.size() > 0) {
				for (int i = 0; i < IdSubList.size(); i++) {
					if (marker.getId().equals(IdSubList.get(i))) {
						flag = false;
					}
				}
			}
			if (flag) {
				is_touch = false;
				getClickMarker(marker);
				scrollMarker();
				if (mFindMapSelected != null) {
					if (marker != mFindMapSelected.getMarker()) {
						setMarkerSelected();
					}
				}
				setMarkerSelecting(marker);
			}

			break;
		}
		return true;
	}

	/**
	 * Finds the bean at the tapped lat/lon, loads its houses, and removes the tapped marker so
	 * that the selected overlay from setMarkerSelecting takes its place.
	 */
	private void getClickMarker(Marker marker) {
		for (int i = 0; i < markListBeanList.size(); i++) {
			if (markListBeanList.get(i).getLat().equals(lat)
					&& markListBeanList.get(i).getLon().equals(lon)) {
				mMarkListBean = markListBeanList.get(i);
				relation_id = markListBeanList.get(i).getId();
				now_select_name = markListBeanList.get(i).getName();
				getHouseList();
				selecting_marker = marker;
				selecting_marker.remove();
			}
		}
	}

	/**
	 * Draws district markers directly, because coming back to start_zoom may not trigger a level
	 * change in onCameraChangeFinish.
	 */
	private void moveFirstLevel() {
		now_level = "1";
		zoom = start_zoom;
		aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(city_latlng, zoom),
				camera_time, null);
		if (!show_marker_district)
			setFirstMarkers();
	}

	/**
	 * One-shot flag: the next camera stop skips moveOut and clears it.
	 */
	private boolean level_three_move = false;

	/**
	 * Scrolls a marker touched low on the screen upward. Example: markerY 700 gives scrollBy(0,
	 * 189), which puts the touch point at y 511.
	 */
	private void scrollMarker() {
		if (markerY > 511) {
			level_three_move = true;
			aMap.animateCamera(CameraUpdateFactory.scrollBy(0, markerY - 511));
		}
	}

	/**
	 * Level 2 centres on the tapped position at zoom 14; markers load when the camera stops.
	 */
	private void moveTwoLevel() {
		zoom = 14;
		now_level = "2";
		aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
				Double.valueOf(lat), Double.valueOf(lon)), zoom), camera_time,
				null);
		show_marker_district = false;
	}

	/**
	 * Level 3 centres on the tapped position at last_zoom. The camera stop then requests markers
	 * for the new bounds.
	 */
	private void moveThirdLevel() {
		zoom = last_zoom;
		now_level = "3";
		aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
				Double.valueOf(lat), Double.valueOf(lon)), zoom), camera_time,
				null);
		show_marker_district = false;
	}

	@Override
	@OnClick({ R.id.llBack, R.id.find_map, R.id.tv_search, R.id.iv_subway_list,
			R.id.iv_location, R.id.ll_sub_loca, R.id.tv_cancel, R.id.tv_clear,
			R.id.to_message_ll })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.llBack:
			finish();
			clearSubText();
			break;
		case R.id.to_message_ll:
			IMUtil.openCustomerService(FindHouseMapActivity.this, "map");
			message_dot.setVisibility(View.GONE);
			UMengAppStatistic.recordEvent(this, "turnToImWays",
					"turnToImWays", "地图找房");
			UMengAppStatistic.recordEvent(this, "phoneCallAndIM",
					"phoneCallAndIM", "IM地图找房");
			break;
		case R.id.tv_search:
			startActivityForResult(new Intent(FindHouseMapActivity.this,
					FindSearchActivity.class), 0);
			moveOut();
			recoverNormalMarker();
			UMengAppStatistic.recordEvent(context, "HomePageFilter", "Filter",
					"点击地图找房搜索小区区域户型");
			break;
		case R.id.iv_subway_list:
			showSubList();
			UMengAppStatistic.recordEvent(context, "HomePageFilter", "Filter",
					"点击地图找房地铁筛选");
			break;
		case R.id.iv_location:
			doLocate();
			UMengAppStatistic.recordEvent(context, "HomePageFilter", "Filter",
					"点击地图找房定位按钮");
			break;
		case R.id.tv_cancel:
			moveOut();
			break;
		// Clearing acts only when a line is selected. It resets the row checks, colour and icon,
		// and removes both the line overlay and the station markers.
		case R.id.tv_clear:
			if (Util.isNotEmpty(subway_line)) {
				clearSubText();
				mTvClear.setTextColor(getResources().getColor(R.color.black));
				subway_line = "";
				moveOut();
				mIvSubwayList.setImageResource(R.drawable.find_subway_normal);
				removeLinePoly();
				clearSubwayMarker();
			}
			break;
		}
	}

	/**
	 * Unchecks every row and forgets the saved selection, but only when the list has been loaded.
	 */
	private void clearSubText() {
		if (subList != null && subList.size() > 0) {
			for (int i = 0; i < subList.size(); i++) {
				subList.get(i).setChecked(false);
				adapter.notifyDataSetChanged();
			}
			if (mapSubSave != null) {
				mapSubSave = null;
			}
		}
	}

	// 清除地铁线上的marker
	private void removeLinePoly() {
		if (busStationItemList != null) {
			busStationItemList = null;
		}
		if (busLineOverlay != null) {
			busLineOverlay.removeFromMap();
			busLineOverlay = null;
		}
		for (int i = 0; i < markers_subway.size(); i++) {
			markers_subway.get(i).remove();
		}
	}

	private void doLocate() {
		if (mLocationClient != null) {
			mLocationClient.startLocation();
		}
	}

	/**
	 * Reloads the top-level lines (Fid "0") for the current city on each opening, restores the
	 * scroll position of the saved line, and slides the panel up from 900 px.
	 */
	private void showSubList() {
		subList = getSubDao(context).queryBuilder()
				.where(SubDao.Properties.Fid.eq("0")
						,SubDao.Properties.Area_id.eq(CityUtil.getCityIdByName(FindHouseMapActivity.this, Constant.CURRENT_CITY_NAME))).build()
				.list();
		adapter = new MapSubWayAdapter(subList, context);
		mMListView.setAdapter(adapter);
		if(mapSubSave != null){
			mMListView.setSelection(mapSubSave.getPosition());
		}
		ObjectAnimator animator = ObjectAnimator.ofFloat(mLlSubway,
				"translationY", 900, 0);
		animator.setDuration(200);
		animator.start();
		mLlSubway.setVisibility(View.VISIBLE);
		tag_subList = "visible";
	}

	private static SubDao getSubDao(Context context) {
		return GreenDaoManager.getInstance().getDaoSession().getSubDao();
	}

	/**
	 * AMap.OnCameraChangeListener 地图移动前
	 */
	@Override
	public void onCameraChange(CameraPosition cameraPosition) {

	}

	/**
	 * 地图移动后，按缩放级别加载对应的Marker
	 */
	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		if (level_three_move) {
			level_three_move = false;
		} else {
			moveOut();
		}
		LatLngBounds latLngBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
		southwest = String.valueOf(latLngBounds.southwest.latitude) + ","
				+ String.valueOf(latLngBounds.southwest.longitude);
		northeast = String.valueOf(latLngBounds.northeast.latitude) + ","
				+ String.valueOf(latLngBounds.northeast.longitude);
		if ((int) cameraPosition.zoom == start_zoom) {
			if (zoom != start_zoom) {
				clearMarkers(0);
				zoom = start_zoom;
				now_level = "1";
				if (!show_marker_district)
					setFirstMarkers();
			}
		} else if ((int) cameraPosition.zoom == 14) {
			if (zoom != 14) {
				clearMarkers(0);
				zoom = 14;
				now_level = "2";
				getDatas();
				show_marker_district = false;
			}
		} else if ((int) cameraPosition.zoom == last_zoom) {
			// A pending location fix draws the location marker once the camera reaches level 3
			// zoom.
			if (show_marker_mine) {
				showMyLocate();
				show_marker_mine = false;
			}
			if (zoom != last_zoom) {
				clearMarkers(0);
				zoom = last_zoom;
				now_level = "3";
				getDatas();
				show_marker_district = false;
			}
		}
		if (!now_level.equals("1")) {
			getDatas();
		}
		// A search result shows its name once; the next camera stop puts the placeholder text
		// back.
		if (show_text) {
			mTvSearch.setText(name);
			show_text = false;
		} else if (Util.isNotEmpty(name)) {
			mTvSearch.setText("请输入小区名");
		}

	}

	/**
	 * Clears the level markers and any previous location marker, draws one at the last fix, and
	 * records its id in IdMineList so that level 3 taps on it are ignored.
	 */
	private void showMyLocate() {
		clearMarkers(0);
		if (markers_mine != null) {
			for (int i = 0; i < markers_mine.size(); i++) {
				markers_mine.get(i).remove();
			}
		}
		ArrayList<MarkerOptions> markerOptionsList = new ArrayList<MarkerOptions>();
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.icon(BitmapDescriptorFactory
				.fromView(LayoutInflater.from(context).inflate(
						R.layout.find_mine_marker, null, false)));
		markerOptions.position(new LatLng(current_lat, current_long));
		markerOptionsList.add(markerOptions);
		markers_mine = aMap.addMarkers(markerOptionsList, true);
		IdMineList = new ArrayList<String>();
		if (IdMineList != null && IdMineList.size() > 0) {
			IdMineList = null;
		}
		for (int i = 0; i < markers_mine.size(); i++) {
			IdMineList.add(markers_mine.get(i).getId());
		}
	}

	/**
	 * 定位监听
	 */
	@Override
	public void onLocationChanged(AMapLocation cameraPosition) {
		if (cameraPosition != null
				&& cameraPosition.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
			current_lat = cameraPosition.getLatitude();
			current_long = cameraPosition.getLongitude();
			now_level = "3";
			aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
					current_lat, current_long), last_zoom), camera_time, null);
			show_marker_mine = true;
			show_marker_result = false;
		}
	}

	/**
	 * On error code 1000, the first district's subdistricts become the level 1 markers, drawn
	 * unless they are already shown. Other codes show an error toast.
	 */
	@Override
	public void onDistrictSearched(DistrictResult districtResult) {
		if (districtResult != null) {
			if (districtResult.getAMapException().getErrorCode() == 1000) {
				List<DistrictItem> districtItem = districtResult.getDistrict();
				if (districtItem != null
						&& districtItem.get(0).getSubDistrict() != null) {
					int i = districtItem.get(0).getSubDistrict().size();
					for (; i > 0; i--) {
						districtItemList = districtItem.get(0).getSubDistrict();
					}
					if (!show_marker_district)
						setFirstMarkers();
				}
			} else {
				MapErrorToast.show(context, districtResult
						.getAMapException().getErrorCode());
			}
		}
	}

	/**
	 * Only code 1000 with a matching query is used. The first returned line replaces any previous
	 * overlay, and its stations become markers. An empty result hides the loading view and shows a
	 * toast.
	 */
	@Override
	public void onBusLineSearched(BusLineResult result, int code) {
		if (code == 1000) {
			if (result != null && result.getQuery() != null
					&& result.getQuery().equals(busLineQuery)) {// 是否是同一条

				if (result.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME) {
					busLineResult = result;
					lineItems = busLineResult.getBusLines();// 取得list<busline>
					if (lineItems.size() == 0) {
						MarkerViewUtil.hideLoading(mLlProgress);
						Toast.makeText(context, "没有搜索到相关数据",
								Toast.LENGTH_SHORT).show();
					} else {
						// 每次来的的数据为一条线路
						if (busLineOverlay != null) {
							busLineOverlay.removeFromMap();// 清除上个公交线路
							busLineOverlay = null;
						}
						busLineOverlay = new ViewBusLineOverlay(context,
								aMap, lineItems.get(0));// 实例化该线路
						busLineOverlay.addToMap(); // 制造公交线路的覆盖物

						busStationItemList = new ArrayList<BusStationItem>();
						busStationItemList = lineItems.get(0)
								.getBusStations();

						setSubWayMarker();
					}
				}

			} else {
				Toast.makeText(context, "没有搜索到相关数据",
						Toast.LENGTH_SHORT).show();
			}

		} else {
			MapErrorToast.show(context, code);
			MarkerViewUtil.hideLoading(mLlProgress);
		}

	}

	/**
	 * Draws one labelled marker per station and records their ids in IdSubList so that
	 * onMarkerClick can recognise them.
	 */
	private void setSubWayMarker() {
		clearSubwayMarker();
		ArrayList<MarkerOptions> markerList = new ArrayList<MarkerOptions>();
		for (int i = 0; i < busStationItemList.size(); i++) {
			MarkerOptions option = new MarkerOptions();
			option.position(new LatLng(busStationItemList.get(i)
					.getLatLonPoint().getLatitude(), busStationItemList.get(i)
					.getLatLonPoint().getLongitude()));
			option.icon(BitmapDescriptorFactory.fromView(MarkerViewUtil
					.createStationMarkerView(context,
							busStationItemList.get(i).getBusStationName())));
			markerList.add(option);
		}
		markers_subway = aMap.addMarkers(markerList, true);
		IdSubList = new ArrayList<String>();
		if (IdSubList != null && IdSubList.size() > 0) {
			IdSubList = null;
		}
		for (int i = 0; i < markers_subway.size(); i++) {
			IdSubList.add(markers_subway.get(i).getId());
		}
		MarkerViewUtil.hideLoading(mLlProgress);
	}

	/**
	 * Removes station markers only while station data is present.
	 */
	private void clearSubwayMarker() {
		if (busStationItemList != null && busStationItemList.size() > 0) {
			for (int i = 0; i < markers_subway.size(); i++) {
				markers_subway.get(i).remove();
			}
		}
	}

	/**
	 * Result code 0 carries a FindResultBean whose level picks the zoom: 14 for level 2, or
	 * last_zoom for level 3, where show_marker_result makes setMarkers select the place once
	 * markers arrive. Result code 1 carries a point of interest that is always shown at level 3.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent result) {
		super.onActivityResult(requestCode, resultCode, result);
		// 搜索结果回传位置，根据类型和坐标进行地图的瞬间移动，同时根据类型设置不同级别的Marker
		if (resultCode == 0 && result != null) {
			FindResultBean findResultBean = (FindResultBean) result
					.getSerializableExtra("findResultBean");
			if (findResultBean != null) {
				name = findResultBean.getName();
				show_text = true;
				now_level = findResultBean.getLevel();
				lat = findResultBean.getLat();
				lon = findResultBean.getLon();
				if (now_level.equals("2")) {
					show_marker_district = false;
					zoom = 14;
					aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
							new LatLng(Double.valueOf(lat),
									Double.valueOf(lon)), zoom));
				} else if (now_level.equals("3")) {
					show_marker_result = true;
					relation_id = findResultBean.getRelation_id();
					show_marker_district = false;
					zoom = last_zoom;
					aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
							new LatLng(Double.valueOf(lat),
									Double.valueOf(lon)), zoom));
				}
			}
		} else if (resultCode == 1 && result != null) {
			name = result.getStringExtra("poi_name");
			PoiItem poiItem = result.getParcelableExtra("poiItem");
			show_text = true;
			now_level = "3";
			show_marker_result = true;
			lat = String.valueOf(poiItem.getLatLonPoint().getLatitude());
			lon = String.valueOf(poiItem.getLatLonPoint().getLongitude());
			zoom = last_zoom;
			aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
					Double.valueOf(lat), Double.valueOf(lon)), zoom),
					camera_time, null);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back presses close the subway list first, then the house list, and only then finish.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (tag_subList.equals("visible")) {
			moveOut();
			recoverNormalMarker();
		} else if (house_list_status.equals("visible")) {
			moveOut();
			recoverNormalMarker();
		} else {
			finish();
			clearSubText();
		}
		return false;
	}

	/**
	 * An unread-count event refreshes the message dot.
	 */
	public void onEventMainThread(RefreshList refresh) {
		if (refresh != null) {
			if (refresh.getTargetType().equals("update_unread_im_msg_count")) {
				updateIMUnReadMsgCount();
			}
		}
	}

	/*
	 * 监听地图被触摸时，水平列表消失 同时监听地图触摸时y轴的位置，便于选中marker完全显示
	 * (non-Javadoc)
	 * 
	 * @see com.amap.api.maps.AMap.OnMapTouchListener#onTouch(android.view.MotionEvent
	 * )
	 */
	@Override
	public void onTouch(MotionEvent motionEvent) {
		if (tag_subList.equals("visible")) {
			moveOut();
		}
		moveOut();
		markerY = motionEvent.getY();
		if (!is_touch) {
			is_touch = true;
			recoverNormalMarker();
		}
	}

	/**
	 * Marker selection exists only at level 3.
	 */
	private void recoverNormalMarker() {
		if (now_level.equals("3")) {
			setMarkerSelected();
		}

	}

	/**
	 * Closes at most one panel per call, the subway panel first. Closing the house panel also
	 * resets paging and empties the list, so the next selection starts at page 1.
	 */
	public void moveOut() {
		if (tag_subList.equals("visible")) {
			tag_subList = "gone";
			ObjectAnimator animator = ObjectAnimator.ofFloat(mLlSubway,
					"translationY", 0, 900);
			animator.setDuration(200);
			animator.start();
		} else if (house_list_status.equals("visible")) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(mLlHouse,
					"translationY", 0, 1000);
			animator.setDuration(300);
			animator.start();
			house_list_status = "gone";
			currentPage = 1;
			if (houseDetailList != null) {
				houseDetailList.clear();
			}
		}
	}

	// 地铁项选择回调，收起弹出的列表
	@Override
	public void subway(String id) {
		moveOut();
	}

	// prop, 0表示级别切换时清空marker，1表示第一级不会清空，开始时城市的marker，选择地铁后二级城市范围内能选的地铁marker
	private void clearMarkers(int prop) {
		// Besides the markers, old_ids is emptied here, so the next setMarkers call redraws every
		// marker in the reply.
		if (prop == 0 && markers_one != null && markers_one.size() > 0) {
			for (Marker marker : markers_one) {
				marker.remove();
			}
		}
		if (markers_total != null && markers_total.size() > 0) {
			for (Marker marker : markers_total) {
				marker.remove();
			}
		}

		if (select_marker != null && select_marker.size() > 0) {
			for (Marker marker : select_marker) {
				marker.remove();
			}
		}
		if (selected_marker != null && selected_marker.size() > 0) {
			for (Marker marker : selected_marker) {
				marker.remove();
			}
		}

		if (old_ids != null && old_ids.size() > 0) {
			old_ids.clear();
		}
	}

	/**
	 * Labels each district marker with the first two characters of its name. The ids go into
	 * IdDisList, in the same order as districtItemList, for onMarkerClick.
	 */
	private void setFirstMarkers() {

		if (show_marker_district) {
			clearMarkers(1);
		} else {
			clearMarkers(0);
		}
		// Once this flag is set, the other callers skip calling this method again until a move to
		// level 2 or 3 resets it.
		show_marker_district = true;
		int size = districtItemList.size();
		markerOptionsList = new ArrayList<MarkerOptions>();
		for (int i = 0; i < size; i++) {
			MarkerOptions mOption = new MarkerOptions();
			mOption.icon(BitmapDescriptorFactory.fromView(MarkerViewUtil
					.createNormalMarkerView(context, districtItemList.get(i)
							.getName().substring(0, 2), null, false)));
			mOption.position(new LatLng(districtItemList.get(i).getCenter()
					.getLatitude(), districtItemList.get(i).getCenter()
					.getLongitude()));
			markerOptionsList.add(mOption);
		}
		markers_one = aMap.addMarkers(markerOptionsList, false);

		IdDisList = new ArrayList<String>();
		if (IdDisList != null && IdDisList.size() > 0) {
			IdDisList = null;
		}
		for (int i = 0; i < size; i++) {
			IdDisList.add(markers_one.get(i).getId());
		}
		MarkerViewUtil.hideLoading(mLlProgress);
	}

	/**
	 * Draws a selected-style marker at the tapped position using mMarkListBean's amount, which
	 * getClickMarker or setMarkers must have set first. It also records the original marker and
	 * amount so that setMarkerSelected can redraw them later.
	 */
	private void setMarkerSelecting(Marker marker) {
		if (selected_marker != null && selected_marker.size() > 0) {
			for (Marker marker2 : selected_marker) {
				if (marker2 == marker) {
					marker2.remove();
				}
			}
		}

		LatLng latLng = marker.getPosition();
		MarkerOptions markerOption = new MarkerOptions();
		markerOption.icon(BitmapDescriptorFactory
				.fromView(MarkerViewUtil.createSelectedMarkerView(context,
						mMarkListBean.getAmount(), null)));
		markerOption.position(latLng);
		Marker _marker = aMap.addMarker(markerOption);
		select_marker.add(_marker);
		mFindMapSelected = new FindMapSelected();
		mFindMapSelected.setMarker(marker);
		mFindMapSelected.setAmount(mMarkListBean.getAmount());
	}

	/**
	 * Removes all selecting overlays and redraws the last selection as a selected marker, if there
	 * is one.
	 */
	private void setMarkerSelected() {
		if (select_marker != null && select_marker.size() > 0) {
			for (Marker markers : select_marker) {
				markers.remove();
			}
		}
		if (mFindMapSelected != null) {
			LatLng latLng = mFindMapSelected.getMarker().getPosition();
			String amount = mFindMapSelected.getAmount();
			MarkerOptions markerOption = new MarkerOptions();
			markerOption.icon(BitmapDescriptorFactory
					.fromView(MarkerViewUtil.createSelectedMarkerView(
							context, amount, null)));
			markerOption.position(latLng);
			Marker _marker = aMap.addMarker(markerOption);
			selected_marker.add(_marker);
		}

	}

	/**
	 * 房源列表水平项点击事件
	 * 
	 * @param view
	 * @param position
	 */
	@Override
	public void onItemClick(View view, int position) {
		H5Action.openHouseDetailWithIds(idList.get(position), context,
				"map_house_list", null, null, idList);
		UMengAppStatistic.recordEvent(context, "kanHouse", "OnclickInHouse",
				"从地图找房跳转到房源详情");
	}

	private MapSubSave mapSubSave;
	private MapDetailBean mapDetailBean;

	/**
	 * Handles replies posted by FindHouseMapService. Message 22 ends the pull-up refresh. Message
	 * 18 parses a JSON array of houses, appends it, advances the page and shows the panel. Message
	 * 16 parses the marker reply and draws it.
	 */
	private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message message) {
			switch (message.what) {
			case 22:
				mHouseListView.onRefreshComplete();
				break;
			case 18:
				currentPage = currentPage + 1;
				String result = (String) message.obj;
				List<HouseRes> list = JSON.parseArray(result, HouseRes.class);
				if (list != null) {
					houseDetailList.addAll(list);
				}
				showHouseList();
				break;
			case 16:
				String resultMap = (String) message.obj;
				mapDetailBean = new MapDetailBean();
				mapDetailBean = JSON.parseObject(resultMap, MapDetailBean.class);
				setMarkers();
				break;
			}
			return false;
		}
	});

}
