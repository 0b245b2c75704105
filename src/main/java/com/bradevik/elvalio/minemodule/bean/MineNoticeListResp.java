/*
 * Maps a notice-list response: Gson fills noticeList from the notice_list key. Each Item holds one
 * notice's text, action targets and flags under the JSON names given by @SerializedName.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MineNoticeListResp {


    /**
     * Left null, not empty, when the key is absent, so callers check it before iterating.
     */
    @SerializedName("notice_list")
    private List<Item> noticeList;

    /**
     * Static, so Gson can build Items without an enclosing MineNoticeListResp instance.
     */
    public static class Item {

        @SerializedName("action_module_url")
        private String actionModuleUrl;

        @SerializedName("action_title")
        private String actionTitle;

        /**
         * An item can carry both a module URL and a web URL; nothing here chooses between them.
         */
        @SerializedName("action_web_url")
        private String actionWebUrl;

        public String getActionModuleUrl() {
            return actionModuleUrl;
        }

        public String getActionTitle() {
            return actionTitle;
        }

        public String getActionWebUrl() {
            return actionWebUrl;
        }

        /**
         * Fields declared after some accessors still map normally, since Gson matches by field and
         * annotation, not by declaration order.
         */
        @SerializedName("close_able")
        private String closeAble;
        @SerializedName("content")
        private String content;
        /**
         * closeAble and needLogin are strings, so the server's values are kept as text for callers
         * to compare.
         */
        @SerializedName("need_login")
        private String needLogin;

        public void setActionModuleUrl(String actionModuleUrl) {
            this.actionModuleUrl = actionModuleUrl;
        }

        public void setActionTitle(String actionTitle) {
            this.actionTitle = actionTitle;
        }

        public void setActionWebUrl(String actionWebUrl) {
            this.actionWebUrl = actionWebUrl;
        }

        public String getCloseAble() {
            return closeAble;
        }

        public String getContent() {
            return content;
        }

        public String getNeedLogin() {
            return needLogin;
        }

        public void setCloseAble(String closeAble) {
            this.closeAble = closeAble;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNeedLogin(String needLogin) {
            this.needLogin = needLogin;
        }
    }

    public List<Item> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<Item> noticeList) {
        this.noticeList = noticeList;
    }
}
