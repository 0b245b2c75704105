/*
 * Maps a response with lan_user_id, repair_id and a photo_list array onto camel-case fields
 * through Gson's SerializedName, so the Java names can change without changing the JSON keys. Each
 * nested PhotoBean carries one photo's URL and id, mapped the same way.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewRepairReturnBean {

    @SerializedName("lan_user_id")
    private String lanUserId;
    @SerializedName("repair_id")
    private String repairId;
    /**
     * If the JSON has no photo_list key, Gson leaves this field null rather than an empty list, so
     * callers check for null before iterating.
     */
    @SerializedName("photo_list")
    private List<PhotoBean> photoList;

    public String getLanUserId() {
        return lanUserId;
    }

    public void setLanUserId(String lanUserId) {
        this.lanUserId = lanUserId;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public List<PhotoBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoBean> photoList) {
        this.photoList = photoList;
    }

    public static class PhotoBean {

        @SerializedName("photo_url")
        private String photoUrl;
        @SerializedName("photo_id")
        private String photoId;

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }
    }
}
