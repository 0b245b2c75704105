/*
 * Holds three point-of-interest texts for food, living and shopping, as a Serializable value built
 * empty or with all three values.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

/**
 * No toString override, so printing it shows only the class name and hash code.
 */
public class PoiInfo implements Serializable {
    private String poi_food;
    private String poi_live;
    private String poi_shop;

    public PoiInfo() {
    }

    public PoiInfo(String poi_food, String poi_live, String poi_shop) {
        this.poi_food = poi_food;
        this.poi_live = poi_live;
        this.poi_shop = poi_shop;
    }

    public String getPoi_food() {
        return poi_food;
    }

    public void setPoi_food(String poi_food) {
        this.poi_food = poi_food;
    }

    public String getPoi_live() {
        return poi_live;
    }

    public void setPoi_live(String poi_live) {
        this.poi_live = poi_live;
    }

    public String getPoi_shop() {
        return poi_shop;
    }

    public void setPoi_shop(String poi_shop) {
        this.poi_shop = poi_shop;
    }
}
