/*
 * Bundles the data a web page supplies for sharing into one Parcelable, so it can be handed
 * between Android components. There are seven strings: title, description, link, image url,
 * user_name, path and share_type. Instances are either filled through setters after the public
 * no-arg constructor or rebuilt from a Parcel, and only CREATOR can reach the private Parcel
 * constructor. writeToParcel and that constructor must keep the same field order.
 */
package com.bradevik.elvalio.coremodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网页分享数据实体
 */
public class WebShareEntity implements Parcelable {
    /**
     * 分享的标题
     */
    private String title;
    /**
     * 分享内容描述
     */
    private String desc;
    /**
     * 分享链接
     */
    private String link_url;
    /**
     * 小图标地址
     */
    private String image_url;

    private String user_name;

    private String path;

    /**
     * 分享的类型
     */
    private String share_type;


    /**
     * Zero means none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.link_url);
        dest.writeString(this.image_url);
        dest.writeString(this.user_name);
        dest.writeString(this.path);
        dest.writeString(this.share_type);
    }

    /**
     * Leaves all seven fields null until the setters fill them.
     */
    public WebShareEntity() {
    }

    /**
     * Private, so outside code can only rebuild from a Parcel through CREATOR. The reads mirror
     * writeToParcel one for one, so moving a single line puts, for example, the description into
     * the title.
     */
    private WebShareEntity(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.link_url = in.readString();
        this.image_url = in.readString();
        this.user_name = in.readString();
        this.path = in.readString();
        this.share_type = in.readString();
    }

    /**
     * Android locates this static field by name when unparcelling. createFromParcel delegates to
     * the private constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<WebShareEntity> CREATOR = new Creator<WebShareEntity>() {
        @Override
        public WebShareEntity createFromParcel(Parcel source) {
            return new WebShareEntity(source);
        }

        @Override
        public WebShareEntity[] newArray(int size) {
            return new WebShareEntity[size];
        }
    };

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPath() {
        return path;
    }

    public String getShare_type() {
        return share_type;
    }
}
