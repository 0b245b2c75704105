/*
 * Serializable bean carrying share data: texts, image and target links, ids, display extras such
 * as a subscript, progress and tip, and a list of user strings. It holds no logic; every field is
 * read and written through a plain getter and setter.
 */
package com.bradevik.elvalio.coremodule.umshare;

import java.io.Serializable;
import java.util.List;

public class UMShareData implements Serializable {

    private String title;
    private String content;
    private String image_url;
    private String house_id;
    private String target_url;
    private String jump_url;
    private String subscript;
    private String shareProgress;
    private String type;
    private String shareTip;
    private String activity_id;
    private List<String> winUsers;

    public UMShareData() {
    }

    /**
     * Fills only the five core fields; jump_url, subscript, shareProgress, type, shareTip,
     * activity_id and winUsers stay null until set.
     */
    public UMShareData(String title, String content, String image_url, String house_id, String target_url) {
        this.title = title;
        this.content = content;
        this.image_url = image_url;
        this.house_id = house_id;
        this.target_url = target_url;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getContent() {
        return content;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getShareProgress() {
        return shareProgress;
    }

    public String getShareTip() {
        return shareTip;
    }

    public String getSubscript() {
        return subscript;
    }

    public String getTarget_url() {
        return target_url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<String> getWinUsers() {
        return winUsers;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setShareProgress(String shareProgress) {
        this.shareProgress = shareProgress;
    }

    public void setShareTip(String shareTip) {
        this.shareTip = shareTip;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setWinUsers(List<String> winUsers) {
        this.winUsers = winUsers;
    }

    /**
     * Prints only title through subscript; shareProgress, type, shareTip, activity_id and winUsers
     * are left out.
     */
    @Override
    public String toString() {
        return "UMShareData{" +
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
