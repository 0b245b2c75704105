/*
 * Holds nearby-place text for food, shopping and living categories and can be handed between
 * Android components as Serializable or as Parcelable. The Parcelable path goes through
 * writeToParcel and the Parcel constructor that CREATOR calls, and carries only poi_food, poi_shop
 * and poi_live, in that order. foods, shops and lives are not in the parcel and come back null
 * after unparceling.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PoiInfo implements Serializable,Parcelable {
    private String poi_food;//附近美食4
    private String poi_shop;//购物中心4
    private String poi_live;//生活娱乐4
    private String foods;
    private String shops;
    private String lives;

    /**
     * Leaves all six fields null so the bean can be filled through setters.
     */
    public PoiInfo(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (food, shop, live) must match the reads in PoiInfo(Parcel); swapping
        // either side silently puts values into the wrong fields.
        dest.writeString(poi_food);
        dest.writeString(poi_shop);
        dest.writeString(poi_live);

    }

    /**
     * Argument order is food, live, shop, unlike the parcel order, so new PoiInfo(a, b, c) sets
     * poi_live to b and poi_shop to c.
     */
    public PoiInfo(String poi_food, String poi_live, String poi_shop) {
        this.poi_food = poi_food;
        this.poi_live = poi_live;
        this.poi_shop = poi_shop;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public PoiInfo(Parcel in) {
        poi_food = in.readString();
        poi_shop = in.readString();
        poi_live = in.readString();

    }


    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            return new PoiInfo(in);
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };

    public String getFoods() {
        return foods;
    }

    public void setFoods(String foods) {
        this.foods = foods;
    }

    public String getShops() {
        return shops;
    }

    public void setShops(String shops) {
        this.shops = shops;
    }

    public String getLives() {
        return lives;
    }

    public void setLives(String lives) {
        this.lives = lives;
    }

    public String getPoi_food() {
        return poi_food;
    }

    public void setPoi_food(String poi_food) {
        this.poi_food = poi_food;
    }

    public String getPoi_shop() {
        return poi_shop;
    }

    public void setPoi_shop(String poi_shop) {
        this.poi_shop = poi_shop;
    }

    public String getPoi_live() {
        return poi_live;
    }

    public void setPoi_live(String poi_live) {
        this.poi_live = poi_live;
    }
}
