package com.bradevik.elvalio.minemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable so a photo can be passed through an Intent or Bundle between Android components.
 */
public class ContractPhoto implements Parcelable {

    private String id;
    private String contract_id;
    private String picture_name;
    private String create_time;
    private String source;
    private String user_id;
    private String type;
    private String photo_url;

    /**
     * The write order must match the read order in ContractPhoto(Parcel) exactly. All eight
     * strings are written, and a null one is written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.contract_id);
        dest.writeString(this.picture_name);
        dest.writeString(this.create_time);
        dest.writeString(this.source);
        dest.writeString(this.user_id);
        dest.writeString(this.type);
        dest.writeString(this.photo_url);
    }

    public ContractPhoto() {
    }

    /**
     * Reads in the same order writeToParcel wrote. A new field must be added at the same position
     * in both, or every later field reads the wrong value.
     */
    public ContractPhoto(Parcel in) {
        this.id = in.readString();
        this.contract_id = in.readString();
        this.picture_name = in.readString();
        this.create_time = in.readString();
        this.source = in.readString();
        this.user_id = in.readString();
        this.type = in.readString();
        this.photo_url = in.readString();
    }

    /**
     * Parcelable requires a static CREATOR under this exact name; without it unparcelling fails at
     * runtime.
     */
    public static final Parcelable.Creator<ContractPhoto> CREATOR = new Parcelable.Creator<ContractPhoto>() {
        @Override
        public ContractPhoto createFromParcel(Parcel source) {
            return new ContractPhoto(source);
        }

        @Override
        public ContractPhoto[] newArray(int size) {
            return new ContractPhoto[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getContract_id() {
        return contract_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getPicture_name() {
        return picture_name;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setPicture_name(String picture_name) {
        this.picture_name = picture_name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
