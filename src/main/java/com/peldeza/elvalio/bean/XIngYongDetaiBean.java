/*
 * Holds one photo entry: its verify status, photo id, image URL, a tag and a boolean isDeleteShow
 * flag; unlike the other beans here it does not implement Serializable.
 */
package com.peldeza.elvalio.bean;

public class XIngYongDetaiBean {
    private String verify_status;
    private String photo_id;
    private String image_url;
    /**
     * Defaults to true when built with the no-argument constructor; the five-argument constructor
     * overwrites it with its isDelete parameter.
     */
    private boolean isDeleteShow=true;
    private String tag;

    public XIngYongDetaiBean() {

    }

    /**
     * Parameter order is verify_status, photo_id, image_url, isDelete, tag; the boolean sits
     * between the strings, so tag comes last.
     */
    public XIngYongDetaiBean(String verify_status, String photo_id, String image_url,boolean isDelete,String tag) {
        this.verify_status = verify_status;
        this.photo_id = photo_id;
        this.image_url = image_url;
        this.isDeleteShow=isDelete;
        this.tag=tag;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean isDeleteShow() {
        return isDeleteShow;
    }

    /**
     * Sets the same field the isDeleteShow() getter reads, under a different name prefix.
     */
    public void setIsDeleteShow(boolean isDelete) {
        this.isDeleteShow = isDelete;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "XIngYongDetaiBean{" +
                "verify_status='" + verify_status + '\'' +
                ", photo_id='" + photo_id + '\'' +
                ", image_url='" + image_url + '\'' +
                ", isDeleteShow=" + isDeleteShow +
                ", tag='" + tag + '\'' +
                '}';
    }
}
