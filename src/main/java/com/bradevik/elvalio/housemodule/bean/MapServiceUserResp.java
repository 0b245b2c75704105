/*
 * Holds a user's two identifiers, real_user_id and agency_user_id, along with a nickname and a
 * head_portrait string. Each getter returns exactly what its setter stored, or null if it was
 * never set. The two ids are separate fields, and nothing here links or checks them.
 */
package com.bradevik.elvalio.housemodule.bean;

public class MapServiceUserResp {

    private String real_user_id;
    private String agency_user_id;
    private String nickname;
    private String head_portrait;

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReal_user_id() {
        return real_user_id;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReal_user_id(String real_user_id) {
        this.real_user_id = real_user_id;
    }
}
