/*
 * Maps a JSON object whose "psw_list" key holds an array of door-lock password entries, each
 * carrying id, mobile, user and validity text as plain strings.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmartDoorLockPasswordListResp {
    /**
     * Stays null when the key is absent from the JSON, so callers should not assume an empty list.
     */
    @SerializedName("psw_list")
    private List<PswListResp> pswList;

    public List<PswListResp> getPswList() {
        return pswList;
    }

    public void setPswList(List<PswListResp> pswList) {
        this.pswList = pswList;
    }

    /**
     * Static so Gson can create entries without an enclosing instance.
     */
    public static class PswListResp {

        @SerializedName("psw_id")
        private String pswId;

        @SerializedName("psw_mobile")
        private String pswMobile;

        @SerializedName("psw_user")
        private String pswUser;

        /**
         * Validity arrives as a raw string; nothing here parses it.
         */
        @SerializedName("valid_time")
        private String validTime;

        public String getPswId() {
            return pswId;
        }

        public void setPswId(String pswId) {
            this.pswId = pswId;
        }

        public String getPswMobile() {
            return pswMobile;
        }

        public void setPswMobile(String pswMobile) {
            this.pswMobile = pswMobile;
        }

        public String getPswUser() {
            return pswUser;
        }

        public void setPswUser(String pswUser) {
            this.pswUser = pswUser;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }
    }

}
