/*
 * Serializable profile of a user, holding identity, ID-card images and verification status, bank
 * account data, points, avatar, unread count, lock and meter text, a share link and a company
 * address. All nineteen instance fields are Strings set through one long constructor or individual
 * setters, so any count or status must be parsed by the caller. toString prints most but not all
 * of the fields.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

public class Person implements Serializable {
    /**
     * Fixed at 1L so instances serialized before a compatible change can still be read; changing
     * it makes older streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String id;//个人信息ID
    private String mobile;//手机号
    private String name;//姓名
    private String idcard;//身份证号码
    private String user_account_id;//实名注册支付账号
    private String account_name;//姓名
    private String bank_account;//银行账户
    private String bank_id;//银行账户对应的银行ID
    private String idcard_front;//正面照片
    private String idcard_back;//反面照片
    /**
     * Kept as a String, so compare it by value, for example "2".equals(status), not with ==, which
     * compares references.
     */
    private String idcard_status;//身份证认证状态， 0未认证 ，1在手机认证， 2认证未通过 ，3未通过人工
    /**
     * points and user_points are separate fields whose comments describe the same thing; each has
     * its own getter and setter and neither is derived from the other.
     */
    private String points;//个人积分
    private String head_portrait;//头像
    /**
     * Held as text; a caller showing a count must parse it, and Integer.parseInt throws
     * NumberFormatException on null or non-digit text.
     */
    private String unread_msg_number;//未读消息数
    /**
     * lock and meter are plain text here; nothing in this class interprets them.
     */
    private String lock;//蓝牙锁
    private String meter;//粉余量
    private String user_points; //个人积分
    private String share_coupon_url;//分享领券得积分的表述页地址
    private String company_address;//公司地址

    /**
     * Leaves all fields null so an instance can be built empty and filled through setters.
     */
    public Person() {
    }

    /**
     * Takes all nineteen values in field order; with so many String parameters, a misplaced
     * argument compiles silently, so each position must match the field list above.
     */
    public Person(String id, String mobile, String name, String idcard, String user_account_id, String account_name, String bank_account, String bank_id, String idcard_front, String idcard_back, String idcard_status, String points, String head_portrait,
                  String unread_msg_number, String lock, String meter,String user_points,String share_coupon_url,String company_address) {
        this.id = id;
        this.mobile = mobile;
        this.name = name;
        this.idcard = idcard;
        this.user_account_id = user_account_id;
        this.account_name = account_name;
        this.bank_account = bank_account;
        this.bank_id = bank_id;
        this.idcard_front = idcard_front;
        this.idcard_back = idcard_back;
        this.idcard_status = idcard_status;
        this.points = points;
        this.head_portrait = head_portrait;
        this.unread_msg_number = unread_msg_number;
        this.lock = lock;
        this.meter = meter;
        this.user_points = user_points;
        this.share_coupon_url = share_coupon_url;
        this.company_address = company_address;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getUser_points() {
        return user_points;
    }

    public void setUser_points(String user_points) {
        this.user_points = user_points;
    }

    /**
     * Static, so it returns the class constant 1L without needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getUser_account_id() {
        return user_account_id;
    }

    public void setUser_account_id(String user_account_id) {
        this.user_account_id = user_account_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public String getIdcard_status() {
        return idcard_status;
    }

    public void setIdcard_status(String idcard_status) {
        this.idcard_status = idcard_status;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getUnread_msg_number() {
        return unread_msg_number;
    }

    public void setUnread_msg_number(String unread_msg_number) {
        this.unread_msg_number = unread_msg_number;
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public String getMeter() {
        return meter;
    }

    public void setMeter(String meter) {
        this.meter = meter;
    }

    public String getShare_coupon_url() {
        return share_coupon_url;
    }

    public void setShare_coupon_url(String share_coupon_url) {
        this.share_coupon_url = share_coupon_url;
    }

    /**
     * Prints seventeen fields; share_coupon_url and company_address are not included, so they do
     * not appear in any printed form of this object.
     */
    @Override
    public String toString() {
        return "Person{" +
                "id='" + id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", idcard='" + idcard + '\'' +
                ", user_account_id='" + user_account_id + '\'' +
                ", account_name='" + account_name + '\'' +
                ", bank_account='" + bank_account + '\'' +
                ", bank_id='" + bank_id + '\'' +
                ", idcard_front='" + idcard_front + '\'' +
                ", idcard_back='" + idcard_back + '\'' +
                ", idcard_status='" + idcard_status + '\'' +
                ", points='" + points + '\'' +
                ", head_portrait='" + head_portrait + '\'' +
                ", unread_msg_number='" + unread_msg_number + '\'' +
                ", lock='" + lock + '\'' +
                ", meter='" + meter + '\'' +
                ", user_points='" + user_points + '\'' +
                '}';
    }
}
