/*
 * Collects an email address with its status, and four photo categories (business card, work
 * contract, network order, social security), each as a list of XIngYongDetaiBean entries plus one
 * status string for the category. Values arrive through the ten-argument constructor or the
 * setters and are read back through getters; nothing here derives or checks them. Like
 * XIngYongDetaiBean, it is not Serializable.
 */
package com.peldeza.elvalio.bean;

import java.util.List;

public class XingYongBean {
    /**
     * Email fields are independent strings; a status is stored as given, so its meaning depends on
     * the values the caller supplies.
     */
    private String email_verify_status;
    private String email_address;
    /**
     * Each category list is kept by reference; the bean never copies it, so the caller and the
     * bean share one list.
     */
    private List<XIngYongDetaiBean> business_card_image_list;
    private List<XIngYongDetaiBean> work_contract_image_list;
    private List<XIngYongDetaiBean> network_order_image_list;
    private List<XIngYongDetaiBean> social_security_image_list;
    /**
     * One status per category, held apart from the per-photo verify_status inside each list entry;
     * nothing keeps the two in step.
     */
    private String business_card_verify_status;
    private String work_contract_verify_status;
    private String network_order_verify_status;
    private String social_security_verify_status;

    /**
     * Leaves every list null, so callers reading a list from a bean built this way must check for
     * null before iterating.
     */
    public XingYongBean() {

    }

    /**
     * Argument order differs from field order: social_security_image_list comes first, then
     * email_verify_status and email_address, then the other three lists, then the four status
     * strings; the four lists share one type and the six strings another, so a swap compiles
     * silently.
     */
    public XingYongBean(List<XIngYongDetaiBean> social_security_image_list, String email_verify_status,
                        String email_address, List<XIngYongDetaiBean> business_card_image_list,
                        List<XIngYongDetaiBean> work_contract_image_list, List<XIngYongDetaiBean> network_order_image_list,
                        String business_card_verify_status, String work_contract_verify_status,
                        String network_order_verify_status, String social_security_verify_status) {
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

    public String getEmail_verify_status() {
        return email_verify_status;
    }

    public void setEmail_verify_status(String email_verify_status) {
        this.email_verify_status = email_verify_status;
    }

    public String getEmail_address() {
        return email_address;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<XIngYongDetaiBean> getNetwork_order_image_list() {
        return network_order_image_list;
    }

    /**
     * Replaces the reference outright; passing null is accepted and later shows as null in
     * toString.
     */
    public void setNetwork_order_image_list(List<XIngYongDetaiBean> network_order_image_list) {
        this.network_order_image_list = network_order_image_list;
    }

    public List<XIngYongDetaiBean> getWork_contract_image_list() {
        return work_contract_image_list;
    }

    public void setWork_contract_image_list(List<XIngYongDetaiBean> work_contract_image_list) {
        this.work_contract_image_list = work_contract_image_list;
    }

    public List<XIngYongDetaiBean> getBusiness_card_image_list() {
        return business_card_image_list;
    }

    public void setBusiness_card_image_list(List<XIngYongDetaiBean> business_card_image_list) {
        this.business_card_image_list = business_card_image_list;
    }

    public List<XIngYongDetaiBean> getSocial_security_image_list() {
        return social_security_image_list;
    }

    public void setSocial_security_image_list(List<XIngYongDetaiBean> social_security_image_list) {
        this.social_security_image_list = social_security_image_list;
    }

    public String getBusiness_card_verify_status() {
        return business_card_verify_status;
    }

    public void setBusiness_card_verify_status(String business_card_verify_status) {
        this.business_card_verify_status = business_card_verify_status;
    }

    public String getWork_contract_verify_status() {
        return work_contract_verify_status;
    }

    public void setWork_contract_verify_status(String work_contract_verify_status) {
        this.work_contract_verify_status = work_contract_verify_status;
    }

    public String getNetwork_order_verify_status() {
        return network_order_verify_status;
    }

    public void setNetwork_order_verify_status(String network_order_verify_status) {
        this.network_order_verify_status = network_order_verify_status;
    }

    public String getSocial_security_verify_status() {
        return social_security_verify_status;
    }

    public void setSocial_security_verify_status(String social_security_verify_status) {
        this.social_security_verify_status = social_security_verify_status;
    }

    /**
     * Lists print through List.toString, which calls XIngYongDetaiBean.toString on each entry; a
     * null list prints as null and an empty one as [].
     */
    @Override
    public String toString() {
        return "XingYongBean{" +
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
