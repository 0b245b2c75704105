/*
 * Holds service-staff information for a trip as strings, with plain accessors and no logic. It is
 * Serializable, so it can be passed whole through Java serialization. With Gson, each field is
 * matched to the JSON key of the same name, except toImUid, which is annotated.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服务人员信息实体类
 */
public class Reservation implements Serializable {
    private String agency_user_id;
    private String operator_wx;
    private String service_group;//人员等级
    private String tip;//提示文字
    /**
     * 接口返回的字段为to_im_uid
     */
    @SerializedName("to_im_uid")
    private String toImUid;
    private String trip_house_id;
    private String trip_id;
    private String user_id;

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public String getOperator_wx() {
        return operator_wx;
    }

    public String getService_group() {
        return service_group;
    }

    public String getTip() {
        return tip;
    }

    /**
     * This getter and its setter use the camel-case name, while the other accessors keep the
     * underscore style of their fields.
     */
    public String getToImUid() {
        return toImUid;
    }

    public String getTrip_house_id() {
        return trip_house_id;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public void setOperator_wx(String operator_wx) {
        this.operator_wx = operator_wx;
    }

    public void setService_group(String service_group) {
        this.service_group = service_group;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setToImUid(String toImUid) {
        this.toImUid = toImUid;
    }

    public void setTrip_house_id(String trip_house_id) {
        this.trip_house_id = trip_house_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
