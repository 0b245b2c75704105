/*
 * Gson model of a rules response: an address string, a list of rule sections, and a
 * seven_day_refund title/url pair. Each RuleInfoResp holds a title, a notice and an InfoResp. The
 * InfoResp splits into two SubitemResp blocks under the keys land and renter, each with a title, a
 * list of content lines and a type. Data flows only one way, from JSON into these nested objects,
 * and no method checks or combines values.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckoutRuleResp {

    @SerializedName("house_address")
    private String houseAddress;

    /**
     * Null when rule_info is absent and empty when the JSON holds []. The getter returns this same
     * list.
     */
    @SerializedName("rule_info")
    private List<RuleInfoResp> ruleInfo;

    @SerializedName("seven_day_refund")
    private SevenDayRefundResp sevenDayRefund;

    /**
     * Groups the land and renter blocks. Either one is null when its key is missing.
     */
    public static class InfoResp {

        @SerializedName("land")
        private SubitemResp land;

        @SerializedName("renter")
        private SubitemResp renter;

        public SubitemResp getLand() {
            return this.land;
        }

        public SubitemResp getRenter() {
            return this.renter;
        }

        public void setLand(SubitemResp land) {
            this.land = land;
        }

        public void setRenter(SubitemResp renter) {
            this.renter = renter;
        }
    }

    public static class RuleInfoResp {

        @SerializedName("info")
        private InfoResp info;

        @SerializedName("notice")
        private String notice;

        @SerializedName("title")
        private String title;

        public InfoResp getInfo() {
            return this.info;
        }

        public String getNotice() {
            return this.notice;
        }

        public String getTitle() {
            return this.title;
        }

        public void setInfo(InfoResp info) {
            this.info = info;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Has the same title/url shape as CheckOutDateBean.CheckOutRuleInfo but is a separate type, so
     * neither can be passed where the other is expected.
     */
    public static class SevenDayRefundResp {

        @SerializedName("title")
        private String title;

        @SerializedName("url")
        private String url;

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class SubitemResp {

        /**
         * One String per line of content. It is null if content is absent.
         */
        @SerializedName("content")
        private List<String> content;

        @SerializedName("title")
        private String title;
        private String type;

        public List<String> getContent() {
            return this.content;
        }

        public String getTitle() {
            return this.title;
        }

        public String getType() {
            return this.type;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public String getHouseAddress() {
        return this.houseAddress;
    }

    public List<RuleInfoResp> getRuleInfo() {
        return this.ruleInfo;
    }

    public SevenDayRefundResp getSevenDayRefund() {
        return this.sevenDayRefund;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setRuleInfo(List<RuleInfoResp> ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public void setSevenDayRefund(SevenDayRefundResp sevenDayRefund) {
        this.sevenDayRefund = sevenDayRefund;
    }
}
