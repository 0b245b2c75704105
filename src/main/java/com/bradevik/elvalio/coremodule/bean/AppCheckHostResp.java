/*
 * Pairs an enable value, kept as a String rather than a boolean, with a list of strings; both stay
 * null until set.
 */
package com.bradevik.elvalio.coremodule.bean;

import java.util.List;

public class AppCheckHostResp {

    private String enable;
    private List<String> list;

    public String getEnable() {
        return enable;
    }

    public List<String> getList() {
        return list;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
