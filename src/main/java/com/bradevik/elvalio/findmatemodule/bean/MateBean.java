/*
 * Wraps a list of MateListBean entries together with a last_update_time string and a
 * tpoic_list_record_view_id value, all plain fields behind getters and setters.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import java.util.List;

public class MateBean {

    private String last_update_time;
    private List<MateListBean> list;
    private String tpoic_list_record_view_id;

    public MateBean() {
    }

    /**
     * Leaves tpoic_list_record_view_id null; only its setter fills it.
     */
    public MateBean(String last_update_time, List<MateListBean> list) {
        this.last_update_time = last_update_time;
        this.list = list;
    }

    public String getLast_update_time() {
        return last_update_time;
    }

    public List<MateListBean> getList() {
        return list;
    }

    public String getTpoic_list_record_view_id() {
        return tpoic_list_record_view_id;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
    }

    public void setList(List<MateListBean> list) {
        this.list = list;
    }

    public void setTpoic_list_record_view_id(String tpoic_list_record_view_id) {
        this.tpoic_list_record_view_id = tpoic_list_record_view_id;
    }

    @Override
    public String toString() {
        // Omits tpoic_list_record_view_id; the list part uses List.toString, which prints each
        // MateListBean in Object's default form because that class has no toString.
        return "MateBean{" +
                "last_update_time='" + last_update_time + '\'' +
                ", list=" + list +
                '}';
    }

}
