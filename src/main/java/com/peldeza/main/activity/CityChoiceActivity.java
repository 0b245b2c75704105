/*
 * Lets the user pick a city from a letter-indexed list, a keyword search or a located-city entry,
 * then either saves it as the current city or returns it to the caller. The `from` extra picked up
 * in initData decides which of these happens. Both list paths derive the stored code the same way,
 * start a float-window fetch for the city and close the screen. Location starts automatically only
 * when coarse permission is already granted. Otherwise it waits for the adapter's locate request,
 * which may show a dialog first and then asks for permission. The adapter's locate state goes to 2
 * while locating, and to 3 or to 4 with the located city when the result comes back.
 */
package com.peldeza.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.main.adapter.CityListAdapter;
import com.peldeza.main.adapter.ResultListAdapter;
import com.peldeza.main.view.SideLetterBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.FloatWindowBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.db.DBManager;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.LocationProvider;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

/**
 * 城市选择页面
 *
 */
@Route(path = "/main/city_choice")
public class CityChoiceActivity extends BaseActivity implements View.OnClickListener {
    public SimpleToolbar toolbar;
    public ListView cityListView;
    public ListView searchResultListView;
    public SideLetterBar sideLetterBar;
    public EditText searchEditText;
    public ImageView clearSearchView;
    public ViewGroup emptyView;


    /**
     * Both adapters are built in initData; initView and every callback below assume they are
     * non-null.
     */
    public CityListAdapter cityListAdapter;
    public ResultListAdapter resultListAdapter;
    public DBManager dbManager;
    /**
     * Value of the `from` extra; null when absent, which is why every comparison puts the literal
     * first.
     */
    public String fromPage;

