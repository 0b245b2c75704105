/*
 * Holds one sort option for house listings: the text shown, the key used as the sort condition,
 * and whether the option is currently chosen.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

public class HouseSortFilterEntity implements Serializable {

    /**
     * 筛选内容名
     */
    private String content_name;

    /**
     * 筛选条件的key
     */
    private String sort_way;

    /**
     * 是否选中
     */
    private boolean is_selected = false;

    public String getContent_name() {
        return content_name;
    }

    public String getSort_way() {
        return sort_way;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setSort_way(String sort_way) {
        this.sort_way = sort_way;
    }
}
