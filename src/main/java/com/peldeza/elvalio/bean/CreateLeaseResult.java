/*
 * Holds the data shown when a new lease contract is created: the tenant's identity and contact
 * details, the community and room, rent, deposit, service-fee settings, who submits and who
 * referred, and the extra fields a sublet contract needs. Every field is a String, so money
 * amounts, rates, dates and yes/no flags are kept as text, and nothing here parses or checks them.
 * An instance is either built empty and filled through setters, or built in one step through the
 * 26-argument constructor. The empty route leaves idcard_status and lan_user_id as empty strings
 * and every other field null. Because it is Serializable and has only String fields, the whole
 * object can go through Java serialization.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

/**
 * 新建合同页面数据结果
 */

public class CreateLeaseResult implements Serializable {
    //租客姓名
    private String lan_name;
    //租客手机
    private String lan_mobile;
    //租客头像
    private String head_portrait_image;
    //租客身份证验证
    private String lan_idcard_status;
    //小区名称
    private String subdistrict_name;
    //小区地址
    private String subdistrict_address;
    //租赁房间
    private String room_detail;
    //月租金
    private String month_rent;
    //房屋id
    private String house_id;
    //租客身份验证
    private String idcard_status = "";
    //付款方式
    private String way_rent;
    //租客的id
    private String lan_user_id = "";
    //服务费费率
    private String service_fee_rate;
    //免服务费分期
    private String is_zero_fee_instalment;
    //是否需要服务费
    private String is_need_service_fee;
    //是否按月付
    private String is_monthly_pay;
    //租金押金(转租合同显示)
    private String deposit;
    //提交人id
    private String sign_user_id;
    //推荐人的id
    private String recommend_user_id;
    //签约人工具已完成的数据
    private String ext_data;
    //合同类型
    private String type;
    //合同来源
    private String source;
    //免费转租合同当前月的截止时间
    private String sublet_next_pay_date;
    //转租合同的剩余租期
    private String sublet_remain_term;
    //转租合同的id
    private String contract_id;
    //存在值代表需要走转租合同流程
    private String build_sublet_contract;

    /**
     * lan_idcard_status is a separate field from idcard_status, and neither one's setter touches
     * the other, so each must be set on its own.
     */
    public String getLan_idcard_status() {
        return lan_idcard_status;
    }

    public void setLan_idcard_status(String lan_idcard_status) {
        this.lan_idcard_status = lan_idcard_status;
    }

    /**
     * Leaves idcard_status and lan_user_id at their empty-string initialisers and the other 24
     * fields null, so getters on a fresh instance return null except for those two.
     */
    public CreateLeaseResult() {
    }

    /**
     * Arguments are positional and all of type String, so the compiler cannot catch two swapped
     * values; the order is the same as the field declarations, from lan_name through
     * build_sublet_contract.
     */
    public CreateLeaseResult(String lan_name,
                             String lan_mobile,
                             String head_portrait_image,
                             String lan_idcard_status,
                             String subdistrict_name,
                             String subdistrict_address,
                             String room_detail,
                             String month_rent,
                             String house_id,
                             String idcard_status,
                             String way_rent,
                             String lan_user_id,
                             String service_fee_rate,
                             String is_zero_fee_instalment,
                             String is_need_service_fee,
                             String is_monthly_pay,
                             String deposit,
                             String sign_user_id,
                             String recommend_user_id,
                             String ext_data,
                             String type,
                             String source,
                             String sublet_next_pay_date,
                             String sublet_remain_term,
                             String contract_id,
                             String build_sublet_contract) {
        this.lan_name = lan_name;
        this.lan_mobile = lan_mobile;
        this.head_portrait_image = head_portrait_image;
        this.lan_idcard_status = lan_idcard_status;
        this.subdistrict_name = subdistrict_name;
        this.subdistrict_address = subdistrict_address;
        this.room_detail = room_detail;
        this.month_rent = month_rent;
        this.house_id = house_id;
        // Overwrites the empty-string default, so passing null here leaves idcard_status null,
        // unlike an instance made with the no-argument constructor.
        this.idcard_status = idcard_status;
        this.way_rent = way_rent;
        // As with idcard_status, the empty-string default is replaced, so a null argument gives a
        // null lan_user_id.
        this.lan_user_id = lan_user_id;
        this.service_fee_rate = service_fee_rate;
        this.is_zero_fee_instalment = is_zero_fee_instalment;
        this.is_need_service_fee = is_need_service_fee;
        this.is_monthly_pay = is_monthly_pay;
        this.deposit = deposit;
        this.sign_user_id = sign_user_id;
        this.recommend_user_id = recommend_user_id;
        this.ext_data = ext_data;
        this.type = type;
        this.source = source;
        this.sublet_next_pay_date = sublet_next_pay_date;
        this.sublet_remain_term = sublet_remain_term;
        this.contract_id = contract_id;
        this.build_sublet_contract = build_sublet_contract;
    }

    /**
     * The remaining term is returned as the text that was set; no unit or format is enforced here.
     */
    public String getSublet_remain_term() {
        return sublet_remain_term;
    }

    public void setSublet_remain_term(String sublet_remain_term) {
        this.sublet_remain_term = sublet_remain_term;
    }

