/*
 * Serializable holder for the text, image and link fields of one share item, filled either through
 * the five-argument constructor or field by field through setters; toString dumps all seven
 * fields.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes earlier serialized copies fail to deserialize.
 */
public class ShareData implements Serializable {
    private String title;
    private String content;
    private String image_url;
    private String house_id;
    private String target_url;
    private String jump_url;
    private String subscript;

    public ShareData() {

    }

    /**
     * Fills every field except jump_url and subscript, which stay null until setJump_url and
     * setSubscript are called.
     */
    public ShareData(String title, String content, String image_url, String house_id, String target_url) {
        this.title = title;
        this.content = content;
        this.image_url = image_url;
        this.house_id = house_id;
        this.target_url = target_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getSubscript() {
        return subscript;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    @Override
    public String toString() {
        // A null field prints inside the quotes, so a share with no image shows image_url='null'
        // rather than an empty value.
        return "ShareData{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", image_url='" + image_url + '\'' +
                ", house_id='" + house_id + '\'' +
                ", target_url='" + target_url + '\'' +
                ", jump_url='" + jump_url + '\'' +
                ", subscript='" + subscript + '\'' +
                '}';
    }
}
