/*
 * Holds the details of one feedback record: ids, text, status and type codes with their display
 * names, and a set of timestamps, each field tied to a snake_case JSON key through
 * @SerializedName. Every time value is a long while every other field is a String, so missing
 * times read back as 0 and missing texts as null. The getters and setters only store and return
 * values; no field is checked against or derived from another.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.SerializedName;

public class FeedBackInfoBean {

    @SerializedName("order_id")
    private String orderId;
    /**
     * dealStatus holds the raw status code and dealStatusDesc the text for it; they arrive as
     * separate keys and this class never keeps them in step.
     */
    @SerializedName("deal_status")
    private String dealStatus;
    /**
     * Gson fills a long from a JSON number and leaves 0 when the key is absent, so callers must
     * read 0 as no time given; a value that is not numeric makes the parse fail.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("coupon_status")
    private String couponStatus;
    @SerializedName("check_time")
    private long checkTime;
    @SerializedName("deal_time")
    private long dealTime;
    @SerializedName("content")
    private String content;
    /**
     * The planned check and deal times are read independently of check_time and deal_time, so a
     * planned time can be set while the actual one is still 0.
     */
    @SerializedName("plan_check_time")
    private long planCheckTime;
    @SerializedName("deal_content")
    private String dealContent;
    @SerializedName("plan_deal_time")
    private long planDealTime;
    @SerializedName("feedback_id")
    private String feedbackId;
    @SerializedName("deal_status_desc")
    private String dealStatusDesc;
    @SerializedName("feedback_detail_name")
    private String feedbackDetailName;
    /**
     * Feedback type and detail type each come as a code plus a name, feedback_type with
     * feedback_type_name and detail_type with detail_type_name, and this class keeps both without
     * cross-checking them.
     */
    @SerializedName("feedback_type")
    private String feedbackType;
    @SerializedName("feedback_type_name")
    private String feedbackTypeName;
    @SerializedName("detail_type")
    private String detailType;
    @SerializedName("detail_type_name")
    private String detailTypeName;

    public String getOrderId() {
        return orderId;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public long getDealTime() {
        return dealTime;
    }

    public String getContent() {
        return content;
    }

    public long getPlanCheckTime() {
        return planCheckTime;
    }

    public String getDealContent() {
        return dealContent;
    }

    public long getPlanDealTime() {
        return planDealTime;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getDealStatusDesc() {
        return dealStatusDesc;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public void setDealTime(long dealTime) {
        this.dealTime = dealTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPlanCheckTime(long planCheckTime) {
        this.planCheckTime = planCheckTime;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public void setPlanDealTime(long planDealTime) {
        this.planDealTime = planDealTime;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setDealStatusDesc(String dealStatusDesc) {
        this.dealStatusDesc = dealStatusDesc;
    }

    public String getFeedbackDetailName() {
        return feedbackDetailName;
    }

    public void setFeedbackDetailName(String feedbackDetailName) {
        this.feedbackDetailName = feedbackDetailName;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getDetailTypeName() {
        return detailTypeName;
    }

    public void setDetailTypeName(String detailTypeName) {
        this.detailTypeName = detailTypeName;
    }
}
