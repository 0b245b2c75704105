/*
 * Holds one user's profile and account data as a serializable bean. Fields are read and written
 * only through plain getters and setters, with no checks or conversions. Every value except
 * created_topic_list is a String, so counts, amounts and flags such as points, coupon_num or
 * user_vip arrive as text, and any parsing or comparison is left to the code that reads them.
 * Because the class is Serializable, a whole Person, including its list of PublishHouse entries,
 * can be passed or stored as one object; toString renders only part of the fields.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;
import java.util.List;

public class Person implements Serializable {
    /**
     * Fixed at 1 so that serialized instances stay readable after compatible edits such as adding
     * a field; removing a field or changing its type can still make older serialized data fail to
     * load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identity and contact fields; like every field here they stay null until a setter or
     * deserialization fills them.
     */
    private String id;
    private String mobile;
    private String name;
    private String idcard;
    private String sina_id;
    private String douban_id;

    /**
     * Account and verification fields kept as raw strings; idcard_status, points and user_points
     * are parsed or compared, if at all, by the readers of this bean.
     */
    private String account_name;
    private String bank_account;
    private String idcard_front;
    private String idcard_back;
    private String idcard_status;
    /**
     * points and user_points are independent fields, so setting one never updates the other.
     */
    private String points;
    private String head_portrait;
    private String user_points;
    private String company_address;
    private String nickname;
    private String gender;
    private String signature;
    private String birthday;
    private String profession;
    private String hometown;
    private String tags;
    private String age;
    private String custom_tags;
    private String cancel_monthly_pay_memo;//状态说明
    private String showCancel;//是否展示解绑 0不展示 1 展示
    private String checkout_url;//支付宝解绑网页url

    private String coupon_num;//优惠券数量
    private String vip_coupon_amount;//超级会员抵扣现金大
    private String user_vip;//超级会员 2 未开通0 1是超级会员
    /**
     * The display string and the raw amount in renter_total_deposit are stored separately and
     * neither setter touches the other, so both must be filled for the shown text and the figure
     * to agree.
     */
    private String blt_refund_total_deposit_str;//索退抵押金金额 页面显示
    private String renter_total_deposit;//索退抵押金金额
    private String user_role;//用户角色
    private String has_pwd;//是否设置过支付密码
    /**
     * PublishHouse is Serializable, which lets this list travel with the Person under Java
     * serialization as long as the List implementation passed to the setter is serializable too.
     */
    private List<PublishHouse>  created_topic_list;//发布的话题

    private String get_money;//代领租房补贴
    private String contract_id;//合同编号（如果存在合同就跳至合同详情，否则跳至订单管理列表）
    private String unevalbill_count;//未评价账单数
    private String im_uid;
    /**
     * need_pay_period and contract_end_date_str are independent strings; nothing here checks that
     * the end date is set when the reminder flag is.
     */
    private String need_pay_period;//是否需要显示续租提醒
    private String  contract_end_date_str;//合同结束时间（格式同上），表示到了这个日期了也没续租

    public String getContract_end_date_str() {
        return contract_end_date_str;
    }

    public void setContract_end_date_str(String contract_end_date_str) {
        this.contract_end_date_str = contract_end_date_str;
    }

    public String getNeed_pay_period() {
        return need_pay_period;
    }

    public void setNeed_pay_period(String need_pay_period) {
        this.need_pay_period = need_pay_period;
    }

    public String getIm_uid() {
        return im_uid;
    }

    public void setIm_uid(String im_uid) {
        this.im_uid = im_uid;
    }

    public String getUnevalbill_count() {
        return unevalbill_count;
    }

    public void setUnevalbill_count(String unevalbill_count) {
        this.unevalbill_count = unevalbill_count;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getRenter_total_deposit() {
        return renter_total_deposit;
    }

    public void setRenter_total_deposit(String renter_total_deposit) {
        this.renter_total_deposit = renter_total_deposit;
    }

    /**
     * 账单索退抵押金掩码
     */
    public String getBlt_refund_total_deposit_str() {
        return blt_refund_total_deposit_str;
    }

    public void setBlt_refund_total_deposit_str(String blt_refund_total_deposit_str) {
        this.blt_refund_total_deposit_str = blt_refund_total_deposit_str;
    }

    /**
     * Returns the very list reference the setter stored, so changes made through the returned list
     * are seen by this Person and by anyone else holding that list.
     */
    public List<PublishHouse> getCreated_topic_list() {
        return created_topic_list;
    }

    public void setCreated_topic_list(List<PublishHouse> created_topic_list) {
        this.created_topic_list = created_topic_list;
    }

    public String getHas_pwd() {
        return has_pwd;
    }

    public void setHas_pwd(String has_pwd) {
        this.has_pwd = has_pwd;
    }

    public String getCoupon_num() {
        return coupon_num;
    }

    public String getUser_vip() {
        return user_vip;
    }

    public void setUser_vip(String user_vip) {
        this.user_vip = user_vip;
    }

    public String getVip_coupon_amount() {
        return vip_coupon_amount;
    }

    public void setVip_coupon_amount(String vip_coupon_amount) {
        this.vip_coupon_amount = vip_coupon_amount;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }

    public String getCheckout_url() {
        return checkout_url;
    }

    public void setCheckout_url(String checkout_url) {
        this.checkout_url = checkout_url;
    }

    public String getCancel_monthly_pay_memo() {
        return cancel_monthly_pay_memo;
    }

    public void setCancel_monthly_pay_memo(String cancel_monthly_pay_memo) {
        this.cancel_monthly_pay_memo = cancel_monthly_pay_memo;
    }

    public String getShowCancel() {
        return showCancel;
    }

    public void setShowCancel(String showCancel) {
        this.showCancel = showCancel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_account() {
        return bank_account;
    }


    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public String getIdcard_status() {
        return idcard_status;
    }

    public void setIdcard_status(String idcard_status) {
        this.idcard_status = idcard_status;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getUser_points() {
        return user_points;
    }

    public void setUser_points(String user_points) {
        this.user_points = user_points;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCustom_tags() {
        return custom_tags;
    }

    public void setCustom_tags(String custom_tags) {
        this.custom_tags = custom_tags;
    }

    public String getSina_id() {
        return sina_id;
    }

    public void setSina_id(String sina_id) {
        this.sina_id = sina_id;
    }

    public String getDouban_id() {
        return douban_id;
    }

    public void setDouban_id(String douban_id) {
        this.douban_id = douban_id;
    }

    public String getGet_money() {
        return get_money;
    }

    public void setGet_money(String get_money) {
        this.get_money = get_money;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    @Override
    public String toString() {
        // Builds a one-line description from part of the fields, including identity, card and bank
        // values. It leaves out the payment, coupon, VIP, deposit, role, contract, IM and reminder
        // fields, so two different users can print the same. A null field prints as null, and
        // created_topic_list is printed through its elements' own toString, or as null when unset.
        return "Person{" +
                "id='" + id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", idcard='" + idcard + '\'' +
                ", account_name='" + account_name + '\'' +
                ", bank_account='" + bank_account + '\'' +
                ", idcard_front='" + idcard_front + '\'' +
                ", idcard_back='" + idcard_back + '\'' +
                ", idcard_status='" + idcard_status + '\'' +
                ", points='" + points + '\'' +
                ", head_portrait='" + head_portrait + '\'' +
                ", user_points='" + user_points + '\'' +
                ", company_address='" + company_address + '\'' +
                ", nickname='" + nickname + '\'' +
                ", gender='" + gender + '\'' +
                ", signature='" + signature + '\'' +
                ", birthday='" + birthday + '\'' +
                ", profession='" + profession + '\'' +
                ", hometown='" + hometown + '\'' +
                ", tags='" + tags + '\'' +
                ", custom_tags='" + custom_tags + '\'' +
                ", created_topic_list=" + created_topic_list +
                ", age='" + age + '\'' +
                ", sina_id='" + sina_id + '\'' +
                ", douban_id='" + douban_id + '\'' +
                '}';
    }
}
