/*
 * Models the detail of one complaint record as Gson reads it from JSON: status and edit flags,
 * type names, texts, timestamps, and three nested lists of attachments, content entries and
 * progress steps. Each field takes its JSON key from @SerializedName, so Java names can differ
 * from the keys, as with img_list, content_list and process_list. Gson sets the fields directly. A
 * key missing from the JSON leaves the int and long fields at 0 and the other fields null. The
 * nested ComplaintsProgress type is also reused by ComplaintsProgressBean.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComplaintsDetailBean {

    /**
     * Kept as an int, not a boolean; it holds whatever value the JSON sends, and nothing here
     * checks it.
     */
    @SerializedName("able_edit")
    private int ableEdit;
    /**
     * dealStatus holds the numeric status, and dealStatusDesc below carries a separate text for
     * it; nothing here keeps the two consistent.
     */
    @SerializedName("deal_status")
    private int dealStatus;
    /**
     * check_time, deal_time, plan_check_time and plan_deal_time are numbers held in long fields,
     * while create_time is kept as a String, so callers handle the two kinds of time differently.
     */
    @SerializedName("check_time")
    private long checkTime;
    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("deal_content")
    private String dealContent;
    @SerializedName("deal_status_desc")
    private String dealStatusDesc;
    @SerializedName("deal_time")
    private long dealTime;
    @SerializedName("feedback_id")
    private String feedbackId;
    @SerializedName("feedback_type")
    private String feedbackType;
    @SerializedName("feedback_type_name")
    private String feedbackTypeName;
    @SerializedName("order_id")
    private String orderId;
    /**
     * These planned times sit beside the actual checkTime and dealTime; an absent key leaves any
     * of them at 0.
     */
    @SerializedName("plan_check_time")
    private long planCheckTime;
    @SerializedName("plan_deal_time")
    private long planDealTime;
    @SerializedName("detail_type")
    private String detailType;
    @SerializedName("detail_type_name")
    private String detailTypeName;
    @SerializedName("feedback_detail_name")
    private String feedbackDetailName;

    /**
     * All three lists stay null when their key is absent from the JSON, so callers should not
     * assume an empty list.
     */
    @SerializedName("img_list")
    private List<ComplaintsCredentials> complaintsCredentials;
    @SerializedName("content_list")
    private List<ComplaintsContent> complaintsContents;
    @SerializedName("process_list")
    private List<ComplaintsProgress> complaintsProgresses;

    public int getAbleEdit() {
        return ableEdit;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public List<ComplaintsCredentials> getComplaintsCredentials() {
        return complaintsCredentials;
    }

    public List<ComplaintsContent> getComplaintsContents() {
        return complaintsContents;
    }

    public List<ComplaintsProgress> getComplaintsProgresses() {
        return complaintsProgresses;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDealContent() {
        return dealContent;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public String getDealStatusDesc() {
        return dealStatusDesc;
    }

    public long getDealTime() {
        return dealTime;
    }

    public String getDetailType() {
        return detailType;
    }

    public String getDetailTypeName() {
        return detailTypeName;
    }

    public String getFeedbackDetailName() {
        return feedbackDetailName;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPlanCheckTime() {
        return planCheckTime;
    }

    public long getPlanDealTime() {
        return planDealTime;
    }

    public void setAbleEdit(int ableEdit) {
        this.ableEdit = ableEdit;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public void setComplaintsCredentials(List<ComplaintsCredentials> complaintsCredentials) {
        this.complaintsCredentials = complaintsCredentials;
    }

    public void setComplaintsContents(List<ComplaintsContent> complaintsContents) {
        this.complaintsContents = complaintsContents;
    }

    public void setComplaintsProgresses(List<ComplaintsProgress> complaintsProgresses) {
        this.complaintsProgresses = complaintsProgresses;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setDealStatusDesc(String dealStatusDesc) {
        this.dealStatusDesc = dealStatusDesc;
    }

    public void setDealTime(long dealTime) {
        this.dealTime = dealTime;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public void setDetailTypeName(String detailTypeName) {
        this.detailTypeName = detailTypeName;
    }

    public void setFeedbackDetailName(String feedbackDetailName) {
        this.feedbackDetailName = feedbackDetailName;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlanCheckTime(long planCheckTime) {
        this.planCheckTime = planCheckTime;
    }

    public void setPlanDealTime(long planDealTime) {
        this.planDealTime = planDealTime;
    }

    /**
     * One step of complaint handling, with a title, content, date and time, plus an optional
     * action title and link. It is static so Gson can create it without an outer instance.
     */
    public static final class ComplaintsProgress {

        @SerializedName("time")
        private String time;
        @SerializedName("content")
        private String content;
        @SerializedName("date")
        private String date;
        @SerializedName("title")
        private String title;
        /**
         * action_title and action_url are separate fields; nothing here requires one to be set
         * when the other is.
         */
        @SerializedName("action_title")
        private String actionTitle;
        @SerializedName("action_url")
        private String actionUrl;

        public String getActionTitle() {
            return actionTitle;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public void setActionTitle(String actionTitle) {
            this.actionTitle = actionTitle;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One content entry; its time field is filled from the JSON key date_time, not from time.
     */
    public static final class ComplaintsContent {
        @SerializedName("date_time")
        private String time;
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * One piece of evidence: a picture, or a video with a cover image, as indicated by the int
     * isVideo. Which URL fields are filled depends on the data.
     */
    public static final class ComplaintsCredentials {
        /**
         * An int read straight from JSON; this class assigns no meaning to its values.
         */
        @SerializedName("is_video")
        private int isVideo;
        @SerializedName("picture_url")
        private String pictureUrl;
        @SerializedName("video_cover_image_url")
        private String videoCoverImageUrl;
        @SerializedName("video_url")
        private String videoUrl;

        public int getIsVideo() {
            return isVideo;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getVideoCoverImageUrl() {
            return videoCoverImageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setIsVideo(int isVideo) {
            this.isVideo = isVideo;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setVideoCoverImageUrl(String videoCoverImageUrl) {
            this.videoCoverImageUrl = videoCoverImageUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }


}
