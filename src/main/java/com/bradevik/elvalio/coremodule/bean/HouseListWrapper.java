/*
 * A generic holder for a list of T stored under the JSON key house_list. T is erased at run time,
 * so a parser must be told the full type.
 */
package com.bradevik.elvalio.coremodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseListWrapper<T> {
    @SerializedName(value = "house_list")
    private List<T> house_list;

    public List<T> getHouse_list() {
        return house_list;
    }

    public void setHouse_list(List<T> house_list) {
        this.house_list = house_list;
    }
}