    /**
     * Returned exactly as set; this class neither parses nor validates ext_data, so any structure
     * inside the string is left to the code that reads it.
     */
    public String getExt_data() {
        return ext_data;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    /**
     * The deposit comes back as the exact text given, so a value like "1500.00" is returned
     * unchanged, with no rounding or range check.
     */
    public String getDeposit() {
        return deposit;
    }

    /**
     * This flag is held as a String, so which values mean yes or no is decided by whoever sets it,
     * not here.
     */
    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public String getRecommend_user_id() {
        return recommend_user_id;
    }

    public void setRecommend_user_id(String recommend_user_id) {
        this.recommend_user_id = recommend_user_id;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getIs_zero_fee_instalment() {
        return is_zero_fee_instalment;
    }

    public void setIs_zero_fee_instalment(String is_zero_fee_instalment) {
        this.is_zero_fee_instalment = is_zero_fee_instalment;
    }

    public String getIs_need_service_fee() {
        return is_need_service_fee;
    }

    public void setIs_need_service_fee(String is_need_service_fee) {
        this.is_need_service_fee = is_need_service_fee;
    }

    /**
     * The rate is kept as text, so a value such as "0.05" or "5" is returned unchanged, and this
     * class does not fix which scale is meant.
     */
    public String getService_fee_rate() {
        return service_fee_rate;
    }

    public void setService_fee_rate(String service_fee_rate) {
        this.service_fee_rate = service_fee_rate;
    }

    public String getLan_user_id() {
        return lan_user_id;
    }

    public void setLan_user_id(String lan_user_id) {
        this.lan_user_id = lan_user_id;
    }

    /**
     * type and source are free text, and their setters check against no list of allowed values.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLan_name() {
        return lan_name;
    }

    public String getSign_user_id() {
        return sign_user_id;
    }

    public void setSign_user_id(String sign_user_id) {
        this.sign_user_id = sign_user_id;
    }

    public void setLan_name(String lan_name) {
        this.lan_name = lan_name;
    }

    public String getLan_mobile() {
        return lan_mobile;
    }

    public void setLan_mobile(String lan_mobile) {
        this.lan_mobile = lan_mobile;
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

    public String getRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getIdcard_status() {
        return idcard_status;
    }

    public void setIdcard_status(String idcard_status) {
        this.idcard_status = idcard_status;
    }

    public String getHead_portrait_image() {
        return head_portrait_image;
    }

    public void setHead_portrait_image(String head_portrait_image) {
        this.head_portrait_image = head_portrait_image;
    }

    public String getWay_rent() {
        return way_rent;
    }

    public void setWay_rent(String way_rent) {
        this.way_rent = way_rent;
    }

    public String getSublet_next_pay_date() {
        return sublet_next_pay_date;
    }

    public void setSublet_next_pay_date(String sublet_next_pay_date) {
        this.sublet_next_pay_date = sublet_next_pay_date;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    /**
     * This field starts null under both constructors unless a value is passed, so a caller that
     * tests it to choose the sublet flow must handle null.
     */
    public String getBuild_sublet_contract() {
        return build_sublet_contract;
    }

    public void setBuild_sublet_contract(String build_sublet_contract) {
        this.build_sublet_contract = build_sublet_contract;
    }

    /**
     * Lists all 26 fields in declaration order, each wrapped in single quotes. A null field prints
     * as the word null, so a null lan_name gives lan_name='null', which looks the same as the
     * literal string "null".
     */
    @Override
    public String toString() {
        return "CreateLeaseResult{" +
                "lan_name='" + lan_name + '\'' +
                ", lan_mobile='" + lan_mobile + '\'' +
                ", head_portrait_image='" + head_portrait_image + '\'' +
                ", lan_idcard_status='" + lan_idcard_status + '\'' +
                ", subdistrict_name='" + subdistrict_name + '\'' +
                ", subdistrict_address='" + subdistrict_address + '\'' +
                ", room_detail='" + room_detail + '\'' +
                ", month_rent='" + month_rent + '\'' +
                ", house_id='" + house_id + '\'' +
                ", idcard_status='" + idcard_status + '\'' +
                ", way_rent='" + way_rent + '\'' +
                ", lan_user_id='" + lan_user_id + '\'' +
                ", service_fee_rate='" + service_fee_rate + '\'' +
                ", is_zero_fee_instalment='" + is_zero_fee_instalment + '\'' +
                ", is_need_service_fee='" + is_need_service_fee + '\'' +
                ", is_monthly_pay='" + is_monthly_pay + '\'' +
                ", deposit='" + deposit + '\'' +
                ", sign_user_id='" + sign_user_id + '\'' +
                ", recommend_user_id='" + recommend_user_id + '\'' +
                ", ext_data='" + ext_data + '\'' +
                ", type='" + type + '\'' +
                ", source='" + source + '\'' +
                ", sublet_next_pay_date='" + sublet_next_pay_date + '\'' +
                ", sublet_remain_term='" + sublet_remain_term + '\'' +
                ", contract_id='" + contract_id + '\'' +
                ", build_sublet_contract='" + build_sublet_contract + '\'' +
                '}';
    }
}
