/*
 * Carries a smart door lock's basic information: password length limits, vendor and brand, house
 * address, a password, and three int display switches. The @SerializedName keys tell Gson which
 * JSON names fill which fields, so the Java names can differ from the wire names. The object can
 * then be passed between Android components as a Parcel. writeToParcel and the Parcel constructor
 * handle the nine fields in one shared order of ints and strings, and that order must stay
 * identical on both sides.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 设备的基本信息
 */
public class DeviceInfoResp implements Parcelable {

    /**
     * Android rebuilds a DeviceInfoResp through this: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<DeviceInfoResp> CREATOR = new Creator<DeviceInfoResp>() {
        @Override
        public DeviceInfoResp createFromParcel(Parcel source) {
            return new DeviceInfoResp(source);
        }

        @Override
        public DeviceInfoResp[] newArray(int size) {
            return new DeviceInfoResp[size];
        }
    };

    /**
     * The JSON key is spelled "password_leng_min" while the field is passwordLengthMin; renaming
     * the Java field keeps the mapping, but changing the key string breaks it.
     */
    @SerializedName("password_leng_min")
    private int passwordLengthMin;

    @SerializedName("password_leng_max")
    private int passwordLengthMax;

    @SerializedName("smart_door_lock_vendor")
    private String smartDoorLockVendor;

    /**
     * The three show switches are ints, not booleans, and each is 0 when the JSON lacks its key or
     * the no-argument constructor is used.
     */
    @SerializedName("show_visitor_password")
    private int showVisitorPassword; // 是否展示访客密码

    @SerializedName("show_open_bluetooth_door")
    private int showOpenBluetoothDoor; // 是否展示蓝牙开门

    @SerializedName("show_open_door_record")
    private int showOpenDoorRecord; // 是否展示开门记录

    @SerializedName("house_address")
    private String houseAddress;

    @SerializedName("password")
    private String password;

    @SerializedName("brand_type")
    private String brandType;

    public DeviceInfoResp() {
    }

    /**
     * Reads int, int, string, int, int, int, string, string, string, the exact order writeToParcel
     * uses; reads are positional, so any mismatch puts values into the wrong fields.
     */
    public DeviceInfoResp(Parcel in) {
        this.passwordLengthMin = in.readInt();
        this.passwordLengthMax = in.readInt();
        this.smartDoorLockVendor = in.readString();
        this.showVisitorPassword = in.readInt();
        this.showOpenBluetoothDoor = in.readInt();
        this.showOpenDoorRecord = in.readInt();
        this.houseAddress = in.readString();
        this.password = in.readString();
        this.brandType = in.readString();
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
        // Writes in the same order the Parcel constructor reads; a new field must go at the same
        // position in both.
        dest.writeInt(this.passwordLengthMin);
        dest.writeInt(this.passwordLengthMax);
        dest.writeString(this.smartDoorLockVendor);
        dest.writeInt(this.showVisitorPassword);
        dest.writeInt(this.showOpenBluetoothDoor);
        dest.writeInt(this.showOpenDoorRecord);
        dest.writeString(this.houseAddress);
        dest.writeString(this.password);
        dest.writeString(this.brandType);
    }

    public String getBrandType() {
        return brandType;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getPassword() {
        return password;
    }

    public int getPasswordLengthMax() {
        return passwordLengthMax;
    }

    public int getPasswordLengthMin() {
        return passwordLengthMin;
    }

    public int getShowOpenBluetoothDoor() {
        return showOpenBluetoothDoor;
    }

    public int getShowOpenDoorRecord() {
        return showOpenDoorRecord;
    }

    public int getShowVisitorPassword() {
        return showVisitorPassword;
    }

    public String getSmartDoorLockVendor() {
        return smartDoorLockVendor;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stores the value unchecked; nothing in this class ties it to passwordLengthMin.
     */
    public void setPasswordLengthMax(int passwordLengthMax) {
        this.passwordLengthMax = passwordLengthMax;
    }

    public void setPasswordLengthMin(int passwordLengthMin) {
        this.passwordLengthMin = passwordLengthMin;
    }

    public void setShowOpenBluetoothDoor(int showOpenBluetoothDoor) {
        this.showOpenBluetoothDoor = showOpenBluetoothDoor;
    }

    public void setShowOpenDoorRecord(int showOpenDoorRecord) {
        this.showOpenDoorRecord = showOpenDoorRecord;
    }

    public void setShowVisitorPassword(int showVisitorPassword) {
        this.showVisitorPassword = showVisitorPassword;
    }

    public void setSmartDoorLockVendor(String smartDoorLockVendor) {
        this.smartDoorLockVendor = smartDoorLockVendor;
    }

}
