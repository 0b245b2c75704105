/*
 * Pairs the area list and the subway list with a version string for each, read from the JSON keys
 * named in the SerializedName annotations.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.Sub;

import java.util.List;

public class SubwayAndAreaList {
    /**
     * Gson fills each field from the key given in its annotation, e.g. "area_list" into areaList,
     * so renaming a Java field keeps the mapping while editing an annotation value changes which
     * key is read.
     */
    @SerializedName("area_list")
    private List<Area> areaList;
    @SerializedName("area_version")
    private String areaVersion;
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
