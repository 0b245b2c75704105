/*
 * Plain holder with getters and setters; deleteShow starts false, so a new picture shows no delete
 * button until setDeleteShow(true).
 */
package com.peldeza.elvalio.bean;

/**
 * 意见反馈里的一张照片：地址，是否显示删除按钮。
 */
public class AgencyHousePic {

    private String photo_url;
    private boolean deleteShow;

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public boolean isDeleteShow() {
        return deleteShow;
    }

    public void setDeleteShow(boolean deleteShow) {
        this.deleteShow = deleteShow;
    }
}
