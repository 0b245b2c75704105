/*
 * Holds one activity's display data: title, rule text, an end flag, a friend count, a winning
 * amount and phone number, and two string lists of joined users and friends. It implements neither
 * Serializable nor Parcelable, so it cannot be placed whole into an Intent extra.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.util.List;

public class RewardInfoBean {

    private String activity_title;
    private String activity_rule;
    private String is_end;
    /**
     * Stored as its own string and not derived from my_friends, so the count and the list can
     * disagree; nothing here keeps them in step.
     */
    private String my_friend_number;
    private String winning_amount;
    private String winning_phone_number;
    private List<String> join_user;
    private List<String> my_friends;

    public String getActivity_rule() {
        return activity_rule;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public String getIs_end() {
        return is_end;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * bean.
     */
    public List<String> getJoin_user() {
        return join_user;
    }

    public String getMy_friend_number() {
        return my_friend_number;
    }

    public List<String> getMy_friends() {
        return my_friends;
    }

    public String getWinning_amount() {
        return winning_amount;
    }

    public String getWinning_phone_number() {
        return winning_phone_number;
    }

    public void setActivity_rule(String activity_rule) {
        this.activity_rule = activity_rule;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public void setJoin_user(List<String> join_user) {
        this.join_user = join_user;
    }

    public void setMy_friend_number(String my_friend_number) {
        this.my_friend_number = my_friend_number;
    }

    public void setMy_friends(List<String> my_friends) {
        this.my_friends = my_friends;
    }

    public void setWinning_amount(String winning_amount) {
        this.winning_amount = winning_amount;
    }

    public void setWinning_phone_number(String winning_phone_number) {
        this.winning_phone_number = winning_phone_number;
    }
}
