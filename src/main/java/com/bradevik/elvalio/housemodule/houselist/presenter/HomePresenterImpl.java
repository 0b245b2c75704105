/*
 * Drives a home screen. It sends network requests through Retrofit and Rx, and binds each request
 * to the activity's lifecycle with lifecycleTransformer. Each result goes back to the IHomeView. A
 * successful home-data load chains into the paged house list and, when a module needs it, into the
 * recommended-house request. State is shared across calls: selectSub is stored by loadSelectSub
 * and read by contactCustomerService, searchModelId is carried from one list page to the next, and
 * requestedCities stops repeated area and subway downloads. setFilterHelper must run before
 * loadHouseListPage.
 */
package com.bradevik.elvalio.housemodule.houselist.presenter;

import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.bean.HotSearchEntity;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.SelectSub;
import com.bradevik.elvalio.coremodule.common.bean.SourceConfigEntity;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.constant.CheckServiceSourceEnum;
import com.bradevik.elvalio.coremodule.filter.FilterHelper;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.LocationProvider;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.HomeDataEntity;
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean;
import com.bradevik.elvalio.housemodule.bean.SubwayAndAreaList;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.config.HouseApis;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * T is the hosting activity type. Its lifecycleTransformer is composed into every request, so each
 * request is tied to that activity's lifecycle.
 */
public class HomePresenterImpl<T extends BaseActivity> implements IHomePresenter {
    /**
     * Holds the last value from loadSelectSub, stored even when the view is not asked to show it.
     * contactCustomerService reads it to build the chat subtitle.
     */
    public SelectSub selectSub;
    /**
     * Held weakly so the presenter does not keep the activity from being collected. Each request
     * dereferences it again when subscribing and inside callbacks.
     */
    public WeakReference<T> activityRef;
    public IHomeView view;
    public HouseApiService apiService;
    /**
     * Supplies the filter parameters for loadHouseListPage. It has no default and must be set
     * through setFilterHelper first.
     */
    public FilterHelper filterHelper;
    /**
     * Holds the id returned by the previous list page, which is sent with the next page. It is
     * cleared whenever page 1 is requested.
     */
    public String searchModelId;
    /**
     * Holds the cities whose area and subway data arrived during this presenter's lifetime. A city
     * is added only on a successful response, so a failed request can be retried later.
     */
    public final Set<String> requestedCities = new ArraySet<>();

    public HomePresenterImpl(T activity, IHomeView view) {
        activityRef = new WeakReference<>(activity);
        this.view = view;
        // House API requests go through this one service instance, while CoreApiService is created
        // anew on each call that needs it.
        apiService = RetrofitUtil.getRetrofit().create(HouseApiService.class);
    }

    @Override
    public void loadCityConfig(boolean isFirstLoadPage) {
        String cityId = CityUtil.getCurrentCityId();
        // Area and subway data are fetched only on the first page load. A later call with false
        // does nothing.
        if (isFirstLoadPage) {
            loadAreaAndSubway(cityId);
        }
    }

    @Override
    public void loadSelectSub(Map<String, Object> params) {
        // A null map sends no request and leaves selectSub unchanged.
        if (params == null) return;
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .selectInfo(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<SelectSub>(activityRef.get()) {
                    @Override
                    public void onSuccess(SelectSub selectSub) {
                        super.onSuccess(selectSub);
                        HomePresenterImpl.this.selectSub = selectSub;
                        // The view is asked to show the card only when is_show equals "1". Any
                        // other value keeps it hidden, though it is still stored above.
                        if (selectSub != null && Util.isNotEmpty(selectSub.getIs_show()) && "1".equals(selectSub.getIs_show())) {
                            view.showSelectSub(selectSub);
                        }
                    }
                });
    }

