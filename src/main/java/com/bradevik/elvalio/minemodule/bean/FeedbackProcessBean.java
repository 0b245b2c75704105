/*
 * Holds one feedback-process response as Gson maps it, with each @SerializedName key naming the
 * JSON field it fills. The data is read and written through plain getters and setters, with no
 * checks or copying.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedbackProcessBean {

    /**
     * A primitive int, so it reads 0 rather than null when the key is missing from the JSON.
     */
    @SerializedName("able_launch")
    private int ableLaunch;

    /**
     * Two levels of lists, where each inner list is one group of detail entries. The getter hands
     * back this same nested list, so a caller's edits change the bean.
     */
    @SerializedName("feedback_detail_dic")
    private ArrayList<ArrayList<ComplaintsDetailType>> feedbackDetailDic;

    @SerializedName("feedback_dic")
    private SuggestBeans feedbackDic;
    @SerializedName("feedback_info")
    private FeedBackInfoBean feedbackInfo;
    @SerializedName("history")
    private String history;

    public int getAbleLaunch() {
        return ableLaunch;
    }

    public ArrayList<ArrayList<ComplaintsDetailType>> getFeedbackDetailDic() {
        return feedbackDetailDic;
    }

    public SuggestBeans getFeedbackDic() {
        return feedbackDic;
    }

    public FeedBackInfoBean getFeedbackInfo() {
        return feedbackInfo;
    }

    public String getHistory() {
        return history;
    }

    public void setAbleLaunch(int ableLaunch) {
        this.ableLaunch = ableLaunch;
    }

    public void setFeedbackDetailDic(ArrayList<ArrayList<ComplaintsDetailType>> feedbackDetailDic) {
        this.feedbackDetailDic = feedbackDetailDic;
    }

    public void setFeedbackDic(SuggestBeans feedbackDic) {
        this.feedbackDic = feedbackDic;
    }

    public void setFeedbackInfo(FeedBackInfoBean feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
    }

    public void setHistory(String history) {
        this.history = history;
    }
}
