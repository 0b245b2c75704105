package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The Work WeChat QR code image of an agent.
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
