/*
 * Serializable result holding the use_pay_method, sign and seq_id strings. They are filled either
 * by the setters or all at once by the three-argument constructor.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;

public class SignResult implements Serializable {


    private String use_pay_method;
    private String sign;
    private String seq_id;

    public SignResult() {
    }

    /**
     * The argument order is use_pay_method, sign, seq_id. Swapping two of them still compiles,
     * since all three are String.
     */
    public SignResult(String use_pay_method, String sign, String seq_id) {
        this.use_pay_method = use_pay_method;
        this.sign = sign;
        this.seq_id = seq_id;
    }

    public String getSeq_id() {
        return seq_id;
    }

    public String getSign() {
        return sign;
    }

    public String getUse_pay_method() {
        return use_pay_method;
    }

    public void setSeq_id(String seq_id) {
        this.seq_id = seq_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUse_pay_method(String use_pay_method) {
        this.use_pay_method = use_pay_method;
    }

    /**
     * The text form lists use_pay_method and sign but leaves out seq_id.
     */
    @Override
    public String toString() {
        return "SignResult{" +
                "use_pay_method='" + use_pay_method + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
