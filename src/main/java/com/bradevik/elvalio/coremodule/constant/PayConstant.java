/*
 * Codes checked against payment responses, kept as strings and as ints; each name only restates
 * its value.
 */
package com.bradevik.elvalio.coremodule.constant;

/**
 * 支付接口返回常量
 */
public class PayConstant {

    /**
     * String codes must be compared with equals, because == on Strings tests identity, not
     * content.
     */
    public static final String PAY_STR_1 = "1";
    public static final String PAY_STR_3 = "3";
    public static final String PAY_STR_4 = "4";
    public static final String PAY_STR_5 = "5";
    public static final String PAY_STR_10 = "10";
    public static final String PAY_STR_11 = "11";
    public static final String PAY_STR_12 = "12";
    public static final String PAY_STR_13 = "13";
    public static final String PAY_STR_14 = "14";
    public static final String PAY_STR_15 = "15";
    public static final String PAY_STR_16 = "16";
    public static final String PAY_STR_18 = "18";
    /**
     * The int codes are a separate set: 3, 5, 13, 15 and 18 appear in both, and a String code
     * never equals its int twin directly.
     */
    public static final int PAY_INT_2 = 2;
    public static final int PAY_INT_3 = 3;
    public static final int PAY_INT_5 = 5;
    public static final int PAY_INT_6 = 6;
    public static final int PAY_INT_7 = 7;
    public static final int PAY_INT_13 = 13;
    public static final int PAY_INT_15 = 15;
    public static final int PAY_INT_17 = 17;
    public static final int PAY_INT_18 = 18;
    public static final int PAY_INT_20 = 20;
    public static final int PAY_INT_22 = 22;
    public static final int PAY_INT_23 = 23;
    public static final int PAY_INT_24 = 24;
    public static final int PAY_INT_25 = 25;
}
