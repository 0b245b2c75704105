/*
 * Holds one string flag, is_collect, set through the constructor or the setter. Its accepted
 * values are not checked here.
 */
package com.bradevik.elvalio.housemodule.bean;

public class CollectStatusBean {

    private String is_collect;

    public CollectStatusBean(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }
}
