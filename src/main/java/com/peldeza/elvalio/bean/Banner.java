/*
 * Plain holder for one carousel entry: title, image URL and link URL, each a String that stays
 * null until its setter runs.
 */
package com.peldeza.elvalio.bean;

/**
 * 首页轮播图。
 */
public class Banner {

    private String title;
    private String image_url;
    private String link_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
}
