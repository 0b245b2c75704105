/*
 * Runs a splash screen that loads launch data, waits briefly, then routes into one feature module
 * and closes itself. On creation it builds the API service, starts the version and payment-method
 * requests if the network is up, stores any launch URI keyword, copies the database off the main
 * thread and connects IM. Each resume schedules a route two seconds later. Routing happens only if
 * the login check passes at that point; otherwise it waits for an OK result with request code 115.
 * Results are shared through the static lists in AppConstant and the SharedPreUtil caches, and a
 * "login_success" event stores the user, reconnects IM and posts a fragment refresh.
 */
package com.bradevik.elvalio.coremodule.config;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvalio.im.CustomerServiceUtils;
import com.google.android.material.snackbar.Snackbar;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.ElvalioCity;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.CurrentVersionBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PayMethod;
import com.bradevik.elvalio.coremodule.common.bean.PayMethodsBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.db.DBManager;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.PhoneUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.concurrent.Executors;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModuleLauncherActivity extends BaseActivity {
    /**
     * Created with empty text in initData; its text is set only when the payment-method request
     * fails.
     */
    public Snackbar snackbar;
    /**
     * Set in initData before checkNetworkAndLoad runs, so both requests find it ready.
     */
    public CoreApiService apiService;
    /**
     * Holds the delayed routeRunnable; onDestroy removes any pending post from it.
     */
    public WeakHandler handler=new WeakHandler();

    /**
     * Posted by scheduleRoute, so routing runs on the handler about two seconds after a resume.
     */
    public Runnable routeRunnable = new Runnable() {
        @Override
        public void run() {
            startIfPermitted();
        }
    };

    /**
     * Only a result code of "0" is read, and only methods whose valid_status is "1" are kept. They
     * replace what the shared list held, so a second launch lists each method once.
     */
    public static void addValidPayMethods(HttpResultBase<PayMethodsBean> bean){
        if("0".equals(bean.getCode())){
            AppConstant.payMethodList.clear();
            for(int i=0;i<bean.getResult().getPayMethods().size();i++){
                PayMethod payMethod= bean.getResult().getPayMethods().get(i );
                if("1".equals(payMethod.getValid_status())) {
                    AppConstant.payMethodList.add(payMethod);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 115 is the code startIfPermitted passes to checkLoginForResult, so an OK return from
            // that login flow routes just as a passing check would.
            if (requestCode == 115) {
                routeToMainModule();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Registered here and unregistered in onDestroy, so login events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        // Must run first of these calls because it creates the snackbar and apiService that the
        // requests it starts depend on.
        initData();
        saveExternalData();
        // The asset database copy runs on a worker thread so onCreate does not wait for it.
        initDbInBackground();
        initRongIm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handler!=null){
            // Removing the pending route stops a delayed post from starting a module and finishing
            // after the activity is gone.
            handler.removeCallbacks(routeRunnable);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the "login_success" target is handled, and the user id travels in the house_id field,
     * which is cast to String.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList == null) return;
        if (refreshList.getTargetType().equals("login_success")) {
            String userId = (String) refreshList.getHouse_id();
            CommonTool.setUserId(userId,this);
            RongIMManager.getInstance().fetchTokenAndConnect(getApplicationContext(), null, null);
            CommonTool.bindPushIdentity(this);
            CustomerServiceUtils.restart(BltZukeApplication.getInstance());
            CurrCityInfo currCityInfo = new CurrCityInfo();
            currCityInfo.setCity_name("上海市");
            currCityInfo.setCity_code("1");
            // After login the current city is reset to the fixed entry with code "1", whatever
            // city was stored before.
            CityUtil.saveCurrentCity(currCityInfo);
            String packageName = getPackageName();
            // Checks run in this order and the first match wins; packages matching only house,
            // findmate or apartment post no refresh, and only the wishlist refresh carries the
            // user id.
            if (packageName.contains("wishlist")) {
                //收藏
                EventBus.getDefault().post(new RefreshList("route_fragment", userId, ""));
            } else if (packageName.contains("mine")) {
                //我的
                EventBus.getDefault().post(new RefreshList("mine_fragment", "", ""));
            } else if (packageName.contains("life")) {
                //生活
                EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (StatusBarUtil.isSupported()) {
            StatusBarUtil.setTransparent(this);
            StatusBarUtil.setLightMode(this);
        }
        // Each resume cancels and reposts the route, so resumes less than two seconds apart lead
        // to a single routing attempt.
        getWindow().getDecorView().post(() -> scheduleRoute());

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // immersive sticky, hide navigation, stable layout
        getWindow().getDecorView().setSystemUiVisibility(4866);
    }

    /**
     * Both requests run only when a network is found; with none, only the warning shows and no
     * fallback city data is loaded.
     */
    public final void checkNetworkAndLoad() {
        if (Util.isNetworkAvailable(this)) {
            requestVersionInfo();
            loadInitialData();
        } else {
            SnackbarUtil.showPrompt(ModuleLauncherActivity.this, "网络不可用,请先打开网络哦", Prompt.WARNING);
        }
    }

    private void scheduleRoute() {
        handler.removeCallbacks(routeRunnable);
        handler.postDelayed(routeRunnable,2000L);
    }

    private void startIfPermitted() {
        // When the check returns false nothing routes here; routing then waits for
        // onActivityResult with RESULT_OK and code 115.
        if (CoreModuleUtil.checkLoginForResult(this, 115)) {
            routeToMainModule();
        }
    }


    private void showNetError(Throwable throwable) {
        // The throwable is not read; the same net_error text shows for any failure.
        snackbar.setText(R.string.net_error);
        snackbar.show();
    }

    private void initDb() {
        new DBManager(this).copyDatabaseFromAssets();
    }

    public final void initDbInBackground() {
        Executors.newSingleThreadExecutor().execute(() -> initDb());
    }

    public final void saveExternalData() {
        // The launch intent may carry no data URI; Util.isNotEmpty screens that out before any
        // contains check.
        String stringUri = getIntent().getDataString();
        if (Util.isNotEmpty(stringUri)) {
            // The first match wins: bill ids keep the whole URI, while the other cases store only
            // the keyword, so a URI holding both "houseList" and "bill_top_id" is stored whole.
            if (stringUri.contains("bill_all_id") || stringUri.contains("bill_top_id")) {
                SharedPreUtil.putCacheInfo("external_data", stringUri);
            } else if(stringUri.contains("recHouseNew")){
                SharedPreUtil.putCacheInfo("external_data", "recHouseNew");
            }else if(stringUri.contains("SubHouseNew")){
                SharedPreUtil.putCacheInfo("external_data", "SubHouseNew");
            }else if(stringUri.contains("houseList")){
                SharedPreUtil.putCacheInfo("external_data", "houseList");
            }
        }
    }

    public final void requestVersionInfo() {
        HashMap<String, Object> textMap = new HashMap<>();
        ParamsPassTool.put(textMap, "check_valid_contract", "1");
        // With no stored current city the request falls back to city "1", the same default
        // onSuccess uses for its version keys.
        ParamsPassTool.put(textMap, "city_id", Util.isNotEmpty(CityUtil.getCurrentCityId()) ? CityUtil.getCurrentCityId() : "1");
        ParamsPassTool.put(textMap, "device_info", PhoneUtil.getDeviceInfo(this));
        ParamsPassTool.put(textMap, "udid", SharedPreUtil.getCacheInfo("udid", ""));
        ParamsPassTool.put(textMap, "last_exit_time", SharedPreUtil.getCacheInfo("last_exit_time", ""));
        ParamsPassTool.put(textMap,"channel", MetaInfoTool.getChannel(this));
        apiService.getCurrentVersion(textMap).subscribe(new HttpObserver< CurrentVersionBean>(this) {

            @Override
            public void showToast(String errorMsg) {
                super.showToast(errorMsg);
                fallbackToDefaultCities(ModuleLauncherActivity.this);
            }

            @Override
            public void onSuccess( CurrentVersionBean data) {
                // is_key is parsed only when it is non-empty and digits only, so "2" marks a
                // forced update, "1" an optional one, and "abc", "" or "7" leave isUpdate false.
                int upgradeCode = 0;
                String isUpdate = data.getIs_key();
                if (!TextUtils.isEmpty(isUpdate) && TextUtils.isDigitsOnly(isUpdate)) {
                    upgradeCode = Integer.parseInt(isUpdate);
                }
                switch (upgradeCode) {
                    case 1:
                        SharedPreUtil.putUserInfo("isUpdate", true);
                        SharedPreUtil.putUserInfo("update_url", data.getUrl());
                        SharedPreUtil.putUserInfo("forceUpdate", "0");
                        SharedPreUtil.putUserInfo("tips", data.getTip());
                        break;
                    case 2:
                        SharedPreUtil.putUserInfo("isUpdate", true);
                        SharedPreUtil.putUserInfo("update_url", data.getUrl());
                        SharedPreUtil.putUserInfo("forceUpdate", "1");
                        SharedPreUtil.putUserInfo("tips", data.getTip());
                        break;
                    case 0:
                    default:
                        SharedPreUtil.putUserInfo("isUpdate", false);
                        break;
                }
                // The contract flag is stored with the current epoch milliseconds so its age can
                // be measured later.
                String hasValidContractStr = data.getHas_valid_contract();
                if (!TextUtils.isEmpty(hasValidContractStr)) {
                    SharedPreUtil.putCacheInfo("has_valid_contract", hasValidContractStr);
                    SharedPreUtil.putCacheInfo("contract_update_time", String.valueOf(System.currentTimeMillis()));
                }
                // A returned ut is saved; an empty one clears the stored user_id entry.
                if (!TextUtils.isEmpty(data.getUt())) {
                    SharedPreUtil.putUserInfo("ut", data.getUt());
                } else {
                    SharedPreUtil.cleanUserInfoSet("user_id");
                }
                // The city_list cache takes the response's hot city list, while
                // AppConstant.hotCityList is filled from the shop list below.
                SharedPreUtil.putCacheInfo("city_list", JSON.toJSONString(data.getHot_city_list()));
                // Whatever AppConstant.pendingLocation holds now is saved as current_city_name.
                SharedPreUtil.putCacheInfo("current_city_name", AppConstant.pendingLocation);
                String catchx = data.getCatchX();
                if (!TextUtils.isEmpty(catchx)) {
                    SharedPreUtil.putCacheInfo("catch", catchx);
                }
                SharedPreUtil.putCacheInfo("is_bombbox", data.getIs_bombbox());

                // Versions are tracked per city: for city "238" the key is "238_area_version"; a
                // differing value sets "238_update_area" to true and saves the new version, and a
                // matching one leaves the flag unchanged.
                String version = data.getArea_version();
                String cityID = !TextUtils.isEmpty(CityUtil.getCurrentCityId()) ? CityUtil.getCurrentCityId() : "1";

                if (!version.equals(SharedPreUtil.getCacheInfo(String.format("%s_area_version", cityID), ""))) {
                    SharedPreUtil.putCacheInfo(String.format("%s_update_area", cityID), true);
                    SharedPreUtil.putCacheInfo(String.format("%s_area_version", cityID), version);
                }
                // The subway data uses the same per-city scheme with its own keys, e.g.
                // "238_subway_version" and "238_update_subway".
                String subwayVersion = data.getSubway_version();
                String cityID2 = !TextUtils.isEmpty(CityUtil.getCurrentCityId()) ? CityUtil.getCurrentCityId() : "1";
                if (!subwayVersion.equals(SharedPreUtil.getCacheInfo(String.format("%s_subway_version", cityID2), ""))) {
                    SharedPreUtil.putCacheInfo(String.format("%s_update_subway", cityID2), true);
                    SharedPreUtil.putCacheInfo(String.format("%s_subway_version", cityID2), subwayVersion);
                }
                // Round-trips through JSON to get a ElvalioCity list. The same string is cached so
                // later reads match the in-memory list.
                String hot_city_list = JSON.toJSONString(data.getShop_city_list());
                AppConstant.hotCityList = JSON.parseArray(hot_city_list, ElvalioCity.class);
                SharedPreUtil.putCacheInfo("shop_city_list", hot_city_list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On a failed request the built-in city lists are loaded, so the city caches are
                // still filled.
                fallbackToDefaultCities(ModuleLauncherActivity.this);
            }
        });
    }

    /**
     * A static entry point that loads the built-in city data into the given activity.
     */
    public static void fallbackToDefaultCities(ModuleLauncherActivity moduleLauncherActivity) {
        moduleLauncherActivity.loadDefaultCityData();
    }

    public final void loadInitialData() {
        // The request runs on an io thread and its result is handled on the main thread, where
        // addValidPayMethods rebuilds the shared list and a failure shows the snackbar.
        apiService.getPayMethods()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> addValidPayMethods(bean), throwable -> showNetError(throwable));

    }


    public final void initData() {
        snackbar = SnackbarUtil.createSnackbar(this, "");
        apiService = RetrofitUtil.getRetrofit().create(CoreApiService.class);
        checkNetworkAndLoad();
    }


    /**
     * The first matching substring picks the route; if none matches, no module starts but the
     * splash still finishes.
     */
    public final void routeToMainModule() {
        String packageName = getPackageName();
        if (packageName.contains("wishlist")) {
            BltRouterManager.startActivity(this, "/wishlist/main_wish_list");
        } else if (packageName.contains("mine")) {
            BltRouterManager.startActivity(this, "/mine/mine_activity");
        } else if (packageName.contains("life")) {
            BltRouterManager.startActivity(this, "/life/main_life");
        } else if (packageName.contains("house")) {
            BltRouterManager.startActivity(this, "/house/main_house");
        } else if (packageName.contains("findmate")) {
            BltRouterManager.startActivity(this, "/findmate/findmate");
        } else if (packageName.contains("apartment")){
            BltRouterManager.startActivity(this, "/apartment/home_page");
        }
        finish();
        // Replaces the default transition with a fade between the splash and the module screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Fixed fallback: fourteen cities go to AppConstant.cityList and the "city_list" cache, and
     * five go to AppConstant.hotCityList and the "shop_city_list" cache.
     */
    public final void loadDefaultCityData() {
        String cityListData = " [{\"city_name\": \"上海市\",\"city_id\": \"1\",\"city_code\": \"021\"}," +
                "{\"city_name\": \"北京市\",\"city_id\": \"238\",\"city_code\": \"010\"}," +
                "{\"city_name\": \"深圳市\",\"city_id\": \"758\",\"city_code\": \"0755\"}," +
                "{\"city_name\": \"杭州市\",\"city_id\": \"530\",\"city_code\": \"0571\"}," +
                "{\"city_name\": \"南京市\",\"city_id\": \"618\",\"city_code\": \"025\"}, " +
                "{\"city_name\": \"苏州市\",\"city_id\": \"1439\",\"city_code\": \"0512\"}," +
                "{\"city_name\": \"广州市\",\"city_id\": \"1272\",\"city_code\": \"020\"}," +
                "{\"city_name\": \"成都市\",\"city_id\": \"848\",\"city_code\": \"028\"}," +
                "{\"city_name\": \"大连市\",\"city_id\": \"1100\",\"city_code\": \"0411\"}," +
                "{\"city_name\": \"天津市\",\"city_id\": \"1548\",\"city_code\": \"022\"}," +
                "{\"city_name\": \"重庆市\",\"city_id\": \"1703\",\"city_code\": \"023\"}," +
                "{\"city_name\": \"武汉市\",\"city_id\": \"1824\",\"city_code\": \"027\"}," +
                "{\"city_name\": \"西安市\",\"city_id\": \"1951\",\"city_code\": \"029\"}," +
                "{\"city_name\": \"郑州市\",\"city_id\": \"2071\",\"city_code\": \"0371\"}]";
        // Only this fallback assigns AppConstant.cityList; the success path writes only the
        // "city_list" cache.
        AppConstant.cityList = JSON.parseArray(cityListData, ElvalioCity.class);
        SharedPreUtil.putCacheInfo("city_list", cityListData);
        String hotCityListData = " [{\"city_name\": \"上海市\",\"city_id\": \"1\",\"city_code\": \"021\"}," +
                "{\"city_name\": \"北京市\",\"city_id\": \"238\",\"city_code\": \"010\"}," +
                "{\"city_name\": \"深圳市\",\"city_id\": \"758\",\"city_code\": \"0755\"}," +
                "{\"city_name\": \"杭州市\",\"city_id\": \"530\",\"city_code\": \"0571\"}," +
                "{\"city_name\": \"广州市\",\"city_id\": \"1272\",\"city_code\": \"020\"}]";
        AppConstant.hotCityList = JSON.parseArray(hotCityListData, ElvalioCity.class);
        SharedPreUtil.putCacheInfo("shop_city_list", hotCityListData);
    }
    public final void initRongIm() {
        // Connects at launch with whatever user is stored; the login event handler calls this
        // again after saving the new user id.
        RongIMManager.getInstance().fetchTokenAndConnect(getApplicationContext(), null, null);
    }
}
