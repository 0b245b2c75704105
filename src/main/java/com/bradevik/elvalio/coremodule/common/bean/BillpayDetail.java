/*
 * Holds the data for paying one bill: totals and amounts, the itemized BillDetail list, the
 * default BankBean account, coupon amounts and ids, and contract and state flags. It also holds
 * nested objects for a banner, VIP info, a split-payment scheme and an optional extra service.
 * Amounts and most flags are Strings, so no arithmetic or parsing happens here and callers must
 * convert them. Only split_scheme_info starts non-null; every other field is null, or 0 for the
 * int flag, until a constructor or setter fills it. The outer class and its nested static classes
 * implement Serializable, so the bean can be passed in one piece provided the referenced types are
 * serializable too.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;
import java.util.List;

public class BillpayDetail implements Serializable {
    private String bill_all_id;
    /**
     * This and the other amount fields are text. Comparing them as strings does not order them
     * numerically (for example "10" sorts before "9"), so convert them before comparing.
     */
    private String total_amount;
    private List<BillDetail> bill_detail_list;
    /**
     * Stored by reference, so edits made to the same BankBean through another holder show up here
     * too.
     */
    private BankBean default_account;
    private String default_coupon_amount;
    private String default_coupon_id;
    private String used_coupon_amount;
    private String paid_amount;
    private String pay_amount;
    private String is_apply_last_bill_all;
    private String contract_id;
    private String adv;
    private String bill_top_id;
    private String is_part_pay;
    private String bind_coupon_amount;
    private String lowest_quota;
    private String financial_risk_tip;
    private String should_pay_time;
    /**
     * The only int field in this class: it defaults to 0 when never set, whereas the String flags
     * default to null.
     */
    private int is_need_alert_pay_last_bill_choose;
    private String is_daoke_contract;
    /**
     * Banner data reuses ShareInfo; it stays null until set and is not included in toString.
     */
    private ShareInfo activity_banner;
    private String activity_assistance_coupon_state;
    private String is_need_tube_rabbit;
    private String is_show_vip;
    private String is_need_review;
    private VipInfo vip_info;
    private String is_vip_bill;
    /**
     * Starts as an empty SplitSchemeInfo, so getSplit_scheme_info returns a non-null object with
     * all-null fields unless setSplit_scheme_info was given null. In that case callers can read
     * its fields without a null check.
     */
    private SplitSchemeInfo split_scheme_info = new SplitSchemeInfo();
    private ExtraService extra_service;

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    /**
     * Prints fifteen of the fields. bill_top_id, the risk tip, the due time, the alert flag, the
     * banner, the VIP data, the split scheme, the extra service and the remaining state flags are
     * omitted, so a log line from this does not show them.
     */
    @Override
    public String toString() {
        // The detail list prints through each BillDetail's toString (fee name, amount, type).
        // default_account prints as a class name and hash code, because BankBean does not override
        // toString.
        return "BillpayDetail{" +
                "bill_all_id='" + bill_all_id + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", bill_detail_list=" + bill_detail_list +
                ", default_account=" + default_account +
                ", default_coupon_amount='" + default_coupon_amount + '\'' +
                ", default_coupon_id='" + default_coupon_id + '\'' +
                ", used_coupon_amount='" + used_coupon_amount + '\'' +
                ", paid_amount='" + paid_amount + '\'' +
                ", pay_amount='" + pay_amount + '\'' +
                ", is_apply_last_bill_all='" + is_apply_last_bill_all + '\'' +
                ", contract_id='" + contract_id + '\'' +
                ", adv='" + adv + '\'' +
                ", bind_coupon_amount='" + bind_coupon_amount + '\'' +
                ", is_part_pay='" + is_part_pay + '\'' +
                ", lowest_quota='" + lowest_quota + '\'' +
                '}';
    }

    /**
     * A title and description pair for one entry of a split scheme. The fields are public and also
     * have accessors, so direct field access and the getters and setters reach the same values.
     */
    public static class SplitInfo implements Serializable {
        public String title;
        public String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }

    /**
     * State of splitting a bill in two: a flag, the ids and status of the first and second bills,
     * an overall status, a notice and the list of SplitInfo entries. The fields are public and
     * have no defaults, so on the pre-built instance in split_scheme_info every field,
     * split_info_list included, is null until filled.
     */
    public static class SplitSchemeInfo implements Serializable {
        public String is_split_scheme;
        public String split_first_bill_all_id;
        public String split_second_bill_all_id;
        public String split_first_bill_status;
        public String status;
        public String notice;
        public List<SplitInfo> split_info_list;

        public String getIs_split_scheme() {
            return is_split_scheme;
        }

        public String getSplit_first_bill_all_id() {
            return split_first_bill_all_id;
        }

        public String getSplit_second_bill_all_id() {
            return split_second_bill_all_id;
        }

        public String getSplit_first_bill_status() {
            return split_first_bill_status;
        }

        public String getStatus() {
            return status;
        }

        public String getNotice() {
            return notice;
        }

        public List<SplitInfo> getSplit_info_list() {
            return split_info_list;
        }

        public void setIs_split_scheme(String is_split_scheme) {
            this.is_split_scheme = is_split_scheme;
        }

        public void setSplit_first_bill_all_id(String split_first_bill_all_id) {
            this.split_first_bill_all_id = split_first_bill_all_id;
        }

        public void setSplit_second_bill_all_id(String split_second_bill_all_id) {
            this.split_second_bill_all_id = split_second_bill_all_id;
        }

        public void setSplit_first_bill_status(String split_first_bill_status) {
            this.split_first_bill_status = split_first_bill_status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setSplit_info_list(List<SplitInfo> split_info_list) {
            this.split_info_list = split_info_list;
        }
    }

    /**
     * Leaves every field at its default except split_scheme_info, which its field initializer
     * fills.
     */
    public BillpayDetail() {
    }

    /**
     * Sets ten of the fields; the rest stay null or 0. split_scheme_info is still non-null because
     * field initializers run before this body. Fields such as adv, contract_id, is_part_pay and
     * lowest_quota must be set afterwards through their setters.
     */
    public BillpayDetail(String bill_all_id, String total_amount, List<BillDetail> bill_detail_list, BankBean default_account,
                         String default_coupon_amount, String default_coupon_id, String used_coupon_amount, String paid_amount,
                         String pay_amount, String bind_coupon_amount) {
        this.bill_all_id = bill_all_id;
        this.total_amount = total_amount;
        this.bill_detail_list = bill_detail_list;
        this.default_account = default_account;
        this.default_coupon_amount = default_coupon_amount;
        this.default_coupon_id = default_coupon_id;
        this.used_coupon_amount = used_coupon_amount;
        this.paid_amount = paid_amount;
        this.pay_amount = pay_amount;
        this.bind_coupon_amount = bind_coupon_amount;
    }

    public String getIs_apply_last_bill_all() {
        return is_apply_last_bill_all;
    }

    public void setIs_apply_last_bill_all(String is_apply_last_bill_all) {
        this.is_apply_last_bill_all = is_apply_last_bill_all;
    }

    public String getBill_all_id() {
        return bill_all_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public List<BillDetail> getBill_detail_list() {
        return bill_detail_list;
    }

    public BankBean getDefault_account() {
        return default_account;
    }

    public String getDefault_coupon_amount() {
        return default_coupon_amount;
    }

    public String getDefault_coupon_id() {
        return default_coupon_id;
    }

    public String getUsed_coupon_amount() {
        return used_coupon_amount;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    /**
     * The amount setters store the text as given. Nothing checks that it parses as a number, or
     * that the paid, pay and total amounts agree with each other.
     */
    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setBill_detail_list(List<BillDetail> bill_detail_list) {
        this.bill_detail_list = bill_detail_list;
    }

    public void setDefault_account(BankBean default_account) {
        this.default_account = default_account;
    }

    public void setDefault_coupon_amount(String default_coupon_amount) {
        this.default_coupon_amount = default_coupon_amount;
    }

    public void setDefault_coupon_id(String default_coupon_id) {
        this.default_coupon_id = default_coupon_id;
    }

    public void setUsed_coupon_amount(String used_coupon_amount) {
        this.used_coupon_amount = used_coupon_amount;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getBill_top_id() {
        return bill_top_id;
    }

    public void setBill_top_id(String bill_top_id) {
        this.bill_top_id = bill_top_id;
    }

    public String getIs_part_pay() {
        return is_part_pay;
    }

    public void setIs_part_pay(String is_part_pay) {
        this.is_part_pay = is_part_pay;
    }

    public String getBind_coupon_amount() {
        return bind_coupon_amount;
    }

    public void setBind_coupon_amount(String bind_coupon_amount) {
        this.bind_coupon_amount = bind_coupon_amount;
    }

    public String getLowest_quota() {
        return lowest_quota;
    }

    public void setLowest_quota(String lowest_quota) {
        this.lowest_quota = lowest_quota;
    }

    public String getShould_pay_time() {
        return should_pay_time;
    }

    public void setShould_pay_time(String should_pay_time) {
        this.should_pay_time = should_pay_time;
    }

    public int getIs_need_alert_pay_last_bill_choose() {
        return is_need_alert_pay_last_bill_choose;
    }

    public void setIs_need_alert_pay_last_bill_choose(int is_need_alert_pay_last_bill_choose) {
        this.is_need_alert_pay_last_bill_choose = is_need_alert_pay_last_bill_choose;
    }

    public String getFinancial_risk_tip() {
        return financial_risk_tip;
    }

    public void setFinancial_risk_tip(String financial_risk_tip) {
        this.financial_risk_tip = financial_risk_tip;
    }

    public String getIs_daoke_contract() {
        return is_daoke_contract;
    }

    public void setIs_daoke_contract(String is_daoke_contract) {
        this.is_daoke_contract = is_daoke_contract;
    }

    public ShareInfo getActivity_banner() {
        return activity_banner;
    }

    public void setActivity_banner(ShareInfo activity_banner) {
        this.activity_banner = activity_banner;
    }

    public String getActivity_assistance_coupon_state() {
        return activity_assistance_coupon_state;
    }

    public void setActivity_assistance_coupon_state(String activity_assistance_coupon_state) {
        this.activity_assistance_coupon_state = activity_assistance_coupon_state;
    }

    public String getIs_need_tube_rabbit() {
        return is_need_tube_rabbit;
    }

    public void setIs_need_tube_rabbit(String is_need_tube_rabbit) {
        this.is_need_tube_rabbit = is_need_tube_rabbit;
    }

    public String getIs_show_vip() {
        return is_show_vip;
    }

    public void setIs_show_vip(String is_show_vip) {
        this.is_show_vip = is_show_vip;
    }

    public String getIs_need_review() {
        return is_need_review;
    }

    public void setIs_need_review(String is_need_review) {
        this.is_need_review = is_need_review;
    }

    public VipInfo getVip_info() {
        return vip_info;
    }

    public void setVip_info(VipInfo vip_info) {
        this.vip_info = vip_info;
    }

    public String getIs_vip_bill() {
        return is_vip_bill;
    }

    public void setIs_vip_bill(String is_vip_bill) {
        this.is_vip_bill = is_vip_bill;
    }

    /**
     * Returns null only after setSplit_scheme_info(null); otherwise it returns the initial empty
     * object or the one last set.
     */
    public SplitSchemeInfo getSplit_scheme_info() {
        return split_scheme_info;
    }

    /**
     * Replaces the whole scheme object rather than copying fields into the existing one, so
     * references taken earlier to the old instance no longer reflect this bean.
     */
    public void setSplit_scheme_info(SplitSchemeInfo split_scheme_info) {
        this.split_scheme_info = split_scheme_info;
    }

    public ExtraService getExtra_service() {
        return extra_service;
    }

    public void setExtra_service(ExtraService extra_service) {
        this.extra_service = extra_service;
    }

    /**
     * Describes an optional add-on service: icon, id, name, a list of content lines, a detail
     * module URL, tips and an open flag. Unlike split_scheme_info, the outer extra_service field
     * is not pre-filled, so getExtra_service returns null until it is set.
     */
    public static class ExtraService implements Serializable {
        private String service_icon;
        private String service_id;
        private String service_name;
        /**
         * Content lines as a list of strings, stored and returned by reference; null until set.
         */
        private List<String> service_content;
        private String service_detail_module_url;
        private String service_tips;
        /**
         * Open flag held as an int, so an unset value reads as 0 rather than null.
         */
        private int is_open;

        public String getService_icon() {
            return service_icon;
        }

        public void setService_icon(String service_icon) {
            this.service_icon = service_icon;
        }

        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public List<String> getService_content() {
            return service_content;
        }

        public void setService_content(List<String> service_content) {
            this.service_content = service_content;
        }

        public String getService_detail_module_url() {
            return service_detail_module_url;
        }

        public void setService_detail_module_url(String service_detail_module_url) {
            this.service_detail_module_url = service_detail_module_url;
        }

        public String getService_tips() {
            return service_tips;
        }

        public void setService_tips(String service_tips) {
            this.service_tips = service_tips;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }
    }

    /**
     * Wraps the count of available VIP coupons, kept as a String. The outer vip_info field is null
     * until set, so read it with a null check.
     */
    public static class VipInfo implements Serializable {
        private String available_vip_coupon_count;

        public String getAvailable_vip_coupon_count() {
            return available_vip_coupon_count;
        }

        public void setAvailable_vip_coupon_count(String available_vip_coupon_count) {
            this.available_vip_coupon_count = available_vip_coupon_count;
        }
    }
}
