/*
 * Holds one group of channel entries read from JSON by Gson and also serves as a row in a
 * multi-type list adapter. Gson fills the top-level fields and each nested ChannelListBean, which
 * may carry an Info object, using the JSON keys given in @SerializedName. getItemType is the only
 * method with logic: it picks one of two row layouts depending on whether title is empty.
 * Everything else is a plain getter or setter with no checks, so any String or object field is
 * null when its key is absent from the JSON.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.lifemodule.R;

import java.util.List;

/**
 * Implements MultiItemEntity so an adapter from the same library can ask each item for its view
 * type.
 */
public class BillPayChannelBean implements MultiItemEntity {

    /**
     * ableChoose and isPrevent are Strings, not booleans, so callers compare the raw text. A
     * missing key leaves them null.
     */
    @SerializedName("able_choose")
    private String ableChoose;

    /**
     * Entries of this group: null when channel_list is absent and empty when the JSON holds [].
     * getChannelList hands out this same reference.
     */
    @SerializedName("channel_list")
    private List<ChannelListBean> channelList;

    @SerializedName("describe")
    private String describe;

    @SerializedName("is_prevent")
    private String isPrevent;

    @SerializedName("mould_type")
    private String mouldType;

    @SerializedName("no_choose_reason")
    private String noChooseReason;

    @SerializedName("prevent_reason")
    private String preventReason;

    @SerializedName("question_content")
    private String questionContent;

    @SerializedName("service_fee_describe")
    private String serviceFeeDescribe;

    /**
     * The only int at this level. An absent key leaves 0, and Gson also accepts a quoted number
     * such as "3", but text that is not a number makes the whole parse fail.
     */
    @SerializedName("show_no")
    private int showNo;

    /**
     * Whether this is empty decides the row layout in getItemType.
     */
    @SerializedName("title")
    private String title;

    /**
     * One channel entry inside channelList. Gson writes the fields directly by reflection, so the
     * setters below serve only code that builds or edits instances by hand.
     */
    public static class ChannelListBean {

        /**
         * ableAutoRefund and bySort are ints, so both read 0 when their keys are missing.
         */
        @SerializedName("able_auto_refund")
        private int ableAutoRefund;

        @SerializedName("ban_system")
        private String banSystem;

        @SerializedName("by_sort")
        private int bySort;

        @SerializedName("channel_name")
        private String channelName;

        @SerializedName("channel_supplier")
        private String channelSupplier;

        /**
         * createTime and modifyTime are longs, so values beyond the int range fit. An absent key
         * leaves 0.
         */
        @SerializedName("create_time")
        private long createTime;

        @SerializedName("desc")
        private String desc;

        @SerializedName("icon")
        private String icon;

        @SerializedName("id")
        private String id;

        /**
         * Nested detail object. It is null when info is missing, so check it before reading its
         * fields.
         */
        @SerializedName("info")
        private Info info;

        @SerializedName("is_default")
        private String isDefault;

        @SerializedName("label")
        private String label;

        @SerializedName("limit_version")
        private String limitVersion;

        @SerializedName("memo")
        private String memo;

        @SerializedName("modify_time")
        private long modifyTime;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("off_version")
        private String offVersion;

        @SerializedName("process_mode")
        private String processMode;

        /**
         * Kept as text exactly as sent. Any arithmetic must parse it first and handle null.
         */
        @SerializedName("ratio")
        private String ratio;

        @SerializedName("recommend")
        private String recommend;

        @SerializedName("third_pay_code")
        private String thirdPayCode;

        @SerializedName("type")
        private String type;

        @SerializedName("valid_status")
        private String validStatus;

        @SerializedName("valid_version")
        private String validVersion;

