/*
 * Carries a repair progress update (ID, numeric status stored as text, detail, photo) as a chat
 * message. As with RepairMessage, encode and the byte[] constructor map the fields to and from a
 * UTF-8 JSON body, while writeToParcel and the Parcel constructor move them in a fixed order.
 * RepairStatusMessageProvider parses the status string into a RepairStatus for display.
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
 * 自定义的报修进度消息，用Json格式传递消息
 */
@MessageTag(value = "app:repairstatus", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RepairStatusMessage extends MessageContent {
    private String repairId;
    private String status;          // 0：待受理 1：处理中 2：处理完毕 3：不受理 4：已内部升级
    private String repairDetail;
    private String photo;           // 图片缩略图

    public RepairStatusMessage() {

    }

    /**
     * status is taken as an int and stored as its decimal text. For example, obtain("r1", "leak",
     * 2, url) stores "2", which the provider parses back to OVER_DEAL.
     */
    public static RepairStatusMessage obtain(String repairId, String repairDetail, int status, String url) {
        RepairStatusMessage repairStatusMessage = new RepairStatusMessage();
        repairStatusMessage.setRepairId(repairId);
        repairStatusMessage.setPhoto(url);
        repairStatusMessage.setStatus(String.valueOf(status));
        repairStatusMessage.setRepairDetail(repairDetail);

        return repairStatusMessage;
    }

    public static final Creator<RepairStatusMessage> CREATOR = new Creator<RepairStatusMessage>() {

        @Override
        public RepairStatusMessage createFromParcel(Parcel source) {
            return new RepairStatusMessage(source);
        }

        @Override
        public RepairStatusMessage[] newArray(int size) {
            return new RepairStatusMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("repairId", repairId);
            // status goes out as a JSON string, not a number, because the field is a String.
            jsonObj.put("status", status);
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
        // Order is repairId, status, repairDetail, photo, and the Parcel constructor reads in the
        // same order.
        dest.writeString(repairId);
        dest.writeString(status);
        dest.writeString(repairDetail);
        dest.writeString(photo);
    }

    /**
     * Absent keys leave their fields null. getString returns any present value as text, so a
     * sender that puts status as the number 1 still yields "1". Input that is not a JSON object
     * leaves all four fields null.
     */
    public RepairStatusMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("repairId"))
                repairId = jsonObj.getString("repairId");

            if (jsonObj.has("status"))
                status = jsonObj.getString("status");

            if (jsonObj.has("repairDetail"))
                repairDetail = jsonObj.getString("repairDetail");

            if (jsonObj.has("photo"))
                photo = jsonObj.getString("photo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must stay in step with the order used by writeToParcel.
     */
    public RepairStatusMessage(Parcel in) {
        repairId = in.readString();
        status = in.readString();
        repairDetail = in.readString();
        photo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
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

    public String getStatus() {
        return status;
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

    public void setStatus(String status) {
        this.status = status;
    }

}
