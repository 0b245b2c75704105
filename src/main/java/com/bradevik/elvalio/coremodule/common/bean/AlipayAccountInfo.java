/*
 * Two-string value holder for an account's head portrait and nickname, read and written only
 * through plain getters and setters, and wrapped by BindAlipayBean.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class AlipayAccountInfo {
    private String alipay_head_portrait;
    private String alipay_user_nickname;

    public String getAlipay_head_portrait() {
        return alipay_head_portrait;
    }

    public String getAlipay_user_nickname() {
        return alipay_user_nickname;
    }

    public void setAlipay_head_portrait(String alipay_head_portrait) {
        this.alipay_head_portrait = alipay_head_portrait;
    }

    public void setAlipay_user_nickname(String alipay_user_nickname) {
        this.alipay_user_nickname = alipay_user_nickname;
    }
}
