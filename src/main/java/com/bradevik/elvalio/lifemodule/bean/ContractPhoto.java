/*
 * Describes one photo attached to a contract as eight string fields (ids, picture name, creation
 * time, source, user, type and URL) that can be carried in a Parcel between Android components.
 * writeToParcel and the Parcel constructor handle the fields in the same order, id first and
 * photo_url last. That order must stay identical on both sides, or values shift into the wrong
 * fields.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractPhoto implements Parcelable {

    /**
     * Android rebuilds a ContractPhoto through this: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<ContractPhoto> CREATOR = new Creator<ContractPhoto>() {
        @Override
        public ContractPhoto createFromParcel(Parcel source) {
            return new ContractPhoto(source);
        }

        @Override
        public ContractPhoto[] newArray(int size) {
            return new ContractPhoto[size];
        }
    };

    private String id;
    private String contract_id;
    private String picture_name;
    private String create_time;
    private String source;
    private String user_id;
    private String type;
    private String photo_url;

    public ContractPhoto() {
    }

    /**
     * Every field is read with readString, so a field written as null comes back as null, not as
     * an empty string.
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same order the Parcel constructor reads in; a new field must be added at
        // matching positions in both.
        dest.writeString(this.id);
        dest.writeString(this.contract_id);
        dest.writeString(this.picture_name);
        dest.writeString(this.create_time);
        dest.writeString(this.source);
        dest.writeString(this.user_id);
        dest.writeString(this.type);
        dest.writeString(this.photo_url);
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
