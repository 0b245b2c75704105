/*
 * Holds one visitor record: user id, avatar, nickname, profession, creation time and gender, all
 * kept as strings with no parsing. It implements Serializable, so it can go through Java object
 * serialization, and because every field is a String no extra serialization code is needed.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.io.Serializable;

public class ComeVisit implements Serializable {

    private String user_id;
    private String head_portrait;
    private String nickname;
    private String profession;
    /**
     * Time and gender are stored as raw text, so any formatting or comparison happens in the
     * caller.
     */
    private String creat_time;
    private String gender;

    public String getCreat_time() {
        return creat_time;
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

    public String getProfession() {
        return profession;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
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

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
