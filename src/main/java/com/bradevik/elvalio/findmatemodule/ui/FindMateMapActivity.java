/*
 * Shows a map screen that loads topics inside the visible region and draws each one as an avatar
 * marker, with a horizontal card list kept in step with marker selection. Each time the camera
 * settles, the visible corners become "lat,lng" strings, and if no load is running, loadTopics
 * fetches topics for the current type and city. The response then passes through two handler
 * messages: the first drops markers now outside the region, and the second adds markers for topic
 * ids not yet shown. topicBeans and topicIds are parallel lists, so an id's index is also its card
 * position, and bitmapCache keeps each avatar so icons can be rebuilt when selection changes. The
 * canRequest flag serialises loads, tab switches and marker clicks.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.elvalio.baseui.toast.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.db.DBManager;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.R2;
import com.bradevik.elvalio.findmatemodule.adapter.MapPagerAdapter;
import com.bradevik.elvalio.findmatemodule.bean.TopicBean;
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService;
import com.bradevik.elvalio.findmatemodule.util.CardScaleHelper;
import com.bradevik.elvalio.findmatemodule.util.MapMarkerViewUtil;
import com.bradevik.elvalio.findmatemodule.view.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own touch, marker-click, camera-change and location listener; initMap and
 * initLocationClient register it.
 */
