/*
 * Groups two lists of HouseRecommend, r and rc, with a list of integer search_type values, each
 * exposed through a getter and setter.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the lists and their HouseRecommend elements, so it
 * fails at runtime if those elements are not serializable.
 */
public class SearchResp implements Serializable {
    private List<HouseRecommend> r;
    private List<HouseRecommend> rc;
    private List<Integer> search_type;

    public List<HouseRecommend> getR() {
        return r;
    }

    public List<HouseRecommend> getRc() {
        return rc;
    }

    public List<Integer> getSearch_type() {
        return search_type;
    }

    public void setR(List<HouseRecommend> r) {
        this.r = r;
    }

    public void setRc(List<HouseRecommend> rc) {
        this.rc = rc;
    }

    public void setSearch_type(List<Integer> search_type) {
        this.search_type = search_type;
    }

}
