/*
 * Describes a coupon offer: an action title, URL and tip, plus a list of Coupon entries that each
 * hold title, type and desc strings. The outer class and Coupon both implement Serializable, so
 * the whole object, list included, can be put into a Bundle or Intent extra.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponIfo implements Serializable {
    /**
     * action_title : 立即领券
     * coupon_list : [{"title":"剩余优惠券","type":"2","desc":"2张"},{"title":"一年综合费1折","type":"1","desc":"无需更换月繳"},{"title":"1000减100","type":"1","desc":"适用于交全月租金费用"}]
     * action_tip : (有1张可使用)
     */

    private String action_title;
    /**
     * action_url has no sample value in the comment above; like the other fields it is null until
     * set.
     */
    private String action_url;
    private String action_tip;
    /**
     * Declared as ArrayList, which is itself Serializable, so the field's type adds nothing that
     * blocks serialization.
     */
    private ArrayList<Coupon> coupon_list;

    public String getAction_tip() {
        return action_tip;
    }

    public String getAction_title() {
        return action_title;
    }

    public String getAction_url() {
        return action_url;
    }

    public ArrayList<Coupon> getCoupon_list() {
        return coupon_list;
    }

    public void setAction_tip(String action_tip) {
        this.action_tip = action_tip;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }

    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public void setCoupon_list(ArrayList<Coupon> coupon_list) {
        this.coupon_list = coupon_list;
    }


    public static class Coupon implements Serializable{
        /**
         * title : 剩余优惠券
         * type : 2
         * desc : 2张
         */

        private String title;
        /**
         * type is kept as a string such as "1" or "2", so comparisons must use string equality,
         * not numbers.
         */
        private String type;
        private String desc;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
