/*
 * Carries a viewing-appointment status card as seven strings: house id, trip title, time, address,
 * house image URL, house title and monthly rent. Its MessageTag registers it under a type name and
 * marks it as persisted and counted. The byte[] constructor decodes UTF-8 JSON from received
 * bytes, and encode writes the same seven keys for sending. writeToParcel, the Parcel constructor
 * and CREATOR carry the fields through a Parcel using the kit's ParcelUtils helpers. Every JSON
 * key is spelled exactly like its field.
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
 * 看房状态消息
 */
@MessageTag(value = "blt:tripStateCard", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TripStateCardMessage extends MessageContent {
    /**
     * houseId is decoded, encoded and parcelled, but TripStateCardItemProvider neither shows it
     * nor passes it on a tap.
     */
    private String houseId;
    private String tripTitle;
    private String tripTime;
    private String tripAddress;
    private String houseImageUrl;
    private String houseTitle;
    private String monthRent;

    /**
     * Leaves all seven fields null until the setters fill them.
     */
    public TripStateCardMessage() {
    }

    /**
     * Each key is copied only when present. For example, the payload {"tripTitle":"A"} gives
     * tripTitle "A" and leaves the other six fields null.
     */
    public TripStateCardMessage(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("houseId")) {
                setHouseId(jsonObj.optString("houseId"));
            }
            if (jsonObj.has("tripTitle")) {
                setTripTitle(jsonObj.optString("tripTitle"));
            }
            if (jsonObj.has("tripTime")) {
                setTripTime(jsonObj.optString("tripTime"));
            }
            if (jsonObj.has("tripAddress")) {
                setTripAddress(jsonObj.optString("tripAddress"));
            }
            if (jsonObj.has("houseImageUrl")) {
                setHouseImageUrl(jsonObj.optString("houseImageUrl"));
            }
            if (jsonObj.has("houseTitle")) {
                setHouseTitle(jsonObj.optString("houseTitle"));
            }
            if (jsonObj.has("monthRent")) {
                setMonthRent(jsonObj.optString("monthRent"));
            }
        } catch (JSONException e) {
            // A parse failure is only printed, and the fields set before it stay as they are.
            e.printStackTrace();
        }
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Creator<TripStateCardMessage> CREATOR = new Creator<TripStateCardMessage>() {

        @Override
        public TripStateCardMessage createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new TripStateCardMessage(source);
        }

        @Override
        public TripStateCardMessage[] newArray(int size) {
            return new TripStateCardMessage[size];
        }
    };

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // JSONObject.put drops a key whose value is null, so null fields are absent from the
        // payload, and the has checks in the byte[] constructor leave them null again on decode.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("houseId", this.houseId);
            jsonObj.put("tripTitle", this.tripTitle);
            jsonObj.put("tripTime", this.tripTime);
            jsonObj.put("tripAddress", this.tripAddress);
            jsonObj.put("houseImageUrl", this.houseImageUrl);
            jsonObj.put("houseTitle", this.houseTitle);
            jsonObj.put("monthRent", this.monthRent);

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        String result = null;
        try {
            result = jsonObj.toString();
            // The bytes are UTF-8, the same charset the byte[] constructor decodes with.
            return result.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将当前的Parcelable对象的数据写入到外层传过来的Parcel对象中。
     *
     * @param dest  当前对象被写入的Parcel对象
     * @param flags 当前对象如何被写入的相关标志位
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the seven values in a fixed order. A Parcel holds no field names, so the Parcel
        // constructor must read them back in exactly this order.
        ParcelUtils.writeToParcel(dest, this.houseId);
        ParcelUtils.writeToParcel(dest, this.tripTitle);
        ParcelUtils.writeToParcel(dest, this.tripTime);
        ParcelUtils.writeToParcel(dest, this.tripAddress);
        ParcelUtils.writeToParcel(dest, this.houseImageUrl);
        ParcelUtils.writeToParcel(dest, this.houseTitle);
        ParcelUtils.writeToParcel(dest, this.monthRent);
    }

    /**
     * 给消息赋值。
     *
     * @param in 写入。
     */
    public TripStateCardMessage(Parcel in) {
        // Reads in writeToParcel's order: houseId, tripTitle, tripTime, tripAddress,
        // houseImageUrl, houseTitle, monthRent. Adding a field means inserting it at the same
        // position on both sides.
        this.houseId = ParcelUtils.readFromParcel(in);
        this.tripTitle = ParcelUtils.readFromParcel(in);
        this.tripTime = ParcelUtils.readFromParcel(in);
        this.tripAddress = ParcelUtils.readFromParcel(in);
        this.houseImageUrl = ParcelUtils.readFromParcel(in);
        this.houseTitle = ParcelUtils.readFromParcel(in);
        this.monthRent = ParcelUtils.readFromParcel(in);
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getTripTitle() {
        return tripTitle;
    }

    public void setTripTitle(String tripTitle) {
        this.tripTitle = tripTitle;
    }

    public String getTripTime() {
        return tripTime;
    }

    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }

    public String getTripAddress() {
        return tripAddress;
    }

    public void setTripAddress(String tripAddress) {
        this.tripAddress = tripAddress;
    }

    public String getHouseImageUrl() {
        return houseImageUrl;
    }

    public void setHouseImageUrl(String houseImageUrl) {
        this.houseImageUrl = houseImageUrl;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    /**
     * Returned as the raw string from the payload or Parcel, which the provider sets on its view
     * unchanged.
     */
    public String getMonthRent() {
        return monthRent;
    }

    public void setMonthRent(String monthRent) {
        this.monthRent = monthRent;
    }
}
