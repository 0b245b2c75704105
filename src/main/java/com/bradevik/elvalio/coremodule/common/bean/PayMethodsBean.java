/*
 * Holds the payment-method list; Gson fills it from the "pay_methods" key through the annotation,
 * so the Java field name can differ from the JSON name.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 付款方式列表（押几付几）；valid_status 为 "1" 的方式可用
 */
public class PayMethodsBean {
    @SerializedName("pay_methods")
    private List<PayMethod> payMethods;

    public List<PayMethod> getPayMethods() {
        return payMethods;
    }

    public void setPayMethods(List<PayMethod> payMethods) {
        this.payMethods = payMethods;
    }
}
