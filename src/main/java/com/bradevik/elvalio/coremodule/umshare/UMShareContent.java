/*
 * Serializable holder for one share: an image link, a title, a description and the link opened on
 * click. The four-argument constructor fills every field, while the empty one leaves them null for
 * the setters; toString prints all four.
 */
package com.bradevik.elvalio.coremodule.umshare;

import java.io.Serializable;

/**
 * 统一分享的内容
 */
public class UMShareContent implements Serializable {
    /**
     * img : 分享图片的链接
     * title : 分享的标题
     * desc : 分享的描述
     * linkUrl : 点击链接地址
     */

    private String img;
    private String title;
    private String desc;
    private String linkUrl;


    /**
     * Arguments are stored as given, in image, title, description, link order.
     */
    public UMShareContent(String img, String title, String desc, String linkUrl) {
        this.img = img;
        this.title = title;
        this.desc = desc;
        this.linkUrl = linkUrl;
    }


    public UMShareContent() {
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "UMShareContent{" +
                "img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                '}';
    }
}
