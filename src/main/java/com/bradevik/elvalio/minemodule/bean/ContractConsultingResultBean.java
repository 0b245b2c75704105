/*
 * Groups consulting questions for a contract: the reply carries a customer skill id, customer tips
 * and a list of DataBean groups, each with its own tips line and its own list of
 * ConsultingQuestionsBean.QuestionsBean rows. DataBean reports item type 3, so a multi-type
 * adapter can show it beside question rows of type 0 and answer rows of type 1.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContractConsultingResultBean {

    @SerializedName("customer_skill_id")
    private String mCustomerSkillId;
    @SerializedName("customer_tips")
    private String mCustomerTips;
    @SerializedName("data")
    private List<DataBean> mData;

    public String getCustomerSkillId() {
        return mCustomerSkillId;
    }

    public void setCustomerSkillId(String customerSkillId) {
        mCustomerSkillId = customerSkillId;
    }

    public String getCustomerTips() {
        return mCustomerTips;
    }

    public void setCustomerTips(String customerTips) {
        mCustomerTips = customerTips;
    }

    public List<DataBean> getData() {
        return mData;
    }

    public void setData(List<DataBean> data) {
        mData = data;
    }

    /**
     * Unlike QuestionsBean, DataBean does not extend AbstractExpandableItem, so its questions are
     * a plain list and not adapter sub items.
     */
    public static class DataBean implements MultiItemEntity{

        @SerializedName("tips")
        private String mTips;
        @SerializedName("questions")
        private List<ConsultingQuestionsBean.QuestionsBean> mQuestions;

        @Override
        public int getItemType() {
            return 3;
        }

        public String getTips() {
            return mTips;
        }

        public void setTips(String tips) {
            mTips = tips;
        }

        public List<ConsultingQuestionsBean.QuestionsBean> getQuestions() {
            return mQuestions;
        }

        public void setQuestions(List<ConsultingQuestionsBean.QuestionsBean> questions) {
            mQuestions = questions;
        }
    }
}
