/*
 * Describes one activity through a flat set of values: text, image URLs, share fields, counts and
 * state strings. There is no logic: the getters return fields as stored and the setters overwrite
 * them without checks. The field types are mixed, with client_cnt and broker_cnt as int,
 * residue_brokerage as long, and the remaining counts as String. Callers must therefore treat a
 * missing primitive as 0 and parse the string counts themselves.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.util.List;

/**
 * 福利活动
 */
public class WelfareActivityEntity {

    /**
     * A primitive int, so an absent value reads as 0 and cannot be told apart from an explicit
     * zero.
     */
    private int client_cnt;
    private String share_desc;
    private String share_image_url;
    /**
     * Held as a long and defaulting to 0; its unit is not given by this class.
     */
    private long residue_brokerage;
    private String share_title;
    private String link_url;
    private String left_desc_type;
    /**
     * need_login, can_share and state are text flags, so callers compare strings and must handle
     * null.
     */
    private String need_login;
    private String state;
    private String image;
    private String right_desc;
    private String image_desc;
    /**
     * Starts as null rather than empty, so check it before iterating.
     */
    private List<String> join_desc_list;
    /**
     * total_join_num, win_num and join_num are Strings, unlike the int counts, so they need
     * parsing before any comparison or arithmetic.
     */
    private String total_join_num;
    private String win_num;
    private String left_desc;
    /**
     * Another primitive int that defaults to 0 when absent, like client_cnt.
     */
    private int broker_cnt;
    private String can_share;
    private String join_num;
    /**
     * Raw time text, so any time comparison needs the caller to parse it first.
     */
    private String stop_time;
    private String title;

    public int getClient_cnt() {
        return client_cnt;
    }

    public void setClient_cnt(int client_cnt) {
        this.client_cnt = client_cnt;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_image_url() {
        return share_image_url;
    }

    public void setShare_image_url(String share_image_url) {
        this.share_image_url = share_image_url;
    }

    public long getResidue_brokerage() {
        return residue_brokerage;
    }

    public void setResidue_brokerage(long residue_brokerage) {
        this.residue_brokerage = residue_brokerage;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getLeft_desc_type() {
        return left_desc_type;
    }

    public void setLeft_desc_type(String left_desc_type) {
        this.left_desc_type = left_desc_type;
    }

    public String getNeed_login() {
        return need_login;
    }

    public void setNeed_login(String need_login) {
        this.need_login = need_login;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRight_desc() {
        return right_desc;
    }

    public void setRight_desc(String right_desc) {
        this.right_desc = right_desc;
    }

    public String getImage_desc() {
        return image_desc;
    }

    public void setImage_desc(String image_desc) {
        this.image_desc = image_desc;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it change this entity.
     */
    public List<String> getJoin_desc_list() {
        return join_desc_list;
    }

    public void setJoin_desc_list(List<String> join_desc_list) {
        this.join_desc_list = join_desc_list;
    }

    public String getTotal_join_num() {
        return total_join_num;
    }

    public void setTotal_join_num(String total_join_num) {
        this.total_join_num = total_join_num;
    }

    public String getWin_num() {
        return win_num;
    }

    public void setWin_num(String win_num) {
        this.win_num = win_num;
    }

    public String getLeft_desc() {
        return left_desc;
    }

    public void setLeft_desc(String left_desc) {
        this.left_desc = left_desc;
    }

    public int getBroker_cnt() {
        return broker_cnt;
    }

    public void setBroker_cnt(int broker_cnt) {
        this.broker_cnt = broker_cnt;
    }

    public String getCan_share() {
        return can_share;
    }

    public void setCan_share(String can_share) {
        this.can_share = can_share;
    }

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public String getStop_time() {
        return stop_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
