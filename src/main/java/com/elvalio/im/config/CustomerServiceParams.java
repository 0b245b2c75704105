/*
 * Bundles what a caller passes when opening customer service: the Context from the constructor,
 * routing mode, entrance and session codes, display texts, user and group identity, and optional
 * consultation content. Every field is public and also reachable through plain getters and
 * setters, so values can be set either way, and nothing is validated.
 */
package com.elvalio.im.config;

import android.content.Context;

/**
 * 调用入口时的参数对象
 */
public class CustomerServiceParams {

    /**
     * Starts at NO_MODE (-1) rather than any of the four routed modes, so a caller that never
     * calls setModeType leaves the mode unset.
     */
    public int modeType = CustomerServiceModeType.NO_MODE;

    public String title;

    public String subtitle;

    /**
     * Defaults to 0, which matches no CustomerServiceEntrance constant (the lowest is 1); the
     * field is a plain int, so lint does not check values written to it.
     */
    public int entranceId;

    public int sessionType;

    public Context context;

    public String phone;

    public String userId;

    public String userName;

    public String groupId;

    public String groupName;

    public String remark;

    public BltConsultingContent consultingContent;

    /**
     * The object keeps this Context reference for as long as it lives, and setContext may later
     * replace it.
     */
    public CustomerServiceParams(Context context) {
        this.context = context;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public BltConsultingContent getConsultingContent() {
        return consultingContent;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public Context getContext() {
        return context;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserId() {
        return userId;
    }

    public int getModeType() {
        return modeType;
    }

    public int getEntranceId() {
        return entranceId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setConsultingContent(BltConsultingContent consultingContent) {
        this.consultingContent = consultingContent;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public void setEntranceId(int entranceId) {
        this.entranceId = entranceId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
