/*
 * Holds a contract's location, term dates, rent, deposit, fee lists, coupon, service-fee, renewal,
 * electronic-contract, bank and landlord details as independent properties, filled by setters and
 * read through getters. Money, dates, rates and status codes all stay strings exactly as received,
 * and callers parse or compare them; no method here validates, converts or derives a value, and no
 * call order is required. Because the class is Serializable, Java serialization of an instance
 * also needs every element type held in its lists (FeeRange, ContractPhotoNew,
 * RenewalApplyTitleBean, RentFee) to be Serializable.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.FeeRange;
import com.bradevik.elvalio.coremodule.common.bean.RentFee;

import java.io.Serializable;
import java.util.List;

/**
 * des: 首页返回
 */
public class ExtendInfo implements Serializable {

    /**
     * subdistrict_name : 成佳公寓
     * start_date : 2016-05-01
     * end_date : 2016-07-31
     * mont_rent : 2100.00
     * deposit : 4200.00
     * way_rent : 押一付一
     * contract_photo_list : [{"id":1,"url":"/Upload/a.jpg"},{"id":2,"url":"/Upload/b.jpg"}]
     * catch_up_deposit : 2222.00
     * catch_up_deposit_status : 0
     * contract_id : 333320160819000001(合同编号)
     * contract_renew_status : 1
     */

    private String subdistrict_name;        //小区名字
    private String subdistrict_address;     //地址
    /**
     * Unlike the three RentFee lists, this list holds FeeRange entries. Its getter sits at the
     * very end of the class.
     */
    private List<FeeRange> service_charge;       //服务费
    private String start_date;              //开始日期
    private String end_date;                //到期日期
    private String mont_rent;               //月租金
    private String deposit;                 //定金
    private String way_rent;                //租金方式
    private String ServiceSurebook_url;     //保证金确认书
    private String use_old;                 //0.需要使用老签约人   1.使用新签约人
    private String prompt;                  //提示语
    private List<ContractPhotoNew> contract_photo_list; //图片列表
    private String catch_up_deposit;            //补交押金
    private String catch_up_deposit_status;     //补交押金状态(0:客服联系客户，此时可编辑，1:客户提交信息待客服审核中 2:客服审核通过,保证金支付中 3:保证金支付成功)
    private String contract_id;                 //合同编号
    private String contract_renew_status;       //续签状态
    /**
     * The house id is an opaque string; it is never parsed or checked here.
     */
    private String house_id;
    private String add_month_rent;              //逾期的每月多加金额
    private String is_monthly_pay;              //是否按月支付
    private String coupon_amount;               //用券的金额-浮点数
    private String coupon_id;                   //优惠券id
    private String is_jingdong;                 //是京东流程的，需要配置渠道的时候使用
    private String month_fixed_cost;            //月固定费用
    private String one_time_fixed_cost;         //一次性固定费用

    private String is_need_service_fee;         //是否需要支付服务费    1:需要支付服务费  2:不需要支付服务费
    private String service_fee_rate;            //服务费服务费费率      格式为（千分率） 如  0.057
    private String hand_fee_from;               //服务费最小并列小区id
    private String contract_renew_status2;      //续签状态（与json中的状态一样），100即为未处理的续签申请、200既为已同意状态、（同意话需要填写租约书）、300既为该房源已到期
    private String renter_finance;              //租前财务是否正常
    private String c_is_monthly_pay;            //合同是否按月支付(对于切换支付方式需要知道是否为按月支付) 1按月，2不按月
    private String room_detail;                 //卧室描述数字
    private String bill_top_id;                 //房东或公司主历史id
    private String bill_all_id;                 //渠道历史id

    private String e_contract_detail_url;       //电子合同特有
    private String autograph;                   //电子合同特有     1：电子签约 2：实体签约

    /**
     * bank_account is paired with bank_name further down. The two are set independently, so one
     * may hold a value while the other is still null.
     */
    private String bank_account;

    /**
     * This list is null until setIntroduce runs, so code that iterates it must check for null
     * first.
     */
    private List<RenewalApplyTitleBean> introduce;
    private String agency_user_name;        //续签是否展示电子合同流程区分有无麦乐门入口  有的话就没电子 是氪老旧小区起新签则为：麦乐门空。
    //房东信息
    private String lan_mobile;
    /**
     * lan_mobile and lan_user_id use camel-case accessors (getLanMobile, setLanMobile,
     * getLanUserId, setLanUserId), while lan_co_type keeps the snake_case getLan_co_type form used
     * elsewhere. Code that searches by the field-style name will not find the first two.
     */
    private String lan_user_id;
    private String lan_co_type;

