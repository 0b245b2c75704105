/*
 * Splits the raw string on ';' and keeps the text inside each recognised part's braces; null input
 * leaves both fields null.
 */
package com.peldeza.elvalio.bean;

/**
 * 支付宝支付结果，由 SDK 返回的 "resultStatus={9000};result={...}" 解析而来。
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // Must come before the result test, since "resultStatus" also starts with "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            }
        }
    }

    private static String value(String part, String key) {
        String prefix = key + "={";
        // For "resultStatus={9000}" this is substring(14, 18), giving 9000.
        return part.substring(part.indexOf(prefix) + prefix.length(), part.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
