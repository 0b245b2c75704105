package com.bradevik.elvalio.lifemodule.contract.service;

import android.app.Activity;

import com.unionpay.UPPayAssistEx;

/**
 * 银联支付（UnionPay）封装
 */
public class PayService {

    /**
     * 跳转银联支付
     *
     * @param tn        交易流水号
     * @param isRelease 为 true 时模式传 "01"，否则传 "00"
     */
    public static int startUnionPay(Activity activity, String tn, boolean isRelease) {
        // Both null arguments go to startPay as-is, and its result code is returned unchanged.
        return UPPayAssistEx.startPay(activity, null, null, tn, isRelease ? "01" : "00");
    }
}
