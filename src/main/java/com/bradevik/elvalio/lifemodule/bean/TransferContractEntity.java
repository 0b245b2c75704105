/*
 * Gathers what one sublet (transfer) flow needs in a single Serializable object: string flags and
 * statuses, dates, counters, photo and help lists, a nested SubletInfo order, a refund detail, a
 * tips notice, a process timeline and success rows. Numbers and flags are all held as strings, so
 * callers parse them or compare with string equality. Java serialization walks the whole object
 * graph, so every nested type shown here also implements Serializable; a non-null field of a
 * non-serializable type would make serializing the entity throw NotSerializableException. Getters
 * return stored references, not copies, so lists fetched from it can be changed in place.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;
import java.util.List;

public class TransferContractEntity implements Serializable {
    /**
     * Photo entries are plain strings; the list is null when absent rather than empty.
     */
    private List<String> house_photo_list;
    /**
     * A count held as a string, so it must be parsed before any arithmetic.
     */
    private String house_watched_times;
    private String subdistrict_name;
    private String subdistrict_address;
    private String newsublet;                   //是否全新的转租流程接口 1全新流程 0旧的
    private String show_help_tip;               //是否显示用户转租前需要的准备提示
    /**
     * Compared as a string, so checks must match the exact text, e.g. "1" rather than the int 1.
     */
    private String status;                      //0实名认证1发房源照片2门锁转至自己名下2收到多笔转租意向3转租完成8支付押金
    private String contract_id;                 //当前用户的合同ID
    private String lan_user_id;                 //当前用户的无加密ID
    private String auth_level;                  //是否已经完成证件认证 1是 0否
    private String enable_transfer;             //点击转租按钮后判断是否需要弹出提示，is_void=2完成实名认证,is_void=3完成门锁转移至租客名下和发房源照片的环节  1是 0否
    /**
     * Nested order record serialized together with this entity, so SubletInfo must stay
     * Serializable.
     */
    private SubletInfo order_info;              //订单信息
    private String sublet_date;                 //转租发起日期， 如果有is_void的节点才其作用
    private String move_into_date;              //入住日期，暂时没定
    private String cend_date;                   //租约到期日期
    private String sublet_erweima_url;          //转租二维码地址
    private String is_bind_alipay;              //是否绑定支付宝，1是 0否
    private String contract_sublet_status;      //转租按钮的文字
    /**
     * A star count as a string; turning it into a number needs a parse such as Integer.parseInt,
     * which throws on non-numeric text.
     */
    private String eval_star;                   //转租评级，星星数量
    private List<String> help_findinfo;          //暂时不用，转租过程包括成交前空置30+7-15天期间，提供转租介绍帮助页标题集合
    private List<String> rules_detail;           //暂时不用，转租帮助信息,用来填充页面
    private String room_detail;                  //暂时不用,房间信息
    private String sublet_memo;                  //暂时不用,转租说明
    private List<ProcessDetail> process_list;     //暂时不用,转租过程
    private String account_name;                  //暂时不用
    private String bank_account;                  //暂时不用
    /**
     * Kept separately from order_info's house_id; nothing here ties the two together or checks
     * that they match.
     */
    private String sublet_house_id;               //转租的房源id
    /**
     * refund_detail and sublet_alert_notice are nested objects that remain null when not supplied;
     * the getters do not create defaults.
     */
    private RefundDetail refund_detail;
    private SubletTipsInfo sublet_alert_notice;
    private String content;
    /**
     * Ordered title/value rows; list order is kept as stored.
     */
    private List<ReceiveSuccessInfo> receive_success_info;
    private String v_is_pre_payment;            //是否需要预支付（有值为需要预支付）
    /**
     * Phone number held as a string, so leading zeros or separators are kept.
     */
    private String service_mobile;              //客服电话

    /**
     * Despite its type-like name this is an ordinary void method, not a constructor: it assigns
     * order_info exactly as setOrder_info does, so both paths replace the same field.
     */
    public void SubletInfo(SubletInfo subletInfo) {
        this.order_info = subletInfo;
    }

    /**
     * Getters return the stored field directly; for List fields the caller receives this entity's
     * own list, so edits through it change the entity.
     */
    public String getAccount_name() {
        return account_name;
    }

    public String getAuth_level() {
        return auth_level;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getCend_date() {
        return cend_date;
    }

    public String getContent() {
        return content;
    }

    public String getContract_id() {
        return contract_id;
    }

    public String getContract_sublet_status() {
        return contract_sublet_status;
    }

    public String getEnable_transfer() {
        return enable_transfer;
    }

    public String getEval_star() {
        return eval_star;
    }

    public List<String> getHelp_findinfo() {
        return help_findinfo;
    }

    public List<String> getHouse_photo_list() {
        return house_photo_list;
    }

    public String getHouse_watched_times() {
        return house_watched_times;
    }

    public String getIs_bind_alipay() {
        return is_bind_alipay;
    }

    public String getLan_user_id() {
        return lan_user_id;
    }

    public String getMove_into_date() {
        return move_into_date;
    }

    public String getNewsublet() {
        return newsublet;
    }

    public SubletInfo getOrder_info() {
        return order_info;
    }

    public List<ProcessDetail> getProcess_list() {
        return process_list;
    }

    public List<ReceiveSuccessInfo> getReceive_success_info() {
        return receive_success_info;
    }

    public RefundDetail getRefund_detail() {
        return refund_detail;
    }

    public String getRoom_detail() {
        return room_detail;
    }

    public List<String> getRules_detail() {
        return rules_detail;
    }

    public String getService_mobile() {
        return service_mobile;
    }

    public String getShow_help_tip() {
        return show_help_tip;
    }

    public String getStatus() {
        return status;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public SubletTipsInfo getSublet_alert_notice() {
        return sublet_alert_notice;
    }

    public String getSublet_date() {
        return sublet_date;
    }

    public String getSublet_erweima_url() {
        return sublet_erweima_url;
    }

    public String getSublet_house_id() {
        return sublet_house_id;
    }

    public String getSublet_memo() {
        return sublet_memo;
    }

    public String getV_is_pre_payment() {
        return v_is_pre_payment;
    }

    /**
     * Setters store the given reference without copying or checking, so a list passed in stays
     * shared with the caller.
     */
    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAuth_level(String auth_level) {
        this.auth_level = auth_level;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setCend_date(String cend_date) {
        this.cend_date = cend_date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public void setContract_sublet_status(String contract_sublet_status) {
        this.contract_sublet_status = contract_sublet_status;
    }

    public void setEnable_transfer(String enable_transfer) {
        this.enable_transfer = enable_transfer;
    }

    public void setEval_star(String eval_star) {
        this.eval_star = eval_star;
    }

    public void setHelp_findinfo(List<String> help_findinfo) {
        this.help_findinfo = help_findinfo;
    }

    public void setHouse_photo_list(List<String> house_photo_list) {
        this.house_photo_list = house_photo_list;
    }

    public void setHouse_watched_times(String house_watched_times) {
        this.house_watched_times = house_watched_times;
    }

    public void setIs_bind_alipay(String is_bind_alipay) {
        this.is_bind_alipay = is_bind_alipay;
    }

    public void setLan_user_id(String lan_user_id) {
        this.lan_user_id = lan_user_id;
    }

    public void setMove_into_date(String move_into_date) {
        this.move_into_date = move_into_date;
    }

    public void setNewsublet(String newsublet) {
        this.newsublet = newsublet;
    }

    public void setOrder_info(SubletInfo order_info) {
        this.order_info = order_info;
    }

    public void setProcess_list(List<ProcessDetail> process_list) {
        this.process_list = process_list;
    }

    public void setReceive_success_info(List<ReceiveSuccessInfo> receive_success_info) {
        this.receive_success_info = receive_success_info;
    }

    public void setRefund_detail(RefundDetail refund_detail) {
        this.refund_detail = refund_detail;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    public void setRules_detail(List<String> rules_detail) {
        this.rules_detail = rules_detail;
    }

    public void setService_mobile(String service_mobile) {
        this.service_mobile = service_mobile;
    }

    public void setShow_help_tip(String show_help_tip) {
        this.show_help_tip = show_help_tip;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public void setSublet_date(String sublet_date) {
        this.sublet_date = sublet_date;
    }

    public void setSublet_erweima_url(String sublet_erweima_url) {
        this.sublet_erweima_url = sublet_erweima_url;
    }

    public void setSublet_house_id(String sublet_house_id) {
        this.sublet_house_id = sublet_house_id;
    }

    public void setSublet_memo(String sublet_memo) {
        this.sublet_memo = sublet_memo;
    }

    public void setV_is_pre_payment(String v_is_pre_payment) {
        this.v_is_pre_payment = v_is_pre_payment;
    }

    //订单转租流程
    public static class ProcessDetail implements Serializable {
        /**
         * Fields are package-private, so code in this package can read or write them without the
         * accessors.
         */
        String date; //日期
        String desc; //描述
        /**
         * The field and its element type share the identifier button_list; Java keeps type and
         * variable names in separate namespaces, so both resolve, and button_list used as an
         * expression inside this class means the field.
         */
        List<button_list> button_list;

        public List<button_list> getButton_list() {
            return button_list;
        }

        public String getDate() {
            return date;
        }

        public String getDesc() {
            return desc;
        }

        public void setButton_list(List<button_list> button_list) {
            this.button_list = button_list;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * One action button in a process step: a name, a type and a cancel value, all strings with
         * package-private access like its parent.
         */
        public static class button_list implements Serializable {
            String name;
            String type;
            String cancel;

            public String getCancel() {
                return cancel;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setCancel(String cancel) {
                this.cancel = cancel;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }


    /**
     * A title/value pair; both strings are returned exactly as stored.
     */
    public static class ReceiveSuccessInfo implements Serializable {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Tip notice with top and bottom introduction text, a title and a list of content entries. It
     * has getters but no setters, so its private fields can only be filled by deserialization or
     * reflection and otherwise stay null.
     */
    public static class SubletTipsInfo implements Serializable {
        private String top_introduce;
        private String bottom_introduce;
        private String title;
        private List<ContentInfo> list;

        public String getBottom_introduce() {
            return bottom_introduce;
        }

        public List<ContentInfo> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public String getTop_introduce() {
            return top_introduce;
        }

        /**
         * A title and content pair in the tips list; like its parent it exposes only getters.
         */
        public static class ContentInfo implements Serializable {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
