/*
 * Receives a JSON payload through Gson. @SerializedName binds keys such as lan_user_id and
 * withdraw_lists to fields with other names, while unannotated fields like activity_img and
 * is_show are matched by their own names. The nested JoinUserInfo describes one entry of the
 * withdraw list as four strings. Getters and setters drop the m prefix, so mLanName is reached
 * through getLanName and setLanName.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FirstPayBean {
    private String activity_img;
    private String activity_url;
    /**
     * Gson fills this from end_time; when the key is missing it keeps the default 0.
     */
    @SerializedName("end_time")
    private long endTime;
    /**
     * Kept as the raw JSON string; no conversion to a boolean is done here.
     */
    private String is_show;
    @SerializedName("lan_name")
    private String mLanName;
    @SerializedName("lan_user_id")
    private String mLanUserId;
    /**
     * Bound to the JSON key value; a missing key leaves it false, and its getter is named isValue
     * rather than getValue.
     */
    @SerializedName("value")
    private boolean mValue;
    @SerializedName("show_eval")
    private String showEval;
    /**
     * A missing or null withdraw_lists key leaves this null, so callers of getWithdrawLists must
     * handle null as well as an empty list.
     */
    @SerializedName("withdraw_lists")
    private List<JoinUserInfo> withdrawLists;

    /**
     * Being static, it needs no enclosing FirstPayBean instance; its fields have no annotations,
     * so their JSON keys are their own names.
     */
    public static class JoinUserInfo {
        private String withdraw_amount;
        private String withdraw_date;
        private String withdraw_user_headimg;
        private String withdraw_user_nickname;

        public String getWithdraw_amount() {
            return this.withdraw_amount;
        }

        public String getWithdraw_date() {
            return this.withdraw_date;
        }

        public String getWithdraw_user_headimg() {
            return this.withdraw_user_headimg;
        }

        public String getWithdraw_user_nickname() {
            return this.withdraw_user_nickname;
        }

        public void setWithdraw_amount(String withdraw_amount) {
            this.withdraw_amount = withdraw_amount;
        }

        public void setWithdraw_date(String withdraw_date) {
            this.withdraw_date = withdraw_date;
        }

        public void setWithdraw_user_headimg(String withdraw_user_headimg) {
            this.withdraw_user_headimg = withdraw_user_headimg;
        }

        public void setWithdraw_user_nickname(String withdraw_user_nickname) {
            this.withdraw_user_nickname = withdraw_user_nickname;
        }
    }

    public String getActivity_img() {
        return this.activity_img;
    }

    public String getActivity_url() {
        return this.activity_url;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getIs_show() {
        return this.is_show;
    }

    public String getLanName() {
        return this.mLanName;
    }

    public String getLanUserId() {
        return this.mLanUserId;
    }

    public String getShowEval() {
        return this.showEval;
    }

    public List<JoinUserInfo> getWithdrawLists() {
        return this.withdrawLists;
    }

    public boolean isValue() {
        return this.mValue;
    }

    public void setActivity_img(String activity_img) {
        this.activity_img = activity_img;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setLanName(String lanName) {
        this.mLanName = lanName;
    }

    public void setLanUserId(String lanUserId) {
        this.mLanUserId = lanUserId;
    }

    public void setShowEval(String showEval) {
        this.showEval = showEval;
    }

    public void setValue(boolean value) {
        this.mValue = value;
    }

    public void setWithdrawLists(List<JoinUserInfo> withdrawLists) {
        this.withdrawLists = withdrawLists;
    }
}
