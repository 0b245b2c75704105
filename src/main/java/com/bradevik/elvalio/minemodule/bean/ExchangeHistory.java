package com.bradevik.elvalio.minemodule.bean;

/**
 * One points-mall redemption (App401/UserPoints/exchangeHistory). type "3" is a redeemed code,
 * shown with a copy button; jump_url is the page a tap opens.
 */
public class ExchangeHistory {

    private String type;
    private String img_url;
    private String title;
    private String desc;
    private String amount;
    private String status;
    private String jump_url;

    public String getType() {
        return type;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getJump_url() {
        return jump_url;
    }
}
