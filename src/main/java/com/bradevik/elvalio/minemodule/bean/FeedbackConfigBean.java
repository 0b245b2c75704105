/*
 * Wraps the feedback configuration reply, whose config_list key is read into an ArrayList of
 * ComplaintsFeedbackType entries; an absent key leaves the list null.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedbackConfigBean {

    @SerializedName("config_list")
    private ArrayList<ComplaintsFeedbackType> configList;

    public ArrayList<ComplaintsFeedbackType> getConfigList() {
        return configList;
    }

    public void setConfigList(ArrayList<ComplaintsFeedbackType> configList) {
        this.configList = configList;
    }
}
