/*
 * Models a service-chat response as Gson reads it: a top-level end flag and a list of DataBean
 * messages, each of which may carry a list of AnswersBean choices. DataBean implements
 * MultiItemEntity, so a multi-type list adapter can pick a layout per message through getItemType.
 * Next to the parsed fields, DataBean keeps a send status and a chosen answer that have no JSON
 * names.
 */
package com.bradevik.elvalio.minemodule.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceChatMessageBean {

    /**
     * This is a primitive int, so it stays 0 when the JSON has no "end" key.
     */
    @SerializedName("end")
    private int mIsEnd;
    @SerializedName("data")
    private List<DataBean> mData;

    public List<DataBean> getData() {
        return mData;
    }

    public int getIsEnd() {
        return mIsEnd;
    }

    public void setData(List<DataBean> data) {
        mData = data;
    }

    public void setIsEnd(int isEnd) {
        mIsEnd = isEnd;
    }

    public static class AnswersBean {

        @SerializedName("is_positive")
        private int mIsPositive;
        @SerializedName("content")
        private String mContent;
        @Expose
        private String mQuestionId;
        @SerializedName("id")
        private String mId;


        public String getContent() {
            return mContent;
        }

        public String getId() {
            return mId;
        }

        public int getIsPositive() {
            return mIsPositive;
        }

        public String getQuestionId() {
            return mQuestionId;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public void setId(String id) {
            mId = id;
        }

        public void setIsPositive(int isPositive) {
            mIsPositive = isPositive;
        }

        public void setQuestionId(String questionId) {
            mQuestionId = questionId;
        }
    }

    public static class DataBean implements MultiItemEntity {

        @SerializedName("content")
        private String mContent;
        @SerializedName("is_service")
        private int mIsService;
        @SerializedName("question_id")
        private String mQuestionId;
        @SerializedName("time")
        private String mTime;
        @SerializedName("user_img")
        private String mUserImg;

        @SerializedName("answers")
        private List<AnswersBean> mAnswers;
        @SerializedName("user_name")
        private String mUserName;

        /**
         * Gson builds DataBean through its implicit no-argument constructor, so this starts at 1
         * and stays 1 unless setSendStatus changes it or the JSON has an mSendStatus key.
         */
        @Expose
        private int mSendStatus = 1;

        /**
         * Has no JSON name; it holds the AnswersBean that setTargetAnswerBean attaches to this
         * message.
         */
        @Expose
        private AnswersBean mTargetAnswerBean;


        /**
         * 两者都带有答案时，按 question_id 判断是否相等
         */
        public boolean equals(@NonNull DataBean dataBean) {
            // Returns false if either side has a null or empty answer list, even when a message is
            // compared with itself. TextUtils.equals treats two null question ids as equal.
            // Example: two messages with one answer each give true for ids "7" and "7" and false
            // for "7" and "8". The parameter is typed DataBean, so this overloads Object.equals
            // and is not reached through an Object reference.
            if (mAnswers == null ||
                    mAnswers.isEmpty() ||
                    dataBean.mAnswers == null ||
                    dataBean.mAnswers.isEmpty()) {
                return false;
            }
            return TextUtils.equals(mQuestionId, dataBean.mQuestionId);
        }

        public List<AnswersBean> getAnswers() {
            return mAnswers;
        }

        public String getContent() {
            return mContent;
        }

        public int getIsService() {
            return mIsService;
        }

        // 客服消息与用户消息使用不同的列表条目类型
        @Override
        public int getItemType() {
            // Only exactly 1 selects 4132: for example, 0 gives 4133, and so does 2.
            return mIsService == 1 ? 4132 : 4133;
        }

        public String getQuestionId() {
            return mQuestionId;
        }

        public int getSendStatus() {
            return mSendStatus;
        }

        public AnswersBean getTargetAnswerBean() {
            return mTargetAnswerBean;
        }

        public String getTime() {
            return mTime;
        }

        public String getUserImg() {
            return mUserImg;
        }

        public String getUserName() {
            return mUserName;
        }

        public void setAnswers(List<AnswersBean> answers) {
            mAnswers = answers;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public void setIsService(int isService) {
            mIsService = isService;
        }

        public void setQuestionId(String questionId) {
            mQuestionId = questionId;
        }

        public void setSendStatus(int sendStatus) {
            mSendStatus = sendStatus;
        }

        public void setTargetAnswerBean(AnswersBean targetAnswerBean) {
            mTargetAnswerBean = targetAnswerBean;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public void setUserImg(String userImg) {
            mUserImg = userImg;
        }

        public void setUserName(String userName) {
            mUserName = userName;
        }
    }
}
