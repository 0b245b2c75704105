/*
 * Holds the display fields of a house listing, bound to snake_case JSON keys by Gson
 * @SerializedName. It also has four further fields, a house id, two user ids and a last-update
 * time, marked with @Expose turned off in both directions. Rent is kept as a String, so no
 * arithmetic or formatting happens here.
 */
package com.bradevik.elvalio.coremodule.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatHouseInfo {

    /**
     * The key given here is the only JSON name Gson uses for this field in both directions; the
     * Java name is not used.
     */
    @SerializedName(value = "house_desc")
    private String houseDesc;
    @SerializedName(value = "hire_way_desc")
    private String hireWayDesc;
    @SerializedName(value = "house_main_image")
    private String houseMainImage;
    @SerializedName(value = "house_title")
    private String houseTitle;
    @SerializedName(value = "month_rent")
    private String monthRent;
    @SerializedName(value = "house_show")
    private String houseShow;
    @Expose(serialize = false, deserialize = false)
    private String houseId;
    @Expose(serialize = false, deserialize = false)
    private String userId;
    /**
     * A primitive long, so an unset value reads as 0 rather than null; this class does not fix the
     * unit.
     */
    @Expose(serialize = false, deserialize = false)
    private long lastUpdateTime;
    @SerializedName(value = "public_tip_text")
    private String publicTipText;
    @Expose(serialize = false, deserialize = false)
    private String targetUserId;

    public String getHireWayDesc() {
        return hireWayDesc;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseMainImage() {
        return houseMainImage;
    }

    public String getHouseShow() {
        return houseShow;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getMonthRent() {
        return monthRent;
    }

    public String getPublicTipText() {
        return publicTipText;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setHireWayDesc(String hireWayDesc) {
        this.hireWayDesc = hireWayDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseMainImage(String houseMainImage) {
        this.houseMainImage = houseMainImage;
    }

    public void setHouseShow(String houseShow) {
        this.houseShow = houseShow;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setMonthRent(String monthRent) {
        this.monthRent = monthRent;
    }

    public void setPublicTipText(String publicTipText) {
        this.publicTipText = publicTipText;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
