/*
 * Describes one photo entry with a status string, an id, an image URL, a tag and the isDeleteShow
 * flag, stored without checks and printed in full by toString.
 */
package com.bradevik.elvalio.minemodule.bean;

public class XinYongDetaiBean {
    //认证状态
    private String verify_status;
    private String photo_id;  //照片id
    private String image_url; //照片图片
    /**
     * Starts true with the no-arg constructor; the five-argument constructor overwrites it with
     * whatever is passed, including false.
     */
    private boolean isDeleteShow = true;//是否可以删除
    private String tag;

    public XinYongDetaiBean(String verify_status, String photo_id, String image_url, boolean isDeleteShow, String tag) {
        this.verify_status = verify_status;
        this.photo_id = photo_id;
        this.image_url = image_url;
        this.isDeleteShow = isDeleteShow;
        this.tag = tag;
    }

    public XinYongDetaiBean() {
    }


    public String getImage_url() {
        return image_url;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public boolean isDeleteShow() {
        return isDeleteShow;
    }

    public String getTag() {
        return tag;
    }

    public String getVerify_status() {
        return verify_status;
    }


    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIsDeleteShow(boolean isDeleteShow) {
        this.isDeleteShow = isDeleteShow;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    /**
     * isDeleteShow prints unquoted as true or false, while null strings print as 'null'.
     */
    @Override
    public String toString() {
        return "XinYongDetaiBean{" +
                "verify_status='" + verify_status + '\'' +
                ", photo_id='" + photo_id + '\'' +
                ", image_url='" + image_url + '\'' +
                ", isDeleteShow=" + isDeleteShow +
                ", tag='" + tag + '\'' +
                '}';
    }
}
