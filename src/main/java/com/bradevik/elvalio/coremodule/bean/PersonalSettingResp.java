/*
 * Holds two setting values as Strings, read from the JSON keys setting_message and
 * setting_recommend through @SerializedName. No boolean conversion takes place, so callers compare
 * the text themselves.
 */
package com.bradevik.elvalio.coremodule.bean;

import com.google.gson.annotations.SerializedName;

public class PersonalSettingResp {

    @SerializedName(value = "setting_message")
    private String settingMessage;
    @SerializedName(value = "setting_recommend")
    private String settingRecommend;

    public String getSettingMessage() {
        return settingMessage;
    }

    public String getSettingRecommend() {
        return settingRecommend;
    }

    public void setSettingMessage(String settingMessage) {
        this.settingMessage = settingMessage;
    }

    public void setSettingRecommend(String settingRecommend) {
        this.settingRecommend = settingRecommend;
    }
}
