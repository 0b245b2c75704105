package com.zenbevio.secure.model;

import org.json.JSONObject;

import java.util.List;

/**
 * What the payment server tells about the user and the trader before a payment: the session token,
 * how the payment is verified (mod_passwd) and the bound cards.
 */
public class BasicInfo {
    public String token = "";
    public String name_trader = "";
    public String mod_passwd = "";
    public String need_signcode;
    public String service_phone = "";
    public String pre_card_agreeno;
    public BankCard firstcard_bind;
    public List<BankCard> bindcards;

    public static BasicInfo parse(JSONObject json) {
        BasicInfo info = new BasicInfo();
        info.token = json.optString("token", "");
        info.name_trader = json.optString("name_trader", "");
        info.mod_passwd = json.optString("mod_passwd", "");
        info.need_signcode = json.optString("need_signcode", null);
        info.service_phone = json.optString("service_phone", "");
        info.pre_card_agreeno = json.optString("pre_card_agreeno", null);
        info.firstcard_bind = BankCard.parse(json.optJSONObject("firstcard_bind"));
        info.bindcards = BankCard.parseList(json.optJSONArray("bindcards"));
        return info;
    }
}