public class FindMateMapActivity extends BaseActivity implements AMap.OnMapTouchListener, AMapLocationListener, AMap.OnMarkerClickListener,
        AMap.OnCameraChangeListener {
    @BindView(R2.id.back_ll)
    public LinearLayout back_ll;
    @BindView(R2.id.findHouseView)
    public View findHouseView;
    @BindView(R2.id.findMapView)
    public MapView findMap;
    @BindView(R2.id.findMateView)
    public View findMateView;
    @BindView(R2.id.house_src)
    public SpeedRecyclerView house_src;
    @BindView(R2.id.ivLocation)
    public ImageView ivLocation;
    @BindView(R2.id.llProgress)
    public LinearLayout llProgress;
    @BindView(R2.id.title_fbl)
    public FlexboxLayout title_fbl;
    @BindView(R2.id.transferView)
    public View transferView;
    @BindView(R2.id.tvFind_house)
    public MediumBoldTextView tvFindHouse;
    @BindView(R2.id.tvFind_mate)
    public MediumBoldTextView tvFindMate;
    @BindView(R2.id.tvLoading)
    public TextView tvLoading;
    @BindView(R2.id.tvTransfer)
    public MediumBoldTextView tvTransfer;
    /**
     * The two codes chain: a MSG_REMOVE_MARKERS message carries a fresh topic list to
     * removeOutOfBoundsMarkers, which forwards the same list on as MSG_ADD_TOPICS.
     */
    public static final int MSG_REMOVE_MARKERS = 1;
    public static final int MSG_ADD_TOPICS = 34;
    private AMap aMap;
    /**
     * 当前可视区域内经纬度最大值
     */
    private String northEastBounds;
    /**
     * 当前可视区域内经纬度最小值
     */
    private String southWestBounds;
    /**
     * Built over the topicBeans list itself; updateItems is called after that list changes so the
     * cards match the markers.
     */
    private MapPagerAdapter pagerAdapter;
    /**
     * 当前可视区域的经纬度集合
     */
    private LatLngBounds visibleBounds;
    /**
     * 已经被选中Marker
     */
    private Marker selectedMarker = null;
    /**
     * 自己位置的Marker
     */
    private Marker myLocationMarker = null;
    /**
     * 已经显示到地图上的话题的集合
     */
    private ArrayList<TopicBean.ListBean> topicBeans = new ArrayList<>();
    /**
     * 已经显示到地图上的话题的话题id集合
     */
    private ArrayList<String> topicIds = new ArrayList<>();
    /**
     * Gate for one operation at a time. switchTopicType and onCameraChangeFinish set it false
     * before loading, and onSuccess, onCompleted and handleAddMessage set it back to true. Marker
     * clicks are ignored while it is false.
     */
    private boolean canRequest = true;
    /**
     * Sent as the "type" request parameter; switchTopicType maps "1", "2" and "3" to the mate,
     * house and transfer tabs.
     */
    private String topicType = "1";
    /**
     * Read once in onCreate and sent with every load; when it is empty, initData leaves the camera
     * where it is.
     */
    private String cityId;
    private Context context;
    private AMapLocationClient locationClient;
    /**
     * Keyed by avatar URL. LruCache counts each entry as size 1 by default, so it holds up to 80
     * bitmaps.
     */
    private LruCache<String, Bitmap> bitmapCache;
    private UiSettings uiSettings;
    private CardScaleHelper cardScaleHelper = null;
    /**
     * Card position recorded when the user starts dragging; the idle callback compares against it
     * to detect a real page change.
     */
    private int lastCardPosition = 0;
    /**
     * Set by a marker click so the scroll that showTopicCard starts does not select a marker again
     * when it settles; a user drag clears it.
     */
    private boolean suppressCardScroll;

    /**
     * Callback shape taking a card position and a RecyclerView scroll state.
     */
    public interface OnItemScrollListener {
        void onItemScrolled(int position, int state);
    }

    /**
     * These static helpers let the anonymous HTTP and Glide callbacks reach private members
     * through an explicit activity reference.
     */
    public static void dispatchTopicBean(FindMateMapActivity activity, TopicBean topicBean) {
        activity.postTopicList(topicBean);
    }

    /**
     * Returns the value it was given.
     */
    public static boolean setCanRequest(FindMateMapActivity activity, boolean canRequest) {
        activity.canRequest = canRequest;
        return canRequest;
    }

    public static void addMarkerFromBitmap(FindMateMapActivity activity, Bitmap bitmap, TopicBean.ListBean bean) {
        activity.addMarker(bitmap, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findmate_map);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(null);
        StatusBarUtil.fitStatusBar(this, title_fbl);
        context = this;
        // The MapView must get onCreate before initMap calls getMap on it.
        findMap.onCreate(savedInstanceState);
        cityId = CityUtil.getCityId();
        // initMap must run first, because initData animates the camera of the aMap that initMap
        // obtains.
        initMap();
        initData();
        RxPermissions rxPermissions = new RxPermissions(this);
        // Only checks the permission and never requests it; without it a warning is shown and
        // locationClient stays null until locateUser creates it.
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (isGranted) {
            initLocationClient();
        } else {
            String content = getString(R.string.gps_permission_tip);
            SnackbarUtil.showPrompt(this, content, Prompt.WARNING);
        }
        tvFindHouse.setMediumBold(false);
        tvTransfer.setMediumBold(false);
        // Creates pagerAdapter and cardScaleHelper, which clearTopics and onCameraChangeFinish use
        // later.
        initCardList();
        initMarkerHandler();
    }

    private void switchTopicType(String type) {
        // A tab tap is dropped while a load is in flight, so the type never changes under a
        // running request.
        if (canRequest) {
            // Old markers and cards are cleared before the new type is set and loaded, so results
            // of two types are never mixed on the map.
            clearTopics();
            canRequest = false;
            topicType = type;
            loadTopics();
            switch (type) {
                case "1":
                    tvFindMate.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    tvFindHouse.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvTransfer.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvFindMate.setMediumBold(true);
                    tvFindHouse.setMediumBold(false);
                    tvTransfer.setMediumBold(false);
                    findMateView.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps each tab's indicator space, so the layout
                    // does not shift between tabs.
                    findHouseView.setVisibility(View.INVISIBLE);
                    transferView.setVisibility(View.INVISIBLE);
                    break;
                case "2":
                    tvFindMate.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvFindHouse.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    tvTransfer.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvFindMate.setMediumBold(false);
                    tvFindHouse.setMediumBold(true);
                    tvTransfer.setMediumBold(false);
                    findMateView.setVisibility(View.INVISIBLE);
                    findHouseView.setVisibility(View.VISIBLE);
                    transferView.setVisibility(View.INVISIBLE);
                    break;
                case "3":
                    tvFindMate.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvFindHouse.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tvTransfer.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    tvFindMate.setMediumBold(false);
                    tvFindHouse.setMediumBold(false);
                    tvTransfer.setMediumBold(true);
                    findMateView.setVisibility(View.INVISIBLE);
                    findHouseView.setVisibility(View.INVISIBLE);
                    transferView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The region is stored for removeOutOfBoundsMarkers, which tests each topic position
        // against it.
        visibleBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
        // Each corner becomes "latitude,longitude"; for example, a southwest corner at 31.2, 121.4
        // is sent as "31.2,121.4".
        southWestBounds = String.valueOf(visibleBounds.southwest.latitude) + ","
                + String.valueOf(visibleBounds.southwest.longitude);
        northEastBounds = String.valueOf(visibleBounds.northeast.latitude) + ","
                + String.valueOf(visibleBounds.northeast.longitude);
        // Any camera move hides the cards and resets the list and the helper to position 0,
        // because the topic set may change under them.
        if (house_src.getVisibility() == View.VISIBLE) {
            house_src.setVisibility(View.GONE);
            house_src.scrollToPosition(0);
            cardScaleHelper.setScrollOffset(0);
            cardScaleHelper.setCurrentPosition(0);
        }
        // A settle that happens during a running load is skipped, not queued, so the region loaded
        // is the one current when the gate opened.
        if (canRequest) {
            canRequest = false;
            loadTopics();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The progress view is hidden for every callback, including failures.
        MapMarkerViewUtil.fadeOut(llProgress);
        if (amapLocation != null) {
            // Error code 0 is success; a non-zero code hides the progress and does nothing else.
            if (amapLocation.getErrorCode() == 0) {
                double longitude = amapLocation.getLongitude();
                double latitude = amapLocation.getLatitude();
                // Zooms to level 16 over 1000 ms; when that camera move settles,
                // onCameraChangeFinish loads topics around the user.
                aMap.animateCamera(CameraUpdateFactory
                        .newLatLngZoom(new LatLng(latitude, longitude), 16), 1000, null);
                addMyLocationMarker(longitude, latitude);
            }
        } else {
            ToastUtil.show("定位失败,重新定位试试");
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Set before the gate check, so even an ignored click stops the next card scroll from
        // selecting a marker.
        suppressCardScroll = true;
        if (canRequest) {
            // The my-location marker carries no object, so a tap on it yields null and is ignored.
            TopicBean.ListBean data = (TopicBean.ListBean) marker.getObject();
            if (data != null) {
                selectMarker(marker);
                showTopicCard(data);
            }
        }
        // Returning true consumes the click, so the map does not apply its own default marker
        // handling.
        return true;
    }

    /**
     * 将选中的Marker放大和普通的Marker缩小
     */
    private void selectMarker(final Marker clickMarker) {
        // A repeat tap on the marker already selected leaves its icon alone.
        if (selectedMarker != null && clickMarker.equals(selectedMarker)) {
            return;
        }
        // Redraws the previous selection with the unselected flag. This happens only when its
        // avatar is still cached; otherwise its icon stays as it was.
        if (selectedMarker != null) {
            TopicBean.ListBean listBean = (TopicBean.ListBean) selectedMarker.getObject();
            String avatar = listBean.getHead_portrait();
            if (Util.isNotEmpty(avatar)) {
                Bitmap bitmap = bitmapCache.get(avatar);
                if (bitmap != null) {
                    View view = MapMarkerViewUtil.createMarkerView(context, bitmap, false);
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromView(view));
                }
            }
        }
        TopicBean.ListBean listBean = (TopicBean.ListBean) clickMarker.getObject();
        // Raises the tapped marker above overlapping markers before its icon is redrawn with the
        // selected flag.
        clickMarker.setToTop();
        String avatar = listBean.getHead_portrait();
        if (Util.isNotEmpty(avatar)) {
            Bitmap bitmap = bitmapCache.get(avatar);
            if (bitmap != null) {
                View view = MapMarkerViewUtil.createMarkerView(context, bitmap, true);
                clickMarker.setIcon(BitmapDescriptorFactory.fromView(view));
            }
        }
        // Recorded even when no cached bitmap allowed a redraw, so the next selection still tries
        // to restore this marker.
        selectedMarker = clickMarker;
    }

    /**
     * 显示话题卡片并滚动到对应的话题
     */
    private void showTopicCard(TopicBean.ListBean detailBean) {
        if (house_src.getVisibility() == View.GONE) {
            house_src.setVisibility(View.VISIBLE);
        }
        if (pagerAdapter != null) {
            // Refreshes the cards from topicBeans for the current type; if the adapter is gone,
            // initCardList builds a new one over the same list.
            pagerAdapter.updateItems(topicBeans, topicType);
        } else {
            initCardList();
        }
        String topicId = detailBean.getTopic_id();
        // Because topicIds and topicBeans are filled and pruned together, an id's index is also
        // its card index. A topic not in the list gives -1 and no scroll.
        int position = topicIds.indexOf(topicId);
        if (position >= 0) {
            house_src.smoothScrollToPosition(position);
        }
    }

    @OnClick({R2.id.back_ll,
            R2.id.tvFind_mate, R2.id.tvFind_house, R2.id.tvTransfer,
            R2.id.ivLocation
    })
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Ids are compared against R while the annotation uses R2, which ButterKnife needs in
        // library modules.
        int id = view.getId();
        if (id == R.id.back_ll) {
            finish();
        } else if (id == R.id.tvFind_mate) {
            switchTopicType("1");
        } else if (id == R.id.tvFind_house) {
            switchTopicType("2");
        } else if (id == R.id.tvTransfer) {
            switchTopicType("3");
        } else if (id == R.id.ivLocation) {
            if (Util.canClick()) {
                locateUser();
            }
        }
        // Reports the click to the analytics SDK after the branch runs, whatever the branch was.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void locateUser() {
        // Requires both fine and coarse location, a stricter check than the single fine-location
        // check in onCreate.
        boolean mHasLocationPermission = hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (mHasLocationPermission) {
            // When the client is absent, this tap only creates it; location starts on a later tap.
            if (locationClient != null) {
                locationClient.startLocation();
                tvLoading.setText("定位中...");
                MapMarkerViewUtil.fadeIn(llProgress);
            } else {
                initLocationClient();
            }
        } else {
            String content = getString(R.string.gps_permission_tip);
            SnackbarUtil.showPrompt(this, content, Prompt.WARNING);
        }
    }

    /**
     * 加载可视窗口内的所有话题
     */
    private void loadTopics() {
        // The request covers the visible rectangle for the current city and type, with a fixed
        // "level" of "6".
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", cityId);
        params.put("level", "6");
        params.put("northeast", northEastBounds);
        params.put("southwest", southWestBounds);
        params.put("type", topicType);
        tvLoading.setText("拼命加载中...");
        MapMarkerViewUtil.fadeIn(llProgress);
        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .getTopicListByMap(params).compose(bindToLifecycle()).subscribe(
                        new HttpObserver<TopicBean>(this) {
                            @Override
                            public void onSuccess(TopicBean topicBean) {
                                // A null body shows a toast and returns; onCompleted then reopens
                                // the gate and hides the progress.
                                if (topicBean == null) {
                                    ToastUtil.show("该小区房源已被抢空，看看别的吧");
                                    return;
                                }
                                // Marker changes happen later, through handler messages, but the
                                // gate reopens right away; handleAddMessage sets it again after
                                // the adds.
                                FindMateMapActivity.dispatchTopicBean(FindMateMapActivity.this, topicBean);
                                FindMateMapActivity.setCanRequest(FindMateMapActivity.this, true);
                                MapMarkerViewUtil.fadeOut(llProgress);
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                MapMarkerViewUtil.fadeOut(llProgress);
                                FindMateMapActivity.setCanRequest(FindMateMapActivity.this, true);
                            }
                        }
                );
    }

    /**
     * 打开话题详情
     */
    private void openTopicDetail(int position, Object item) {
        // A null item is ignored, and so is a topic without an id, so no detail screen opens for
        // either.
        TopicBean.ListBean bean = (TopicBean.ListBean) item;
        if (bean != null) {
            String topicId = bean.getTopic_id();
            if (Util.isNotEmpty(topicId)) {
                Intent intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("topic_id", topicId);
                startActivity(intent);
            }
        }
    }

    private void initMap() {
        // The null guard makes the setup run once, so listeners and the cache are not replaced.
        if (aMap == null) {
            aMap = findMap.getMap();
            uiSettings = aMap.getUiSettings();
            if (uiSettings != null) {
                uiSettings.setZoomControlsEnabled(false);
            }
            aMap.setOnMapTouchListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.setOnCameraChangeListener(this);
            // Created together with the map, so it exists before any marker or selection code
            // runs.
            bitmapCache = new LruCache<>(80);
        }
    }

    /**
     * 定位到当前城市的中心，城市未知时为上海
     */
    private void initData() {
        SensorsAnalysisUtil.setViewProperty(this, back_ll, "$element_content", "返回");

        // With no city id, the map stays at its default camera until the user locates.
        if (!Util.isNotEmpty(cityId)) {
            return;
        }
        String cityName = CityUtil.getCityName();
        // Falls back to the default city name when none is stored.
        if (TextUtils.isEmpty(cityName)) {
            cityName = "上海市";
        }
        DBManager dbManager = new DBManager(context.getApplicationContext());
        City cityBean = dbManager.getCityByName(cityName);
        LatLng latLngData;
        if (cityBean != null) {
            String cityLat = cityBean.getCenter_lat();
            String cityLng = cityBean.getCenter_lon();
            // Center values are parsed as doubles; a null or non-numeric value throws here.
            latLngData = new LatLng(Double.parseDouble(cityLat), Double.parseDouble(cityLng));
        } else {
            latLngData = new LatLng(31.231706, 121.472644);
        }
        // Zoom 12 shows the city. When this animation settles, onCameraChangeFinish makes the
        // first topic load.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngData, 12.0f));
    }

    private void initLocationClient() {
        // Configures a single high-accuracy fix without address lookup or mock locations. The
        // options apply only when MapUtil returns a client, and nothing here starts it; locateUser
        // does that.
        locationClient = MapUtil.createLocationClient(context);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(false);
        mLocationOption.setOnceLocation(true);// 设置单次定位
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        if (locationClient != null) {
            locationClient.setLocationOption(mLocationOption);// 设置定位参数
            locationClient.setLocationListener(this); // 设置定位监听
        }
    }

    /**
     * 横排滑动的卡片视图
     */
    private void initCardList() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // A horizontal list over the same topicBeans list the markers use, so card index and topic
        // index match.
        house_src.setLayoutManager(manager);
        pagerAdapter = new MapPagerAdapter(context, topicBeans);
        house_src.setAdapter(pagerAdapter);
        cardScaleHelper = new CardScaleHelper((position, newState) -> {
            // A user drag clears the marker-click suppression and remembers the starting card.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                suppressCardScroll = false;
                lastCardPosition = position;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && !suppressCardScroll && lastCardPosition != position) {
                // Once a drag settles on a new card, that card's marker is selected. A
                // programmatic scroll after a marker click keeps suppressCardScroll true and is
                // skipped.
                if (Util.hasItems(topicBeans)) {
                    TopicBean.ListBean bean = topicBeans.get(position);
                    if (bean != null) {
                        Marker marker = bean.getMarker();
                        if (marker != null) {
                            selectMarker(marker);
                        }
                    }
                }
            }
        });
        cardScaleHelper.setCurrentPosition(2);
        cardScaleHelper.attachToRecyclerView(house_src);
        // Tapping a card opens the topic's detail screen.
        pagerAdapter.setOnItemClickListener((position, item) -> openTopicDetail(position, item));
    }

    /**
     * Started in initMarkerHandler and quit in onDestroy.
     */
    private HandlerThread markerThread = new HandlerThread("addMarker");

    private void initMarkerHandler() {
        markerThread.start();
        // removeHandler is created here, while addHandler is created at field initialisation; both
        // exist once onCreate finishes.
        removeHandler = new WeakHandler(this::handleRemoveMessage);
    }

    private WeakHandler removeHandler;

    private boolean handleRemoveMessage(Message message) {
        if (message.what == MSG_REMOVE_MARKERS) {
            // The list sent by postTopicList; it is passed on unchanged so the add step sees the
            // same items.
            List<TopicBean.ListBean> list = (List<TopicBean.ListBean>) message.obj;
            removeOutOfBoundsMarkers(list);
        }
        return false;
    }

    private void removeOutOfBoundsMarkers(List<TopicBean.ListBean> listBeans) {
        // Out-of-region items are collected first and removed in a second loop, since removing
        // from topicBeans while iterating it would throw ConcurrentModificationException.
        ArrayList<TopicBean.ListBean> removeList = new ArrayList<>();
        for (TopicBean.ListBean topicDetailBean : topicBeans) {
            LatLng latLng = topicDetailBean.getLatLng();
            // Only topics outside the current region are dropped; a visible topic missing from the
            // new response keeps its marker.
            if (!visibleBounds.contains(latLng)) {
                removeList.add(topicDetailBean);
            }
        }
        for (TopicBean.ListBean bean : removeList) {
            Marker marker = bean.getMarker();
            String topicId = bean.getTopic_id();
            if (marker != null) {
                marker.remove();
            }
            // The bean and its id are removed together, keeping the two lists parallel.
            topicBeans.remove(bean);
            topicIds.remove(topicId);
        }
        removeList.clear();
        Message message = Message.obtain();
        message.what = MSG_ADD_TOPICS;
        message.obj = listBeans;
        // Adding runs only after pruning, so dedup against topicIds sees the pruned set. Example:
        // shown A,B, response B,C, A out of view leaves B, C.
        addHandler.sendMessage(message);
    }

    private WeakHandler addHandler = new WeakHandler(this::handleAddMessage);

    private boolean handleAddMessage(Message message) {
        if (message.what == MSG_ADD_TOPICS) {
            List<TopicBean.ListBean> list = (List<TopicBean.ListBean>) message.obj;
            for (TopicBean.ListBean item : list) {
                String topicId = item.getTopic_id();
                // Items with an empty id, or with an id already shown, are skipped, so a topic is
                // never drawn twice.
                if (Util.isNotEmpty(topicId) && !topicIds.contains(topicId)) {
                    topicBeans.add(item);
                    topicIds.add(topicId);
                    // The bean is listed before its marker exists; the marker is attached when the
                    // avatar bitmap is ready.
                    loadAvatarMarker(item);
                }
            }
            // Reopens the gate only after every new topic is listed.
            canRequest = true;
        }
        return false;
    }

    private void loadAvatarMarker(TopicBean.ListBean bean) {
        if (bean == null) {
            return;
        }
        String avatar = bean.getHead_portrait();
        // On a cache miss, Glide decodes the avatar at 100 by 100 in RGB_565 and adds the marker
        // when it arrives; addMarker then caches it.
        Bitmap bitmap = bitmapCache.get(avatar);
        if (bitmap == null) {
            SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    FindMateMapActivity.addMarkerFromBitmap(FindMateMapActivity.this, bitmap, bean);
                }
            };
            // The application context is used, so the load is tied to the app rather than to this
            // activity.
            Glide.with(context.getApplicationContext())
                    .asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(avatar)
                    .override(100, 100)
                    .into(simpleTarget);
        } else {
            // On a hit, the marker is added only if the bean has none yet, which prevents
            // duplicate markers for one topic.
            if (bean.getMarker() == null) {
                addMarker(bitmap, bean);
            }
        }
    }

    private void addMarker(Bitmap bitmap, TopicBean.ListBean listBean) {
        String avatar = listBean.getHead_portrait();
        LatLng latLng = listBean.getLatLng();
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        // New markers always start with the unselected view; only selectMarker draws the selected
        // one.
        View view = MapMarkerViewUtil.createMarkerView(context, bitmap, false);
        options.icon(BitmapDescriptorFactory.fromView(view));
        Marker marker = aMap.addMarker(options);
        // Links marker and bean both ways: onMarkerClick reads the bean from the marker, and
        // pruning and clearing reach the marker from the bean.
        marker.setObject(listBean);
        listBean.setMarker(marker);
        // Cached so selectMarker can rebuild this icon later without reloading it.
        bitmapCache.put(avatar, bitmap);
    }

    /**
     * 清除地图上的话题标记和话题列表
     */
    private void clearTopics() {
        // Resets the cards to their starting state before the lists are emptied.
        if (house_src.getVisibility() == View.VISIBLE) {
            house_src.setVisibility(View.GONE);
            house_src.scrollToPosition(0);
            cardScaleHelper.setScrollOffset(0);
            cardScaleHelper.setCurrentPosition(2);
        }
        // Removes only topic markers; the my-location marker is not in topicBeans and stays.
        for (TopicBean.ListBean topicDetailBean : topicBeans) {
            Marker marker = topicDetailBean.getMarker();
            if (marker != null) {
                marker.remove();
            }
        }
        topicIds.clear();
        topicBeans.clear();
        // Tells the adapter the list is now empty so no stale cards remain.
        pagerAdapter.updateItems(topicBeans, topicType);
    }

    /**
     * 添加自己的位置标志点
     */
    private void addMyLocationMarker(double longitude, double latitude) {
        // addMarkers takes a list, so the single options object is wrapped in one.
        ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
        MarkerOptions markerMyLocation = new MarkerOptions();
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.marker_mine);
        markerMyLocation.icon(BitmapDescriptorFactory.fromView(imageView));
        markerMyLocation.position(new LatLng(latitude, longitude));
        markerOptionsList.add(markerMyLocation);
        // The true flag moves the camera to include the added marker. This marker carries no
        // object and is not in topicBeans, so clearTopics keeps it. It is replaced on the next
        // fix and otherwise removed by aMap.clear.
        if (myLocationMarker != null) {
            myLocationMarker.remove();
            myLocationMarker = null;
        }
        // Keeps the first returned marker, so a later fix can remove it.
        ArrayList<Marker> addedMarkers = aMap.addMarkers(markerOptionsList, true);
        if (addedMarkers != null && !addedMarkers.isEmpty()) {
            myLocationMarker = addedMarkers.get(0);
        }
    }

    @Override
    public void onDestroy() {
        // Resources are released before the MapView is destroyed, because releaseResources still
        // calls aMap.clear.
        super.onDestroy();
        releaseResources();
        markerThread.quit();
        findMap.onDestroy();
    }

    /**
     * 把新加载的话题列表交给标记处理
     */
    private void postTopicList(TopicBean topicsBean) {
        List<TopicBean.ListBean> list = topicsBean.getList();
        // An empty response leaves the current markers untouched, including ones now outside the
        // region.
        if (list.size() <= 0) {
            return;
        }
        // Pruning and adding run as handler messages, not inline inside the HTTP callback.
        Message message = Message.obtain();
        message.what = MSG_REMOVE_MARKERS;
        message.obj = list;
        removeHandler.sendMessage(message);
    }

    /**
     * 释放相关资源
     */
    public void releaseResources() {
        // Removes every topic marker and empties both lists before the map itself is cleared.
        for (TopicBean.ListBean topicDetailBean : topicBeans) {
            Marker marker = topicDetailBean.getMarker();
            if (marker != null) {
                marker.remove();
            }
        }
        selectedMarker = null;
        topicIds.clear();
        topicBeans.clear();
        bitmapCache.evictAll();
        // pagerAdapter and cardScaleHelper become null here, so this must run only as the screen
        // closes; clearTopics and onCameraChangeFinish use them.
        pagerAdapter = null;
        cardScaleHelper = null;
        visibleBounds = null;
        uiSettings = null;
        if (locationClient != null) {
            // Stops any pending fix and frees the location client before dropping the reference.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
        // Removes every remaining overlay, including the my-location marker.
        aMap.clear();
    }
}
