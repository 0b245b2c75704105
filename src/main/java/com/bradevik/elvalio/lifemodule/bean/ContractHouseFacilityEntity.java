/*
 * Holds the equipment-check data for a contract's house viewing: a required list and an optional
 * list of HouseCheckFacilityEntity items, plus ten string settings for uploading (key id and
 * secret, token, endpoint, bucket, expiration) and for display. It is Parcelable so Android
 * components can pass it along. writeToParcel and the Parcel constructor must handle the same
 * twelve fields in the same order, the two lists first and then the ten strings, or each later
 * field is read into the wrong slot. The getters hand out the stored lists themselves, so changes
 * made through them change this object.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同看房器材查验数据
 */
public class ContractHouseFacilityEntity implements Parcelable {

    /**
     * Android rebuilds instances through CREATOR: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ContractHouseFacilityEntity> CREATOR = new Creator<ContractHouseFacilityEntity>() {
        @Override
        public ContractHouseFacilityEntity createFromParcel(Parcel source) {
            return new ContractHouseFacilityEntity(source);
        }

        @Override
        public ContractHouseFacilityEntity[] newArray(int size) {
            return new ContractHouseFacilityEntity[size];
        }
    };

    /**
     * Both lists are null on an object made with the no-argument constructor until a setter runs;
     * an object rebuilt from a Parcel always has two non-null lists.
     */
    private List<HouseCheckFacilityEntity> required_list; // 必填
    private List<HouseCheckFacilityEntity> optional_list; // 选填

    private String AccessKeySecret;
    private String AccessKeyId;
    private String SecurityToken;
    private String upload_all;
    private String OSS_END_POINT;
    private String OSS_BUCKET;
    private String Expiration;
    private String prompt;
    /**
     * The "0" default only holds for objects built with the no-argument constructor; the Parcel
     * constructor overwrites it with whatever was written, which may be null.
     */
    private String is_checked = "0";
    private String is_show_skip; // 是否显示跳过

    public ContractHouseFacilityEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each list is created empty
     * first and then filled by readList, so a list that was null when written comes back as an
     * empty list rather than null.
     */
    public ContractHouseFacilityEntity(Parcel in) {
        this.required_list = new ArrayList<>();
        // readList appends to the list it is given, using the class loader of
        // HouseCheckFacilityEntity to re-create each element.
        in.readList(this.required_list, HouseCheckFacilityEntity.class.getClassLoader());
        this.optional_list = new ArrayList<>();
        in.readList(this.optional_list, HouseCheckFacilityEntity.class.getClassLoader());
        this.AccessKeySecret = in.readString();
        this.AccessKeyId = in.readString();
        this.SecurityToken = in.readString();
        this.upload_all = in.readString();
        this.OSS_END_POINT = in.readString();
        this.OSS_BUCKET = in.readString();
        this.Expiration = in.readString();
        this.prompt = in.readString();
        this.is_checked = in.readString();
        this.is_show_skip = in.readString();
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists go first and the strings follow; a new field has to go in at the same position
        // here and in the Parcel constructor.
        dest.writeList(this.required_list);
        dest.writeList(this.optional_list);
        dest.writeString(this.AccessKeySecret);
        dest.writeString(this.AccessKeyId);
        dest.writeString(this.SecurityToken);
        dest.writeString(this.upload_all);
        dest.writeString(this.OSS_END_POINT);
        dest.writeString(this.OSS_BUCKET);
        dest.writeString(this.Expiration);
        dest.writeString(this.prompt);
        dest.writeString(this.is_checked);
        dest.writeString(this.is_show_skip);
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public String getIs_show_skip() {
        return is_show_skip;
    }

    public String getOSS_BUCKET() {
        return OSS_BUCKET;
    }

    public String getOSS_END_POINT() {
        return OSS_END_POINT;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<HouseCheckFacilityEntity> getOptional_list() {
        return optional_list;
    }

    public String getPrompt() {
        return prompt;
    }

    public List<HouseCheckFacilityEntity> getRequired_list() {
        return required_list;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getUpload_all() {
        return upload_all;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public void setIs_show_skip(String is_show_skip) {
        this.is_show_skip = is_show_skip;
    }

    public void setOSS_BUCKET(String OSS_BUCKET) {
        this.OSS_BUCKET = OSS_BUCKET;
    }

    public void setOSS_END_POINT(String OSS_END_POINT) {
        this.OSS_END_POINT = OSS_END_POINT;
    }

    public void setOptional_list(List<HouseCheckFacilityEntity> optional_list) {
        this.optional_list = optional_list;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to it show up here and in
     * what writeToParcel writes.
     */
    public void setRequired_list(List<HouseCheckFacilityEntity> required_list) {
        this.required_list = required_list;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setUpload_all(String upload_all) {
        this.upload_all = upload_all;
    }
}
