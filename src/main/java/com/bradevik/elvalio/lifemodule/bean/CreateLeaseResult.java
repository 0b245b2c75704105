/*
 * Collects the data for creating a lease contract: tenant identity and ID-card photos, house and
 * community, rent, deposit and fee lists, commission settings, electronic-contract links, operator
 * location, signing staff, a coupon, and a block of fields used when a shared rental changes
 * tenant. Each value is a plain field with a getter and a setter and no logic. Most values are
 * strings even when they hold amounts, dates or flags, so any parsing happens in the code that
 * reads them.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.FeeRange;
import com.bradevik.elvalio.coremodule.common.bean.RentFee;

import java.io.Serializable;
import java.util.List;

public class CreateLeaseResult implements Serializable {

    private String autograph; //电子签名

    private String room_detail;

    /**
     * This amount, like month_rent, deposit, offset_fee and the other costs, is kept as a string,
     * so empty or non-numeric values are not rejected here and must be handled wherever they are
     * parsed.
     */
    private String month_fixed_cost; //月固定费用

    private String add_month_rent;

    private String advance_pay_day; //预收天数

    private String bank_account;//银行账号

    private String bank_name;//银行名称

    private String  build_sublet_contract;

    private String contract_id;//合同号

    private String deposit;//押金

    private String house_id;//房源 ID

    private String hand_fee_type; //佣金费用规则类型

    private String idcard; //身份证号码

    private String idcard_back; //身份证(国徽照片)

    private String idcard_front; //身份证(人像照片)

    private String idcard_hold; //手持身份证照片

    /**
     * A list of FeeRange entries for the service charge; it stays null until set, and there is no
     * empty-list default.
     */
    private List<FeeRange> service_charge;

    private String lan_co_type; //房东联系方式

    /**
     * Starts as an empty string rather than null, unlike most fields here, so code that reads it
     * before any setter runs gets "" instead of null.
     */
    private String lan_user_id = "";

    private String month_rent; //月租金

    private String name; //姓名

    private String source; //操作来源

    private String subdistrict_address;//小区地址、路名、门牌号

    /**
     * gd_list, yc_list and cb_list are three separate RentFee lists, each with its own getter and
     * setter, and each null until set.
     */
    private List<RentFee> gd_list;

    private List<RentFee> yc_list;

    private List<RentFee> cb_list;

    private String subdistrict_name; //房源的小区名称

    private String e_contract_detail_url;

    private String hand_fee_from;

    private String hand_fee_perc; //佣金比例

    private String is_need_service_fee;

    private String offset_fee;

    private String one_time_fixed_cost; //一次性固定费用

    private String operator_lat; //纬度

    private String operator_lon; //经度

    private String recommend_user_id;

    private String sign_user_id; //签单客户经理

    private String start_date; //合同开始日期

    private String term; //租房期限

    private String type;

    /**
     * The deposit entries as DepositInfoEntity objects; this list sits apart from the single
     * deposit string above it, and nothing here keeps the two consistent.
     */
    private List<DepositInfoEntity> deposit_info;//押金信息列表

    private String way_rent; //租房类型

    private String is_e_contract; //是否电子合同

    private String signSurebook_url; //”签约确认书”地址

    private String ServiceSurebook_url; //"服务确认书"地址

    // 合租可换人 相关参数 start
    private String agency_user_name;//客户经理的名字

    /**
     * The fields from here to sublet_order_id form the tenant-change group named by the
     * surrounding markers; they are ordinary optional strings and stay null for other leases.
     */
    private String ext_data;//补充内容

    private String sublet_next_pay_date;//转租下次支付日期

    private String sublet_max_start_date;//合同最大开始时间

    private String sublet_remain_min_term;//转租剩余的最小租期

    private String sublet_remain_term; //转租剩余租期

    private String sublet_order_id; //换人订单号

    // 合租可换人 相关参数 end

    private String coupon_id;

    private String coupon_amount;


    public String getAdd_month_rent() {
        return add_month_rent;
    }

    public String getAdvance_pay_day() {
        return advance_pay_day;
    }

    public String getAgency_user_name() {
        return agency_user_name;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBuild_sublet_contract() {
        return build_sublet_contract;
    }

    public List<RentFee> getCb_list() {
        return cb_list;
    }

    public String getContract_id() {
        return contract_id;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getDeposit() {
        return deposit;
    }

    /**
     * Returns the stored list itself, so callers that change it change this object.
     */
    public List<DepositInfoEntity> getDeposit_info() {
        return deposit_info;
    }

    public String getE_contract_detail_url() {
        return e_contract_detail_url;
    }

    public String getExt_data() {
        return ext_data;
    }

    public List<RentFee> getGd_list() {
        return gd_list;
    }

    public String getHand_fee_from() {
        return hand_fee_from;
    }

    public String getHand_fee_perc() {
        return hand_fee_perc;
    }

    public String getHand_fee_type() {
        return hand_fee_type;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public String getIdcard_hold() {
        return idcard_hold;
    }

    /**
     * Declared among the getters with an empty-string default; like lan_user_id, it reads as ""
     * rather than null until it is set.
     */
    private String idcard_status="";

    public String getIdcard_status() {
        return idcard_status;
    }

    public void setIdcard_status(String idcard_status) {
        this.idcard_status = idcard_status;
    }

    public String getIs_e_contract() {
        return is_e_contract;
    }

    public String getIs_need_service_fee() {
        return is_need_service_fee;
    }

    public String getLan_co_type() {
        return lan_co_type;
    }

    public String getLan_user_id() {
        return lan_user_id;
    }

    public String getMonth_fixed_cost() {
        return month_fixed_cost;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public String getName() {
        return name;
    }

    public String getOffset_fee() {
        return offset_fee;
    }

    public String getOne_time_fixed_cost() {
        return one_time_fixed_cost;
    }

    public String getOperator_lat() {
        return operator_lat;
    }

    public String getOperator_lon() {
        return operator_lon;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getRecommend_user_id() {
        return recommend_user_id;
    }

    /**
     * Declared between the getters, but it is an ordinary field that starts as null and is
     * serialized like the rest.
     */
    private String prompt;

    public String getRenter_finance() {
        return renter_finance;
    }

    /**
     * Another field declared among the getters; it has a getter and a setter and starts as null.
     */
    private String renter_finance;

    public String getRoom_detail() {
        return room_detail;
    }

    public String getServiceSurebook_url() {
        return ServiceSurebook_url;
    }

    public List<FeeRange> getService_charge() {
        return service_charge;
    }

    public String getSignSurebook_url() {
        return signSurebook_url;
    }

    public String getSign_user_id() {
        return sign_user_id;
    }

    public String getSource() {
        return source;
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

    public String getSublet_max_start_date() {
        return sublet_max_start_date;
    }

    public String getSublet_next_pay_date() {
        return sublet_next_pay_date;
    }

    public String getSublet_order_id() {
        return sublet_order_id;
    }

    public String getSublet_remain_min_term() {
        return sublet_remain_min_term;
    }

    public String getSublet_remain_term() {
        return sublet_remain_term;
    }

    public String getTerm() {
        return term;
    }

    public String getType() {
        return type;
    }

    public String getWay_rent() {
        return way_rent;
    }

    public List<RentFee> getYc_list() {
        return yc_list;
    }

    /**
     * Like every setter in this class, it stores the value as given, with no trimming, checking or
     * copying.
     */
    public void setAdd_month_rent(String add_month_rent) {
        this.add_month_rent = add_month_rent;
    }

    public void setAdvance_pay_day(String advance_pay_day) {
        this.advance_pay_day = advance_pay_day;
    }

    public void setAgency_user_name(String agency_user_name) {
        this.agency_user_name = agency_user_name;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBuild_sublet_contract(String build_sublet_contract) {
        this.build_sublet_contract = build_sublet_contract;
    }

    /**
     * Keeps the caller's list object, so later changes made to it are visible through getCb_list.
     */
    public void setCb_list(List<RentFee> cb_list) {
        this.cb_list = cb_list;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_info(List<DepositInfoEntity> deposit_info) {
        this.deposit_info = deposit_info;
    }

    public void setE_contract_detail_url(String e_contract_detail_url) {
        this.e_contract_detail_url = e_contract_detail_url;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public void setGd_list(List<RentFee> gd_list) {
        this.gd_list = gd_list;
    }

    public void setHand_fee_from(String hand_fee_from) {
        this.hand_fee_from = hand_fee_from;
    }

    public void setHand_fee_perc(String hand_fee_perc) {
        this.hand_fee_perc = hand_fee_perc;
    }

    public void setHand_fee_type(String hand_fee_type) {
        this.hand_fee_type = hand_fee_type;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public void setIdcard_hold(String idcard_hold) {
        this.idcard_hold = idcard_hold;
    }

    public void setIs_e_contract(String is_e_contract) {
        this.is_e_contract = is_e_contract;
    }

    public void setIs_need_service_fee(String is_need_service_fee) {
        this.is_need_service_fee = is_need_service_fee;
    }

    public void setLan_co_type(String lan_co_type) {
        this.lan_co_type = lan_co_type;
    }

    /**
     * Passing null here replaces the empty-string default with null.
     */
    public void setLan_user_id(String lan_user_id) {
        this.lan_user_id = lan_user_id;
    }

    public void setMonth_fixed_cost(String month_fixed_cost) {
        this.month_fixed_cost = month_fixed_cost;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffset_fee(String offset_fee) {
        this.offset_fee = offset_fee;
    }

    public void setOne_time_fixed_cost(String one_time_fixed_cost) {
        this.one_time_fixed_cost = one_time_fixed_cost;
    }

    public void setOperator_lat(String operator_lat) {
        this.operator_lat = operator_lat;
    }

    public void setOperator_lon(String operator_lon) {
        this.operator_lon = operator_lon;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setRecommend_user_id(String recommend_user_id) {
        this.recommend_user_id = recommend_user_id;
    }

    public void setRenter_finance(String renter_finance) {
        this.renter_finance = renter_finance;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    /**
     * The parameter has the same capitalised name as the field, so the explicit this is what makes
     * the assignment reach the field rather than the parameter.
     */
    public void setServiceSurebook_url(String ServiceSurebook_url) {
        this.ServiceSurebook_url = ServiceSurebook_url;
    }

    public void setService_charge(List<FeeRange> service_charge) {
        this.service_charge = service_charge;
    }

    public void setSignSurebook_url(String signSurebook_url) {
        this.signSurebook_url = signSurebook_url;
    }

    public void setSign_user_id(String sign_user_id) {
        this.sign_user_id = sign_user_id;
    }

    public void setSource(String source) {
        this.source = source;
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

    public void setSublet_max_start_date(String sublet_max_start_date) {
        this.sublet_max_start_date = sublet_max_start_date;
    }

    public void setSublet_next_pay_date(String sublet_next_pay_date) {
        this.sublet_next_pay_date = sublet_next_pay_date;
    }

    /**
     * The tenant-change order number; it stays null unless this lease comes from that flow and the
     * value is set.
     */
    public void setSublet_order_id(String sublet_order_id) {
        this.sublet_order_id = sublet_order_id;
    }

    public void setSublet_remain_min_term(String sublet_remain_min_term) {
        this.sublet_remain_min_term = sublet_remain_min_term;
    }

    public void setSublet_remain_term(String sublet_remain_term) {
        this.sublet_remain_term = sublet_remain_term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWay_rent(String way_rent) {
        this.way_rent = way_rent;
    }

    /**
     * The last of the three RentFee list setters; it stores the reference as is, as the other two
     * do.
     */
    public void setYc_list(List<RentFee> yc_list) {
        this.yc_list = yc_list;
    }
}
