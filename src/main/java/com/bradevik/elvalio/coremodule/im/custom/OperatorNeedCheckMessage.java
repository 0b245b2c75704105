/*
 * Carries an app:OperatorNeedCheck IM message in three forms: plain fields, a UTF-8 JSON byte
 * array (encode and the byte[] constructor) and an Android Parcel (writeToParcel and the Parcel
 * constructor, reached through CREATOR). Five string fields and the extra2 map make up the whole
 * state. The two Parcel methods must keep one field order, while the JSON side tolerates missing
 * keys and leaves those fields as they were. The four-argument constructor builds an outgoing
 * message whose extra2 holds send_type 1 and whose message_type stays null.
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

/**
 * The tag value is the wire name the SDK uses to pick this class when decoding; ISCOUNTED has the
 * SDK store the message and count it as unread.
 */
@MessageTag(value = "app:OperatorNeedCheck", flag = MessageTag.ISCOUNTED)
public class OperatorNeedCheckMessage extends MessageContent {

    private String content;
    private String send_id;

    private String message_id;
    private String agency_user_id;
    private String message_type;
    /**
     * Sent as the JSON "extra" object. After byte[] decoding it holds only String values; after
     * the four-argument constructor it holds the Integer send_type.
     */
    private HashMap<String, Object> extra2;

    /**
     * message_type is not set here, so it stays null until setMessage_type is called.
     */
    public OperatorNeedCheckMessage(String content, String send_id, String agency_user_id, String message_id) {
        this.content = content;
        this.send_id = send_id;
        this.agency_user_id = agency_user_id;
        this.message_id = message_id;
        extra2 = new HashMap<>();
        extra2.put("send_type", 1);
    }

    /**
     * Parcelable factory the framework uses to rebuild instances from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<OperatorNeedCheckMessage> CREATOR = new Creator<OperatorNeedCheckMessage>() {
        @Override
        public OperatorNeedCheckMessage createFromParcel(Parcel source) {
            return new OperatorNeedCheckMessage(source);
        }

        @Override
        public OperatorNeedCheckMessage[] newArray(int size) {
            return new OperatorNeedCheckMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        // send_id, agency_user_id, message_type and message_id go at the top level, and "extra"
        // holds only extra2. The byte[] constructor reads those four from the top level or from
        // inside "extra", and keeps only the five known keys of extra2.
        JSONObject jsonObject = new JSONObject();

        try {

            // A null field is dropped from the output because org.json's put removes the key for a
            // null value. For example, a message from the four-argument constructor encodes
            // without message_type.
            jsonObject.put("content", content);
            jsonObject.put("send_id", send_id);
            jsonObject.put("agency_user_id", agency_user_id);
            jsonObject.put("message_type", message_type);
            jsonObject.put("message_id", message_id);
            jsonObject.put("extra", new JSONObject(extra2));
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when the UTF-8 charset lookup fails, in which case the caller gets null.
        return null;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is content, send_id, agency_user_id, message_type, message_id, extra2. The
        // Parcel constructor reads in exactly this order, so the two must change together.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, send_id);
        ParcelUtils.writeToParcel(dest, agency_user_id);
        ParcelUtils.writeToParcel(dest, message_type);
        ParcelUtils.writeToParcel(dest, message_id);
        ParcelUtils.writeToParcel(dest, extra2);
    }

    public OperatorNeedCheckMessage(byte[] data) {

            String jsonStr = null;

            try {
                jsonStr = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
            }


            try {

                // Top-level keys are read first, so a value of the same name inside extra, read
                // afterwards, overrides it. An absent key leaves its field null on this path.
                JSONObject jsonObj = new JSONObject(jsonStr);

                if (jsonObj.has("content")) {
                    content = jsonObj.optString("content");
                }

                if (jsonObj.has("send_id")) send_id = jsonObj.optString("send_id");
                if (jsonObj.has("agency_user_id")) agency_user_id = jsonObj.optString("agency_user_id");
                if (jsonObj.has("message_type")) message_type = jsonObj.optString("message_type");
                if (jsonObj.has("message_id")) message_id = jsonObj.optString("message_id");


                // When the payload has no extra object, extra2 stays null and getExtra2 returns
                // null; the item provider checks for that.
                if (jsonObj.has("extra")) {
                    JSONObject extra = (JSONObject) jsonObj.opt("extra");


                    if (extra.has("send_id"))
                        send_id = extra.optString("send_id");


                    if (extra.has("agency_user_id")) {
                        agency_user_id = extra.optString("agency_user_id");
                    }
                    if (extra.has("message_type")) {
                        message_type = extra.optString("message_type");
                        if (extra.has("message_id")) {
                            message_id = extra.optString("message_id");
                        }
                    }

                    // Values are stored via getString, so a numeric type such as 1 becomes the
                    // string "1", which is the form the item provider compares against.
                    extra2 = new HashMap<>();
                    if (extra.has("web_url")) {
                        extra2.put("web_url",extra.getString("web_url"));
                    }
                    if (extra.has("btn_text")) {
                        extra2.put("btn_text",extra.getString("btn_text"));
                    }
                    if (extra.has("type")) {
                        extra2.put("type",extra.getString("type"));
                    }
                    if (extra.has("im_return_info")) {
                        extra2.put("im_return_info",extra.getString("im_return_info"));
                    }
                    if (extra.has("btn_auto_send_msg")) {
                        extra2.put("btn_auto_send_msg",extra.getString("btn_auto_send_msg"));
                    }

                }
            } catch (JSONException e) {
                // A JSON error stops parsing midway; fields assigned before it keep their values.
                e.printStackTrace();
            }

    }

    /**
     * Reads in the order writeToParcel writes. The unchecked cast expects the map to have been
     * written as a HashMap<String, Object>.
     */
    public OperatorNeedCheckMessage(Parcel source) {
        content = ParcelUtils.readFromParcel(source);
        send_id = ParcelUtils.readFromParcel(source);
        agency_user_id = ParcelUtils.readFromParcel(source);
        message_type = ParcelUtils.readFromParcel(source);
        message_id = ParcelUtils.readFromParcel(source);
        extra2 = (HashMap<String, Object>) ParcelUtils.readMapFromParcel(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the live map rather than a copy, so changes made through it show up in the next
     * encode or writeToParcel.
     */
    public HashMap<String, Object> getExtra2() {
        return extra2;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getSend_id() {
        return send_id;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra2(HashMap<String, Object> extra2) {
        this.extra2 = extra2;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setSend_id(String send_id) {
        this.send_id = send_id;
    }
}
