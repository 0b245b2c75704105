/*
 * Holds the progress of a renewal as Gson fills it: a contract id, a mobile number and user id, an
 * error status with its text, a description, and an ordered list of process steps. Each
 * ProcessBean carries the step's title, content and several status strings from the JSON. It also
 * has one unannotated flag, isLastItem, which stays false unless the JSON has a key spelled
 * isLastItem or setLastItem is called.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RenewalScheduleBean {
    /**
     * The annotation repeats the field name, so this field alone keeps snake_case naming, and its
     * getter and setter use the underscore form.
     */
    @SerializedName("description_content")
    private String description_content;

    @SerializedName("contract_id")
    private String mContractId;

    @SerializedName("error_info")
    private String mErrorInfo;

    /**
     * The status is stored as a String, so any status test compares text. A missing key leaves it
     * null, and calling equals on this value then throws NullPointerException.
     */
    @SerializedName("error_status")
    private String mErrorStatus;

    @SerializedName("lan_mobile")
    private String mLanMobile;

    @SerializedName("lan_user_id")
    private String mLanUserId;

    /**
     * Gson keeps the JSON array order, so each step's position in this list comes straight from
     * the response.
     */
    @SerializedName("process")
    private List<ProcessBean> mProcess;

    public static class ProcessBean {
        private boolean isLastItem;

        @SerializedName("apply_target")
        private String mApplyTarget;

        @SerializedName("content")
        private String mContent;

        @SerializedName("is_blt_follow")
        private String mIsBltFollow;

        /**
         * is_light and is_blt_follow are both strings, not booleans, so tests on them must compare
         * against the exact text the JSON sends.
         */
        @SerializedName("is_light")
        private String mIsLight;

        @SerializedName("land_apply_status")
        private String mLandApplyStatus;

        @SerializedName("status")
        private String mStatus;

        @SerializedName("title")
        private String mTitle;

        public String getApplyTarget() {
            return this.mApplyTarget;
        }

        public String getContent() {
            return this.mContent;
        }

        public String getIsBltFollow() {
            return this.mIsBltFollow;
        }

        public String getIsLight() {
            return this.mIsLight;
        }

        public String getLandApplyStatus() {
            return this.mLandApplyStatus;
        }

        public String getStatus() {
            return this.mStatus;
        }

        public String getTitle() {
            return this.mTitle;
        }

        public boolean isLastItem() {
            return this.isLastItem;
        }

        public void setApplyTarget(String applyTarget) {
            this.mApplyTarget = applyTarget;
        }

        public void setContent(String content) {
            this.mContent = content;
        }

        public void setIsBltFollow(String isBltFollow) {
            this.mIsBltFollow = isBltFollow;
        }

        public void setIsLight(String isLight) {
            this.mIsLight = isLight;
        }

        public void setLandApplyStatus(String landApplyStatus) {
            this.mLandApplyStatus = landApplyStatus;
        }

        public void setLastItem(boolean isLastItem) {
            this.isLastItem = isLastItem;
        }

        public void setStatus(String status) {
            this.mStatus = status;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }
    }

    public String getContractId() {
        return this.mContractId;
    }

    public String getDescription_content() {
        return this.description_content;
    }

    public String getErrorInfo() {
        return this.mErrorInfo;
    }

    public String getErrorStatus() {
        return this.mErrorStatus;
    }

    public String getLanMobile() {
        return this.mLanMobile;
    }

    public String getLanUserId() {
        return this.mLanUserId;
    }

    public List<ProcessBean> getProcess() {
        return this.mProcess;
    }

    public void setContractId(String contractId) {
        this.mContractId = contractId;
    }

    public void setDescription_content(String description_content) {
        this.description_content = description_content;
    }

    public void setErrorInfo(String errorInfo) {
        this.mErrorInfo = errorInfo;
    }

    public void setErrorStatus(String errorStatus) {
        this.mErrorStatus = errorStatus;
    }

    public void setLanMobile(String lanMobile) {
        this.mLanMobile = lanMobile;
    }

    public void setLanUserId(String lanUserId) {
        this.mLanUserId = lanUserId;
    }

    public void setProcess(List<ProcessBean> process) {
        this.mProcess = process;
    }
}
