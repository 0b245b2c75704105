/*
 * Holds a steward profile returned after binding: account, nickname, head image, a prompt text and
 * a contract status description. All of them are plain strings kept exactly as received, and no
 * accessor checks or transforms a value. Any field that was never set reads back as null.
 */
package com.bradevik.elvalio.lifemodule.bean;

/**
 * des:绑定微信公众号返回的数据
 */
public class ExclusiveSteward {

    private String desc;        //提示文字,带星号的那句话
    private String contract_status_desc;
    private String account;     //账号
    private String head_img;     //头像
    private String nickname;     //管家昵称

    public String getAccount() {
        return account;
    }

    public String getContract_status_desc() {
        return contract_status_desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setContract_status_desc(String contract_status_desc) {
        this.contract_status_desc = contract_status_desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
