/*
 * Keeps the user's current city and per-city data in the shared-preference cache, and uses the
 * static AppConstant city lists as lookup tables. Each lookup that scans cityList first calls
 * ensureCityList, which fills the list from cached JSON or, failing that, from the built-in
 * defaults written by initDefaultCities. chooseCity and saveCurrentCity write the current id and
 * name; getCurrentCityId, getCurrentCityName and getCurrentCityCode read them back and cache a
 * derived code under its own key. Search history is one JSON array of per-city entries keyed by
 * the current city id, and a city's district data is rewritten in the GreenDao database,
 * optionally on a single background thread.
 */
package com.bradevik.elvalio.coremodule.util;

import android.content.Context;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.ElvalioCity;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.common.bean.CityHouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.db.DBManager;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CityUtil {

    /**
     * Replaces a city's stored district data. The type of the first element decides which table is
     * cleared for cityId, and then each element is walked and written. Elements are expected to be
     * all Area or all Sub; an element of any other type is skipped. When Util.isNotEmpty rejects
     * the list, nothing is deleted or written. The two SQLite errors are caught here, so callers
     * see no exception and the user is told through a toast instead.
     */
    public static void replaceCityData(List cityList, String cityId) {
        try {
            if (Util.isNotEmpty(cityList)) {
                //根据城市id先删除原来的数据
                if (cityList.get(0) instanceof Sub) {
                    GreenDaoManager.getInstance().deleteSubByCityId(cityId);
                } else if (cityList.get(0) instanceof Area) {
                    GreenDaoManager.getInstance().deleteAreaByCityId(cityId);
                }
                for (Object city : cityList) {
                    List<Area.SubAreaBean> subAreas = new ArrayList<>();
                    List<Sub> subs = new ArrayList<>();
                    //解析区域
                    if (city instanceof Area) {
                        // For an Area only its sub-areas and their nested subs are written; the
                        // Area object itself is not inserted. A missing child list is swapped for
                        // an empty one, so the loop and insertAreas always receive a list.
                        subAreas = Util.isNotEmpty(((Area) city).getSub()) ? ((Area) city).getSub() : new ArrayList<Area.SubAreaBean>();
                        for (Area.SubAreaBean subArea : subAreas) {
                            // The checked flag is cleared before storing, so freshly loaded data
                            // starts with nothing selected.
                            subArea.setChecked(false);
                            GreenDaoManager.getInstance().insert(subArea);
                            subs = Util.isNotEmpty(subArea.getSub()) ? subArea.getSub() : new ArrayList<Sub>();
                            GreenDaoManager.getInstance().insertAreas(subs);
                        }
                    }
                    //解析商圈
                    else if (city instanceof Sub) {
                        ((Sub) city).setChecked(false);
                        // The Sub was reset to unchecked just above. It is stored, and then its
                        // child list, which is empty when absent, goes in as one batch.
                        GreenDaoManager.getInstance().insert(city);
                        subs = Util.isNotEmpty(((Sub) city).getSub()) ? ((Sub) city).getSub() : new ArrayList<Sub>();
                        GreenDaoManager.getInstance().insertSubs(subs);
                    }
                }
            }

        } catch (SQLiteDiskIOException e) {
            // A disk I/O error produces a toast only when external storage reports unmounted; in
            // every other case it is swallowed.
            if (Environment.getExternalStorageState().equals
                    (Environment.MEDIA_UNMOUNTED)) {
                // Toasts are posted to the main looper because this method also runs on the
                // executor thread started by replaceCityDataAsync.
                new Handler(Looper.getMainLooper()).post(CityUtil::showNoStorageToast);
            }
        } catch (SQLiteFullException ex) {
            new Handler(Looper.getMainLooper()).post(CityUtil::showStorageFullToast);
        }
    }

    /**
     * Seeds the in-memory lists from two built-in JSON strings: fourteen cities for cityList and
     * five for hotCityList. The same raw strings are written to the cache, so ensureCityList and
     * ensureShopCityList can reload them later.
     */
    public static void initDefaultCities() {
        String defaultCityList = " [{\"city_name\": \"上海市\",\"city_id\": \"1\",\"city_code\": \"021\",\"city_lat\":\"34.50000\",\"city_lon\":\"121.43333\"},{\"city_name\": \"北京市\",\"city_id\": \"238\",\"city_code\": \"010\",\"city_lat\":\"39.91667\",\"city_lon\":\"116.41667\"},{\"city_name\": \"深圳市\",\"city_id\": \"758\",\"city_code\": \"0755\",\"city_lat\":\"22.61667\",\"city_lon\":\"114.06667\"},{\"city_name\": \"杭州市\",\"city_id\": \"530\",\"city_code\": \"0571\",\"city_lat\":\"30.266667\",\"city_lon\":\"120.20000\"},{\"city_name\": \"南京市\",\"city_id\": \"618\",\"city_code\": \"025\",\"city_lat\":\"32.05000\",\"city_lon\":\"118.78333\"}, " +
                "{\"city_name\": \"苏州市\",\"city_id\": \"1439\",\"city_code\": \"0512\",\"city_lat\":\"31.19667\",\"city_lon\":\"120.37000\"},{\"city_name\": \"广州市\",\"city_id\": \"1272\",\"city_code\": \"020\",\"city_lat\":\"23.16667\",\"city_lon\":\"113.23333\"},{\"city_name\": \"成都市\",\"city_id\": \"848\",\"city_code\": \"028\",\"city_lat\":\"30.66667\",\"city_lon\":\"104.06667\"},{\"city_name\": \"大连市\",\"city_id\": \"1100\",\"city_code\": \"0411\",\"city_lat\":\"38.55667\",\"city_lon\":\"121.36000\"},{\"city_name\": \"天津市\",\"city_id\": \"1548\",\"city_code\": \"022\",\"city_lat\":\"39.13333\",\"city_lon\":\"117.20000\"},{\"city_name\": \"重庆市\",\"city_id\": \"1703\",\"city_code\": \"023\",\"city_lat\":" +
                "\"29.56667\",\"city_lon\":\"106.45000\"},{\"city_name\": \"武汉市\",\"city_id\": \"1824\",\"city_code\": \"027\",\"city_lat\":\"34.76667\",\"city_lon\":\"114.31667\"},{\"city_name\": \"西安市\",\"city_id\": \"1951\",\"city_code\": \"029\",\"city_lat\":\"34.26667\",\"city_lon\":\"108.95000\"},{\"city_name\": \"郑州市\",\"city_id\": \"2071\",\"city_code\": \"0371\",\"city_lat\":\"34.76667\",\"city_lon\":\"113.65000\"}]";
        AppConstant.cityList = GsonUtil.getGson().fromJson(defaultCityList, new TypeToken<List<ElvalioCity>>() {
        }.getType());
        SharedPreUtil.putCacheInfo("city_list", defaultCityList);
        String shopCityList = " [{\"city_name\": \"上海市\",\"city_id\": \"1\",\"city_code\": \"021\"},{\"city_name\": \"北京市\",\"city_id\": \"238\",\"city_code\": \"010\"},{\"city_name\": \"深圳市\",\"city_id\": \"758\",\"city_code\": \"0755\"},{\"city_name\": \"杭州市\",\"city_id\": \"530\",\"city_code\": \"0571\"},{\"city_name\": \"广州市\",\"city_id\": \"1272\",\"city_code\": \"020\"}]";
        AppConstant.hotCityList = GsonUtil.getGson().fromJson(shopCityList, new TypeToken<List<ElvalioCity>>() {
        }.getType());
        SharedPreUtil.putCacheInfo("shop_city_list", shopCityList);
    }

    /**
     * Takes a City as JSON, matches it against the known city list by name prefix, and stores the
     * result as the current city. It returns whether that name is a supported city. When the name
     * is in the list, the stored id comes from the list's city_id; otherwise the parsed City's
     * code goes into the id slot. An empty string returns false and changes nothing. The analytics
     * property gets the parsed City's code in both branches.
     */
    public static boolean chooseCity(@NonNull String city) {
        if (TextUtils.isEmpty(city)) {
            return false;
        }
        City targetCity = GsonUtil.getGson().fromJson(city, City.class);
        String cityName = targetCity.getName();
        CurrCityInfo currCityInfo = new CurrCityInfo();
        ElvalioCity elvalioCity = findCityByName(cityName);
        if (elvalioCity != null) {
            currCityInfo.setCity_code(elvalioCity.getCity_id());
            currCityInfo.setCity_name(elvalioCity.getCity_name());
        } else {
            currCityInfo.setCity_code(targetCity.getCode());
            currCityInfo.setCity_name(cityName);
        }
        saveCurrentCity(currCityInfo);
        SensorsAnalysisUtil.registerSuperProperty("city_code", targetCity.getCode());
        return isSupportedCity(cityName);
    }

    /**
     * Writes the current id and name only when both are non-empty, so a partial CurrCityInfo is
     * ignored. CurrCityInfo's city_code field is stored as the id, matching how getCurrentCityId
     * reads it back.
     */
    public static void saveCurrentCity(CurrCityInfo cityInfo) {
        if (cityInfo != null && !TextUtils.isEmpty(cityInfo.getCity_code()) && !TextUtils.isEmpty(cityInfo.getCity_name())) {
            SharedPreUtil.putCacheInfo("current_city_id", cityInfo.getCity_code());
            SharedPreUtil.putCacheInfo("current_city_name", cityInfo.getCity_name());
            Log.i("tagtag", "选择当前城市:" + cityInfo.getCity_name());
            // The cached code is cleared first because getCurrentCityCode returns any non-empty
            // cached value. With it empty, the next line recomputes the code from the id just
            // saved and caches that instead.
            SharedPreUtil.putCacheInfo("current_city_code1", "");
            SharedPreUtil.putCacheInfo("current_city_code1", CityUtil.getCurrentCityCode());
        }
    }

    /**
     * Sets the committed flag on the cached work place JSON and writes it back. If nothing is
     * cached, or the JSON parses to null, nothing changes.
     */
    public static void markWorkPlaceCommitted() {
        //获取工作地址信息
        String json = (String) SharedPreUtil.getCacheInfo("work_place_info", "");
        if (!TextUtils.isEmpty(json)) {
            WorkPlaceInfo workPlaceInfo = GsonUtil.getGson().fromJson(json, WorkPlaceInfo.class);
            if (workPlaceInfo == null) {
                return;
            }
            workPlaceInfo.setCommited(true);
            SharedPreUtil.putCacheInfo("work_place_info", GsonUtil.getGson().toJson(workPlaceInfo));
        }
    }

    /**
     * Replaces the current city's search history with the given list. The stored data is a JSON
     * array of CityHouseFilter entries, one per city id. The current city's entry is updated if it
     * exists and appended if not, and at most the first 20 city entries are written back. If
     * nothing is stored, or it parses to an empty list, a fresh array holding only this city's
     * entry is written.
     */
    public static void saveSearchHistory(List<HouseFilter> history) {
        String resultHistoryString;
        String historyString = (String) SharedPreUtil.getCacheInfo("search_history_data", null);
        // The cache is parsed here only to test for entries, and again on the next line for use.
        if (Util.hasText(historyString) && Util.isNotEmpty(JSON.parseArray(historyString, CityHouseFilter.class))) {
            List<CityHouseFilter> cityHouseFilters = JSON.parseArray(historyString, CityHouseFilter.class);
            List<HouseFilter> currHistory = null;
            CityHouseFilter currCityHouseFilter = null;
            boolean isContain = false;
            for (CityHouseFilter cityHouseFilter : cityHouseFilters) {
                // The first entry matching the current id wins; any later duplicates are left as
                // they are.
                if (getCurrentCityId().equals(cityHouseFilter.getCityId())) {
                    isContain = true;
                    currCityHouseFilter = cityHouseFilter;
                    currHistory = cityHouseFilter.getSearchHistory();
                    break;
                }
            }
            if (isContain) {
                // A non-empty existing list is refilled in place. An empty or null one is replaced
                // by a new list, which is then set back on the entry.
                if (Util.isNotEmpty(currHistory)) {
                    currHistory.clear();
                    currHistory.addAll(history);
                } else {
                    currHistory = new ArrayList<>();
                    currHistory.addAll(history);
                }
                if (currCityHouseFilter != null) {
                    currCityHouseFilter.setSearchHistory(currHistory);
                }
            } else {
                cityHouseFilters.add(new CityHouseFilter(getCurrentCityId(), history));
            }
            // The cap counts city entries, not individual searches; searches per city are capped
            // when read by getSearchHistory.
            resultHistoryString = JSON.toJSONString(cityHouseFilters.size() > 20 ? cityHouseFilters.subList(0, 20) : cityHouseFilters);
            SharedPreUtil.putCacheInfo("search_history_data", resultHistoryString);
        } else {
            List<CityHouseFilter> cityHouseFilters = new ArrayList<>();
            cityHouseFilters.add(new CityHouseFilter(CityUtil.getCurrentCityId(), history));
            resultHistoryString = JSON.toJSONString(cityHouseFilters);
            SharedPreUtil.putCacheInfo("search_history_data", resultHistoryString);
        }
    }

    /**
     * Removes every stored entry whose city id matches the current one, duplicates included, and
     * writes the remaining array back. Other cities' history is kept. If no history string is
     * stored, nothing happens.
     */
    public static void clearSearchHistory() {
        String historyString = (String) SharedPreUtil.getCacheInfo("search_history_data", null);
        if (Util.hasText(historyString)) {
            List<CityHouseFilter> cityHouseFilters = JSON.parseArray(historyString, CityHouseFilter.class);
            // An iterator is used so entries can be removed while walking the list.
            Iterator<CityHouseFilter> iterator = cityHouseFilters.iterator();
            while (iterator.hasNext()) {
                CityHouseFilter cityHouseFilter = iterator.next();
                if (getCurrentCityId().equals(cityHouseFilter.getCityId())) {
                    iterator.remove();
                }
            }
            historyString = JSON.toJSONString(cityHouseFilters);
            SharedPreUtil.putCacheInfo("search_history_data", historyString);
        }
    }

    /**
     * Fills AppConstant.cityList only when it is empty: first from the cached city_list JSON,
     * otherwise from the built-in defaults.
     */
    public static void ensureCityList() {
        if (AppConstant.cityList.size() <= 0) {
            String cityListString = (String) SharedPreUtil.getCacheInfo("city_list", "");
            if (!TextUtils.isEmpty(cityListString)) {
                List<ElvalioCity> cityList = GsonUtil.getGson().fromJson(cityListString, new TypeToken<List<ElvalioCity>>() {
                }.getType());
                AppConstant.cityList = cityList;
            } else {
                initDefaultCities();
            }
        }
    }

    /**
     * Works like ensureCityList but for hotCityList, with no built-in fallback. With nothing
     * cached the list stays empty, and isShopSupportedCity then returns false.
     */
    public static void ensureShopCityList() {
        if (AppConstant.hotCityList.size() <= 0) {
            String shopCityListString = (String) SharedPreUtil.getCacheInfo("shop_city_list", "");
            if (!TextUtils.isEmpty(shopCityListString)) {
                List<ElvalioCity> shopCityList = GsonUtil.getGson().fromJson(shopCityListString, new TypeToken<List<ElvalioCity>>() {
                }.getType());
                AppConstant.hotCityList = shopCityList;
            }
        }
    }

    /**
     * Resolves the current city's code in three steps and caches the result under
     * current_city_code1. A cached non-empty value is returned at once. Otherwise, when the
     * current id matches a listed city, the code comes from getCityCodeFromDb. When the id is not
     * listed, the database is searched using the id as a code. The result is an empty string when
     * no current id is set or nothing is found.
     */
    public static String getCurrentCityCode() {
        String cityCode = (String) SharedPreUtil.getCacheInfo("current_city_code1", "");
        if (!TextUtils.isEmpty(cityCode)) {
            return cityCode;
        }
        String currentCityId = getCurrentCityId();
        if (TextUtils.isEmpty(currentCityId)) {
            return "";
        }
        // isSupportedCity also accepts an exact city id, which is how it is used here, since
        // currentCityId holds an id.
        if(isSupportedCity(currentCityId)){
            String realCityCode = getCityCodeFromDb(BltZukeApplication.getInstance(),currentCityId);
            SharedPreUtil.putCacheInfo("current_city_code1",realCityCode);
            return realCityCode;
        }
        // The id is not in the city list, so it is handed to the database as a code. chooseCity
        // stores a code in the id slot when it finds no listed name.
        City realCity = new DBManager(BltZukeApplication.getInstance()).getCityByCode(currentCityId);
        if (realCity != null) {
            SharedPreUtil.putCacheInfo("current_city_code1", realCity.getCode());
            return realCity.getCode();
        }
        return "";
    }

    /**
     * Scans cityList for a matching id and returns an empty string when none matches. cityId must
     * not be null.
     */
    public static String getCityCodeById(String cityId) {
        ensureCityList();
        for (ElvalioCity cityInfo : AppConstant.cityList
        ) {
            if (cityId.equals(cityInfo.getCity_id())) {
                return cityInfo.getCity_code();
            }
        }
        return "";
    }

    /**
     * Reads the id from current_city_id and falls back to the JSON under current_city_info. When
     * that fallback parses, its id and name are copied into the two separate keys, so the next
     * call takes the first branch. Returns an empty string when neither key holds anything usable.
     */
    public static String getCurrentCityId() {
        String result = (String) SharedPreUtil.getCacheInfo("current_city_id", "");
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        String cityInfoJson = (String) SharedPreUtil.getCacheInfo("current_city_info", "");
        if (!TextUtils.isEmpty(cityInfoJson)) {
            CurrCityInfo cityInfo = GsonUtil.getGson().fromJson(cityInfoJson, CurrCityInfo.class);
            if (cityInfo != null) {
                SharedPreUtil.putCacheInfo("current_city_id", cityInfo.getCity_code());
                SharedPreUtil.putCacheInfo("current_city_name", cityInfo.getCity_name());
                return cityInfo.getCity_code();
            }
        }
        return "";
    }

    /**
     * The current city's id, as {@link #getCurrentCityId()}; most callers read it under this name.
     */
    public static String getCityId() {
        return getCurrentCityId();
    }

    /**
     * Works the other way from getCityCodeById: the first entry whose code equals cityCode gives
     * the id, otherwise an empty string is returned. Each listed entry's code must be non-null.
     */
    public static String getCityIdByCode(String cityCode) {
        ensureCityList();
        for (ElvalioCity cityInfo : AppConstant.cityList
        ) {

            if (cityInfo.getCity_code().equals(cityCode)) {
                return cityInfo.getCity_id();
            }
        }
        return "";
    }

    /**
     * The current city's name, as {@link #getCurrentCityName()}.
     */
    public static String getCityName() {
        return getCurrentCityName();
    }

    /**
     * Uses the same lookup order and the same fallback copying as getCurrentCityId, but returns
     * the name instead of the id.
     */
    public static String getCurrentCityName() {
        String result = (String) SharedPreUtil.getCacheInfo("current_city_name", "");
        Log.i("tagtag", "选择当前城市1:" + result);
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        String cityInfoJson = (String) SharedPreUtil.getCacheInfo("current_city_info", "");
        if (!TextUtils.isEmpty(cityInfoJson)) {
            CurrCityInfo cityInfo = GsonUtil.getGson().fromJson(cityInfoJson, CurrCityInfo.class);
            if (cityInfo != null) {
                SharedPreUtil.putCacheInfo("current_city_id", cityInfo.getCity_code());
                SharedPreUtil.putCacheInfo("current_city_name", cityInfo.getCity_name());
                return cityInfo.getCity_name();
            }
        }
        return "";
    }

    /**
     * Returns the first listed city whose name is a prefix of cityStr, so a longer input that
     * begins with a listed name still matches. Returns null when none matches. cityStr must not be
     * null.
     */
    public static ElvalioCity findCityByName(String cityStr) {
        ensureCityList();
        for (ElvalioCity city : AppConstant.cityList) {
            if (cityStr.startsWith(city.getCity_name())) {
                return city;
            }
        }
        return null;
    }

    /**
     * Maps the id to a code through cityList, then looks that code up in the database and returns
     * the matching City's code. A null context falls back to the application context. An unlisted
     * id leads to a lookup of an empty code; with no database match, the fixed fallback code is
     * returned.
     */
    public static String getCityCodeFromDb(Context context, String cityId) {
        Context ctx = context == null ? BltZukeApplication.getInstance().getApplicationContext() : context;
        String cityCode = getCityCodeById(cityId);
        City currCity = new DBManager(ctx).getCityByCityCode(cityCode);
        if (currCity != null) {
            return currCity.getCode();
        }
        return "310100";
    }

    /**
     * Returns the current city's stored search list, or an empty list when nothing is stored or no
     * entry matches. Entries whose trimmed search string starts with {" and ends with "} are
     * removed, and the result is capped at the first 20. Beyond 20, the returned list is a subList
     * view of the parsed list.
     */
    public static List<HouseFilter> getSearchHistory() {
        String historyString = (String) SharedPreUtil.getCacheInfo("search_history_data", null);
        List<HouseFilter> historyFilters = new ArrayList<>();
        if (Util.hasText(historyString)) {
            List<CityHouseFilter> cityHouseFilters = JSON.parseArray(historyString, CityHouseFilter.class);
            for (CityHouseFilter filter : cityHouseFilters) {
                if (getCurrentCityId().equals(filter.getCityId())) {
                    historyFilters = filter.getSearchHistory();
                    break;
                }
            }
            // Walking backwards keeps remove(i) from shifting entries that have not been visited
            // yet.
            for (int i = historyFilters.size() - 1; i >= 0; i--) {
                String searchStr = historyFilters.get(i).getSearchStr();
                if (searchStr != null) {
                    searchStr = searchStr.trim();
                    if (searchStr.startsWith("{\"") && searchStr.endsWith("\"}")) {
                        historyFilters.remove(i);
                    }
                }
            }
            if (Util.isNotEmpty(historyFilters) && historyFilters.size() > 20) {
                historyFilters = historyFilters.subList(0, 20);
            }
        }
        return historyFilters;
    }

    /**
     * Created on first use by replaceCityDataAsync. Its single thread runs replacements one at a
     * time, in the order they were submitted.
     */
    public static Executor executor;

    /**
     * Queues replaceCityData on the shared executor and returns at once; failures surface only as
     * the toasts inside replaceCityData.
     */
    public static void replaceCityDataAsync(@NonNull String cityId, List<?> installList) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            replaceCityData(installList, cityId);
        });
    }

    /**
     * Returns true when cityName starts with a listed city name or equals a listed city id, so
     * either form is accepted. For example, a bare id taken from the list and a name beginning
     * with a listed name both return true. Empty input returns false.
     */
    public static boolean isSupportedCity(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return false;
        }
        ensureCityList();
        for (ElvalioCity city : AppConstant.cityList) {
            String cityId = city.getCity_name();
            String cityCode = city.getCity_id();

            if (cityName.startsWith(cityId) || cityCode.equals(cityName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Runs the same check as isSupportedCity, but against hotCityList, which has no built-in
     * fallback.
     */
    public static boolean isShopSupportedCity(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return false;
        }
        ensureShopCityList();
        for (ElvalioCity city : AppConstant.hotCityList) {
            String cityId = city.getCity_name();
            String cityCode = city.getCity_id();

            if (cityName.startsWith(cityId) || cityCode.equals(cityName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads current_city_name directly and compares it exactly against three fixed names. Unlike
     * getCurrentCityName it does not fall back to current_city_info, so a name stored only there
     * gives false.
     */
    public static boolean isKeyCity() {
        String result = (String) SharedPreUtil.getCacheInfo("current_city_name", "");
        return "上海市".equals(result) || "苏州市".equals(result) || "深圳市".equals(result);
    }

    /**
     * Returns true when any id in cityIds equals the current city id, and false for an empty list.
     * The current id is read again from the cache for each element.
     */
    public static boolean isCurrentCityIn(@NonNull List<String> cityIds) {
        if (Util.isNotEmpty(cityIds)) {
            for (String cityId : cityIds) {
                if (cityId.equals(getCurrentCityId())) return true;
            }
        }
        return false;
    }

    /**
     * Posted on the main thread by replaceCityData when a disk I/O error occurs while external
     * storage is unmounted.
     */
    public static void showNoStorageToast() {
        ToastUtil.show("抱歉，未找到存储设备");
    }

    public static void showStorageFullToast() {
        ToastUtil.show("存储空间已满");
    }

    /**
     * Stores the work place as JSON under the key that markWorkPlaceCommitted later reads; null is
     * ignored.
     */
    public static void saveWorkPlaceInfo(WorkPlaceInfo workPlaceInfo) {
        if (workPlaceInfo == null) return;
        SharedPreUtil.putCacheInfo("work_place_info", GsonUtil.getGson().toJson(workPlaceInfo));
    }

    /**
     * Both this and hasSubs delegate directly to GreenDaoManager for the given city id.
     */
    public static boolean hasAreas(String cityId) {
        return GreenDaoManager.getInstance().hasCityAreas(cityId);
    }

    public static boolean hasSubs(String cityId) {
        return GreenDaoManager.getInstance().hasCitySubs(cityId);
    }

    /**
     * This is a prefix test, not an equality check, so any name starting with the fixed prefix
     * counts; empty input gives false.
     */
    public static boolean isShanghai(@NonNull String cityName) {
        return !TextUtils.isEmpty(cityName) && cityName.startsWith("上海");
    }
}
