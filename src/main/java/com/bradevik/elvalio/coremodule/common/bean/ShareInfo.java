/*
 * Share data for one item: title, text, images, target URL and navigation fields. It is
 * Serializable, so it can travel whole through Java serialization. The seven-argument constructor
 * fills only the share fields and leaves module_url, need_login and type at null and jumpType at
 * 0. The empty constructor leaves every field at its default for setters or JSON parsing to fill.
 * Gson maps jumpType from the key jump_type, and every other field from its own name.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分享信息
 */
public class ShareInfo implements Serializable {
    private String title;//分享标题
    private String desc;//分享内容
    private String can_share;
    private String share_pic_url;
    private String image_url;//缩略图
    private String web_url;//分享的url
    private String mark;
    private String module_url;
    private String need_login;
    private String type;
    @SerializedName("jump_type")
    private int jumpType; //跳转类型

    public ShareInfo() {
    }

    public ShareInfo(String title, String desc, String can_share, String share_pic_url, String image_url, String web_url, String mark) {
        this.title = title;
        this.desc = desc;
        this.can_share = can_share;
        this.share_pic_url = share_pic_url;
        this.image_url = image_url;
        this.web_url = web_url;
        this.mark = mark;
    }

    public String getCan_share() {
        return can_share;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getMark() {
        return mark;
    }

    public String getModule_url() {
        return module_url;
    }

    public String getNeed_login() {
        return need_login;
    }

    public String getShare_pic_url() {
        return share_pic_url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setCan_share(String can_share) {
        this.can_share = can_share;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setModule_url(String module_url) {
        this.module_url = module_url;
    }

    public void setNeed_login(String need_login) {
        this.need_login = need_login;
    }

    public void setShare_pic_url(String share_pic_url) {
        this.share_pic_url = share_pic_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    @Override
    public String toString() {
        // Returns only image_url, so logging or concatenating a ShareInfo shows just the thumbnail
        // URL, or null when that URL is unset.
        return image_url;
    }
}
