/*
 * Holds a user's profile and session values: room id, token, secret, name, avatar, country, email,
 * city, remark, birthday, phone and user id, all as strings. Every field is public and also has a
 * plain getter and setter. Nothing checks formats, so birthday and phone are free text.
 */
package com.norbetro.ydbleapi.bean;

public class UserInfo {
    public String roomId;
    /**
     * token and secret are public fields, so any code holding this object can read or replace them
     * directly, not just through the accessors.
     */
    public String token;
    public String secret;
    //真实姓名
    public String nickname;
    //头像
    public String avatar;
    //国家
    public String country;
    //邮箱
    public String email;
    //城市
    public String city;
    //备注
    public String remark;
    //生日
    public String birthday;
    //手机号
    public String phone;
    //user_id
    public String userId;


    public String getRoomId() {
        return roomId;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getCity() {
        return city;
    }

    public String getRemark() {
        return remark;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
