/*
 * Groups the eight String values of an authorization result: an app id, a version, a nonce, a
 * signature, an order number, two card-related values and a license. The fields are independent,
 * with no validation, defaulting or derived state, and each getter returns whatever its setter
 * last stored, or null.
 */
package com.bradevik.elvalio.coremodule.bean;

public class AuthResultBean {

    private String appId;
    private String version;
    private String nonce;
    /**
     * Held as given; nothing in this class computes the signature or checks it against the other
     * fields.
     */
    private String sign;
    private String orderNo;
    private String cardWarning;
    private String cardClarity;
    private String license;

    public String getAppId() {
        return appId;
    }

    public String getVersion() {
        return version;
    }

    public String getNonce() {
        return nonce;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCardWarning() {
        return cardWarning;
    }

    public String getCardClarity() {
        return cardClarity;
    }

    public String getLicense() {
        return license;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCardWarning(String cardWarning) {
        this.cardWarning = cardWarning;
    }

    public void setCardClarity(String cardClarity) {
        this.cardClarity = cardClarity;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
