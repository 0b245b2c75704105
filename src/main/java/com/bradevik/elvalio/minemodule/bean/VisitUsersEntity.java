/*
 * Holds a total view count, today's view count and a list of ComeVisit entries. The counts are
 * strings that callers must parse, and the class can be written with Java serialization.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes every ComeVisit in list, so that type must be Serializable too,
 * or writeObject throws NotSerializableException.
 */
public class VisitUsersEntity implements Serializable {

    /**
     * Both counts are Strings, so parse them before doing any math, and expect null when they are
     * absent.
     */
    private String total_view_count;
    private String today_view_count;
    private List<ComeVisit> list;

    public String getTotal_view_count() {
        return total_view_count;
    }

    public void setTotal_view_count(String total_view_count) {
        this.total_view_count = total_view_count;
    }

    public String getToday_view_count() {
        return today_view_count;
    }

    public void setToday_view_count(String today_view_count) {
        this.today_view_count = today_view_count;
    }

    public List<ComeVisit> getList() {
        return list;
    }

    public void setList(List<ComeVisit> list) {
        this.list = list;
    }

}
