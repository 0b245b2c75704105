package com.bradevik.elvalio.coremodule.greendao;

import java.util.List;

/**
 * 地铁线路/站点（数据库表 SUB）。
 * Lines have fid "0" and hold their stations in sub; stations have the line id as fid. The
 * business circles below a district (Area.SubAreaBean) come in the same shape and are stored
 * as AREA rows. position is a station's index on its line; checked is the selection state of
 * the filter lists, false until chosen.
 */
public class Sub {

    private Long dbId;
    private String id;
    private String fid;
    private String name;
    private String lat;
    private String lon;
    private String city_id;
    private int position;
    private Boolean checked = false;
    /** The area a legacy subway row belongs to. */
    private String area_id;

    /**
     * Not a column: the stations of a line, as the server sends them.
     */
    private List<Sub> sub;

    public Sub() {
    }

    public Sub(Long dbId, String id, String fid, String name, String lat, String lon, String city_id, int position, Boolean checked) {
        this(dbId, id, fid, name, lat, lon, city_id, position, checked, null);
    }

    public Sub(Long dbId, String id, String fid, String name, String lat, String lon, String city_id, int position, Boolean checked, String area_id) {
        this.dbId = dbId;
        this.id = id;
        this.fid = fid;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.city_id = city_id;
        this.position = position;
        this.checked = checked;
        this.area_id = area_id;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public List<Sub> getSub() {
        return sub;
    }

    public void setSub(List<Sub> sub) {
        this.sub = sub;
    }
}
