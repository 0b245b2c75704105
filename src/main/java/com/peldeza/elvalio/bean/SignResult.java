/*
 * Serializable pair of a payment-method string and a signature string, set through the
 * two-argument constructor or the setters.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

public class SignResult implements Serializable{
    private String use_pay_method;
    private String sign;

    public SignResult(){

    }

    /**
     * Stores both values as given; neither is checked, so null or empty strings pass straight
     * through to getUse_pay_method and getSign.
     */
    public SignResult(String use_pay_method,String sign){
        this.use_pay_method=use_pay_method;
        this.sign=sign;
    }

    public String getUse_pay_method() {
        return use_pay_method;
    }

    public void setUse_pay_method(String use_pay_method) {
        this.use_pay_method = use_pay_method;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "SignResult{" +
                "use_pay_method='" + use_pay_method + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
