/*
 * Holds one entry of a complaints publicity listing as read from JSON: each private field is bound
 * to a snake_case key through @SerializedName, and plain getters and setters expose it, with
 * ComplaintsPublicityResultBean collecting these entries in its list.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.SerializedName;

public class ComplaintsPublicityBean {

    /**
     * Every field here is a String, so a key absent from the reply leaves null and the getters
     * return that null unchanged; callers must handle it before display.
     */
    @SerializedName("user_name")
    private String userName;
    @SerializedName("head_portrait ")
    private String headPortrait;
    /**
     * The coupon status is kept as the raw string received; this class never interprets or checks
     * its value.
     */
    @SerializedName("coupon_status")
    private String couponStatus;
    @SerializedName("feedback_id")
    private String feedbackId;
    @SerializedName("user_mobile")
    private String userMobile;
    /**
     * The creation time stays a String here, unlike the long create_time in FeedBackInfoBean, so
     * no numeric conversion happens while parsing.
     */
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("deal_content")
    private String dealContent;
    @SerializedName("content")
    private String content;

    public String getUserName() {
        return userName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDealContent() {
        return dealContent;
    }

    public String getContent() {
        return content;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
