/*
 * Holds the fields of one push message: link fields, a param string, an IM flag, a message type, a
 * code, and optional ids for contracts, houses, applications, agents, topics, trips, repairs and
 * installment records. Any id may be null when the message does not concern it, while code starts
 * as an empty string. The class has only getters and setters, so choosing what to open from
 * message_type or the link fields is done by whoever reads it.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class PushMsgEntity {
    /**
     * url, web_url and urlScheme are three separate link fields; none is derived from another.
     */
    private String url;
    private String param;
    /**
     * A String flag rather than a boolean, so its values are compared as text.
     */
    private String is_send_im;
    private String contract_id;//合同id
    private String house_id;//房源id
    private String apply_id;//申请id
    private String agency_user_id;//经纪人用户id
    private String agency_nickname;//经纪人昵称
    private String topic_id;//话题id
    private String trip_id;//约看id
    private String web_url;//web url webview打开页面
    private String repair_id;//保修描述id
    private String message_type;
    private String mediate_id;//交租分期id
    /**
     * Starts as "" rather than null, so getCode returns a non-null string before any setter runs;
     * setCode(null) still stores null.
     */
    private String code = "";
    private String urlScheme;

    public String getAgency_nickname() {
        return agency_nickname;
    }

    public void setAgency_nickname(String agency_nickname) {
        this.agency_nickname = agency_nickname;
    }

    public String getMediate_id() {
        return mediate_id;
    }

    public void setMediate_id(String mediate_id) {
        this.mediate_id = mediate_id;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getRepair_id() {
        return repair_id;
    }

    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getIs_send_im() {
        return is_send_im;
    }

    public void setIs_send_im(String is_send_im) {
        this.is_send_im = is_send_im;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }
}
