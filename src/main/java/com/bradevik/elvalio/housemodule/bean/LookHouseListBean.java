/*
 * Carries one page of LookHouseBean results together with page and count_age, both kept as
 * strings. Callers must parse them and handle null or non-numeric text.
 */
package com.bradevik.elvalio.housemodule.bean;

import java.util.List;

public class LookHouseListBean {


    private String page;
    private String count_age;
    private List<LookHouseBean> data;



    public String getCount_age() {
        return count_age;
    }

    public List<LookHouseBean> getData() {
        return data;
    }

    public String getPage() {
        return page;
    }

    public void setCount_age(String count_age) {
        this.count_age = count_age;
    }

    public void setData(List<LookHouseBean> data) {
        this.data = data;
    }

    public void setPage(String page) {
        this.page = page;
    }


}
