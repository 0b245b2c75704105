/*
 * Carries an app:OrderMsgForCs message: a content string and an extra2 map of four string fields,
 * converted between fields, UTF-8 JSON bytes and an Android Parcel. encode writes content, plus
 * extra2 as "extra", and the byte[] constructor reads them back, keeping only the four known keys.
 * writeToParcel and the Parcel constructor must keep one order: content, then extra2.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:OrderMsgForCs", flag = MessageTag.ISCOUNTED)
public class OrderMsgForCsMessage extends MessageContent {

    private String content;
    private HashMap<String, Object> extra2;

    public static final Creator<OrderMsgForCsMessage> CREATOR = new Creator<OrderMsgForCsMessage>() {
        @Override
        public OrderMsgForCsMessage createFromParcel(Parcel source) {
            return new OrderMsgForCsMessage(source);
        }

        @Override
        public OrderMsgForCsMessage[] newArray(int size) {
            return new OrderMsgForCsMessage[size];
        }
    };

    /**
     * Leaves content and extra2 null for the setters to fill; encode copes with a null extra2.
     */
    public OrderMsgForCsMessage() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            // A null content is omitted, since org.json's put removes a key for a null value.
            jsonObject.put("content", content);
            // The null map is replaced in the field itself, so after encode getExtra2 returns an
            // empty map, and the JSON always has an "extra" object, {} at minimum.
            if (extra2 == null) {
                extra2 = new HashMap<>();
            }
            jsonObject.put("extra", new JSONObject(extra2));
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra2);
    }

    /**
     * Reads in writeToParcel's order, content then extra2.
     */
    public OrderMsgForCsMessage(Parcel source) {
        content = ParcelUtils.readFromParcel(source);
        extra2 = (HashMap<String, Object>) ParcelUtils.readMapFromParcel(source);
    }

    public OrderMsgForCsMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignore) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }
            // Without an "extra" key, extra2 stays null, which OrderMsgForCsItemProvider replaces
            // with an empty map. getJSONObject throws if extra is not an object, which ends
            // parsing with content already set.
            if (jsonObj.has("extra")) {
                JSONObject extra = jsonObj.getJSONObject("extra");
                // Only these four keys are kept, each read through getString, so a number such as
                // 5 is stored as "5".
                extra2 = new HashMap<>();
                if (extra.has("house_title")) {
                    extra2.put("house_title", extra.getString("house_title"));
                }
                if (extra.has("look_time_desc")) {
                    extra2.put("look_time_desc", extra.getString("look_time_desc"));
                }
                if (extra.has("renter_mobile")) {
                    extra2.put("renter_mobile", extra.getString("renter_mobile"));
                }
                if (extra.has("leave_msg")) {
                    extra2.put("leave_msg", extra.getString("leave_msg"));
                }
            }
        } catch (JSONException e) {
            // A JSON error stops parsing; values assigned before it are kept.
            e.printStackTrace();
        }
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra2(HashMap<String, Object> extra2) {
        this.extra2 = extra2;
    }
}
