/*
 * Holds the settings for an object-storage upload: an access key id and secret, a security token
 * with its expiration, the endpoint and bucket, and an upload_all string. Fields keep the casing
 * of the response, such as AccessKeyId and OSS_BUCKET, and the accessors follow that casing.
 * Nothing is validated here.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class OssParamsBean {

    private String AccessKeyId;
    private String AccessKeySecret;
    private String OSS_END_POINT;
    private String OSS_BUCKET;
    private String SecurityToken;
    /**
     * Expiration is kept as the raw string, and this class never checks whether the token has
     * expired.
     */
    private String Expiration;
    private String upload_all;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        // The parameter differs from the field only in case, so the assignment needs no this
        // qualifier.
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getOSS_END_POINT() {
        return OSS_END_POINT;
    }

    public void setOSS_END_POINT(String OSS_END_POINT) {
        this.OSS_END_POINT = OSS_END_POINT;
    }

    public String getOSS_BUCKET() {
        return OSS_BUCKET;
    }

    public void setOSS_BUCKET(String OSS_BUCKET) {
        this.OSS_BUCKET = OSS_BUCKET;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getUpload_all() {
        return upload_all;
    }

    public void setUpload_all(String upload_all) {
        this.upload_all = upload_all;
    }
}
