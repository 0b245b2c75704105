/*
 * Splits the raw status string on ";" in the constructor and keeps the three braced values; a null
 * or empty input, or a missing part, leaves that field null.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.text.TextUtils;

/**
 * The result string that Alipay's PayTask.pay returns, of the form
 * "resultStatus={9000};result={...};memo={...}", split into its three parts.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // Order matters here: "resultStatus" also starts with "result", so this test must come
            // before the next one.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = valueOf(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = valueOf(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = valueOf(resultParam, "memo");
            }
        }
    }

    private String valueOf(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        // The last brace marks the end, so "result={a{b}}" yields "a{b}", and no closing brace
        // after the prefix yields "".
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Writes memo before result, and a null field prints as "null".
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
