/*
 * Carries a decoded payload of area and subway lists, each paired with a version string. Gson
 * fills the fields from the JSON keys named in the SerializedName annotations, and the accessors
 * only read or replace the held references, with no copying or checks.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.Sub;

import java.util.List;

public class SubwayAndAreaList {

    // ========== 区域 ==========
    @SerializedName("area_list")
    private List<Area> areaList;
    @SerializedName("area_version")
    private String areaVersion;

    // ========== 地铁 ==========

    @SerializedName("subway_list")
    private List<Sub> subwayList;

    @SerializedName("subway_version")
    private String subwayVersion;

    public List<Area> getAreaList() {
        return areaList;
    }

    public String getAreaVersion() {
        return areaVersion;
    }

    public List<Sub> getSubwayList() {
        return subwayList;
    }

    public String getSubwayVersion() {
        return subwayVersion;
    }

    public void setAreaList(List<Area> areaList) {
        this.areaList = areaList;
    }

    public void setAreaVersion(String areaVersion) {
        this.areaVersion = areaVersion;
    }

    public void setSubwayList(List<Sub> subwayList) {
        this.subwayList = subwayList;
    }

    public void setSubwayVersion(String subwayVersion) {
        this.subwayVersion = subwayVersion;
    }
}
