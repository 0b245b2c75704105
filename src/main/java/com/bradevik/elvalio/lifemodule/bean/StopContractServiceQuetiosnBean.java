/*
 * Maps a JSON body with a "questions" array, each question giving a title, an int status and an
 * option object with two answer strings under keys "A" and "B". Fields carry an m prefix that the
 * getters and setters drop, while @SerializedName keeps the JSON keys independent of these names.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StopContractServiceQuetiosnBean {


    @SerializedName("questions")
    private List<QuestionsBean> mQuestions;

    public List<QuestionsBean> getQuestions() {
        return mQuestions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        mQuestions = questions;
    }

    public static class QuestionsBean {

        @SerializedName("option")
        private OptionBean mOption;
        /**
         * Read as an int, so a non-numeric status in the JSON makes Gson fail; its values are not
         * interpreted in this class.
         */
        @SerializedName("status")
        private int mStatus;
        @SerializedName("title")
        private String mTitle;

        public OptionBean getOption() {
            return mOption;
        }

        public void setOption(OptionBean option) {
            mOption = option;
        }

        public int getStatus() {
            return mStatus;
        }

        public void setStatus(int status) {
            mStatus = status;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        /**
         * An object with fixed keys, not an array, so only two choices are carried; Gson ignores
         * keys other than A and B.
         */
        public static class OptionBean {

            @SerializedName("A")
            private String mA;
            @SerializedName("B")
            private String mB;

            public String getA() {
                return mA;
            }

            public void setA(String a) {
                mA = a;
            }

            public String getB() {
                return mB;
            }

            public void setB(String b) {
                mB = b;
            }
        }
    }
}
