/*
 * Carries a notice card as a chat message, holding a title, body text, button caption and a URL to
 * open. The byte[] constructor reads the four values from UTF-8 JSON, and encode writes them back
 * under the same keys. writeToParcel, the Parcel constructor and CREATOR pass them between Android
 * components. NoticeMessageCardMessageItemProvider displays these values and opens urlScheme from
 * its button.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string names this content type on the wire, and the flags mark such messages as stored
 * and counted.
 */
@MessageTag(value = "blt:noticeMessageCard", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class NoticeMessageCardMessage extends MessageContent {

    /**
     * Only keys present in the JSON are copied, so a missing key leaves its field null. A
     * JSONException is printed and the fields read so far are kept.
     */
    public NoticeMessageCardMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("cardTitle")) {
                cardTitle = jsonObject.optString("cardTitle");
            }
            if (jsonObject.has("cardContent")) {
                cardContent = jsonObject.optString("cardContent");
            }
            if (jsonObject.has("buttonTitle")) {
                buttonTitle = jsonObject.optString("buttonTitle");
            }
            if (jsonObject.has("urlScheme")) {
                urlScheme = jsonObject.optString("urlScheme");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String cardTitle;
    private String cardContent;
    private String buttonTitle;
    private String urlScheme;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // JSONObject.put with a null value removes the key, so unset fields are omitted and decode
        // back to null.
        JSONObject object = new JSONObject();
        try {
            object.put("cardTitle", this.cardTitle);
            object.put("cardContent", this.cardContent);
            object.put("buttonTitle", this.buttonTitle);
            object.put("urlScheme", this.urlScheme);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written through ParcelUtils in the same order the Parcel constructor reads them, so
        // reordering either side would swap the values.
        ParcelUtils.writeToParcel(dest, this.cardTitle);
        ParcelUtils.writeToParcel(dest, this.cardContent);
        ParcelUtils.writeToParcel(dest, this.buttonTitle);
        ParcelUtils.writeToParcel(dest, this.urlScheme);
    }

    /**
     * Creates an empty card whose fields are filled through the setters before sending.
     */
    public NoticeMessageCardMessage() {
    }

    public NoticeMessageCardMessage(Parcel in) {
        this.cardTitle = ParcelUtils.readFromParcel(in);
        this.cardContent = ParcelUtils.readFromParcel(in);
        this.buttonTitle = ParcelUtils.readFromParcel(in);
        this.urlScheme = ParcelUtils.readFromParcel(in);
    }

    /**
     * Rebuilds instances through the Parcel constructor and sizes typed arrays for the parceling
     * system.
     */
    public static final Creator<NoticeMessageCardMessage> CREATOR = new Creator<NoticeMessageCardMessage>() {
        @Override
        public NoticeMessageCardMessage createFromParcel(Parcel source) {
            return new NoticeMessageCardMessage(source);
        }

        @Override
        public NoticeMessageCardMessage[] newArray(int size) {
            return new NoticeMessageCardMessage[size];
        }
    };

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCardContent() {
        return cardContent;
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }
}
