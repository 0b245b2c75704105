/*
 * Lets the user pick a place, either from the map centre or from a keyword place search, and then
 * either returns it to the caller or saves it as a company address on the server. After the
 * permission dialog, initMap points the camera at the current city, and onResume asks for a single
 * location fix. Each time the camera stops, onCameraChangeFinish reverse-geocodes the centre, and
 * onRegeocodeSearched builds the address text and draws a marker there. Tapping that marker or a
 * search result hands the place on in the way chosen by seekFrom. The location, geocode and
 * item-click callbacks all write the same address, city, province, cityCode and comAddress fields,
 * so the result uses whichever callback ran last.
 */
package com.peldeza.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.permissions.util.PermissionSettingUtil;
import com.peldeza.elvalio.R;
import com.peldeza.main.adapter.PoiListAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.InputTool;
import com.bradevik.elvalio.componentmodule.util.MapErrorToast;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.db.DBManager;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Opened through its router path; the optional "seek_from" extra picks how the chosen place is
 * delivered.
 */
@Route(path = "/main/address_choice")
public class AddressChoiceActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.OnCameraChangeListener,
        PoiSearch.OnPoiSearchListener, AMapLocationListener, AdapterView.OnItemClickListener, GeocodeSearch.OnGeocodeSearchListener {

    public SimpleToolbar toolbar;
    public TextView cityNameView;
    public MapView mapView;
    /**
     * Set just before a result is built, from either the camera target or the chosen search item;
     * saveCompanyAddress reads it, so it must be set first.
     */
    public LatLng targetLatLng;
    public View locateButton;
    public EditText searchEdit;
    public ListView listView;
    public TextView locatedTextView;
    public Context context;
    public AMap aMap;
    public AMapLocationClient locationClient = null;
    public GeocodeSearch geocodeSearch;
    /**
     * Limits searchPoi to one city. The starting value stays in use until a location fix, a picked
     * item or a reverse geocode replaces it.
     */
    public String cityCode = "021";
    /**
     * The one address marker; when it is non-null, onRegeocodeSearched clears the map before
     * adding a new one.
     */
    public Marker marker = null;
    /**
     * The newest search query. onPoiSearched drops any response whose query is not equal to it, so
     * a slow answer for an earlier keystroke cannot overwrite newer results.
     */
    public PoiSearch.Query poiQuery;
    public List<PoiItem> poiItems;
    public PoiListAdapter poiAdapter;
    public static final int ZOOM_LEVEL = 16;
    /**
     * address is the display text (district plus place) used for place_name and the marker label,
     * and comAddress is the name sent as a company address. areaId comes only from reverse
     * geocoding, and adCode only from a location fix.
     */
    public String address, province, city, comAddress, areaId, adCode;
    /**
     * Empty by default; "start" and "index" save a company address, "map" returns coordinates plus
     * comAddress, and any other value returns the full place extras.
     */
    public String seekFrom = "";

    /**
     * The three injected fields are filled by InjectProcessor in initData. An empty title or hint
     * leaves the layout text as it is, and an icon of 0 keeps the layout's icon.
     */
    @Inject(name = "title")
    public String titleText;

    @Inject(name = "search_hint")
    public String searchHintText;

    @Inject(name = "location_icon_res")
    public int locationIconRes;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The no-title feature has to be requested before super.onCreate and setContentView add
        // any content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_choice);
        context = AddressChoiceActivity.this;
        bindViews(getWindow().getDecorView());
        StatusBarUtil.fitToolbar(AddressChoiceActivity.this, toolbar);
        swipeBackComponent.setEnabled(false);

        // The MapView has to receive onCreate with the saved state before its map is used.
        mapView.onCreate(savedInstanceState);

        // Read before the callback below stores "1", so it tells whether the dialog was already
        // shown in an earlier run; on the very first run a denial does not open the settings
        // prompt.
        String isFirst = (String) SharedPreUtil.getCacheInfo("map_show_permission_dialog", "0");

        // The explanation dialog's confirm action requests both location permissions. initMap runs
        // whether or not they are granted, so the map listeners and the geocoder exist in either
        // case. The lambda returns Unit because it is a Kotlin function type.
        CoreDialogUtil.showLocationPermissionDialog(getSupportFragmentManager(), () -> {
            new RxPermissions(AddressChoiceActivity.this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(permission -> {

                        initMap();

                        SharedPreUtil.putCacheInfo("map_show_permission_dialog", "1");

                        if (!permission && !TextUtils.equals("1", isFirst)) {
                            showLocationPermissionDialog();
                        }

                    });

            return Unit.INSTANCE;
        });

        // initData must run before initView, because initView reads the seekFrom value that
        // initData sets.
        initData();
        initView();
    }

    public final void bindViews(View root) {
        toolbar = root.findViewById(R.id.tool_bar);
        cityNameView = root.findViewById(R.id.tvCityName);
        mapView = root.findViewById(R.id.mapView);
        searchEdit = root.findViewById(R.id.etSearch);
        locatedTextView = root.findViewById(R.id.bltTvLocated);
        listView = root.findViewById(R.id.mListView);
        locateButton = root.findViewById(R.id.bltTvLocated);
        // Tapping the located view starts the permission check and a new location fix.
        locateButton.setOnClickListener(v -> onClick(v));
    }

    public final void onClick(View view) {
        // Shows the explanation dialog on every tap, then requests the permissions and passes the
        // result on.
        CoreDialogUtil.showLocationPermissionDialog(getSupportFragmentManager(), () -> {

            new RxPermissions(AddressChoiceActivity.this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(permission -> {

                        handleLocationPermission(permission);

                    });

            return Unit.INSTANCE;
        });
    }

    /**
     * Unlike onCreate, this has no first-run check: every denial opens the settings prompt.
     */
    private void handleLocationPermission(Boolean permission) {
        if (permission) {
            startLocation();
        } else {
            showLocationPermissionDialog();
        }
    }

    /**
     * Posts the city id (or "1" when no current city id is set), comAddress and the coordinates as
     * strings. targetLatLng must already be set. Only success is handled here: it shows a toast
     * and closes the screen.
     */
    public final void saveCompanyAddress() {
        HashMap<String, Object> formParams = new HashMap<>();
        if (Util.isNotEmpty(CityUtil.getCurrentCityId())) {
            formParams.put("city_id", CityUtil.getCurrentCityId());
        } else {
            formParams.put("city_id", "1");
        }
        formParams.put("comAddress", comAddress);
        formParams.put("lat", String.valueOf(targetLatLng.latitude));
        formParams.put("lon", String.valueOf(targetLatLng.longitude));

        RetrofitUtil.getRetrofit()
                .create(CoreApiService.class)
                .saveCompanyAddressInfo(formParams)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.show("保存公司地址成功");
                        finish();
                    }
                });
    }

    /**
     * Button index 0 opens the app's permission settings; the dialog is dismissed whichever button
     * is pressed.
     */
    private void onPermissionDialogAction(final BltBaseDialog dialog, int which) {
        if (which == 0) {
            PermissionSettingUtil.openSettings(this);
        }

        dialog.dismissSafely();
    }

    /**
     * Centres the title and allows two lines, because the title text contains a line break.
     */
    public static void customizeDialogTitle(BltBaseDialog dialog, View dialogPanel) {
        TextView tvTitle = dialogPanel.findViewById(R.id.baseui_dialog_tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setMaxLines(2);
    }

    /**
     * 提示打开定位服务，确认后跳转到权限设置
     */
    public final void showLocationPermissionDialog() {
        BltMessageDialog dialog = new BltMessageDialog();
        dialog.setTitle("打开“定位服务”来允许“示例\n租房”确定您的位置");
        dialog.setMessage("示例租房需要使用您的位置为您提供房源查找服务");
        dialog.setButtonMode(2);
        dialog.setConfirmText("设置");
        // Runs once the dialog panel is inflated, so the title view can be found and restyled.
        dialog.setOnViewReadyListener(AddressChoiceActivity::customizeDialogTitle);
        dialog.setOnButtonClickListener(this::onPermissionDialogAction);
        dialog.showWithDefaultTag(getSupportFragmentManager());
    }

    /**
     * Runs on every edit. Trimmed non-empty text starts a new search each time, and stale
     * responses are filtered in onPoiSearched. Clearing the text empties the shown list when it
     * has items.
     */
    public TextWatcher searchWatcher = new TextWatcher() {

        public void afterTextChanged(final Editable s) {
            String searchContent = s.toString().trim();
            if (Util.isNotEmpty(searchContent)) {
                searchPoi(searchContent);
                updateSearchState(true);
            } else if (poiItems != null && poiItems.size() > 0) {
                poiItems.clear();
                poiAdapter.setPoiItems(poiItems);
                poiAdapter.notifyDataSetChanged();
                updateSearchState(true);
            } else {
                updateSearchState(false);
            }
        }

        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }
    };


    public final void updateSearchState(boolean searchState) {
    }

    @SensorsDataInstrumented
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Hides the keyboard first so it does not stay open over the screen this one returns to.
        InputTool.hideSoftInput(view);
        // position indexes poiItems, the same list the adapter shows, so the two must stay in
        // step.
        if (Util.isNotEmptyList(poiItems)) {
            PoiItem poiItem = poiItems.get(position);
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            province = poiItem.getProvinceName();
            // When a result has no city name, the province name is used as the city.
            if (Util.isNotEmpty(poiItem.getCityName())) {
                city = poiItem.getCityName();
            } else {
                city = province;
            }
            cityCode = poiItem.getCityCode();
            comAddress = poiItem.getTitle();
            // The place name is the district name followed by the title, while comAddress uses
            // only the title.
            String placeName = poiItem.getAdName() + poiItem.getTitle();
            switch (seekFrom) {
                case "start":
                case "index":
                    // Company modes store the coordinates and then start the save. finish() here
                    // closes the screen without waiting for the request.
                    targetLatLng = new LatLng(poiItems.get(position).getLatLonPoint().getLatitude(), poiItems.get(position).getLatLonPoint().getLongitude());
                    saveCompanyAddress();
                    finish();
                    break;
                case "map":
                    targetLatLng = new LatLng(poiItems.get(position).getLatLonPoint().getLatitude(), poiItems.get(position).getLatLonPoint().getLongitude());
                    Intent intent = new Intent();
                    intent.putExtra("lat", String.valueOf(targetLatLng.latitude));
                    intent.putExtra("lon", String.valueOf(targetLatLng.longitude));
                    intent.putExtra("comAddress", comAddress);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                // Both area_id and ad_code carry the result's adCode.
                default:
                    Intent placeintent = new Intent();
                    placeintent.putExtra("place_name", placeName);
                    placeintent.putExtra("city_code", cityCode);
                    placeintent.putExtra("lat", String.valueOf(latLonPoint.getLatitude()));
                    placeintent.putExtra("lon", String.valueOf(latLonPoint.getLongitude()));
                    placeintent.putExtra("province_name", province);
                    placeintent.putExtra("area_id", poiItem.getAdCode());
                    placeintent.putExtra("city_name", city);
                    placeintent.putExtra("ad_code", poiItem.getAdCode());
                    setResult(RESULT_OK, placeintent);
                    finish();
                    break;
            }

        }
        // Recorded for every click, even when poiItems is empty.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    public final void searchPoi(String searchContent) {
        // Searches by keyword with no category within cityCode. It fetches only the first page of
        // at most 20 items, so later results are never loaded.
        poiQuery = new PoiSearch.Query(searchContent, "", cityCode);
        // 设置每页最多返回多少条poiitem
        poiQuery.setPageSize(20);
        // 设置查第一页
        poiQuery.setPageNum(0);
        // The query is stored before the async call so that the callback can match it. If the
        // constructor throws, the error is printed and no search runs.
        try {
            //搜索gaode
            PoiSearch poiSearch = new PoiSearch(context, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (final AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Compares the query, not the results, so only the answer to the latest search is
                // shown.
                if (poiResult.getQuery().equals(poiQuery)) {
                    poiItems = poiResult.getPois();
                    // The adapter is created on the first successful result and reused after that.
                    if (poiAdapter == null) {
                        //初始化adapter
                        poiAdapter = new PoiListAdapter(poiItems, context);
                        listView.setAdapter(poiAdapter);
                    } else {
                        poiAdapter.setPoiItems(poiItems);
                        poiAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // The error toast covers a success code with a missing result; other result
                // codes are shown below.
                MapErrorToast.show(context, resultCode);
            }
        } else {
            MapErrorToast.show(context, resultCode);
        }

    }

    /**
     * Required by the listener interface; no single-item search is started here.
     */
    @Override
    public void onPoiItemSearched(final PoiItem poiItem, final int resultCode) {
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Runs on every resume, so coming back from the settings screen after granting starts a
        // new single fix. Without the permissions, only a warning snackbar is shown.
        if (hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {

            startLocation();
        } else {
            SnackbarUtil.showSnackbar(this, getString(R.string.gps_permission_tip), Prompt.WARNING);
        }
    }

    public final void initData() {
        cityNameView.setText(CityUtil.getCurrentCityName());
        Bundle extras = getIntent().getExtras();
        // Without the extra, seekFrom stays empty, which selects the default place-result branch.
        if (extras != null && extras.containsKey("seek_from")) {
            seekFrom = extras.getString("seek_from");
        } else {
            seekFrom = "";
        }
        // Injection happens after seekFrom is read. initView may later replace the injected title
        // and hint for the company modes.
        InjectProcessor.injectActivity(this);
        if (!TextUtils.isEmpty(titleText)) {
            toolbar.setCustomTitle(titleText);
        }

        if (!TextUtils.isEmpty(searchHintText)) {
            searchEdit.setHint(searchHintText);
        }
    }

    public final void initMap() {
        // initView may have already fetched the map, so the instance is reused.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);
        DBManager dbManager = new DBManager(getApplicationContext());
        // Uses the current city's centre from the local database as the starting view. If parsing
        // fails, the error is ignored and the camera stays where it is.
        City city = dbManager.getCityByCode(getCityId());

        if (city != null) {
            double tempLatitude = 0d;
            double tempLongitude = 0d;
            try {
                tempLongitude = Double.parseDouble(city.getCenter_lon());
                tempLatitude = Double.parseDouble(city.getCenter_lat());
                // The camera listener is set above, so when this animation ends
                // onCameraChangeFinish reverse-geocodes the city centre.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(tempLatitude, tempLongitude), ZOOM_LEVEL));
            } catch (Throwable ignore) {
            }
        }

        // If the geocoder cannot be created, geocodeSearch stays null and every reverse-geocode
        // call is skipped.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Set here, so list taps take effect only once initMap has run.
        listView.setOnItemClickListener(this);
    }

    //初始化amp
    public final void initView() {

        // The watcher is added after initData, so the injected hint is already in place.
        searchEdit.addTextChangedListener(searchWatcher);

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMarkerClickListener(this);
        // Hides the built-in zoom buttons.
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // Company modes replace any injected title and hint with fixed company-address text.
        if (seekFrom.equals("start") || seekFrom.equals("index") || seekFrom.equals("map")) {
            toolbar.setCustomTitle("公司地址");
            searchEdit.setHint("请输入公司地址");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView has to receive the activity's pause, save and destroy calls for the map to
        // follow the activity's lifecycle.
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }

        if (locationClient != null) {
            // Releases the location client; the null check covers a screen closed before any fix
            // was started.
            locationClient.onDestroy();
            locationClient = null;
        }
        aMap = null;

        poiItems = null;
    }

    //获取当前城市地址;
    @Override
    public void onLocationChanged(final AMapLocation amapLocation) {
        // The fix is already single-shot. Stopping here also covers a fix that arrives while the
        // client is still running.
        if (locationClient != null) {
            locationClient.stopLocation();// 停止定位后，本地定位服务并不会被销毁
        }
        if (amapLocation != null) {
            // An error code of 0 means the fix succeeded. The camera move at the end then triggers
            // a reverse geocode, which may overwrite address and the other fields.
            if (amapLocation.getErrorCode() == 0) {
                double lat = amapLocation.getLatitude();
                double lon = amapLocation.getLongitude();
                address = amapLocation.getDistrict()+amapLocation.getPoiName();
                comAddress = amapLocation.getPoiName();
                cityCode = amapLocation.getCityCode();
                adCode = amapLocation.getAdCode();
                province = amapLocation.getProvince();
                city = amapLocation.getCity();
                // Shows a city name that ends in 市 without that last character.
                if (city.endsWith("市")) {
                    cityNameView.setText(city.substring(0, city.length() - 1));
                } else {
                    cityNameView.setText(city);
                }

                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), ZOOM_LEVEL));
            } else {
                // If the fix fails, the screen falls back to the current city's database centre
                // and reverse-geocodes it directly within 100 metres. Without a database row,
                // nothing changes.
                String cityId = getCityId();
                DBManager dbManager = new DBManager(getApplicationContext());
                City tempCity = dbManager.getCityByCode(cityId);
                if (tempCity == null) {
                    return;
                }
                String cityName = tempCity.getName();
                if (Util.isNotEmpty(cityName)) {
                    cityNameView.setText(cityName);
                }
                String centerLon = tempCity.getCenter_lon();
                String centerLat = tempCity.getCenter_lat();
                if (Util.isNotEmpty(centerLon) && Util.isNotEmpty(centerLat)) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(centerLat), Double.parseDouble(centerLon)), ZOOM_LEVEL));
                    LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(centerLat), Double.parseDouble(centerLon));
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
                    if (geocodeSearch != null) {
                        geocodeSearch.getFromLocationAsyn(query);
                    }
                }
            }
        }

    }

    /**
     * Turns the current city id into the database code when the city is supported, and otherwise
     * returns it unchanged; initMap and onLocationChanged use it to look up the city.
     */
    public final String getCityId() {
        String cityId = CityUtil.getCurrentCityId();
        if (CityUtil.isSupportedCity(cityId)) {
            cityId = CityUtil.getCityCodeFromDb(context, cityId);
        }
        return cityId;
    }

    public final void startLocation() {
        // Destroys any earlier client so that only one is active when a fix is repeated.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = MapUtil.createLocationClient(this);
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        // Asks for a single battery-saving fix with address details and mock locations disabled.
        // If the client cannot be created, no fix is requested.
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        clientOption.setNeedAddress(true);
        clientOption.setOnceLocation(true);
        clientOption.setMockEnable(false);
        if (locationClient != null) {
            locationClient.setLocationOption(clientOption);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    //定位地址显示view
    public final View createMarkerView(String string) {
        // The decor view is passed only to supply layout parameters; the view is not attached, and
        // is turned into the marker bitmap.
        View view = LayoutInflater.from(AddressChoiceActivity.this).inflate(R.layout.address_marker, (ViewGroup) getWindow().getDecorView(), false);
        TextView textView = view.findViewById(R.id.tvName);
        textView.setText(string);
        // The icon is replaced only when an injected resource is set; 0 keeps the layout's image.
        if (locationIconRes != 0) {
            ImageView markerView = view.findViewById(R.id.ivLocation);
            markerView.setImageResource(locationIconRes);
        }
        // Limited to 80% of the screen width, e.g. 1080 px gives 864 px.
        textView.setMaxWidth((int) (ScreenUtil.getScreenWidth(AddressChoiceActivity.this) * 0.80f));
        return view;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.hideInfoWindow();
        //选择当前定位地址;
        CameraPosition cameraPosition = aMap.getCameraPosition();
        // Uses the camera target rather than the marker's own position. The marker is pinned at
        // the screen centre, so for the current marker the two are the same point.
        targetLatLng = cameraPosition.target;
        // The marker's label text, including the district, becomes the company address.
        comAddress = address;
        switch (seekFrom) {
            case "start":
            case "index":
                saveCompanyAddress();
                break;
            case "map":
                Intent intent = new Intent();
                intent.putExtra("lat", String.valueOf(targetLatLng.latitude));
                intent.putExtra("lon", String.valueOf(targetLatLng.longitude));
                intent.putExtra("comAddress", comAddress);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                Intent placeIntent = new Intent();
                placeIntent.putExtra("place_name", address);
                placeIntent.putExtra("city_code", cityCode);
                placeIntent.putExtra("lat", String.valueOf(targetLatLng.latitude));
                placeIntent.putExtra("lon", String.valueOf(targetLatLng.longitude));
                placeIntent.putExtra("province_name", province);
                // Here area_id comes from the last reverse geocode, not from a search result.
                placeIntent.putExtra("area_id", areaId);
                placeIntent.putExtra("city_name", city);
                setResult(RESULT_OK, placeIntent);
                finish();
                break;
        }
        // Returning true consumes the click, so the map's default marker handling does not run.
        return true;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Failed or empty results are dropped, leaving the old marker and fields in place.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        if (marker != null) {
            // clear() removes all overlays, so only the new marker remains.
            aMap.clear();
        }
        cityCode = result.getRegeocodeAddress().getCityCode();
        province = result.getRegeocodeAddress().getProvince();
        areaId = result.getRegeocodeAddress().getAdCode();
        // With no city name, the province is used as the city, just as for search results.
        if (Util.isNotEmpty(result.getRegeocodeAddress().getCity())) {
            city = result.getRegeocodeAddress().getCity();
        } else {
            city = province;
        }
        // Priority is neighbourhood plus street in brackets, then building, then the part of the
        // formatted address that follows the street and number or the township.
        if (Util.isNotEmpty(result.getRegeocodeAddress().getNeighborhood())) {
            address = result.getRegeocodeAddress().getNeighborhood() + "(" + result.getRegeocodeAddress().getStreetNumber().getStreet() + ")";
        } else if (Util.isNotEmpty(result.getRegeocodeAddress().getBuilding())) {
            address = result.getRegeocodeAddress().getBuilding();
        } else {
            String addressText = result.getRegeocodeAddress().getFormatAddress();
            String[] splitAddress = new String[0];
            // For example, with formatted text "AB Road5 Tower" and street "Road" plus number "5",
            // splitting gives ["AB ", " Tower"] and address becomes " Tower". String.split treats
            // the separator as a regular expression.
            if (addressText.contains(result.getRegeocodeAddress().getStreetNumber().getStreet() + result.getRegeocodeAddress().getStreetNumber().getNumber())) {
                splitAddress = addressText.split(result.getRegeocodeAddress().getStreetNumber().getStreet() + result.getRegeocodeAddress().getStreetNumber().getNumber());
            } else if (addressText.contains(result.getRegeocodeAddress().getTownship())) {
                splitAddress = addressText.split(result.getRegeocodeAddress().getTownship());
            }
            // With fewer than two parts, or an empty tail, the street and number are used instead.
            if (splitAddress.length < 2 || !Util.isNotEmpty(splitAddress[1])) {
                address = result.getRegeocodeAddress().getStreetNumber().getStreet() + result.getRegeocodeAddress().getStreetNumber().getNumber();
            } else {
                address = splitAddress[1];
            }
        }
        // Without any address text, no marker is drawn.
        if (TextUtils.isEmpty(address)) {
            return;
        }
        address = result.getRegeocodeAddress().getDistrict() + address;
        CameraPosition cameraPosition = aMap.getCameraPosition();
        LatLng center = cameraPosition.target;
        // Pins the marker to the screen pixel of the camera centre, so it stays at the screen
        // centre when the map is panned.
        Point point = aMap.getProjection().toScreenLocation(center);
        marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(createMarkerView(address))));
        marker.setPositionByPixels(point.x, point.y);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // 地理编码查询回调
    }

    /**
     * Only the end of a camera move is used.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // 对地图中心点做逆地理编码
        CameraPosition cp = aMap.getCameraPosition();
        LatLng center = cp.target;
        LatLonPoint latLonPoint = new LatLonPoint(center.latitude, center.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        if (geocodeSearch != null) {
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

}
