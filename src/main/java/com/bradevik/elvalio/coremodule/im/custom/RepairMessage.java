/*
 * Carries a repair request (ID, address, detail text, photo) as a chat message. Like the other
 * custom messages, it has two paths: a UTF-8 JSON body built by encode and read back by the byte[]
 * constructor, and Parcel writing and reading in a fixed field order. obtain fills all four fields
 * in one call for the sending side. RepairMessageProvider reads the fields back through the
 * getters to draw the item and open it.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.os.Parcel;
import android.util.Log;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 融云报修消息
 */

@MessageTag(value = "app:repair", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RepairMessage extends MessageContent {
    private String repairId;            // 报修ID
    private String address;             // 地址
    private String repairDetail;        // 报修详情
    private String photo;               // 报修图片/缩略图

    public RepairMessage() {

    }

    /**
     * Any argument may be null; a null field is later left out of the encoded JSON.
     */
    public static RepairMessage obtain(String repairId, String address, String repairDetail, String photo) {
        RepairMessage repairMessage = new RepairMessage();
        repairMessage.setRepairId(repairId);
        repairMessage.setAddress(address);
        repairMessage.setRepairDetail(repairDetail);
        repairMessage.setPhoto(photo);

        return repairMessage;
    }

    public static final Creator<RepairMessage> CREATOR = new Creator<RepairMessage>() {

        @Override
        public RepairMessage createFromParcel(Parcel source) {
            return new RepairMessage(source);
        }

        @Override
        public RepairMessage[] newArray(int size) {
            return new RepairMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        // Null fields are dropped by put, so the receiver sees their keys as absent and leaves
        // those fields null.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("repairId", repairId);
            jsonObj.put("address", address);
            jsonObj.put("repairDetail", repairDetail);
            jsonObj.put("photo", photo);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is repairId, address, repairDetail, photo, and the Parcel constructor must
        // read in this same order.
        dest.writeString(repairId);
        dest.writeString(address);
        dest.writeString(repairDetail);
        dest.writeString(photo);
    }

    /**
     * Present keys are read with getString, which on Android's org.json turns a non-string value
     * such as 42 into "42"; absent keys leave the field null. If the bytes are not a JSON object,
     * the parse fails and all four fields stay null.
     */
    public RepairMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("repairId"))
                repairId = jsonObj.getString("repairId");

            if (jsonObj.has("address"))
                address = jsonObj.getString("address");

            if (jsonObj.has("repairDetail"))
                repairDetail = jsonObj.getString("repairDetail");

            if (jsonObj.has("photo"))
                photo = jsonObj.getString("photo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the order used by writeToParcel exactly.
     */
    public RepairMessage(Parcel in) {
        repairId = in.readString();
        address = in.readString();
        repairDetail = in.readString();
        photo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRepairDetail() {
        return repairDetail;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRepairDetail(String repairDetail) {
        this.repairDetail = repairDetail;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }


}
