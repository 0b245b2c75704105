/*
 * Carries a house recommendation card as a RongCloud chat message with six string fields. The
 * fields travel two ways. encode and the byte[] constructor turn them into and out of a UTF-8 JSON
 * object for sending and storage. writeToParcel and the Parcel constructor move them between
 * Android components. Both paths must agree with their partner: the same key names for JSON and
 * the same order for the Parcel.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this message type on the wire, so the sender and the receiver must register
 * the same string. The flags mark the message as counted toward unread totals and kept in local
 * storage.
 */
@MessageTag(value = "blt:recommendOneHouseCard", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RecommendOneHouseCardMessage extends MessageContent {

    private String houseId;
    private String houseImageUrl;
    private String houseTitle;
    private String houseDesc;
    private String monthRent;
    private String bottomTipText;

    public RecommendOneHouseCardMessage() {
    }

    /**
     * Rebuilds instances from a Parcel by handing the Parcel to the Parcel constructor.
     */
    public static final Creator<RecommendOneHouseCardMessage> CREATOR = new Creator<RecommendOneHouseCardMessage>() {

        @Override
        public RecommendOneHouseCardMessage createFromParcel(Parcel source) {
            return new RecommendOneHouseCardMessage(source);
        }

        @Override
        public RecommendOneHouseCardMessage[] newArray(int size) {
            return new RecommendOneHouseCardMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        // org.json removes a key when its put value is null, so any unset field is left out of the
        // JSON rather than written as null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("houseId", houseId);
            jsonObj.put("houseImageUrl", houseImageUrl);
            jsonObj.put("houseTitle", houseTitle);
            jsonObj.put("houseDesc", houseDesc);
            jsonObj.put("monthRent", monthRent);
            jsonObj.put("bottomTipText", bottomTipText);
        } catch (JSONException e) {
            // A failed put is only logged, and encoding goes on with whatever keys were already
            // added.
            Log.e("JSONException", e.getMessage());
        }
        try {
            // getBytes(String) declares a checked exception; if it is thrown, encode falls through
            // and returns null.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the six strings in exactly the order writeToParcel wrote them. Swapping any two lines
     * here or there would put each value into the wrong field.
     */
    public RecommendOneHouseCardMessage(Parcel in) {
        setHouseId(ParcelUtils.readFromParcel(in));
        setHouseImageUrl(ParcelUtils.readFromParcel(in));
        setHouseTitle(ParcelUtils.readFromParcel(in));
        setHouseDesc(ParcelUtils.readFromParcel(in));
        setMonthRent(ParcelUtils.readFromParcel(in));
        setBottomTipText(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getHouseId());
        ParcelUtils.writeToParcel(dest, getHouseImageUrl());
        ParcelUtils.writeToParcel(dest, getHouseTitle());
        ParcelUtils.writeToParcel(dest, getHouseDesc());
        ParcelUtils.writeToParcel(dest, getMonthRent());
        ParcelUtils.writeToParcel(dest, getBottomTipText());
    }

    /**
     * Decodes what encode produced. Each field is set only when its key is present, so a field
     * that was null when encoded stays null here. For example, JSON {"houseId":"7"} yields houseId
     * "7" and five null fields. If the bytes are not a JSON object, the parse fails before any
     * setter runs and every field stays null.
     */
    public RecommendOneHouseCardMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("houseId")) {
                setHouseId(jsonObj.optString("houseId"));
            }
            if (jsonObj.has("houseImageUrl")) {
                setHouseImageUrl(jsonObj.optString("houseImageUrl"));
            }
            if (jsonObj.has("houseTitle")) {
                setHouseTitle(jsonObj.optString("houseTitle"));
            }
            if (jsonObj.has("houseDesc")) {
                setHouseDesc(jsonObj.optString("houseDesc"));
            }
            if (jsonObj.has("monthRent")) {
                setMonthRent(jsonObj.optString("monthRent"));
            }
            if (jsonObj.has("bottomTipText")) {
                setBottomTipText(jsonObj.optString("bottomTipText"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getBottomTipText() {
        return bottomTipText;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseImageUrl() {
        return houseImageUrl;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getMonthRent() {
        return monthRent;
    }

    public void setBottomTipText(String bottomTipText) {
        this.bottomTipText = bottomTipText;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseImageUrl(String houseImageUrl) {
        this.houseImageUrl = houseImageUrl;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public void setMonthRent(String monthRent) {
        this.monthRent = monthRent;
    }
}
