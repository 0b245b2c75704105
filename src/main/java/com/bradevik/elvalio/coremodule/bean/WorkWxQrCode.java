/*
 * Carries one string read from the JSON key qr_code through Gson's SerializedName. The getter
 * returns null when the key was absent.
 */
package com.bradevik.elvalio.coremodule.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 企业微信二维码；为空表示已添加过
 */
public class WorkWxQrCode {
    @SerializedName("qr_code")
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
