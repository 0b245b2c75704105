/*
 * Pairs a map level with the list of markers to draw at that level; the list is stored and
 * returned as the same reference with no copy.
 */
package com.peldeza.elvalio.bean;

import com.bradevik.elvalio.housemodule.bean.MarkListBean;

import java.util.List;

public class MapDetailBean {
    private String level;//地图级别 1是整个城市，2是区域级别，3是具体小区（值mark_text会给出实际的商圈，区域，小区名）4是具体的房源(具体的房源mark_type不一样，商圈和区域是固定为 ‘商圈’和‘区域’的）
    private List<MarkListBean> marker_list;

    public MapDetailBean(String level, List<MarkListBean> marker_list) {
        this.level = level;
        this.marker_list = marker_list;
    }

    public MapDetailBean() {
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<MarkListBean> getMarker_list() {
        return marker_list;
    }

    public void setMarker_list(List<MarkListBean> marker_list) {
        this.marker_list = marker_list;
    }

    /**
     * Includes marker_list through the list's own toString, so each marker prints through its own
     * toString inside square brackets.
     */
    @Override
    public String toString() {
        return "MapDetailBean{" +
                "level='" + level + '\'' +
                ", marker_list=" + marker_list +
                '}';
    }
}