    /**
     * Filled only by a successful location result; a clicked city gets lat/lon only if its
     * citycode equals this value.
     */
    public String locatedCityCode;
    public String lon;
    public String lat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, since window features cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LocationProvider.init(this);
        setContentView(R.layout.cp_activity_city_list);
        // Views must be bound before fitToolbar uses the toolbar, and initData must run before
        // initView, which attaches cityListAdapter and whose search watcher uses dbManager.
        bindViews();
        StatusBarUtil.fitToolbar(this, toolbar);
        initData();
        initView();

        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locateCity();
        }
        // Swipe-back is turned off for this entry so that leaving has to go through onBackPressed,
        // which saves a default city for this case.
        if ("AdVideo".equals(fromPage)) {
            swipeBackComponent.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapters and DB manager at teardown; any callback that arrives after this
        // would find them null.
        cityListAdapter = null;
        dbManager = null;
        resultListAdapter = null;
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        cityListView = findViewById(R.id.listview_all_city);
        searchResultListView = findViewById(R.id.listview_search_result);
        sideLetterBar = findViewById(R.id.side_letter_bar);
        searchEditText = findViewById(R.id.et_search);
        clearSearchView = findViewById(R.id.iv_search_clear);
        emptyView = findViewById(R.id.empty_view);
        clearSearchView.setOnClickListener(this);
    }

    public final void initData() {

        if(null != getIntent()) {
            fromPage = getIntent().getStringExtra("from");
        }
        dbManager = new DBManager(this);
        // Loads every city synchronously on the main thread before the list is shown.
        List<City> allCities = dbManager.getAllCities();
        cityListAdapter = new CityListAdapter(this, allCities, getTrackProperties());
        cityListAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onLocateRequest() {
                // The adapter shows state 2 at once, and each branch below later replaces it, via
                // locateCity or the permission result, or with 3 when the dialog is dismissed.
                cityListAdapter.setLocateState(2, "", "");

                // 之前有同意定位权限
                if (hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    locateCity();
                    SensorsAnalysisUtil.trackPermission("2",true);
                } else if (!SharedPreUtil.hasRequestLocation()) { // 第一次申请
                    CoreDialogUtil.showLocationPermissionDialogWithFallback(getSupportFragmentManager(), () -> {
                        requestLocationPermission();
                        return Unit.INSTANCE;
                    }, () -> {
                        cityListAdapter.setLocateState(3, "", "");
                        return Unit.INSTANCE;
                    });
                } else { // 之前拒绝过
                    requestLocationPermission();
                }
            }




            @Override
            public void onCityClicked(City city) {
                // With a null city nothing is saved or returned, but the refresh event below is
                // still posted, carrying a null code.
                if (city != null) {

                    String cityId = CityUtil.getCityIdByCode(city.getCitycode());
                    loadFloatWindow(cityId);

                    if ("AdVideo".equals(fromPage)
                            || "FindMateHome".equals(fromPage)) {
                        CurrCityInfo info = new CurrCityInfo();
                        info.setCity_name(city.getName());
                        // Supported cities store the id derived from citycode; all others store
                        // their raw code, the same rule resolveCityCode applies.
                        if (CityUtil.isSupportedCity(city.getName())) {
                            info.setCity_code(CityUtil.getCityIdByCode(city.getCitycode()));
                        } else {
                            info.setCity_code(city.getCode());
                        }
                        if (city.getCitycode().equals(locatedCityCode)) {
                            info.setLat(lat);
                            info.setLon(lon);
                        }
                        CityUtil.saveCurrentCity(info);
                        SensorsAnalysisUtil.registerSuperProperty("city_code",city.getCode());
                        // From FindMateHome the city is only saved and the screen closes; from
                        // AdVideo the main route is also opened first.
                        if (!"FindMateHome".equals(fromPage)) {//首页跳过去的代表只需要保存
                            BltRouterManager.startActivity(CityChoiceActivity.this, "/core/main_activity");
                        }
                        CityChoiceActivity.this.finish();
                    } else {//数据返回给上一界面
                        // Any other caller receives the whole City serialized as JSON under
                        // `picked_city`.
                        finishWithResult(JSON.toJSONString(city));
                    }
                }
                String cityCode = resolveCityCode(city);
                //发送城市列表刷新和首页数据刷新
                EventBus.getDefault().post(new RefreshList("city_change", cityCode,""));
            }


        });

        // Starts with a null list; setCities fills it once a search has results.
        resultListAdapter = new ResultListAdapter(this, null, getTrackProperties());
    }



    public final void initView() {
        toolbar.setBackIconOnClickListener(this::onToolbarBackClick);
        cityListView.setAdapter(cityListAdapter);

        TextView overlay = findViewById(R.id.tv_letter_overlay);
        // Looks up the same ids already bound in bindViews and reassigns the fields with those
        // views.
        sideLetterBar = findViewById(R.id.side_letter_bar);
        sideLetterBar.setOverlay(overlay);
        // Touching a letter jumps the full list to that letter's section.
        sideLetterBar.setOnLetterChangedListener(this::scrollToLetter);

        searchEditText = findViewById(R.id.et_search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable.toString();
                // An empty keyword hides the clear icon, the empty view and the results list,
                // leaving only the full list visible.
                if (TextUtils.isEmpty(keyword)) {
                    clearSearchView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    searchResultListView.setVisibility(View.GONE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                    searchResultListView.setVisibility(View.VISIBLE);
                    // Queries the database synchronously on every text change.
                    List<City> resultList = dbManager.searchCities(keyword);
                    // A null or empty result shows the empty view and leaves the adapter's list as
                    // it was.
                    if (resultList == null || resultList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        resultListAdapter.setCities(resultList);
                    }
                }

            }
        });
        searchResultListView.setAdapter(resultListAdapter);
        searchResultListView.setOnItemClickListener(this::onSearchResultItemClick);
    }

    public final void finishWithResult(String data) {
        Intent intent = new Intent();
        // The caller reads this extra, along with RESULT_OK, in its activity-result handling.
        intent.putExtra("picked_city", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void scrollToLetter(String letter) {
        // The adapter maps a letter to a row position, and setSelection scrolls the list there.
        int letterPos = cityListAdapter.getLetterPosition(letter);
        cityListView.setSelection(letterPos);
    }

    /**
     * 城市变更时发送的城市编码
     * 支持的城市用cityID的code
     */
    @Nullable
    public final String resolveCityCode(City city) {
        String cityCode = null;
        if (city != null) {
            cityCode = city.getCode();
            // Supported-city check replaces the raw code with the id derived from citycode; a null
            // city yields null.
            if (CityUtil.isSupportedCity(city.getName())) {
                cityCode = CityUtil.getCityIdByCode(city.getCitycode());
            }
        }
        return cityCode;
    }

    @SensorsDataInstrumented
    private void onToolbarBackClick(View view) {
        // Back from the toolbar goes through onBackPressed so the AdVideo default city is saved
        // here too.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns Unit because it is passed as a Kotlin function callback to LocationProvider.
     */
    private Unit onLocationResult(String lon, String lat) {
        // A missing longitude or latitude counts as failure, and the adapter gets state 3.
        if (TextUtils.isEmpty(lon) || TextUtils.isEmpty(lat)) {
            cityListAdapter.setLocateState(3, "", "");
        } else {
            // Reads the located city's code and name from the SharedPreUtil cache; the coordinates
            // are stored so a later click on that city can save them.
            locatedCityCode = (String) SharedPreUtil.getCacheInfo("located_city_code", "");
            String gpsCity = (String) SharedPreUtil.getCacheInfo("gps_city", "");
            this.lon = lon;
            this.lat = lat;
            cityListAdapter.setLocateState(4, gpsCity, locatedCityCode);
        }
        return Unit.INSTANCE;
    }

    public final void locateCity() {
        cityListAdapter.setLocateState(2, "", "");
        LocationProvider.requestLocation(CityChoiceActivity.this, this, this::onLocationResult);
    }

    public final void requestLocationPermission() {
        // Marked before asking so the next locate tap skips the first-time dialog, whatever the
        // user answers.
        SharedPreUtil.setHasRequestLocation();
        cityListAdapter.setLocateState(2, "", "");
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(CityChoiceActivity.this::onLocationPermissionResult);
    }
    @SensorsDataInstrumented
    private void onSearchResultItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same save-or-return logic as onCityClicked, with no null check on the item, and unlike
        // that path it posts no RefreshList event.
        City city = resultListAdapter.getItem(position);
        String cityId = CityUtil.getCityIdByCode(city.getCitycode());
        loadFloatWindow(cityId);

        if ("AdVideo".equals(fromPage)
                || "FindMateHome".equals(fromPage)) {
            CurrCityInfo info = new CurrCityInfo();
            info.setCity_name(city.getName());
            if (CityUtil.isSupportedCity(city.getName())) {
                info.setCity_code(CityUtil.getCityIdByCode(city.getCitycode()));
            } else {
                info.setCity_code(city.getCode());
            }
            if (city.getCitycode().equals(locatedCityCode)) {
                info.setLat(lat);
                info.setLon(lon);

            }
            CityUtil.saveCurrentCity(info);
            SensorsAnalysisUtil.registerSuperProperty("city_code",city.getCode());
            if (!"FindMateHome".equals(fromPage)) {//首页跳过去的代表只需要保存
                BltRouterManager.startActivity(this, "/core/main_activity");
            }
            finish();
        } else {//数据返回给上一界面
            finishWithResult(JSON.toJSONString(city));
        }
        // Reports the list click to Sensors Analytics auto-tracking.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);

    }

    private void onLocationPermissionResult(Boolean granted) {
        if (granted) {
            SensorsAnalysisUtil.trackPermission("2",true);
            locateCity();
        } else {
            SnackbarUtil.showPrompt(CityChoiceActivity.this, getString(R.string.gps_permission_tip), Prompt.WARNING);
            SensorsAnalysisUtil.trackPermission("2",false);
            cityListAdapter.setLocateState(3, "", "");
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search_clear) {
            // Clearing the text also fires afterTextChanged with an empty keyword, which hides the
            // same three views.
            searchEditText.setText("");
            clearSearchView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            searchResultListView.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        //AdVideo频道返回默认当前城市为上海
        if("AdVideo".equals(fromPage)){
            CurrCityInfo info = new CurrCityInfo();
            info.setCity_name("上海市");
            info.setCity_code("1");
            BltRouterManager.startActivity(CityChoiceActivity.this, "/core/main_activity");
            CityUtil.saveCurrentCity(info);
            super.onBackPressed();
        }else{
            super.onBackPressed();
        }
    }

    public final void loadFloatWindow(String cityId ) {

        // Clears the cached banner before the request so that a banner from an earlier city does
        // not remain if this call fails.
        SharedPreUtil.putCacheInfo("float_window", "");
        RetrofitUtil.getRetrofit().create(CoreApiService.class).getFloatBanner(cityId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<FloatWindowBean>(this) {
                    @Override
                    public void onSuccess(FloatWindowBean floatWindowBean) {

                        SharedPreUtil.putCacheInfo("float_window", GsonUtil.getGson().toJson(floatWindowBean));
                        // An app_eval of "1" turns the market-dialog flag on; other values leave
                        // the flag as it was.
                        if ("1".equals(floatWindowBean.getApp_eval())) {
                            SharedPreUtil.putCacheInfo("isShowToMarketDialog", true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        SharedPreUtil.putCacheInfo("float_window", "");
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        SharedPreUtil.putCacheInfo("float_window", "");
                    }
                });
    }


}
