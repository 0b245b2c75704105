// Stand-in for the AMap search SDK's district search (com.amap.api.services; see DistrictSearch): an
// area, its code, centre and level, and the areas under it.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * An area with codes, name, centre, level and child areas; unlike the SDK's item it holds no
 * boundary outline.
 */
public final class DistrictItem {
    private String citycode;
    private String adcode;
    private String name;
    private LatLonPoint center;
    private String level;
    private List<DistrictItem> subDistrict = new ArrayList<>();

    public DistrictItem() {
    }

    public DistrictItem(String citycode, String adcode, String name, LatLonPoint center, String level) {
        this.citycode = citycode;
        this.adcode = adcode;
        this.name = name;
        this.center = center;
        this.level = level;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public String getLevel() {
        return level;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(ArrayList<DistrictItem> subDistrict) {
        this.subDistrict = subDistrict;
    }
}
