/*
 * Holds an address, a back-alert string and a nested introduction block with a title, a notice and
 * a list of content lines. Gson fills these by mapping each snake_case JSON key named in
 * @SerializedName onto its camelCase field.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class implements neither Serializable nor Parcelable, so it cannot be put into an Intent or
 * Bundle as it is.
 */
public class RenewApplyInfoBean {

    @SerializedName("address")
    private String address;

    @SerializedName("back_alert")
    private String backAlert;

    @SerializedName("introduce_info")
    private IntroduceInfo introduceInfo;

    /**
     * Keys missing from the JSON leave the matching field null, including the content list, so
     * callers get null here rather than an empty list.
     */
    public static class IntroduceInfo {

        @SerializedName("content")
        private List<String> content;

        @SerializedName("notice")
        private String notice;

        @SerializedName("title")
        private String title;

        public List<String> getContent() {
            return this.content;
        }

        public String getNotice() {
            return this.notice;
        }

        public String getTitle() {
            return this.title;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public String getAddress() {
        return this.address;
    }

    public String getBackAlert() {
        return this.backAlert;
    }

    public IntroduceInfo getIntroduceInfo() {
        return this.introduceInfo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackAlert(String backAlert) {
        this.backAlert = backAlert;
    }

    public void setIntroduceInfo(IntroduceInfo introduceInfo) {
        this.introduceInfo = introduceInfo;
    }
}
