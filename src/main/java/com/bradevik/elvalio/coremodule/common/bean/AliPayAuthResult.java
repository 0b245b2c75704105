/*
 * Turns a raw string map from an authorization call into typed fields. The constructor first
 * copies the resultStatus, result and memo entries. It then splits result on "&" and picks out the
 * open id, auth code, result code and user id, optionally stripping surrounding double quotes. All
 * parsing happens once, in the constructor: the getters only read what it stored, and the setters
 * overwrite a field without re-parsing anything.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.text.TextUtils;

import java.util.Map;

public class AliPayAuthResult {
    /**
     * A null map returns at once and leaves every field null. Keys other than the three listed are
     * ignored. If there is no result entry, the four derived fields also stay null.
     */
    public AliPayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            String value = rawResult.get(key);
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = value;
            } else if (TextUtils.equals(key, "result")) {
                result = value;
            } else if (TextUtils.equals(key, "memo")) {
                memo = value;
            }
        }

        if (result == null) {
            return;
        }

        // Example: result auth_code="ab1"&user_id="42" with removeBrackets true splits into two
        // pieces and yields authCode ab1 and user_id 42. Pieces that match no prefix are skipped,
        // and a later piece with the same prefix overwrites an earlier one.
        String[] resultValue = result.split("&");
        for (String value : resultValue) {
            if (value.startsWith("alipay_open_id")) {
                String tmp = getValue("alipay_open_id=", value);
                alipayOpenId = removeBrackets(tmp, removeBrackets);
                continue;
            }

            if (value.startsWith("auth_code")) {
                String tmp = getValue("auth_code=", value);
                authCode = removeBrackets(tmp, removeBrackets);
                continue;
            }

            if (value.startsWith("result_code")) {
                String tmp = getValue("result_code=", value);
                resultCode = removeBrackets(tmp, removeBrackets);
                continue;
            }
            if (value.startsWith("user_id")) {
                String tmp = getValue("user_id=", value);
                user_id = removeBrackets(tmp, removeBrackets);
                continue;
            }

        }
    }

    /**
     * Strips at most one leading and one trailing double quote, and only when the flag is set and
     * the string is non-empty. A quoted "x" becomes x, a lone quote character becomes empty, and
     * null passes through unchanged.
     */
    private String removeBrackets(String string, boolean removeBrackets) {
        if (removeBrackets) {
            if(!TextUtils.isEmpty(string)){
                if(string.startsWith("\"")){
                    string=string.replaceFirst("\"","");
                }
                if(string.endsWith("\"")){
                    string = string.substring(0, string.length() - 1);
                }
            }
        }
        return string;
    }

    /**
     * Returns everything after the header's length, so it relies on the caller having checked that
     * data starts with that header.
     */
    private String getValue(String header, String data) {
        return data.substring(header.length(), data.length());
    }

    /**
     * Prints only the three raw fields, not the four values parsed out of result.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={");
        sb.append(resultStatus);
        sb.append("};memo={");
        sb.append(memo);
        sb.append("};result={");
        sb.append(result);
        sb.append("}");
        return sb.toString();
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 设置resultStatus
     * @param resultStatus
     */
    public void setResultStatus(String resultStatus) {
        this.resultStatus=resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }

    public void setMemo(String memo){
        this.memo=memo;
    }
    public void setResult(String result){this.result=result;}

    private String resultStatus;

    private String memo;

    private String result;

    private String alipayOpenId;


    private String authCode;

    /**
     * @return alipayOpenId
     */
    public String getAlipayOpenId(){
        return alipayOpenId;
    }
    private String resultCode;
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode(){
        return authCode;
    }


    public void setAlipayOpenId(String alipayOpenId){
        this.alipayOpenId = alipayOpenId;
    }



    public void setAuthCode(String authCode){
        this.authCode = authCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
