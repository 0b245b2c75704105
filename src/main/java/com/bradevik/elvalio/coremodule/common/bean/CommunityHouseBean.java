/*
 * Holds a list of HouseRes entries, null until set, with a plain getter and setter.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.util.List;

public class CommunityHouseBean {
    private List<HouseRes>  list;

    public List<HouseRes> getList() {
        return list;
    }

    public void setList(List<HouseRes> list) {
        this.list = list;
    }
}
