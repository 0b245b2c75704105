/*
 * Represents one image or video resource attached to a topic vote: id, thumbnail, image URL, name,
 * video URL and a video flag. It supports Java serialization, Android parcels and clone.
 * writeToParcel and the Parcel constructor must process the five strings and then the flag in
 * exactly the same order. clone gives a shallow copy, which is enough here because every field is
 * a String or a boolean.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 本类描述了话题投票资源回显的实体
 */
public class TopicRes implements Serializable,Cloneable,Parcelable {

    private String id;//投票id
    private String thumbnail;
    private String imgurl;
    /**
     * The initializer only matters for the no-argument constructor. The Parcel constructor
     * overwrites the flag from the stored byte, and clone copies its current value.
     */
    private boolean isVideo=false;//默认为图片
    private String imgname;//资源名称
    private String videourl;//视频链接

    public TopicRes() {
    }

    @Override
    public Object clone() {
        TopicRes o=null;
        try {
            // Object.clone copies each field value. The class implements Cloneable, so the copy
            // shares the same String objects, which cannot change.
            o=  (TopicRes)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * 注意写的顺序和取得顺序应一致
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(thumbnail);
        parcel.writeString(imgurl);
        parcel.writeString(imgname);
        parcel.writeString(videourl);
        // The flag is stored as one byte, 1 for true and 0 for false. Being written last, it must
        // also be read last.
        parcel.writeByte((byte) (isVideo ? 1 : 0));
    }

    public static final Parcelable.Creator<TopicRes> CREATOR = new Parcelable.Creator<TopicRes>() {
        @Override
        public TopicRes createFromParcel(Parcel parcel) {
            return new TopicRes(parcel);
        }

        @Override
        public TopicRes[] newArray(int i) {
            return new TopicRes[i];
        }
    };

    public TopicRes(Parcel parcel) {
        id = parcel.readString();
        thumbnail = parcel.readString();
        imgurl = parcel.readString();
        imgname = parcel.readString();
        videourl = parcel.readString();
        // Any non-zero byte reads as true, so a stored 1 restores isVideo as true and a stored 0
        // restores it as false.
        isVideo = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getImgname() {
        return imgname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideourl() {
        return videourl;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgname(String imgname) {
        this.imgname = imgname;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
