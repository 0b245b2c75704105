/*
 * Two plain string fields: the show flag is text, so readers compare it with "1" as a string, and
 * both stay null until set.
 */
package com.bradevik.elvalio.coremodule.common.bean;

/**
 * 是否弹出"加微信"提示：show_wechat_alert 为 "1" 时弹出，提示语为 wechat_alert_tip
 */
public class WeChatAlertBean {
    private String show_wechat_alert;
    private String wechat_alert_tip;

    public String getShow_wechat_alert() {
        return show_wechat_alert;
    }

    public void setShow_wechat_alert(String show_wechat_alert) {
        this.show_wechat_alert = show_wechat_alert;
    }

    public String getWechat_alert_tip() {
        return wechat_alert_tip;
    }

    public void setWechat_alert_tip(String wechat_alert_tip) {
        this.wechat_alert_tip = wechat_alert_tip;
    }
}