        /**
         * Both overloads write the same long field. This one stores the value as given, and the
         * int one below widens it, so setModifyTime(5) and setModifyTime(5L) both leave 5L.
         */
        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        /**
         * Chosen for int arguments. Widening to long loses nothing; for example, Integer.MAX_VALUE
         * becomes 2147483647L.
         */
        public void setModifyTime(int modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getAbleAutoRefund() {
            return this.ableAutoRefund;
        }

        public String getBanSystem() {
            return this.banSystem;
        }

        public int getBySort() {
            return this.bySort;
        }

        public String getChannelName() {
            return this.channelName;
        }

        public String getChannelSupplier() {
            return this.channelSupplier;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getIcon() {
            return this.icon;
        }

        public String getId() {
            return this.id;
        }

        public Info getInfo() {
            // Returns the stored Info reference itself, so changes made through it show up in this
            // entry. It may be null.
            return this.info;
        }

        public String getIsDefault() {
            return this.isDefault;
        }

        public String getLabel() {
            return this.label;
        }

        public String getLimitVersion() {
            return this.limitVersion;
        }

        public String getMemo() {
            return this.memo;
        }

        public long getModifyTime() {
            return this.modifyTime;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getOffVersion() {
            return this.offVersion;
        }

        public String getProcessMode() {
            return this.processMode;
        }

        public String getRatio() {
            return this.ratio;
        }

        public String getRecommend() {
            return this.recommend;
        }

        public String getThirdPayCode() {
            return this.thirdPayCode;
        }

        public String getType() {
            return this.type;
        }

        public String getValidStatus() {
            return this.validStatus;
        }

        public String getValidVersion() {
            return this.validVersion;
        }

        public void setAbleAutoRefund(int ableAutoRefund) {
            this.ableAutoRefund = ableAutoRefund;
        }

        public void setBanSystem(String banSystem) {
            this.banSystem = banSystem;
        }

        public void setBySort(int bySort) {
            this.bySort = bySort;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelSupplier(String channelSupplier) {
            this.channelSupplier = channelSupplier;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLimitVersion(String limitVersion) {
            this.limitVersion = limitVersion;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOffVersion(String offVersion) {
            this.offVersion = offVersion;
        }

        public void setProcessMode(String processMode) {
            this.processMode = processMode;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setThirdPayCode(String thirdPayCode) {
            this.thirdPayCode = thirdPayCode;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValidStatus(String validStatus) {
            this.validStatus = validStatus;
        }

        public void setValidVersion(String validVersion) {
            this.validVersion = validVersion;
        }
    }

    /**
     * Detail block of a channel entry. Every field is a String, payAmount included, so amounts
     * arrive as text and are not rounded or checked here.
     */
    public static class Info {

        @SerializedName("bank_account")
        private String bankAccount;

        @SerializedName("bank_name")
        private String bankName;

        @SerializedName("image_url")
        private String imageUrl;

        @SerializedName("notice")
        private String notice;

        @SerializedName("pay_amount")
        private String payAmount;

        @SerializedName("receive_name")
        private String receiveName;

        /**
         * The JSON key is spelled url_shceme. Gson matches keys exactly, so changing this string
         * changes which key is read.
         */
        @SerializedName("url_shceme")
        private String urlShceme;

        public String getBankAccount() {
            return this.bankAccount;
        }

        public String getBankName() {
            return this.bankName;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getNotice() {
            return this.notice;
        }

        public String getPayAmount() {
            return this.payAmount;
        }

        public String getReceiveName() {
            return this.receiveName;
        }

        public String getUrlShceme() {
            return this.urlShceme;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setUrlShceme(String urlShceme) {
            this.urlShceme = urlShceme;
        }
    }

    /**
     * Returns a layout resource id as the item type, so each type also names the layout for that
     * row. TextUtils.isEmpty treats both null and "" as empty.
     */
    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public int getItemType() {
        // Examples: title "A" gives item_bill_pay_pay_channel_normal; title null or "" gives
        // item_bill_pay_pay_channel_special; a single space counts as non-empty and gives the
        // normal layout.
        return !TextUtils.isEmpty(this.title) ? R.layout.item_bill_pay_pay_channel_normal : R.layout.item_bill_pay_pay_channel_special;
    }

    public String getAbleChoose() {
        return this.ableChoose;
    }

    /**
     * Returns the field itself, not a copy, so callers that change the list change this bean. It
     * may be null.
     */
    public List<ChannelListBean> getChannelList() {
        return this.channelList;
    }

    public String getDescribe() {
        return this.describe;
    }

    public String getIsPrevent() {
        return this.isPrevent;
    }

    public String getMouldType() {
        return this.mouldType;
    }

    public String getNoChooseReason() {
        return this.noChooseReason;
    }

    public String getPreventReason() {
        return this.preventReason;
    }

    public String getQuestionContent() {
        return this.questionContent;
    }

    public String getServiceFeeDescribe() {
        return this.serviceFeeDescribe;
    }

    /**
     * Returns 0 when show_no was absent, which cannot be told apart from an explicit 0.
     */
    public int getShowNo() {
        return this.showNo;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAbleChoose(String ableChoose) {
        this.ableChoose = ableChoose;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show here too.
     */
    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIsPrevent(String isPrevent) {
        this.isPrevent = isPrevent;
    }

    public void setMouldType(String mouldType) {
        this.mouldType = mouldType;
    }

    public void setNoChooseReason(String noChooseReason) {
        this.noChooseReason = noChooseReason;
    }

    public void setPreventReason(String preventReason) {
        this.preventReason = preventReason;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setServiceFeeDescribe(String serviceFeeDescribe) {
        this.serviceFeeDescribe = serviceFeeDescribe;
    }

    public void setShowNo(int showNo) {
        this.showNo = showNo;
    }

    /**
     * Changing title can switch getItemType between the two layouts. An adapter already showing
     * this item must be notified before it reads the new type.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
