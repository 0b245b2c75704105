/*
 * Holds an applicant's name and mobile, an ID-card front image, a list of contract photos, the
 * house being applied for and a description text for a monthly payment detail. It is filled
 * through the six-argument constructor or setters and printed in full by toString.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID; writing an instance succeeds only if the held
 * ApplyHouseInfo object and List implementation are serializable themselves, otherwise
 * NotSerializableException is thrown.
 */
public class MonthpayDetail implements Serializable {
    private String name;//房屋申请人姓名
    private String mobile;//房屋申请人手机
    private String idcard_front;//身份证正面照
    /**
     * Stored by reference, so changes the caller makes to the list after setting it show up here
     * as well.
     */
    private List<String> contract_photo_list;//租房合同照片
    private ApplyHouseInfo apply_house_info;//房源信息
    private String desc_text;//特殊区域描述

    public MonthpayDetail() {
    }

    public MonthpayDetail(String name, String mobile, String idcard_front, List<String> contract_photo_list, ApplyHouseInfo apply_house_info, String desc_text) {
        this.name = name;
        this.mobile = mobile;
        this.idcard_front = idcard_front;
        this.contract_photo_list = contract_photo_list;
        this.apply_house_info = apply_house_info;
        this.desc_text = desc_text;
    }

    public String getDesc_text() {
        return desc_text;
    }

    public void setDesc_text(String desc_text) {
        this.desc_text = desc_text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public List<String> getContract_photo_list() {
        return contract_photo_list;
    }

    public void setContract_photo_list(List<String> contract_photo_list) {
        this.contract_photo_list = contract_photo_list;
    }

    public ApplyHouseInfo getApply_house_info() {
        return apply_house_info;
    }

    public void setApply_house_info(ApplyHouseInfo apply_house_info) {
        this.apply_house_info = apply_house_info;
    }

    /**
     * Nested values print through their own toString; the photo list prints as bracketed,
     * comma-separated entries.
     */
    @Override
    public String toString() {
        return "MonthpayDetail{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", idcard_front='" + idcard_front + '\'' +
                ", contract_photo_list=" + contract_photo_list +
                ", apply_house_info=" + apply_house_info +
                ", desc_text='" + desc_text + '\'' +
                '}';
    }
}
