package com.zenbevio.secure.model;

import org.json.JSONObject;

/** How a card is signed in sign mode: its bank, card type and the inputs bank_para asks for. */
public class SignCardMode {
    public String token = "";
    public String name_trader = "";
    public String bankcode = "";
    public String bankname = "";
    public String cardtype = "";
    public String bank_para = "";

    public static SignCardMode parse(JSONObject json) {
        SignCardMode mode = new SignCardMode();
        mode.token = json.optString("token", "");
        mode.name_trader = json.optString("name_trader", "");
        mode.bankcode = json.optString("bankcode", "");
        mode.bankname = json.optString("bankname", "");
        mode.cardtype = json.optString("cardtype", "");
        mode.bank_para = json.optString("bank_para", "");
        return mode;
    }
}
