package com.peldeza.elvalio.config;

/**
 * 连连支付相关常量， 请替换对应内容
 */
public class LLPayConst {
    /**
     * 商户号
     */
    public static String partnerId = "YOUR_PARTNER_ID";
    /**
     * 业务类型
     */
    public static String businessType = "101001";
    /**
     * MD5签名方式
     */
    public static String signType = "MD5";
    /**
     * 支付标识
     */
    public static String payFlag = "0";
}
