/*
 * Holds one repair record decoded from JSON by Gson, with each field bound to a snake_case key
 * through its SerializedName annotation and exposed through plain getters and setters. The nested
 * PhotoListBean and VideoBean carry that record's photo list and video object. Gson fills the
 * object after its implicit no-argument constructor runs, so keys missing from the JSON leave the
 * Strings, list and video null and the two int fields at 0.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the annotation strings, not the Java field names, must match the JSON keys. Renaming a
 * field is harmless, but changing an annotation value breaks binding for that key.
 */
public class RepairDetailBean {
    @SerializedName("create_time")
    private String createTime;
    /**
     * The JSON key is expected_repair_time, while the field and its accessors use
     * expectRepairTime, so callers go by the accessor name.
     */
    @SerializedName("expected_repair_time")
    private String expectRepairTime;
    /**
     * This is a primitive int, so a missing or null handle_type key reads as 0. Code comparing it
     * cannot tell a missing value from a real 0.
     */
    @SerializedName("handle_type")
    private int handleType;
    @SerializedName("handle_type_text")
    private String handleTypeText;
    @SerializedName("house_intro")
    private String houseIntro;
    /**
     * The three is_show flags are kept as Strings, not booleans, so callers decide visibility by
     * comparing the text values the server sends.
     */
    @SerializedName("is_show_expedite_handle")
    private String isShowExpediteHandle;
    @SerializedName("is_show_repair_finish")
    private String isShowRepairFinish;
    @SerializedName("is_show_unsolved")
    private String isShowUnsolved;
    @SerializedName("landlord_mobile")
    private String landlordMobile;
    @SerializedName("landlord_name")
    private String landlordName;
    @SerializedName("landlord_user_id")
    private String landlordUserId;
    @SerializedName("number")
    private String number;
    @SerializedName("repair_id")
    private String repairId;
    @SerializedName("repair_state")
    private String repairState;
    @SerializedName("reply_content")
    private String replyContent;
    @SerializedName("reply_time")
    private String replyTime;
    @SerializedName("reply_user")
    private String replyUser;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("content")
    private String content;
    /**
     * This is null when the key is absent, so callers iterating it need a null check. An empty
     * JSON array gives an empty list.
     */
    @SerializedName("photo_list")
    private List<PhotoListBean> photoList;
    /**
     * A nested object rather than a bare URL string, and null when the record has no video_info
     * key.
     */
    @SerializedName("video_info")
    private VideoBean videoInfo;
    /**
     * Like handleType, this is an int and stays 0 when the key is missing.
     */
    @SerializedName("notificate_show")
    private int notificateShow;

    public String getCreateTime() {
        return createTime;
    }

    public String getExpectRepairTime() {
        return expectRepairTime;
    }

    public int getHandleType() {
        return handleType;
    }

    public String getHandleTypeText() {
        return handleTypeText;
    }

    public String getHouseIntro() {
        return houseIntro;
    }

    public String getIsShowExpediteHandle() {
        return isShowExpediteHandle;
    }

    public String getIsShowRepairFinish() {
        return isShowRepairFinish;
    }

    public String getIsShowUnsolved() {
        return isShowUnsolved;
    }

    public String getLandlordMobile() {
        return landlordMobile;
    }

    public String getLandlordName() {
        return landlordName;
    }

    public String getLandlordUserId() {
        return landlordUserId;
    }

    public String getNumber() {
        return number;
    }

    public String getRepairId() {
        return repairId;
    }

    public String getRepairState() {
        return repairState;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public VideoBean getVideoInfo() {
        return videoInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpectRepairTime(String expectRepairTime) {
        this.expectRepairTime = expectRepairTime;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setHandleTypeText(String handleTypeText) {
        this.handleTypeText = handleTypeText;
    }

    public void setHouseIntro(String houseIntro) {
        this.houseIntro = houseIntro;
    }

    public void setIsShowExpediteHandle(String isShowExpediteHandle) {
        this.isShowExpediteHandle = isShowExpediteHandle;
    }

    public void setIsShowRepairFinish(String isShowRepairFinish) {
        this.isShowRepairFinish = isShowRepairFinish;
    }

    public void setIsShowUnsolved(String isShowUnsolved) {
        this.isShowUnsolved = isShowUnsolved;
    }

    public void setLandlordMobile(String landlordMobile) {
        this.landlordMobile = landlordMobile;
    }

    public void setLandlordName(String landlordName) {
        this.landlordName = landlordName;
    }

    public void setLandlordUserId(String landlordUserId) {
        this.landlordUserId = landlordUserId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public void setRepairState(String repairState) {
        this.repairState = repairState;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    /**
     * The parameter is named video, but it sets videoInfo, the field bound to video_info.
     */
    public void setVideoInfo(VideoBean video) {
        videoInfo = video;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNotificateShow() {
        return notificateShow;
    }

    public void setNotificateShow(int notificateShow) {
        this.notificateShow = notificateShow;
    }

    /**
     * One element of photo_list, built by Gson from an object holding photo_id and photo_url.
     */
    public static class PhotoListBean {
        @SerializedName("photo_id")
        private String photoId;
        @SerializedName("photo_url")
        private String photoUrl;

        public String getPhotoId() {
            return photoId;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        /**
         * Converting a photo to text yields its URL alone, so printing or joining the list gives
         * the URLs. It returns null when photo_url was absent.
         */
        @Override
        public String toString() {
            return photoUrl;
        }
    }

    /**
     * Wraps the single video_url key of the video_info object.
     */
    public static class VideoBean {
        @SerializedName("video_url")
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

}
