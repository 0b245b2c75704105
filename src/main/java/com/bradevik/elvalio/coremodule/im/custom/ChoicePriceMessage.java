/*
 * Carries a text and a small map of extras for the price-choice card, and converts it to and from
 * the JSON payload and the Parcel form that RongIM uses. encode writes {"content": ..., "extra":
 * {...}}. The byte[] constructor reads back content and only the send_type and show_price extras,
 * so a round trip can lose other extra keys.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the message type name that RongIM matches payloads against.
 */
@MessageTag(value = "BLTHousePriceMessageCell", flag = 3)
public class ChoicePriceMessage extends MessageContent {
    private String content;
    private HashMap<String, Object> extra2;

    public ChoicePriceMessage(String content) {
        this.content = content;
        // Starting with an empty map makes encode emit an empty extra object for locally built
        // messages, e.g. new ChoicePriceMessage("hi") encodes as {"content":"hi","extra":{}}.
        extra2 = new HashMap<>();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("content", content);
            // The extra key is omitted entirely when extra2 is null.
            if (extra2 != null) {
                JSONObject extra = new JSONObject(extra2);
                jsonObj.put("extra", extra);
            }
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
        ParcelUtils.writeToParcel(dest, content);
        // The write order, content then extra2, must match the read order in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, extra2);
    }

    public ChoicePriceMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }
            // Only send_type and show_price survive decoding, and any other extra keys are
            // dropped. getString turns non-string JSON values into text, so
            // {"extra":{"show_price":1,"foo":"x"}} yields extra2 = {show_price="1"}. Without an
            // extra key, extra2 stays null.
            if (jsonObject.has("extra")) {
                JSONObject jsonObj = (JSONObject) jsonObject.opt("extra");
                this.extra2 = new HashMap<>();
                if (jsonObj.has("send_type")) {
                    extra2.put("send_type", jsonObj.getString("send_type"));
                }
                if (jsonObj.has("show_price")) {
                    extra2.put("show_price", jsonObj.getString("show_price"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ChoicePriceMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.extra2 = (HashMap) ParcelUtils.readMapFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, Object> getExtra2() {
        return extra2;
    }

    public void setExtra2(HashMap<String, Object> extra2) {
        this.extra2 = extra2;
    }

    public static final Parcelable.Creator<ChoicePriceMessage> CREATOR = new Parcelable.Creator<ChoicePriceMessage>() {
        @Override
        public ChoicePriceMessage createFromParcel(Parcel source) {
            return new ChoicePriceMessage(source);
        }

        @Override
        public ChoicePriceMessage[] newArray(int size) {
            return new ChoicePriceMessage[size];
        }
    };
}
