/*
 * Message type for a house card holding a picture URL, a title, an amount and a module URL, all as
 * strings. encode writes them as one JSON object, and the byte[] constructor reads each one back
 * when its key is present. The Parcel constructor and writeToParcel copy them in a fixed order.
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
 * The tag value is the message type name that RongIM matches payloads against.
 */
@MessageTag(value = "blt:helpMeFindHouseHouseCard", flag = 3)
public class HelpFindHouseCardMessage extends MessageContent {
    private String picUrl;
    private String title;
    private String amount;
    private String moduleUrl;

    /**
     * Builds an empty card for the setters to fill before sending. Every field starts null.
     */
    public HelpFindHouseCardMessage() {

    }
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so unset fields are left out of
            // the JSON and decode back as null.
            jsonObj.put("picUrl", picUrl);
            jsonObj.put("title", title);
            jsonObj.put("amount", amount);
            jsonObj.put("moduleUrl", moduleUrl);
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
        // The write order, picUrl, title, amount, then moduleUrl, must match the read order in the
        // Parcel constructor.
        ParcelUtils.writeToParcel(dest, picUrl);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, amount);
        ParcelUtils.writeToParcel(dest, moduleUrl);
    }

    public HelpFindHouseCardMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString turns non-string values into text, so "amount":2000 decodes as "2000".
            if (jsonObject.has("picUrl")) {
                picUrl = jsonObject.optString("picUrl");
            }
            if (jsonObject.has("title")) {
                title = jsonObject.optString("title");
            }
            if (jsonObject.has("amount")) {
                amount = jsonObject.optString("amount");
            }
            if (jsonObject.has("moduleUrl")) {
                moduleUrl = jsonObject.optString("moduleUrl");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public HelpFindHouseCardMessage(Parcel in) {
        this.picUrl = ParcelUtils.readFromParcel(in);
        this.title = ParcelUtils.readFromParcel(in);
        this.amount = ParcelUtils.readFromParcel(in);
        this.moduleUrl = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getModuleUrl() {
        return moduleUrl;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    /**
     * Creator resolves through the Parcelable type that MessageContent implements, and it rebuilds
     * the card with the Parcel constructor.
     */
    public static final Creator<HelpFindHouseCardMessage> CREATOR = new Creator<HelpFindHouseCardMessage>() {
        @Override
        public HelpFindHouseCardMessage createFromParcel(Parcel source) {
            return new HelpFindHouseCardMessage(source);
        }

        @Override
        public HelpFindHouseCardMessage[] newArray(int size) {
            return new HelpFindHouseCardMessage[size];
        }
    };
}
