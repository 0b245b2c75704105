/*
 * Pairs a city ID with that city's list of HouseFilter search entries. Gson maps the JSON keys
 * city_id and search_history onto cityId and searchHistory, and the no-argument constructor leaves
 * both null.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 不同城市，使用不同的筛选历史记录
 */

public class CityHouseFilter {

    @SerializedName("city_id")
    private String cityId;
    @SerializedName("search_history")
    private List<HouseFilter> searchHistory;

    public CityHouseFilter() {

    }

    /**
     * Keeps the given list reference itself, not a copy, so later changes to the caller's list
     * show up here.
     */
    public CityHouseFilter(String city_id, List<HouseFilter> searchHistory) {
        this.cityId = city_id;
        this.searchHistory = searchHistory;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public List<HouseFilter> getSearchHistory() {
        return searchHistory;
    }

    public void setSearchHistory(List<HouseFilter> searchHistory) {
        this.searchHistory = searchHistory;
    }
}
