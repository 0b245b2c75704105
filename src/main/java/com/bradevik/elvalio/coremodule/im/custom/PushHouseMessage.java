/*
 * Carries a blt:updateHouseNotifyCard message holding four strings: a top title, an image URL, a
 * bottom description and a URL scheme. encode writes them as a flat UTF-8 JSON object keyed by the
 * field names, and the byte[] constructor reads the same keys back. The Parcel constructor, used
 * by CREATOR, and writeToParcel move the four strings through a Parcel in one fixed order.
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
 * The tag value is the wire name the SDK matches to this class on decode; ISCOUNTED has the SDK
 * store the message and count it as unread.
 */
@MessageTag(value = "blt:updateHouseNotifyCard", flag = MessageTag.ISCOUNTED)
public class PushHouseMessage extends MessageContent {

    /**
     * Parcelable factory that rebuilds messages through the Parcel constructor.
     */
    public static final Creator<PushHouseMessage> CREATOR = new Creator<PushHouseMessage>() {
        @Override
        public PushHouseMessage createFromParcel(Parcel source) {
            return new PushHouseMessage(source);
        }

        @Override
        public PushHouseMessage[] newArray(int size) {
            return new PushHouseMessage[size];
        }
    };

    private String topTitle ;
    private String imageUrl;
    private String bottomDesc;
    private String urlScheme;

    /**
     * Reads topTitle, imageUrl, bottomDesc and urlScheme in the order writeToParcel writes them,
     * so adding a field means changing both methods.
     */
    public PushHouseMessage(Parcel parcel) {
        topTitle = parcel.readString();
        imageUrl  = parcel.readString();
        bottomDesc = parcel.readString();
        urlScheme = parcel.readString();
    }

    public String  getBottomDesc() {
        return bottomDesc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTopTitle() {
        return topTitle;
    }

    /**
     * 在sdk中把消息结构体按照自定义格式转换成字节数组
     */
    @Override
    public byte[] encode() {
        // Null fields are left out because org.json's put removes a key for a null value; the
        // byte[] constructor then leaves them null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topTitle", topTitle);
            jsonObject.put("imageUrl", imageUrl);
            jsonObject.put("bottomDesc", bottomDesc);
            jsonObject.put("urlScheme", urlScheme);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the UTF-8 charset cannot be looked up.
        return null;
    }

    /**
     * 从 encode() 生成的字节数组解析消息
     */
    public PushHouseMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // A missing key leaves its field null, which both encode and writeToParcel accept.
            if (jsonObj.has("topTitle")) {
                topTitle = jsonObj.optString("topTitle");
            }
            if (jsonObj.has("imageUrl")) {
                imageUrl = jsonObj.optString("imageUrl");
            }
            if (jsonObj.has("bottomDesc")) {
                bottomDesc = jsonObj.optString("bottomDesc");
            }
            if (jsonObj.has("urlScheme")) {
                urlScheme = jsonObj.optString("urlScheme");
            }
        } catch (JSONException e) {
        // A malformed payload stops parsing; fields read before the error keep their values.
        e.printStackTrace();
        }
    }



    /**
     * 把各个属性写入 Parcel。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so unset fields round-trip as null.
        dest.writeString(topTitle);
        dest.writeString(imageUrl);
        dest.writeString(bottomDesc);
        dest.writeString(urlScheme);
    }

    /**
     * Leaves all four fields null for the setters to fill.
     */
    public PushHouseMessage() {

    }


    public void setBottomDesc(String bottomDesc) {
        this.bottomDesc = bottomDesc;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }
}
