/*
 * Wraps a single list of NewHouseRes under house_list, which is null until setHouse_list runs;
 * this class does not implement Serializable.
 */
package com.bradevik.elvalio.wishlistmodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.List;

public class TripRecommendHouseBean {

    private List<NewHouseRes> house_list;

    public List<NewHouseRes> getHouse_list() {
        return house_list;
    }

    public void setHouse_list(List<NewHouseRes> house_list) {
        this.house_list = house_list;
    }
}
