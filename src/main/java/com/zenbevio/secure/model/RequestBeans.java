package com.zenbevio.secure.model;

import org.json.JSONObject;

/**
 * The merchant's pay request as the SDK receives it (the JSON string handed to IPayService.pay),
 * and its token variant.
 */
public class RequestBeans {

    /**
     * The order fields the SDK reads. The whole JSON is kept and sent on to the payment server, which
     * checks the merchant's sign over it.
     */
    public static class BasePayRequest {
        public String pay_product;
        public String oid_partner;
        public String oid_userno;
        public String acct_name;
        public String id_no;
        public String bank_no;
        public String agree_no;
        public String bank_code;
        public String money_order;
        public String repayment_plan;
        public String repayment_no;

        private JSONObject json;

        BasePayRequest(JSONObject json) {
            this.json = json;
            pay_product = json.optString("pay_product", "");
            oid_partner = json.optString("oid_partner", "");
            oid_userno = json.optString("user_id", "");
            acct_name = json.optString("acct_name", "");
            id_no = json.optString("id_no", "");
            bank_no = json.optString("card_no", "");
            agree_no = opt(json, "no_agree");
            bank_code = json.optString("bank_code", "");
            money_order = json.optString("money_order", "");
            repayment_plan = opt(json, "repayment_plan");
            repayment_no = json.optString("repayment_no", "");
        }

        /** The request as the merchant sent it. */
        public JSONObject toJson() {
            return json;
        }

        static String opt(JSONObject json, String key) {
            return json.has(key) ? json.optString(key) : null;
        }
    }

    /** A request that pays with a token the merchant already holds for the user's card. */
    public static class TokenPayRequest extends PayRequest {
        public String token;

        TokenPayRequest(JSONObject json) {
            super(json);
            token = json.optString("token", "");
        }
    }
}
