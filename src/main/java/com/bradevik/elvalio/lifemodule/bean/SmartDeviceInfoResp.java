/*
 * Holds one smart-device status response: five 0/1 int flags for the doors and meter, then five
 * strings for tips text, lock ids and password expiry ends. Gson fills the fields from the JSON
 * keys named in @SerializedName, and the Parcelable half lets the object be carried between
 * Android components. writeToParcel and the Parcel constructor form a pair that must keep the same
 * order, five ints followed by five strings, because a Parcel stores values by position with no
 * field names.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SmartDeviceInfoResp implements Parcelable {

    @SerializedName("has_common_smart_door")
    private int hasCommonSmartDoor;//是否有租客门:1有，0没有

    @SerializedName("has_room_smart_door")
    private int hasRoomSmartDoor;//是否有房间门:1有，0没有

    @SerializedName("has_smart_meter")
    private int hasSmartMeter;//是否有智能表:1有，0没有

    @SerializedName("common_smart_door_psw_valid")
    private int commonSmartDoorPswValid;//租客门密码是否有效:1有效 0无效

    @SerializedName("room_smart_door_psw_valid")
    private int roomSmartDoorPswValid;//房间门密码是否有效:1有效 0无效

    /**
     * Free text with no 0/1 meaning; it may be null, which writeString and readString carry
     * through a Parcel unchanged.
     */
    @SerializedName("tips")
    private String tips;

    @SerializedName("common_smart_door_device_id")
    private String commonSmartDoorDeviceId;//门锁id

    @SerializedName("room_smart_door_device_id")
    private String roomSmartDoorDeviceId;

    /**
     * Expiry ends are kept as raw strings; nothing here parses or compares them, so any date
     * format checks happen wherever they are read.
     */
    @SerializedName("common_smart_door_password_valid_time_end")
    private String commonSmartDoorPasswordValidTimeEnd;

    @SerializedName("room_smart_door_password_valid_time_end")
    private String roomSmartDoorPasswordValidTimeEnd;

    public int getHasCommonSmartDoor() {
        return hasCommonSmartDoor;
    }

    public void setHasCommonSmartDoor(int hasCommonSmartDoor) {
        this.hasCommonSmartDoor = hasCommonSmartDoor;
    }

    public int getHasRoomSmartDoor() {
        return hasRoomSmartDoor;
    }

    public void setHasRoomSmartDoor(int hasRoomSmartDoor) {
        this.hasRoomSmartDoor = hasRoomSmartDoor;
    }

    public int getHasSmartMeter() {
        return hasSmartMeter;
    }

    public void setHasSmartMeter(int hasSmartMeter) {
        this.hasSmartMeter = hasSmartMeter;
    }

    public int getCommonSmartDoorPswValid() {
        return commonSmartDoorPswValid;
    }

    public void setCommonSmartDoorPswValid(int commonSmartDoorPswValid) {
        this.commonSmartDoorPswValid = commonSmartDoorPswValid;
    }

    public int getRoomSmartDoorPswValid() {
        return roomSmartDoorPswValid;
    }

    public void setRoomSmartDoorPswValid(int roomSmartDoorPswValid) {
        this.roomSmartDoorPswValid = roomSmartDoorPswValid;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCommonSmartDoorDeviceId() {
        return commonSmartDoorDeviceId;
    }

    public void setCommonSmartDoorDeviceId(String commonSmartDoorDeviceId) {
        this.commonSmartDoorDeviceId = commonSmartDoorDeviceId;
    }

    public String getRoomSmartDoorDeviceId() {
        return roomSmartDoorDeviceId;
    }

    public void setRoomSmartDoorDeviceId(String roomSmartDoorDeviceId) {
        this.roomSmartDoorDeviceId = roomSmartDoorDeviceId;
    }

    public String getCommonSmartDoorPasswordValidTimeEnd() {
        return commonSmartDoorPasswordValidTimeEnd;
    }

    public void setCommonSmartDoorPasswordValidTimeEnd(String commonSmartDoorPasswordValidTimeEnd) {
        this.commonSmartDoorPasswordValidTimeEnd = commonSmartDoorPasswordValidTimeEnd;
    }

    public String getRoomSmartDoorPasswordValidTimeEnd() {
        return roomSmartDoorPasswordValidTimeEnd;
    }

    public void setRoomSmartDoorPasswordValidTimeEnd(String roomSmartDoorPasswordValidTimeEnd) {
        this.roomSmartDoorPasswordValidTimeEnd = roomSmartDoorPasswordValidTimeEnd;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the constructor below reads ints and strings back in
        // exactly this sequence, so inserting a field here without the matching read at the same
        // position shifts every later value, e.g. a new int written after hasSmartMeter would be
        // read back into commonSmartDoorPswValid.
        dest.writeInt(this.hasCommonSmartDoor);
        dest.writeInt(this.hasRoomSmartDoor);
        dest.writeInt(this.hasSmartMeter);
        dest.writeInt(this.commonSmartDoorPswValid);
        dest.writeInt(this.roomSmartDoorPswValid);
        dest.writeString(this.tips);
        dest.writeString(this.commonSmartDoorDeviceId);
        dest.writeString(this.roomSmartDoorDeviceId);
        dest.writeString(this.commonSmartDoorPasswordValidTimeEnd);
        dest.writeString(this.roomSmartDoorPasswordValidTimeEnd);
    }

    /**
     * No-argument constructor for JSON mapping and manual building; int fields start at 0 and
     * strings at null until set.
     */
    public SmartDeviceInfoResp() {
    }

    public SmartDeviceInfoResp(Parcel in) {
        this.hasCommonSmartDoor = in.readInt();
        this.hasRoomSmartDoor = in.readInt();
        this.hasSmartMeter = in.readInt();
        this.commonSmartDoorPswValid = in.readInt();
        this.roomSmartDoorPswValid = in.readInt();
        this.tips = in.readString();
        this.commonSmartDoorDeviceId = in.readString();
        this.roomSmartDoorDeviceId = in.readString();
        this.commonSmartDoorPasswordValidTimeEnd = in.readString();
        this.roomSmartDoorPasswordValidTimeEnd = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and stay static.
     */
    public static final Parcelable.Creator<SmartDeviceInfoResp> CREATOR = new Parcelable.Creator<SmartDeviceInfoResp>() {
        @Override
        public SmartDeviceInfoResp createFromParcel(Parcel source) {
            return new SmartDeviceInfoResp(source);
        }

        @Override
        public SmartDeviceInfoResp[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new SmartDeviceInfoResp[size];
        }
    };
}
