/*
 * Holds four kinds of image lists, each a list of XinYongDetaiBean with one status string per
 * kind, plus an email address and its own status string. It can be built empty and filled through
 * setters, or filled at once by the ten-argument constructor; either way values are stored by
 * reference, without copying or checks. toString renders every field, printing each list element
 * through XinYongDetaiBean.toString.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.util.List;

public class XinYongBean {

    private List<XinYongDetaiBean> social_security_image_list;  //	社保卡或者在职证明照片列表
    private String email_verify_status;//邮箱证明认证状态
    private String email_address;
    /**
     * Each detail in these lists carries its own verify_status, separate from the list-level
     * status strings below, and nothing here keeps the two in agreement.
     */
    private List<XinYongDetaiBean> business_card_image_list;
    private List<XinYongDetaiBean> work_contract_image_list;
    private List<XinYongDetaiBean> network_order_image_list;
    private String business_card_verify_status;//工牌认证状态
    private String work_contract_verify_status;//劳动合同认证状态
    private String network_order_verify_status;// 电商截图认证状态
    private String social_security_verify_status;//社保认证状态

    /**
     * Argument order differs from field order: social_security_image_list comes first while its
     * status comes last. The four lists share one type and the email and status values are all
     * strings, so swapped arguments compile without error and land in the wrong field.
     */
    public XinYongBean(List<XinYongDetaiBean> social_security_image_list, String email_verify_status, String email_address
            , List<XinYongDetaiBean> business_card_image_list, List<XinYongDetaiBean> work_contract_image_list, List<XinYongDetaiBean> network_order_image_list
            , String business_card_verify_status, String work_contract_verify_status, String network_order_verify_status
            , String social_security_verify_status) {
        this.social_security_image_list = social_security_image_list;
        this.email_verify_status = email_verify_status;
        this.email_address = email_address;
        this.business_card_image_list = business_card_image_list;
        this.work_contract_image_list = work_contract_image_list;
        this.network_order_image_list = network_order_image_list;
        this.business_card_verify_status = business_card_verify_status;
        this.work_contract_verify_status = work_contract_verify_status;
        this.network_order_verify_status = network_order_verify_status;
        this.social_security_verify_status = social_security_verify_status;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public XinYongBean() {
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<XinYongDetaiBean> getBusiness_card_image_list() {
        return business_card_image_list;
    }

    public String getBusiness_card_verify_status() {
        return business_card_verify_status;
    }

    public String getEmail_address() {
        return email_address;
    }

    public String getEmail_verify_status() {
        return email_verify_status;
    }

    public List<XinYongDetaiBean> getNetwork_order_image_list() {
        return network_order_image_list;
    }

    public String getNetwork_order_verify_status() {
        return network_order_verify_status;
    }

    public List<XinYongDetaiBean> getSocial_security_image_list() {
        return social_security_image_list;
    }

    public String getSocial_security_verify_status() {
        return social_security_verify_status;
    }

    public List<XinYongDetaiBean> getWork_contract_image_list() {
        return work_contract_image_list;
    }

    public String getWork_contract_verify_status() {
        return work_contract_verify_status;
    }

    /**
     * Stores the caller's list without copying; a null argument clears the field.
     */
    public void setBusiness_card_image_list(List<XinYongDetaiBean> business_card_image_list) {
        this.business_card_image_list = business_card_image_list;
    }

    public void setBusiness_card_verify_status(String business_card_verify_status) {
        this.business_card_verify_status = business_card_verify_status;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public void setEmail_verify_status(String email_verify_status) {
        this.email_verify_status = email_verify_status;
    }

    public void setNetwork_order_image_list(List<XinYongDetaiBean> network_order_image_list) {
        this.network_order_image_list = network_order_image_list;
    }

    public void setNetwork_order_verify_status(String network_order_verify_status) {
        this.network_order_verify_status = network_order_verify_status;
    }

    public void setSocial_security_image_list(List<XinYongDetaiBean> social_security_image_list) {
        this.social_security_image_list = social_security_image_list;
    }

    public void setSocial_security_verify_status(String social_security_verify_status) {
        this.social_security_verify_status = social_security_verify_status;
    }

    public void setWork_contract_image_list(List<XinYongDetaiBean> work_contract_image_list) {
        this.work_contract_image_list = work_contract_image_list;
    }

    public void setWork_contract_verify_status(String work_contract_verify_status) {
        this.work_contract_verify_status = work_contract_verify_status;
    }

    /**
     * Output order differs from declaration order: the email fields come first and
     * social_security_image_list follows the other lists. Null fields print as null, or as 'null'
     * where quoted, and lists print through their own toString, which for standard List
     * implementations shows each element's toString.
     */
    @Override
    public String toString() {
        return "XinYongBean{" +
                "email_verify_status='" + email_verify_status + '\'' +
                ", email_address='" + email_address + '\'' +
                ", business_card_image_list=" + business_card_image_list +
                ", work_contract_image_list=" + work_contract_image_list +
                ", network_order_image_list=" + network_order_image_list +
                ", social_security_image_list=" + social_security_image_list +
                ", business_card_verify_status='" + business_card_verify_status + '\'' +
                ", work_contract_verify_status='" + work_contract_verify_status + '\'' +
                ", network_order_verify_status='" + network_order_verify_status + '\'' +
                ", social_security_verify_status='" + social_security_verify_status + '\'' +
                '}';
    }
}
