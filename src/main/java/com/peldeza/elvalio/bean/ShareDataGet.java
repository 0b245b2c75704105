/*
 * Holds a share card: title, description, an image URL in img and the link in linkUrl. linkUrl is
 * camelCase while most beans here use snake_case, so any key-to-field mapping must spell it
 * linkUrl.
 */
package com.peldeza.elvalio.bean;

/**
 * 支付成功后分享优惠券的内容。
 */
public class ShareDataGet {

    private String title;
    private String desc;
    private String img;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
