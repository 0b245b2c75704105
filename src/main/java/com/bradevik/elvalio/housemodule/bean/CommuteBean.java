/*
 * Pairs a page of NewHouseRes listings with total_count, which is kept as a string. The total does
 * not depend on the list size, so paging code must parse it separately.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.List;

public class CommuteBean {
    private List<NewHouseRes> list;
    private String total_count;

    public List<NewHouseRes> getList() {
        return list;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setList(List<NewHouseRes> list) {
        this.list = list;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

}
