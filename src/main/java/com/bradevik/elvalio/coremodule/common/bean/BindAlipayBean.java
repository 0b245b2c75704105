/*
 * Wraps a single AlipayAccountInfo, which stays null until set, so callers reading its nickname or
 * portrait must check for null first.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class BindAlipayBean {
    private AlipayAccountInfo alipay_account_info;

    public AlipayAccountInfo getAlipay_account_info() {
        return alipay_account_info;
    }

    public void setAlipay_account_info(AlipayAccountInfo alipay_account_info) {
        this.alipay_account_info = alipay_account_info;
    }
}
