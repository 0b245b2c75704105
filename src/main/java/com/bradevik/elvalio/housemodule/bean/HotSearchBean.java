/*
 * Hot-search data in two shapes: area is a list of groups, each group itself a list of
 * HouseRecommend entries, while subway is one flat list.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;

import java.util.List;

public class HotSearchBean {
    public List<List<HouseRecommend>> getArea() {
        return area;
    }

    public void setArea(List<List<HouseRecommend>> area) {
        this.area = area;
    }

    public List<HouseRecommend> getSubway() {
        return subway;
    }

    public void setSubway(List<HouseRecommend> subway) {
        this.subway = subway;
    }

    private List<List<HouseRecommend>> area;
    private List<HouseRecommend> subway;
}
