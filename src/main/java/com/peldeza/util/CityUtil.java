package com.peldeza.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.peldeza.elvalio.bean.ElvalioCity;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.peldeza.elvalio.bean.WorkPlaceInfo;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.AreaDao;
import com.peldeza.fastpay.Tools.Constant;

import java.util.List;

/**
 * Util class for city information.
 * 
 */
public class CityUtil {

	/**
	 * Get city id by its name.
	 * 
	 * @param context
	 *            Context
	 * @param cityName
	 *            The name of city
	 * @return String, the city id
	 */
	public static String getCityIdByName(Context context, String cityName) {
		// The result is "" when nothing matches or the list is empty. The loop never breaks, so
		// with duplicate names the last match wins. cityName must be non-null.
		String cityId = "";
		loadCityList(context);
		for (ElvalioCity city : Constant.CITY_LIST) {
			if (cityName.equals(city.getCity_name())) {
				cityId = city.getCity_id();
			}
		}
		return cityId;
	}

	/**
	 * Get the city name by its code.
	 * 
	 * @param context
	 *            Context
	 * @param cityCode
	 *            String, the code of city
	 * @return String
	 */
	public static String getCityNameByCode(Context context, String cityCode) {
		// The result is "" when no code matches, and the last match wins. cityCode must be
		// non-null.
		String cityName = "";
		loadCityList(context);
		for (ElvalioCity city : Constant.CITY_LIST) {
			if (cityCode.equals(city.getCity_code())) {
				cityName = city.getCity_name();
			}
		}
		return cityName;
	}

	/**
	 * Load city list from shared preference.
	 * 
	 * @param context
	 *            Context
	 */
	public static void loadCityList(Context context) {
		// Preferences are read only while the in-memory list is empty. Once it is filled, later
		// changes to the stored list are not picked up. When nothing is stored, CITY_LIST is left
		// as it was.
		if (Constant.CITY_LIST.size() <= 0) {
			String cityInfo = (String) SharedPreUtil.getCacheSharedPreInfo(
					context, "city_list", "");
			if (Util.isNotEmpty(cityInfo)) {
				Constant.CITY_LIST = JSONArray.parseArray(cityInfo,
						ElvalioCity.class);
			}
		}
	}

	/**
	 * Load current city name from shared preference.
	 * 
	 * @param context
	 *            Context
	 */
	public static void loadCurrentCityName(Context context) {
		// The first non-empty name stays cached in memory and is not re-read from preferences.
		if (Util.isNotEmpty(Constant.CURRENT_CITY_NAME)) {
			return; // current city name has loaded
		}
		String cityInfo = (String) SharedPreUtil.getCacheSharedPreInfo(context,
				"current_city_info", null);
		if (Util.isNotEmpty(cityInfo)) {
			CurrCityInfo currCityInfo = JSON.parseObject(cityInfo,
					CurrCityInfo.class);
			Constant.CURRENT_CITY_NAME = currCityInfo.getCity_name();
		}
	}
	
	/**
	 * Returns true when at least one Area row matches both fid and cityId.
	 */
	public static boolean hasArea(Context context,String fid,String cityId){
		AreaDao areaDao = LocationFilterUtil.getAreaDao(context);
		List<Area> list = areaDao.queryBuilder().where(
				AreaDao.Properties.Fid.eq(fid),AreaDao.Properties.City_id.eq(cityId))
				.build().list();
		if(list==null||list.size()<=0){
			return false;
		}
		return true;
	}

	/**
	 * Determine whether the CITY_LIST contains the specified city code.
	 * 
	 * @param context
	 *            Context
	 * @param cityCode
	 *            String
	 * @return Boolean true-contained
	 */
	public static boolean containsCityCode(Context context, String cityCode) {
		boolean result = false;
		if (Util.isNotEmpty(cityCode)) {
			loadCityList(context);
			for (ElvalioCity elvalioCity : Constant.CITY_LIST) {
				// The loop stops at the first match. An empty or missing cityCode returns false
				// without loading the list.
				if (elvalioCity.getCity_code().equals(cityCode)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Save current city information.
	 * 
	 * @param context
	 *            Context
	 * @param currCityInfo
	 *            city information
	 */
	public static void saveCurrentCityInfo(Context context, CurrCityInfo currCityInfo) {
		// Nothing is stored unless both code and name are non-empty, and the method gives no
		// signal when it skips.
		if (context != null && currCityInfo != null
				&& Util.isNotEmpty(currCityInfo.getCity_code())
				&& Util.isNotEmpty(currCityInfo.getCity_name())) {
			SharedPreUtil.putCacheSharedPreInfo(context,
					"current_city_info",
					JSON.toJSONString(currCityInfo), 1);
		}
	}
	
	/**
	 * Update current city information.
	 * 
	 * @param context
	 *            Context
	 * @param currCityInfo
	 *            city information
	 */
	public static void updateCurrentCityInfo(Context context, CurrCityInfo currCityInfo) {
		// Overwrites only when nothing is stored yet or the stored code equals the new one. A
		// stored entry with a different code, or one missing its code or name, is left unchanged.
		// So this refreshes the same city and never switches to another.
		if (context != null && currCityInfo != null
				&& Util.isNotEmpty(currCityInfo.getCity_code())
				&& Util.isNotEmpty(currCityInfo.getCity_name())) {
			String oldInfo = (String) SharedPreUtil.getCacheSharedPreInfo(context,
					"current_city_info",null);
			if(Util.isNotEmpty(oldInfo)){
				CurrCityInfo oldCityInfo = JSON.parseObject(oldInfo, CurrCityInfo.class);
				if (oldCityInfo != null && Util.isNotEmpty(oldCityInfo.getCity_code())
						&& Util.isNotEmpty(oldCityInfo.getCity_name())) {
					if(oldCityInfo.getCity_code().equals(currCityInfo.getCity_code())){
						SharedPreUtil.putCacheSharedPreInfo(context,
								"current_city_info",
								JSON.toJSONString(currCityInfo), 1);
					}
				}
			} else {
				SharedPreUtil.putCacheSharedPreInfo(context,
						"current_city_info",
						JSON.toJSONString(currCityInfo), 1);
			}
		}
	}

	/**
	 * Save work place.
	 * 
	 * @param workPlaceInfo WorkPlaceInfo
	 * @param context Context
	 */
	public static void saveWorkPlaceInfo(WorkPlaceInfo workPlaceInfo,
			Context context) {
		// Unlike the city methods, no fields are checked before saving.
		if (context != null && workPlaceInfo != null) {
			SharedPreUtil.putCacheSharedPreInfo(context,
					"work_place_info",
					JSON.toJSONString(workPlaceInfo), 1);
		}
	}

	/**
	 * Mark current work place has committed.
	 * 
	 * @param context Context
	 */
	public static void markWorkPlaceCommitted(Context context) {
		// This reads, modifies and writes the stored work place. Nothing happens when none is
		// stored.
		if (context != null) {
			String workPlaceInfo = (String) SharedPreUtil
					.getCacheSharedPreInfo(context,
							"work_place_info", null);
			if (Util.isNotEmpty(workPlaceInfo)) {
				WorkPlaceInfo workPlace = JSON.parseObject(workPlaceInfo,
						WorkPlaceInfo.class);
				if (workPlace != null) {
					workPlace.setCommited(true);
					SharedPreUtil.putCacheSharedPreInfo(context,
							"work_place_info",
							JSON.toJSONString(workPlace), 1);
				}
			}
		}
	}
}
