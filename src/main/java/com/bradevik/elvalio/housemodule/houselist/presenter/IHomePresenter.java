/*
 * Operations the home screen asks of its presenter. They cover city area and subway data, filter
 * cards, hot searches, source config, paged house lists, home modules, and starting a
 * customer-service contact.
 */
package com.bradevik.elvalio.housemodule.houselist.presenter;

import java.util.Map;

public  interface IHomePresenter {
    void loadCityConfig(boolean isFirstLoadPage);

    void loadSelectSub(Map<String, Object> params);

    void loadAreaAndSubway(String cityId);

    void loadHotSearch();

    void loadHouseList(String lon, String lat,int page_index);

    void loadSourceConfig();

    void contactCustomerService(String distinctIds, String cityId, String isText, String offerType, String eventSource, String selectId, boolean isIMOpen);

    void loadHouseListPage(int pagIndex);

    void refreshHome(int pagIndex);

    void loadHomeData(int pagIndex);
}
