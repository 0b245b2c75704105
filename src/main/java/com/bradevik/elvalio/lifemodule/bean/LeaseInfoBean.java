/*
 * Holds one lease detail response as Gson reads it. The top-level object carries a service alert,
 * a contract summary, action entries, bill and payment choices, guarantee text, a process block,
 * signing document links, and bottom actions and modules, each as a nested static class or a list
 * of them. Every class is plain data with getters and setters and no logic, so data only enters by
 * deserialization or setters and leaves through the getters. ProcessAction is shared by
 * bottom_actions and ProcessInfo.action_list, and BillInfo nests one MonthPayInfo and a list of
 * PayWayInfo.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaseInfoBean {

    /**
     * The Java name differs from the JSON key, so this annotation is what binds service_alert.
     * Without it Gson would look for serviceAlert and leave this field null.
     */
    @SerializedName("service_alert")
    private LifeDetailEntity.ServiceAlert serviceAlert;

    /**
     * 合同信息
     */
    private ContractInfo contract_info;

    /**
     * 操作
     */
    private List<Action> action_list;

    /**
     * 可支付出账单情况
     */
    private BillInfo bill_info;

    /**
     * Unannotated, so Gson matches the key safeguard_info by the field name itself, as it does for
     * every other top-level field here. Renaming any of them changes the key that is read, and the
     * field then stays null.
     */
    private GuaranteeInfo safeguard_info;

    /**
     * Status block with its own description, icon and list of ProcessAction buttons, separate from
     * the top-level action_list of Action entries.
     */
    private ProcessInfo process_info;

    /**
     * 合同签约等信息
     */
    private SignInfo sign_info;

    /**
     * Same element type as ProcessInfo.action_list, so a change to ProcessAction affects both
     * lists.
     */
    private List<ProcessAction> bottom_actions;

    /**
     * Like every list in this class, it stays null when the response lacks the key, and becomes an
     * empty list when the key holds an empty JSON array.
     */
    private List<BottomModuleInfo> bottom_module_list;

    /**
     * Returns the stored list itself, so any change a caller makes to it also shows in this bean.
     */
    public List<Action> getAction_list() {
        return action_list;
    }

    public BillInfo getBill_info() {
        return bill_info;
    }

    public List<ProcessAction> getBottom_actions() {
        return bottom_actions;
    }

    public List<BottomModuleInfo> getBottom_module_list() {
        return bottom_module_list;
    }

    public ContractInfo getContract_info() {
        return contract_info;
    }

    public ProcessInfo getProcess_info() {
        return process_info;
    }

    public GuaranteeInfo getSafeguard_info() {
        return safeguard_info;
    }

    public LifeDetailEntity.ServiceAlert getServiceAlert() {
        return serviceAlert;
    }

    public SignInfo getSign_info() {
        return sign_info;
    }

    public void setAction_list(List<Action> action_list) {
        this.action_list = action_list;
    }

    public void setBill_info(BillInfo bill_info) {
        this.bill_info = bill_info;
    }

    public void setBottom_actions(List<ProcessAction> bottom_actions) {
        this.bottom_actions = bottom_actions;
    }

    public void setBottom_module_list(List<BottomModuleInfo> bottom_module_list) {
        this.bottom_module_list = bottom_module_list;
    }

    public void setContract_info(ContractInfo contract_info) {
        this.contract_info = contract_info;
    }

    public void setProcess_info(ProcessInfo process_info) {
        this.process_info = process_info;
    }

    public void setSafeguard_info(GuaranteeInfo safeguard_info) {
        this.safeguard_info = safeguard_info;
    }

    public void setServiceAlert(LifeDetailEntity.ServiceAlert serviceAlert) {
        this.serviceAlert = serviceAlert;
    }

    public void setSign_info(SignInfo sign_info) {
        this.sign_info = sign_info;
    }

    /**
     * One bottom module entry: a title, a description and a module URL, all kept as text.
     */
    public static class BottomModuleInfo {
        private String desc;
        private String module_url;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getModule_url() {
            return module_url;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setModule_url(String module_url) {
            this.module_url = module_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One payment option inside BillInfo.pay_ways. Only is_sel is a real boolean; the other flags
     * come as text.
     */
    public static class PayWayInfo {

        /**
         * Starts false and stays false when the JSON has no is_sel key, because Gson builds this
         * class through its no-argument constructor. A setter can then change it.
         */
        private boolean is_sel = false;
        private String amount;
        private String describe;
        /**
         * is_default and is_recommend are Strings rather than booleans, so callers must compare
         * text to test them.
         */
        private String is_default;
        private String is_recommend;
        private String title;

        /**
         * 类型
         */
        private String type;

        public String getAmount() {
            return amount;
        }

        public String getDescribe() {
            return describe;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getIs_recommend() {
            return is_recommend;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * The getter name is the prefix is plus the full field name is_sel, which gives the
         * doubled isIs_sel.
         */
        public boolean isIs_sel() {
            return is_sel;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setIs_recommend(String is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setIs_sel(boolean is_sel) {
            this.is_sel = is_sel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Extra data needed for monthly payment, reached through BillInfo.monthly_pay_need_info.
     */
    public static class MonthPayInfo {
        /**
         * Despite its name this is a single String, not a List, so the JSON value under this key
         * must be scalar text for Gson to fill it.
         */
        private String monthly_pay_bill_list;
        private String user_auth_status;

        public String getMonthly_pay_bill_list() {
            return monthly_pay_bill_list;
        }

        public String getUser_auth_status() {
            return user_auth_status;
        }

        public void setMonthly_pay_bill_list(String monthly_pay_bill_list) {
            this.monthly_pay_bill_list = monthly_pay_bill_list;
        }

        public void setUser_auth_status(String user_auth_status) {
            this.user_auth_status = user_auth_status;
        }
    }

    /**
     * Payable bill data: two bill ids, the next bill date as text, the monthly payment data and
     * the list of payment options.
     */
    public static class BillInfo {
        private String bill_all_id;
        private String bill_top_id;
        private MonthPayInfo monthly_pay_need_info;
        /**
         * The date is kept as raw text with no parsing here, so its format is whatever the
         * response sends.
         */
        private String next_bill_date;
        /**
         * Null when the key is missing, so check it before iterating.
         */
        private List<PayWayInfo> pay_ways;

        public String getBill_all_id() {
            return bill_all_id;
        }

        public String getBill_top_id() {
            return bill_top_id;
        }

        public MonthPayInfo getMonthly_pay_need_info() {
            return monthly_pay_need_info;
        }

        public String getNext_bill_date() {
            return next_bill_date;
        }

        public List<PayWayInfo> getPay_ways() {
            return pay_ways;
        }

        public void setBill_all_id(String bill_all_id) {
            this.bill_all_id = bill_all_id;
        }

        public void setBill_top_id(String bill_top_id) {
            this.bill_top_id = bill_top_id;
        }

        public void setMonthly_pay_need_info(MonthPayInfo monthly_pay_need_info) {
            this.monthly_pay_need_info = monthly_pay_need_info;
        }

        public void setNext_bill_date(String next_bill_date) {
            this.next_bill_date = next_bill_date;
        }

        public void setPay_ways(List<PayWayInfo> pay_ways) {
            this.pay_ways = pay_ways;
        }
    }


    /**
     * A button-like action with a target URL, a color type and a custom click type. It is used
     * both at the bottom of the page and inside ProcessInfo.
     */
    public static class ProcessAction {

        /**
         * 操作的跳转地址
         */
        private String action_url;

        /**
         * 颜色类型
         */
        private String color_type;

        /**
         * 点击事件类型
         */
        private String custom_action_type;

        /**
         * 标题
         */
        private String title;

        public String getAction_url() {
            return action_url;
        }

        public String getColor_type() {
            return color_type;
        }

        public String getCustom_action_type() {
            return custom_action_type;
        }

        public String getTitle() {
            return title;
        }

        public void setAction_url(String action_url) {
            this.action_url = action_url;
        }

        public void setColor_type(String color_type) {
            this.color_type = color_type;
        }

        public void setCustom_action_type(String custom_action_type) {
            this.custom_action_type = custom_action_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Groups a description and an icon URL with the ProcessAction entries shown for the current
     * process step.
     */
    public static class ProcessInfo {
        private List<ProcessAction> action_list;
        private String describe;
        private String icon_url;

        public List<ProcessAction> getAction_list() {
            return action_list;
        }

        public String getDescribe() {
            return describe;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setAction_list(List<ProcessAction> action_list) {
            this.action_list = action_list;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }
    }

    /**
     * Guarantee text: a short description plus a detail string.
     */
    public static class GuaranteeInfo {
        private String desc;
        private String detail;

        public String getDesc() {
            return desc;
        }

        public String getDetail() {
            return detail;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /**
     * Links to the signing documents. All three are URLs kept as plain Strings.
     */
    public static class SignInfo {
        /**
         * Filled from the key e_contract_detail_url. Unlike the two fields below, it has no
         * comment naming its document.
         */
        private String e_contract_detail_url;

        /**
         * 服务凭证书url
         */
        private String service_sure_book_url;

        /**
         * 电子签约确认书url
         */
        private String sign_sure_book_url;

        public String getE_contract_detail_url() {
            return e_contract_detail_url;
        }

        public String getService_sure_book_url() {
            return service_sure_book_url;
        }

        public String getSign_sure_book_url() {
            return sign_sure_book_url;
        }

        public void setE_contract_detail_url(String e_contract_detail_url) {
            this.e_contract_detail_url = e_contract_detail_url;
        }

        public void setService_sure_book_url(String service_sure_book_url) {
            this.service_sure_book_url = service_sure_book_url;
        }

        public void setSign_sure_book_url(String sign_sure_book_url) {
            this.sign_sure_book_url = sign_sure_book_url;
        }
    }

    /**
     * Entry of the top-level action_list. It has an icon and a description where ProcessAction has
     * a color type and a custom action type.
     */
    public static class Action {
        private String action_url;
        private String desc;
        private String icon_url;
        private String title;

        public String getAction_url() {
            return action_url;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getTitle() {
            return title;
        }

        public void setAction_url(String action_url) {
            this.action_url = action_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One title and description row of ContractInfo.detail_items.
     */
    public static class ContractItem {
        private String title;
        private String describe;

        public String getDescribe() {
            return describe;
        }

        public String getTitle() {
            return title;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Contract summary: address, contract id, status text, subdistrict name and a list of detail
     * rows.
     */
    public static class ContractInfo {
        private String address;

        /**
         * 合同ID
         */
        private String contract_id;

        /**
         * Rows are kept in response order. A null list means the key was absent.
         */
        private List<ContractItem> detail_items;
        /**
         * Status as display text, with no coded value to compare against.
         */
        private String status_desc;

        /**
         * 小区名称
         */
        private String subdistrict_name;

        public String getAddress() {
            return address;
        }

        public String getContract_id() {
            return contract_id;
        }

        public List<ContractItem> getDetail_items() {
            return detail_items;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getSubdistrict_name() {
            return subdistrict_name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContract_id(String contract_id) {
            this.contract_id = contract_id;
        }

        public void setDetail_items(List<ContractItem> detail_items) {
            this.detail_items = detail_items;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public void setSubdistrict_name(String subdistrict_name) {
            this.subdistrict_name = subdistrict_name;
        }
    }
}
