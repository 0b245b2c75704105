/*
 * Fixed string parameters for LLPay payment requests: partner ids, the MD5 signing type name and a
 * flag of "0".
 */
package com.bradevik.elvalio.coremodule.constant;

/**
 * 连连支付常量
 */
public class LLPayConst {

    /**
     * 支付所需参数
     */
    public static final String PARTNER_ID = "YOUR_LLPAY_PARTNER_ID";
    public static final String OID_PARTNER = "101001";
    public static final String SIGN_TYPE_MD5 = "MD5";
    public static final String PAY_FLAG_ZERO = "0";
}
