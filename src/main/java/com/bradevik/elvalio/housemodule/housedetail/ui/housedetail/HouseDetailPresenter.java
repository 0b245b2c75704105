/*
 * Declares, without implementing, the calls a house detail screen can make. They bind a
 * NewHouseDetailBean to views, load or submit data for a house id, book, contact, report and
 * favorite, and show or hide loading, along with refresh, reload and release hooks. Most methods
 * take the house id as a string, and dates are strings too, except in loadScheduleForDate.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;

import java.util.Date;

public interface HouseDetailPresenter {
    void bindDetail(NewHouseDetailBean detailBean, String source, String houseId, String houseType);

    void bindSummary(NewHouseDetailBean detailBean, String houseId, String houseType);

    void bindPrice(NewHouseDetailBean detailBean, String houseId, String houseType, boolean isSelected);

    void loadHouseImages(String houseId);

    void loadHouseComments(String houseId);

    void loadCommute(String houseId);

    void loadPrice(String houseId);

    void loadFeedback(String houseId);

    void loadLandlordInfo(String houseId);

    void loadNearbyHouses(String houseId);

    void requestBookTime(String houseId, String bookDate);

    void requestContact(String houseId, String phone, String source);

    void checkAvailability(String houseId, String startDate, String endDate);

    void submitReport(String houseId, String reason);

    /**
     * The only method here that takes a java.util.Date; requestBookTime, checkAvailability and
     * requestVisit pass dates as strings.
     */
    void loadScheduleForDate(Date date, String houseId, String landlordId);

    void collectHouse(String houseId, String action, boolean favored);

    void requestVisit(String houseId, String visitDate, String visitTime, String visitTitle);

    void requestHouseInfo(String houseId, String displayName);

    void showLoading();

    void hideLoading();

    void refresh();

    void updateFavorite(String houseId, String action);

    void requestRoomList(String houseId, String masterHouseId);

    /**
     * Unlike the other methods, this one takes a generic id rather than a houseId, plus a numeric
     * rentType and an isLoadMore flag.
     */
    void requestHouseList(String source, int rentType, String id, String sortType, boolean isLoadMore);

    void reload();

    void release();
}
