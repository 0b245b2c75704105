/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves; the
 * chat itself is a vendor cloud service, so this only carries what the app hands it and shows it.
 * Who is asking, which service group and mode should answer, and about what.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {

    private String partnerid;
    private String userNick;
    private String userTels;
    private String userRemark;
    private String groupId;
    private String groupName;
    private int initModeType = -1;
    private String title;
    private ConsultingContent consultingContent;

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserTels() {
        return userTels;
    }

    public void setUserTels(String userTels) {
        this.userTels = userTels;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getInitModeType() {
        return initModeType;
    }

    public void setInitModeType(int initModeType) {
        this.initModeType = initModeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ConsultingContent getConsultingContent() {
        return consultingContent;
    }

    public void setConsultingContent(ConsultingContent consultingContent) {
        this.consultingContent = consultingContent;
    }
}
