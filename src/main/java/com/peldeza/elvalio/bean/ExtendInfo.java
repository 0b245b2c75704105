/*
 * Carries the data for renewing a lease: community name and address, start and end dates, rent,
 * deposit and payment method, contract photos, catch-up deposit details, and service-fee and
 * monthly-pay settings. Every value except the photo list is a String, so dates, amounts and flags
 * are held as text and never parsed. Instances come either from the empty constructor plus
 * setters, or from the 18-argument constructor, which sets every field. Two monthly-pay fields sit
 * side by side, is_monthly_pay and c_is_monthly_pay, and nothing in the class links them.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 续签合同相关
 */
public class ExtendInfo implements Serializable{

    //后台配置号返回的小区名称
    private String subdistrict_name;
    //后台返回的小区地址
    private String subdistrict_address;

    private String start_date;  //今天开始时间
    private String end_date;    //修改结束时间
    private String mont_rent;   //月租金（续租信息接口）
    private String deposit; //押金（续租信息接口）
    private String way_rent;    //支付方式
    /**
     * Stored by reference: the constructor and setter keep the caller's own list, and the getter
     * returns that same list, so a change made through either side shows in the bean.
     */
    private List<ContractPhotoNew> contract_photo_list;
    //补录合同押金
    private String catch_up_deposit;
    //补录合同押金是否需要补录
    private String catch_up_deposit_status;

    /**
     * Contract id as text; it is set independently of contract_renew_status, and no accessor here
     * updates one from the other.
     */
    private String contract_id;

    /**
     * The renewal status is held as a String, and no set of legal values is checked here.
     */
    private String contract_renew_status;
    //房间详情
    private String room_detail;
    //是否按月付
    private String is_monthly_pay;
    //是否需要服务费
    private String  is_need_service_fee;
    //服务费
    private String service_fee_rate;
    //周期
    private String term;
    //自己设置需要按月租金支付 按月
    private String c_is_monthly_pay;

    /**
     * Leaves all 18 fields null, including contract_photo_list, so reading the list from a fresh
     * instance gives null rather than an empty list.
     */
    public ExtendInfo() {
    }

    /**
     * Parameter order follows the field order and ends with term and then c_is_monthly_pay; with
     * 17 String parameters and one List, swapped String arguments compile silently.
     */
    public ExtendInfo(String subdistrict_name, String subdistrict_address, String start_date, String end_date, String mont_rent, String deposit, String way_rent, List<ContractPhotoNew> contract_photo_list, String catch_up_deposit, String catch_up_deposit_status, String contract_id, String contract_renew_status, String room_detail, String is_monthly_pay, String is_need_service_fee, String service_fee_rate, String term,String c_is_monthly_pay) {
        this.subdistrict_name = subdistrict_name;
        this.subdistrict_address = subdistrict_address;
        this.start_date = start_date;
        this.end_date = end_date;
        this.mont_rent = mont_rent;
        this.deposit = deposit;
        this.way_rent = way_rent;
        this.contract_photo_list = contract_photo_list;
        this.catch_up_deposit = catch_up_deposit;
        this.catch_up_deposit_status = catch_up_deposit_status;
        this.contract_id = contract_id;
        this.contract_renew_status = contract_renew_status;
        this.room_detail = room_detail;
        this.is_monthly_pay = is_monthly_pay;
        this.is_need_service_fee = is_need_service_fee;
        this.service_fee_rate = service_fee_rate;
        this.term = term;
        // c_is_monthly_pay is assigned apart from is_monthly_pay, and each keeps its own argument
        // even when the two disagree.
        this.c_is_monthly_pay=c_is_monthly_pay;
    }

    /**
     * Read back unchanged; nothing here derives it from is_monthly_pay, so it stays null until it
     * is set or passed in.
     */
    public String getC_is_monthly_pay() {
        return c_is_monthly_pay;
    }

    public void setC_is_monthly_pay(String c_is_monthly_pay) {
        this.c_is_monthly_pay = c_is_monthly_pay;
    }

    /**
     * The term is plain text; no unit is fixed here, and it is never compared with start_date or
     * end_date.
     */
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
    }

    public String getIs_need_service_fee() {
        return is_need_service_fee;
    }

    public void setIs_need_service_fee(String is_need_service_fee) {
        this.is_need_service_fee = is_need_service_fee;
    }

    public String getService_fee_rate() {
        return service_fee_rate;
    }

    public void setService_fee_rate(String service_fee_rate) {
        this.service_fee_rate = service_fee_rate;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    /**
     * start_date and end_date are plain strings; nothing checks their format or that the end falls
     * after the start.
     */
    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getMont_rent() {
        return mont_rent;
    }

    public void setMont_rent(String mont_rent) {
        this.mont_rent = mont_rent;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getWay_rent() {
        return way_rent;
    }

    public void setWay_rent(String way_rent) {
        this.way_rent = way_rent;
    }

    public List<ContractPhotoNew> getContract_photo_list() {
        return contract_photo_list;
    }

    public void setContract_photo_list(List<ContractPhotoNew> contract_photo_list) {
        this.contract_photo_list = contract_photo_list;
    }

    public String getCatch_up_deposit() {
        return catch_up_deposit;
    }

    public void setCatch_up_deposit(String catch_up_deposit) {
        this.catch_up_deposit = catch_up_deposit;
    }

    /**
     * Stored independently of catch_up_deposit, so setting one leaves the other as it was.
     */
    public String getCatch_up_deposit_status() {
        return catch_up_deposit_status;
    }

    public void setCatch_up_deposit_status(String catch_up_deposit_status) {
        this.catch_up_deposit_status = catch_up_deposit_status;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getContract_renew_status() {
        return contract_renew_status;
    }

    public void setContract_renew_status(String contract_renew_status) {
        this.contract_renew_status = contract_renew_status;
    }

    /**
     * Prints only the first twelve fields, subdistrict_name through contract_renew_status;
     * room_detail, is_monthly_pay, is_need_service_fee, service_fee_rate, term and
     * c_is_monthly_pay do not appear. The photo list is printed without quotes, using the list's
     * own toString.
     */
    @Override
    public String toString() {
        return "ExtendInfo{" +
                "subdistrict_name='" + subdistrict_name + '\'' +
                ", subdistrict_address='" + subdistrict_address + '\'' +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", mont_rent='" + mont_rent + '\'' +
                ", deposit='" + deposit + '\'' +
                ", way_rent='" + way_rent + '\'' +
                ", contract_photo_list=" + contract_photo_list +
                ", catch_up_deposit='" + catch_up_deposit + '\'' +
                ", catch_up_deposit_status='" + catch_up_deposit_status + '\'' +
                ", contract_id='" + contract_id + '\'' +
                ", contract_renew_status='" + contract_renew_status + '\'' +
                '}';
    }

}
