/*
 * Pairs an agency user id, name and portrait with two RatingStar groups, list_trip and list_man,
 * all set and read through plain accessors.
 */
package com.bradevik.elvalio.wishlistmodule.bean;

import java.io.Serializable;

/**
 * <p>
 * 评论实体
 *
 */

public class RouteEval implements Serializable {

    private String agency_user_id;
    private String agency_name;
    private String head_portrait;
    /**
     * list_trip and list_man are separate RatingStar objects. Each stays null until set, and
     * serializing a RouteEval writes both.
     */
    private RatingStar list_trip;
    private RatingStar list_man;

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public RatingStar getList_trip() {
        return list_trip;
    }

    public void setList_trip(RatingStar list_trip) {
        this.list_trip = list_trip;
    }

    public RatingStar getList_man() {
        return list_man;
    }

    public void setList_man(RatingStar list_man) {
        this.list_man = list_man;
    }
}
