/*
 * Describes the staff member assigned to a user: ids, avatar, nickname, IM entrance, service
 * group, status and flags, all as strings, plus a nested WxCsInfo. The class is neither
 * Serializable nor Parcelable and has no logic beyond its accessors. With Gson, top-level fields
 * map to JSON keys of their own names. WxCsInfo renames both of its fields through annotations.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.google.gson.annotations.SerializedName;

public class TokerInfoBean {

    private String agency_user_id;
    private String head_portrait;
    /**
     * im_entrance and need_send are text, so callers choose behaviour by comparing their string
     * values.
     */
    private String im_entrance;
    private String need_send;
    private String nickname;
    private String operator_id;
    private String rate_type;
    private String service_group;
    private String status;
    /**
     * Gson leaves this null when the response has no such object, so callers must check it before
     * reading the URL or the corp id.
     */
    private WxCsInfo wx_cs_info;

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getIm_entrance() {
        return im_entrance;
    }

    public String getNeed_send() {
        return need_send;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public String getRate_type() {
        return rate_type;
    }

    public String getService_group() {
        return service_group;
    }

    public String getStatus() {
        return status;
    }
    public WxCsInfo getWx_cs_info() {
        return wx_cs_info;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setIm_entrance(String im_entrance) {
        this.im_entrance = im_entrance;
    }

    public void setNeed_send(String need_send) {
        this.need_send = need_send;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public void setRate_type(String rate_type) {
        this.rate_type = rate_type;
    }

    public void setService_group(String service_group) {
        this.service_group = service_group;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public void setWx_cs_info(WxCsInfo wx_cs_info) {
        this.wx_cs_info = wx_cs_info;
    }

   /**
    * Because it is static, it can be built on its own without a TokerInfoBean instance.
    */
   public static class WxCsInfo{
        /**
         * The field name wxCsUrl differs from the key wx_cs_url, so this annotation is what lets
         * Gson fill it.
         */
        @SerializedName("wx_cs_url")
        private String wxCsUrl;
        /**
         * The key wx_corpid has a lower-case i while the field is wx_corpId, so Gson relies on the
         * annotation to match them.
         */
        @SerializedName("wx_corpid")
        private String wx_corpId;

        public String getWxCsUrl() {
            return wxCsUrl;
        }

        public String getWx_corpId() {
            return wx_corpId;
        }

        public void setWxCsUrl(String wxCsUrl) {
            this.wxCsUrl = wxCsUrl;
        }

        public void setWx_corpId(String wx_corpId) {
            this.wx_corpId = wx_corpId;
        }
    }
}
