/*
 * Models a consulting question-and-answer reply: top-level tips, a customer skill id, a page limit
 * and a list of QuestionsBean rows. Each question is an expandable row for the
 * BaseRecyclerViewAdapterHelper multi-type adapter, with AnswerBean items as its children. Item
 * types are fixed per class, 0 for questions and 1 for answers, so an adapter that registers
 * layouts must use those numbers; ContractConsultingResultBean reuses QuestionsBean inside its own
 * groups.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ConsultingQuestionsBean {
    /**
     * 点赞情况
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LikeStatus {
        int DEFAULT = 0, LIKE = 1, DISLIKE = 2;
    }

    @SerializedName("tips")
    private String mTips;
    @SerializedName("customer_skill_id")
    private String mCustomerSkillId;
    /**
     * An absent max_page key leaves 0, so a pager reading it sees zero pages rather than a null.
     */
    @SerializedName("max_page")
    private int mMaxPage;
    @SerializedName("questions")
    private List<QuestionsBean> mQuestions;
    @SerializedName("customer_tips")
    private String mCustomerTips;

    public String getTips() {
        return mTips;
    }

    public String getCustomerSkillId() {
        return mCustomerSkillId;
    }

    public int getMaxPage() {
        return mMaxPage;
    }

    public List<QuestionsBean> getQuestions() {
        return mQuestions;
    }

    public String getCustomerTips() {
        return mCustomerTips;
    }

    public void setTips(String tips) {
        mTips = tips;
    }

    public void setCustomerSkillId(String customerSkillId) {
        mCustomerSkillId = customerSkillId;
    }

    public void setMaxPage(int maxPage) {
        mMaxPage = maxPage;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        mQuestions = questions;
    }

    public void setCustomerTips(String customerTips) {
        mCustomerTips = customerTips;
    }

    /**
     * getLevel returns 0, marking this as the outermost level for the expandable adapter;
     * AbstractExpandableItem holds the AnswerBean children and the expanded state, and the
     * children are added through its sub-item methods rather than from the keys listed here.
     */
    public static class QuestionsBean extends AbstractExpandableItem<AnswerBean> implements MultiItemEntity {

        @SerializedName("content")
        private String mContent;
        @SerializedName("question_id")
        private String mQuestionId;
        @SerializedName("answer_id")
        private String mAnswerId;

        @SerializedName("answer")
        private String mAnswer;

        public String getContent() {
            return mContent;
        }

        public String getQuestionId() {
            return mQuestionId;
        }

        public String getAnswerId() {
            return mAnswerId;
        }

        public String getAnswer() {
            return mAnswer;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public void setQuestionId(String questionId) {
            mQuestionId = questionId;
        }

        public void setAnswerId(String answerId) {
            mAnswerId = answerId;
        }

        public void setAnswer(String answer) {
            mAnswer = answer;
        }

        /**
         * Type 0 selects the question layout and must stay distinct from AnswerBean's 1 and
         * DataBean's 3 whenever these share one adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }

    /**
     * Child row under a QuestionsBean; getItemType returns 1 so the adapter picks the answer
     * layout.
     */
    public static class AnswerBean implements MultiItemEntity {
        @SerializedName("answer")
        private String mContent;
        @SerializedName("answer_ids")
        private String mAnswerId;

        // 自己添加字段
        private String mQuestionId;
        private int mLikeStatus;

        public String getContent() {
            return mContent;
        }

        public String getAnswerId() {
            return mAnswerId;
        }

        public String getQuestionId() {
            return mQuestionId;
        }

        public int getLikeStatus() {
            return mLikeStatus;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public void setAnswerId(String answerId) {
            mAnswerId = answerId;
        }

        public void setQuestionId(String questionId) {
            mQuestionId = questionId;
        }

        public void setLikeStatus(int likeStatus) {
            mLikeStatus = likeStatus;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
