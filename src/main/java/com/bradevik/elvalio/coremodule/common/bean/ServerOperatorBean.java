/*
 * Summarises one operator for display: id, avatar, nickname and a new-message flag, all strings
 * with plain accessors and no logic.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class ServerOperatorBean {
    private String agency_user_id;// 管家Id
    private String head_portrait;// 管家头像
    /**
     * The flag is a string, so checking for new messages is a text comparison against whatever
     * values the data source sends.
     */
    private String need_msg;// 是否有新消息
    private String nickname;// 管家昵称

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getNeed_msg() {
        return need_msg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setNeed_msg(String need_msg) {
        this.need_msg = need_msg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
