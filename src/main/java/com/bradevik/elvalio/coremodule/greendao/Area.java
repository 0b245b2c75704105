/*
 * Holds one area record: a plain object that AreaDao stores as a row of AREA and that also carries
 * the server's nested area data. The nine-argument constructor takes the fields in the table's
 * column order and is what AreaDao.readEntity calls; the eight-argument one leaves level null. sub
 * is not stored, and a SubAreaBean has the same fields but no database key or level.
 */
package com.bradevik.elvalio.coremodule.greendao;

import java.util.List;

/**
 * 区域/商圈（数据库表 AREA）。
 * The server's area list is a tree: each Area holds its districts (SubAreaBean, fid = city id),
 * and each district its business circles (fid = district id). The districts and the business
 * circles are the rows of the AREA table; checked is the selection state of the filter lists.
 */
public class Area {

    /**
     * This is the primary key _id. It stays null until AreaDao inserts the object and writes the
     * new row id back.
     */
    private Long dbId;
    private String id;
    private String fid;
    private String name;
    private String lat;
    private String lon;
    private String city_id;
    /**
     * It starts false for objects built with the empty constructor. The other constructors and
     * setChecked can set null, and a row whose CHECKED column is NULL reads back as null, so
     * unboxing needs a null check.
     */
    private Boolean checked = false;
    /** The level of the legacy area tree (district, business circle). */
    private String level;

    /**
     * Not a column: the districts below this area, as the server sends them.
     */
    private List<SubAreaBean> sub;

    public Area() {
    }

    public Area(Long dbId, String id, String fid, String name, String lat, String lon, String city_id, Boolean checked) {
        // Same as the full constructor with level null, which AreaDao then stores as NULL.
        this(dbId, id, fid, name, lat, lon, city_id, checked, null);
    }

    public Area(Long dbId, String id, String fid, String name, String lat, String lon, String city_id, Boolean checked, String level) {
        this.dbId = dbId;
        this.id = id;
        this.fid = fid;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.city_id = city_id;
        this.checked = checked;
        this.level = level;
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

    /**
     * This may return null (see the field), so compare with Boolean.TRUE instead of unboxing
     * directly.
     */
    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<SubAreaBean> getSub() {
        return sub;
    }

    /**
     * The list is stored by reference as given; AreaDao neither reads nor writes it.
     */
    public void setSub(List<SubAreaBean> sub) {
        this.sub = sub;
    }

    /**
     * 行政区：存为一行 AREA，其下的商圈也存为 AREA 行
     */
    public static class SubAreaBean {
        /**
         * AreaDao is typed to Area, so a district must be copied into an Area object to be saved
         * as an AREA row.
         */
        private String id;
        private String fid;
        private String name;
        private String lat;
        private String lon;
        private String city_id;
        /**
         * This field has no default, unlike Area.checked, so it is null until set.
         */
        private Boolean checked;
        private List<Sub> sub;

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

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }

        public List<Sub> getSub() {
            return sub;
        }

        public void setSub(List<Sub> sub) {
            this.sub = sub;
        }
    }
}
