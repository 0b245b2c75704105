/*
 * Holds a pop-up response: a type string, a content string and a nested customer-service object.
 * Every field carries a Gson SerializedName, so the JSON keys are fixed by the annotations rather
 * than by field names. Renaming a Java field is therefore harmless, but changing an annotation
 * value breaks parsing of that key.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;

public class KFImPopResp {

    /**
     * popType is only stored; no code in this class interprets its values.
     */
    @SerializedName("pop_type")
    private String popType;
    @SerializedName("content")
    private String content;
    /**
     * Remains null when the JSON omits the customer_service key.
     */
    @SerializedName("customer_service")
    private CustomerService customerService;

    public String getContent() {
        return content;
    }

    public CustomerService getCustomerService() {
        return customerService;
    }

    public String getPopType() {
        return popType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomerService(CustomerService customerService) {
        this.customerService = customerService;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    /**
     * Nested object for the customer_service key; its four text values are likewise bound through
     * explicit snake_case annotations.
     */
    public static class CustomerService {

        @SerializedName("agency_user_id")
        private String agencyUserId;
        @SerializedName("head_portrait")
        private String headPortrait;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("real_user_id")
        private String realUserId;

        public String getAgencyUserId() {
            return agencyUserId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealUserId() {
            return realUserId;
        }

        public void setAgencyUserId(String agencyUserId) {
            this.agencyUserId = agencyUserId;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRealUserId(String realUserId) {
            this.realUserId = realUserId;
        }
    }
}
