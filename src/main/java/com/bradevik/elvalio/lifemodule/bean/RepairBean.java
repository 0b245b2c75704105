/*
 * Holds one repair record as Gson fills it: an id, a number, content text, a creation time, an
 * integer handle type with a separate display text, and an integer show flag.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

public class RepairBean {

    @SerializedName("content")
    private String content;

    @SerializedName("create_time")
    private String createTime;

    /**
     * Because this field is an int, a missing key leaves 0, and a JSON value that is not a whole
     * number makes the Gson parse fail. handleTypeText is stored separately, and nothing here
     * keeps the two in step.
     */
    @SerializedName("handle_type")
    private int handleType;

    @SerializedName("handle_type_text")
    private String handleTypeText;

    /**
     * Also an int, so a missing key reads as 0, which cannot be told apart from an explicit 0 in
     * the JSON.
     */
    @SerializedName("notificate_show")
    private int notificateShow;

    @SerializedName("number")
    private String number;

    @SerializedName("repair_id")
    private String repairId;

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getHandleType() {
        return this.handleType;
    }

    public String getHandleTypeText() {
        return this.handleTypeText;
    }

    public int getNotificateShow() {
        return this.notificateShow;
    }

    public String getNumber() {
        return this.number;
    }

    public String getRepairId() {
        return this.repairId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setHandleTypeText(String handleTypeText) {
        this.handleTypeText = handleTypeText;
    }

    public void setNotificateShow(int notificateShow) {
        this.notificateShow = notificateShow;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }
}
