/*
 * Holds one recommended community entry for the home page, its name and image URL as Strings, both
 * null until set, since no constructor is declared.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

public class HomePageRecommend implements Serializable{
    //小区的名称
    private String apt_name;
    //小区的图片
    private String apt_img_url;

    public String getApt_img_url() {
        return apt_img_url;
    }

    public void setApt_img_url(String apt_img_url) {
        this.apt_img_url = apt_img_url;
    }

    public String getApt_name() {

        return apt_name;
    }

    public void setApt_name(String apt_name) {
        this.apt_name = apt_name;
    }
}
