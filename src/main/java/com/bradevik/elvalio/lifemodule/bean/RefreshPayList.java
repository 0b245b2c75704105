/*
 * Groups a target type, a meter_online string, a list of image files and a list of LifePayItem
 * entries, set together by its only constructor. A brand and three video strings are set
 * separately through their setters.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.File;
import java.util.List;

public class RefreshPayList {
    /**
     * The fully qualified java.io.File here and the imported File in the accessors are the same
     * type.
     */
    private List<java.io.File> life_pay_images;
    private List<LifePayItem> life_pay_item_list;
    private String targetType;
    private String meter_online;
    /**
     * No constructor argument sets this field, videoOffline, videoOnline or brand, so they stay
     * null until their setters run.
     */
    private String video;
    private String videoOffline;
    private String videoOnline;
    private String brand;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoOnline() {
        return videoOnline;
    }

    public void setVideoOnline(String videoOnline) {
        this.videoOnline = videoOnline;
    }

    public String getVideoOffline() {
        return videoOffline;
    }

    public void setVideoOffline(String videoOffline) {
        this.videoOffline = videoOffline;

    }

    /**
     * Stores both lists as passed, without copying, so changes the caller later makes to them show
     * through this object.
     */
    public RefreshPayList(String targetType, String meter_online, List<java.io.File> life_pay_images, List<LifePayItem> life_pay_item_list) {
        this.targetType = targetType;
        this.meter_online = meter_online;
        this.life_pay_images = life_pay_images;
        this.life_pay_item_list = life_pay_item_list;
    }

    public List<File> getLife_pay_images() {
        return life_pay_images;
    }

    public void setLife_pay_images(List<File> life_pay_images) {
        this.life_pay_images = life_pay_images;
    }

    public List<LifePayItem> getLife_pay_item_list() {
        return life_pay_item_list;
    }

    public void setLife_pay_item_list(List<LifePayItem> life_pay_item_list) {
        this.life_pay_item_list = life_pay_item_list;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getMeter_online() {
        return meter_online;
    }

    public void setMeter_online(String meter_online) {
        this.meter_online = meter_online;
    }

}
