/*
 * Holds one meter's reading data entirely as strings: a title, a flag string, a curve maximum with
 * its list of curve points, and a list of per-date reading rows in ListBean. Nothing is parsed or
 * checked here, so callers must turn numeric strings into numbers themselves and handle null for
 * any field never set. The fields carry no serialized-name annotations, so a reflection-based
 * mapper such as Gson binds keys to these exact snake_case names, and renaming a field would stop
 * it binding.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.util.List;

public class AmmeterBean {

    private String is_meter;
    private String title;
    /**
     * Kept as text like every other value, so comparing it with curve_list entries needs parsing
     * first, and a blank or non-numeric value fails there, not here.
     */
    private String curve_max;
    private List<String> curve_list;
    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this bean.
     */
    public List<String> getCurve_list() {
        return curve_list;
    }

    public String getCurve_max() {
        return curve_max;
    }

    public String getIs_meter() {
        return is_meter;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setCurve_list(List<String> curve_list) {
        this.curve_list = curve_list;
    }

    public void setCurve_max(String curve_max) {
        this.curve_max = curve_max;
    }

    public void setIs_meter(String is_meter) {
        this.is_meter = is_meter;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One reading row; all six values are strings, and none is derived from another here, so any
     * relation between them is up to the data source.
     */
    public static class ListBean {

        private String before_today_value;
        private String read_value;
        private String date;
        private String wattage;
        private String read_today_value;
        private String shared_value;

        public String getBefore_today_value() {
            return before_today_value;
        }

        public String getDate() {
            return date;
        }

        public String getRead_today_value() {
            return read_today_value;
        }

        public String getRead_value() {
            return read_value;
        }

        public String getShared_value() {
            return shared_value;
        }

        public String getWattage() {
            return wattage;
        }

        public void setBefore_today_value(String before_today_value) {
            this.before_today_value = before_today_value;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setRead_today_value(String read_today_value) {
            this.read_today_value = read_today_value;
        }

        public void setRead_value(String read_value) {
            this.read_value = read_value;
        }

        public void setShared_value(String shared_value) {
            this.shared_value = shared_value;
        }

        public void setWattage(String wattage) {
            this.wattage = wattage;
        }
    }
}