    @Override
    public void loadAreaAndSubway(final String cityId) {
        // Skips cities already loaded. A second call made before the first response arrives still
        // sends a request, and the same check inside onSuccess stops the second result from being
        // applied.
        if (requestedCities.contains(cityId)) return;
        // Builds per-city cache keys. For example, city "12" gives "12_area_version_" and
        // "12_subway_version_".
        final String areaVersionKey = String.format("%s_area_version_", cityId);
        final String subwayVersionKey = String.format("%s_subway_version_", cityId);
        // The cached versions are sent with the request, with an empty string used when nothing
        // was stored for the key.
        String areaVersion = (String) SharedPreUtil.getCacheInfo(areaVersionKey, "");
        String subwayVersion = (String) SharedPreUtil.getCacheInfo(subwayVersionKey, "");
        apiService.getSubwayAndAreaList(cityId, areaVersion, subwayVersion)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<SubwayAndAreaList>() {
                    @Override
                    public void onSuccess(SubwayAndAreaList response) {
                        if (requestedCities.contains(cityId)) return;
                        requestedCities.add(cityId);
                        // Each list is written only when it is non-empty, and its version is saved
                        // in the same branch. A stored version therefore always comes with the
                        // city data it describes.
                        if (CoreModuleUtil.isListNotEmpty(response.getSubwayList())) {
                            SharedPreUtil.putCacheInfo(subwayVersionKey, response.getSubwayVersion());
                            CityUtil.replaceCityDataAsync(cityId, response.getSubwayList());
                        }
                        if (CoreModuleUtil.isListNotEmpty(response.getAreaList())) {
                            SharedPreUtil.putCacheInfo(areaVersionKey, response.getAreaVersion());
                            CityUtil.replaceCityDataAsync(cityId, response.getAreaList());
                        }
                    }
                });
    }

    @Override
    public void loadHotSearch() {
        String lat = LocationProvider.getLastLat();
        String lon = LocationProvider.getLastLon();
        Map<String, String> maps = new HashMap<>();
        // Coordinates are sent only when both are known. Otherwise the request carries an empty
        // map.
        if (Util.isNotEmpty(lon) && Util.isNotEmpty(lat)) {
            maps.put("lon", lon);
            maps.put("lat", lat);
        }
        apiService.getHotSearch(maps)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<HotSearchEntity>() {
                    @Override
                    public void onSuccess(HotSearchEntity hotSearchEntity) {
                        view.showHotSearch(hotSearchEntity);
                    }
                });
    }

    @Override
    public void loadHouseList(String lon, String lat, final int page_index) {
        Map<String, Object> maps = new HashMap<>();
        ParamsPassTool.putParam(maps, "lat", lat);
        ParamsPassTool.putParam(maps, "lon", lon);
        ParamsPassTool.putParam(maps, "city_id", CityUtil.getCurrentCityId());
        // S is fixed at 10, and P carries the page index passed in.
        maps.put("S", "10");
        maps.put("P", String.valueOf(page_index));

        apiService.getLocationList(maps)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<NewHouseListBean>(activityRef.get()) {
                    // Both failure paths, a thrown error and a toast message, run the base
                    // handling and then tell the view that the list load failed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onListLoadFailed();
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        view.onListLoadFailed();
                    }

                    @Override
                    public void onSuccess(NewHouseListBean bean) {
                        // page_index is passed back unchanged with the results, along with the
                        // main list, recommended list, quick filters and description.
                        view.showHouseList(page_index, bean.getList(), bean.getRec_list(), bean.getQuick_filtrate(), bean.getRec_desc());
                    }
                });
    }

    @Override
    public void loadSourceConfig() {
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getIndexConfig(CityUtil.getCurrentCityId())
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<SourceConfigEntity>(activityRef.get()) {
                    @Override
                    public void onSuccess(SourceConfigEntity sourceConfigEntity) {
                        // A null config is ignored, and the view is not called.
                        if (sourceConfigEntity != null) {
                            view.showSourceConfig(sourceConfigEntity);
                        }
                    }
                });
    }

    @Override
    public void contactCustomerService(String distinctIds, String cityId, String isText, String offerType, String eventSource,
                                       String selectId, final boolean isIMOpen) {
        String cityId_now_city = CityUtil.getCurrentCityId();

        // Nothing is sent when there are no ids or no current city.
        if (TextUtils.isEmpty(distinctIds) || TextUtils.isEmpty(cityId_now_city)) return;

        Map<String, Object> maps = new HashMap<>();
        maps.put("distinct_ids", distinctIds);
        // The cityId parameter is sent as action_type, while city_id comes from the current city
        // read above.
        maps.put("action_type", cityId);
        maps.put("city_id", cityId_now_city);
        maps.put("is_text", isText);
        maps.put("sub_type", offerType);
        // entrance falls back to "0" when eventSource is empty, and search_id is added only when
        // selectId is non-empty.
        maps.put("entrance", Util.isNotEmpty(eventSource) ? eventSource : "0");
        if (Util.isNotEmpty(selectId)) maps.put("search_id", selectId);
        maps.put("check_service_source", CheckServiceSourceEnum.SEARCH_CONVERT_TO_ORDER.getType());
        apiService.searchConvertToOrder(maps)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(activityRef.get()) {
                    @Override
                    public void onSuccess(String response) {
                        // When isIMOpen is false, a successful response has no further effect
                        // here.
                        if (isIMOpen) {
                            try {
                                // getString throws when service_group is absent, which lands in
                                // the catch and shows the same snackbar as an empty group does.
                                String serviceGroup = new JSONObject(response).getString("service_group");
                                if (!TextUtils.isEmpty(serviceGroup)) {
                                    CustomerServiceParams params = new CustomerServiceParams(activityRef.get());
                                    // Mode type 4 and session type 32 are fixed values for every
                                    // chat opened from this screen.
                                    params.setModeType(4);
                                    params.setSessionType(32);
                                    params.setGroupName(serviceGroup);
                                    // The subtitle embeds the subdistrict name of the last loaded
                                    // selectSub when one exists. Otherwise a fixed text is used.
                                    if (selectSub != null) {
                                        params.setSubtitle("你好，我想了解" + selectSub.getSubdistrict_name() + "的房子");
                                    } else {
                                        params.setSubtitle("你好，我要找房");
                                    }
                                    CustomerServiceUtils.openChatWithParams(params);
                                } else {
                                    SnackbarUtil.showSnackbar(activityRef.get(), activityRef.get().getString(R.string.order_butler), Prompt.SUCCESS);
                                }
                            } catch (Exception ex) {
                                SnackbarUtil.showSnackbar(activityRef.get(), activityRef.get().getString(R.string.order_butler), Prompt.SUCCESS);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadHouseListPage(final int page) {
        // The filter parameters are copied into a new map, so the additions and removals below
        // leave the helper's own map untouched. This throws if filterHelper was never set.
        Map<String, Object> params = new HashMap<>(filterHelper.buildRequestParams());
        // Page 1 starts a new search, so the previous search_model_id is dropped. Later pages send
        // the id from the last response: if page 1 returns "abc", page 2 sends
        // search_model_id=abc.
        if (page == 1) {
            searchModelId = null;
        }
        params.put("show_subdistrict_info", "1");
        params.put("entrance", "61");
        params.put("is_copy_majia", 1);
        params.remove("refresh");
        params.remove("content_name");
        params.remove("list");
        params.remove("has_filter");
        params.remove("is_need_login");
        params.put("is_rec", "1");
        // Page index and a size of 10 go into P and S, the same keys that loadHouseList uses.
        ParamsPassTool.putParam(params, "P", String.valueOf(page));
        ParamsPassTool.putParam(params, "S", String.valueOf(10));
        params.put("house_list_from", "1");
        if (Util.isNotEmpty(searchModelId)) {
            params.put("search_model_id", searchModelId);
        }
        apiService.getList528(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<NewHouseListBean>(activityRef.get()) {
                    @Override
                    public void onSuccess(NewHouseListBean response) {
                        // The id is stored before any view callback so the next page request picks
                        // it up.
                        searchModelId = response.getSearch_model_id();
                        view.showSearchId(response.getSearch_id());
                        view.showSensorInfo(response.getSensor_need_info());
                        view.showHelpFindHouse(response.getHelp_find_house());
                        // The search id, sensor info and help-find-house data reach the view
                        // before the list itself.
                        view.showHouseList(page, response.getList(), response.getRec_list(), response.getQuick_filtrate(), response.getRec_desc());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in loadHouseList, both failure paths end in onListLoadFailed after
                        // the base handling.
                        super.onError(e);
                        view.onListLoadFailed();
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        view.onListLoadFailed();
                    }
                });
    }

    @Override
    public void loadHomeData(final int pagIndex) {
        apiService.indexMain536(CityUtil.getCurrentCityId(), LocationProvider.getLastLon(), LocationProvider.getLastLat())
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<HomeDataEntity>(activityRef.get()) {
                    @Override
                    public void onSuccess(final HomeDataEntity homeDataEntity) {
                        // The paged list is requested on every successful home load, before the
                        // modules are checked. The list and the home data therefore reach the view
                        // through separate callbacks.
                        loadHouseListPage(pagIndex);
                        // a module of type "13" needs the recommended house list before showing
                        boolean hasRecommend = false;
                        for (HomeDataEntity.HomeModuleEntity homeModule : homeDataEntity.getModules()) {
                            if ("13".equals(homeModule.getModule_type())) {
                                hasRecommend = true;
                                break;
                            }
                        }
                        // When no module needs recommendations, the home data is shown at once
                        // with a null recommendation bean.
                        if (hasRecommend) {
                            requestRecommendHouses(homeDataEntity);
                        } else {
                            view.showHomeData(homeDataEntity, null);
                        }
                    }

                    // Neither failure override calls super, so only showHomeError reacts,
                    // receiving either the exception message or the toast text.
                    @Override
                    public void onError(Throwable e) {
                        view.showHomeError(e.getMessage());
                    }

                    @Override
                    public void showToast(String msg) {
                        view.showHomeError(msg);
                    }
                });
    }

    /**
     * Every outcome ends in showHomeData. Result errors and thrown errors pass null for the bean,
     * while success first caches show_moment and then passes the bean. This request uses
     * HouseApis.getService() rather than apiService.
     */
    public final void requestRecommendHouses(final HomeDataEntity homeData) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        HouseApis.getService().operatorRecVideoList(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<RecommendHouseListBean>() {
                    @Override
                    public void onResultError(HttpResultBase<RecommendHouseListBean> result) {
                        super.onResultError(result);
                        view.showHomeData(homeData, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showHomeData(homeData, null);
                    }

                    @Override
                    public void onSuccess(RecommendHouseListBean bean) {
                        SharedPreUtil.putCacheInfo("show_moment", bean.getShowMoment());
                        view.showHomeData(homeData, bean);
                    }
                });
    }

    @Override
    public void refreshHome(int pagIndex) {
        loadHomeData(pagIndex);
    }

    /**
     * Must be called before loadHouseListPage, which reads the helper without a null check.
     */
    public void setFilterHelper(FilterHelper filterHelper) {
        this.filterHelper = filterHelper;
    }
}