    public String getBank_account() {
        return bank_account;
    }

    public String getServiceSurebook_url() {
        return ServiceSurebook_url;
    }

    public String getAdd_month_rent() {
        return add_month_rent;
    }

    public String getAdvance_pay_day() {
        return advance_pay_day;
    }

    /**
     * is_monthly_pay and c_is_monthly_pay are separate fields, so setting one never changes what
     * the other returns.
     */
    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public String getC_is_monthly_pay() {
        return c_is_monthly_pay;
    }

    /**
     * This field is declared among the accessors instead of with the other fields, as are
     * bank_name, term, term_content and the three RentFee lists. Java allows this, and it changes
     * nothing at run time.
     */
    private String advance_pay_day;

    public String getUse_old() {
        return use_old;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    /**
     * Returns the raw text. A caller needing a number must parse it; for example, new
     * BigDecimal("20.50") gives 20.50, and null or "" has to be handled before parsing.
     */
    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    private String bank_name;                   //渠道合同银行名字

    public String getAutograph() {
        return autograph;
    }

    public String getE_contract_detail_url() {
        return e_contract_detail_url;
    }

    public String getBill_all_id() {
        return bill_all_id;
    }

    public String getBill_top_id() {
        return bill_top_id;
    }

    public String getLan_co_type() {
        return lan_co_type;
    }

    public String getLanMobile() {
        return lan_mobile;
    }

    public String getLanUserId() {
        return lan_user_id;
    }

    public String getRoom_detail() {
        return room_detail;
    }

    public void setC_is_monthly_pay(String c_is_monthly_pay) {
        this.c_is_monthly_pay = c_is_monthly_pay;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    /**
     * The field name starts with a capital letter, so the assignment needs no this. prefix; the
     * parameter differs from the field only in case.
     */
    public void setServiceSurebook_url(String serviceSurebook_url) {
        ServiceSurebook_url = serviceSurebook_url;
    }

    public void setAdd_month_rent(String add_month_rent) {
        this.add_month_rent = add_month_rent;
    }

    public void setAdvance_pay_day(String advance_pay_day) {
        this.advance_pay_day = advance_pay_day;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    public void setBill_top_id(String bill_top_id) {
        this.bill_top_id = bill_top_id;
    }

    public void setLan_co_type(String lan_co_type) {
        this.lan_co_type = lan_co_type;
    }

    public void setLanMobile(String lan_mobile) {
        this.lan_mobile = lan_mobile;
    }

    public void setLanUserId(String lan_user_id) {
        this.lan_user_id = lan_user_id;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public void setE_contract_detail_url(String e_contract_detail_url) {
        this.e_contract_detail_url = e_contract_detail_url;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    /**
     * Compare with the literal on the left, as in "1".equals(getIs_need_service_fee()). This also
     * avoids a NullPointerException when the field was never set.
     */
    public String getIs_need_service_fee() {
        return is_need_service_fee;
    }

    public String getService_fee_rate() {
        return service_fee_rate;
    }

    public String getHand_fee_from() {
        return hand_fee_from;
    }

    /**
     * This status is independent of contract_renew_status; setting either one leaves the other
     * unchanged.
     */
    public String getContract_renew_status2() {
        return contract_renew_status2;
    }

    public String getRenter_finance() {
        return renter_finance;
    }

    public void setUse_old(String use_old) {
        this.use_old = use_old;
    }

    public void setIs_jingdong(String is_jingdong) {
        this.is_jingdong = is_jingdong;
    }

    public String getIs_jingdong() {
        return is_jingdong;
    }

    public void setIs_need_service_fee(String is_need_service_fee) {
        this.is_need_service_fee = is_need_service_fee;
    }

    public void setService_fee_rate(String service_fee_rate) {
        this.service_fee_rate = service_fee_rate;
    }

    public void setHand_fee_from(String hand_fee_from) {
        this.hand_fee_from = hand_fee_from;
    }

    public void setContract_renew_status2(String contract_renew_status2) {
        this.contract_renew_status2 = contract_renew_status2;
    }

    public void setRenter_finance(String renter_finance) {
        this.renter_finance = renter_finance;
    }

    public List<RenewalApplyTitleBean> getIntroduce() {
        return introduce;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes photos changes
     * this object's data.
     */
    public List<ContractPhotoNew> getContract_photo_list() {
        return contract_photo_list;
    }

    public String getContract_id() {
        return contract_id;
    }

    public String getContract_renew_status() {
        return contract_renew_status;
    }

    /**
     * Null until set, so put the literal first when comparing it with a status code.
     */
    public String getCatch_up_deposit_status() {
        return catch_up_deposit_status;
    }

    public String getCatch_up_deposit() {
        return catch_up_deposit;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getMont_rent() {
        return mont_rent;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public String getWay_rent() {
        return way_rent;
    }

    /**
     * term_content and term are separate strings with separate setters, so reading one says
     * nothing about the other.
     */
    public String getTerm_content() {
        return term_content;
    }

    public String getTerm() {
        return term;
    }

    private String term;                        //渠道合同约定

    /**
     * Each RentFee list is null until its setter runs.
     */
    private List<RentFee> yc_list;          //月租赁信息
    private List<RentFee> cb_list;          //次月租赁信息
    private List<RentFee> gd_list;          //固定费用信息

    /**
     * Like the other list getters, this one returns the stored reference directly.
     */
    public List<RentFee> getCb_list() {
        return cb_list;
    }

    public List<RentFee> getGd_list() {
        return gd_list;
    }

    public List<RentFee> getYc_list() {
        return yc_list;
    }

    public String getPrompt() {
        return prompt;
    }

    private String term_content;              //签约约特别约定

    public String getOne_time_fixed_cost() {
        return one_time_fixed_cost;
    }

    public String getMonth_fixed_cost() {
        return month_fixed_cost;
    }

    public String getAgency_user_name() {
        return agency_user_name;
    }

    public void setAgency_user_name(String agency_user_name) {
        this.agency_user_name = agency_user_name;
    }

    public void setMonth_fixed_cost(String month_fixed_cost) {
        this.month_fixed_cost = month_fixed_cost;
    }

    public void setOne_time_fixed_cost(String one_time_fixed_cost) {
        this.one_time_fixed_cost = one_time_fixed_cost;
    }

    @Override
    public String toString() {
        // Prints only the location, dates, rent, deposit, rent way, photo list, catch-up deposit
        // fields, contract id and renew status. Fees, coupons, bank, landlord and
        // electronic-contract fields never appear in the output. The photo list is rendered
        // through List.toString, so an unset list prints as "null".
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
                ", contract_renew_status='" + contract_renew_status + '\'' + '}';
    }

    public void setCatch_up_deposit(String catch_up_deposit) {
        this.catch_up_deposit = catch_up_deposit;
    }

    public void setCatch_up_deposit_status(String catch_up_deposit_status) {
        this.catch_up_deposit_status = catch_up_deposit_status;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    /**
     * Stores the caller's list reference, so later edits to that list are visible through this
     * object.
     */
    public void setContract_photo_list(List<ContractPhotoNew> contract_photo_list) {
        this.contract_photo_list = contract_photo_list;
    }

    public void setContract_renew_status(String contract_renew_status) {
        this.contract_renew_status = contract_renew_status;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setMont_rent(String mont_rent) {
        this.mont_rent = mont_rent;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public void setWay_rent(String way_rent) {
        this.way_rent = way_rent;
    }

    public void setIntroduce(List<RenewalApplyTitleBean> introduce) {
        this.introduce = introduce;
    }

    /**
     * The matching getter for service_charge is the last method in the class.
     */
    public void setService_charge(List<FeeRange> service_charge) {
        this.service_charge = service_charge;
    }

    public void setCb_list(List<RentFee> cb_list) {
        this.cb_list = cb_list;
    }

    public void setGd_list(List<RentFee> gd_list) {
        this.gd_list = gd_list;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setTerm_content(String term_content) {
        this.term_content = term_content;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public List<FeeRange> getService_charge() {
        return service_charge;
    }

    /**
     * Sets the list read by getYc_list; until this is called, getYc_list returns null.
     */
    public void setYc_list(List<RentFee> yc_list) {
        this.yc_list = yc_list;
    }
}
