/*
 * Describes a selected residential community and what to show for it: its name, id lists for
 * districts and rents, house counts, display flags and a jump target. Every value is stored as a
 * String, counts and ids included. Callers must therefore parse the counts and split the id lists
 * themselves. The class has no logic, and it is neither Serializable nor Parcelable, so it cannot
 * go into an Intent extra as it is.
 */
package com.bradevik.elvalio.coremodule.common.bean;

/**
 * 选中的小区信息
 */
public class SelectSub {
    private String subdistrict_name;//小区名称
    /**
     * Several ids share one string, so the separator format is fixed by whoever fills the field,
     * not by this class.
     */
    private String distinct_ids;//区县ids
    private String month_rents;//租金ids
    /**
     * Counts arrive as text and must be parsed before comparing. As strings, "12" sorts before
     * "9".
     */
    private String house_more_cnt;//多租房源个数
    private String house_new_cnt;//多租新上房源个数
    private String sub_type;//小区类型
    /**
     * is_show and is_text are string flags, so any check on them is a string comparison.
     */
    private String is_show;//是否显示
    private String is_text;//文案类型
    private String action_type;//跳转动作
    private String module_url;//跳转链接

    public String getAction_type() {
        return action_type;
    }

    public String getDistinct_ids() {
        return distinct_ids;
    }

    public String getHouse_more_cnt() {
        return house_more_cnt;
    }

    public String getHouse_new_cnt() {
        return house_new_cnt;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getIs_text() {
        return is_text;
    }

    public String getModule_url() {
        return module_url;
    }

    public String getMonth_rents() {
        return month_rents;
    }

    public String getSub_type() {
        return sub_type;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setDistinct_ids(String distinct_ids) {
        this.distinct_ids = distinct_ids;
    }

    public void setHouse_more_cnt(String house_more_cnt) {
        this.house_more_cnt = house_more_cnt;
    }

    public void setHouse_new_cnt(String house_new_cnt) {
        this.house_new_cnt = house_new_cnt;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setIs_text(String is_text) {
        this.is_text = is_text;
    }

    public void setMonth_rents(String month_rents) {
        this.month_rents = month_rents;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }
}
