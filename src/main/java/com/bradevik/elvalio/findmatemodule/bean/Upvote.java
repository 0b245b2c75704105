/*
 * Holds one upvote record of six string fields with getters and setters only; unlike the other
 * beans in this package, it implements neither Serializable nor Parcelable.
 */
package com.bradevik.elvalio.findmatemodule.bean;

public class Upvote {

    private String all_tags;
    private String create_time;
    private String gender;
    private String head_portrait;
    private String nickname;
    /**
     * Every field, create_time included, is kept as an unparsed string and stays null until its
     * setter runs.
     */
    private String user_id;

    public String getAll_tags() {
        return all_tags;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGender() {
        return gender;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAll_tags(String all_tags) {
        this.all_tags = all_tags;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
