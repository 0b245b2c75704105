/*
 * Maps a JSON upload-setup response onto fields through Gson's SerializedName, turning snake_case
 * keys such as end_point into camelCase fields. It carries bucket, end point, id, key, token,
 * expiration, start date, upload_all and type values as plain strings and one int. Each field has
 * a getter and a setter, and none of the values is checked or converted here.
 */
package com.bradevik.elvalio.coremodule.bean;

import com.google.gson.annotations.SerializedName;

public class UploadInitDataResp {
    /**
     * Each SerializedName gives the exact JSON key, so a field can be renamed in Java without
     * breaking parsing as long as the annotation keeps the key.
     */
    @SerializedName("bucket")
    private String bucket;
    @SerializedName("end_point")
    private String endPoint;
    @SerializedName("secret_id")
    private String secretId;
    @SerializedName("secret_key")
    private String secretKey;
    @SerializedName("token")
    private String token;
    @SerializedName("expiration")
    private String expiration;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("upload_all")
    private String uploadAll;
    /**
     * When the JSON lacks this key the field keeps the int default 0, while a missing String field
     * stays null.
     */
    @SerializedName("type")
    private int type;

    public String getBucket() {
        return bucket;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUploadAll() {
        return uploadAll;
    }

    public int getType() {
        return type;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUploadAll(String uploadAll) {
        this.uploadAll = uploadAll;
    }

    public void setType(int type) {
        this.type = type;
    }
}
