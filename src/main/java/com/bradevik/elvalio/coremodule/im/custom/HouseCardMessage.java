/*
 * Carries a house, community, business-area or subway card as a chat message. The byte[]
 * constructor parses the JSON wire form and encode writes it back, while writeToParcel, the Parcel
 * constructor and CREATOR move it between Android components. Each wire key matches its field name
 * except extra2, which travels as the nested "extra" object. Only the channel and right_level
 * entries of that object survive decoding, both as strings, and HouseCardMessageItemProvider reads
 * them to pick labels and navigation.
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
 * The tag string identifies this content type on the wire, and the flags mark such messages as
 * stored and counted.
 */
@MessageTag(value = "app:tokerIMHouseCard", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class HouseCardMessage extends MessageContent {
    private String houseId; //房源id
    private boolean isRentBetter;
    private String picUrl; //卡片图片
    private String title; //房源/小区标题描述
    private String money; //房源月租
    private String content; //房源描述文字
    private String subId; //小区id
    private String areaId; //商圈id
    private String subwayId; //地铁id

    /**
     * Set to a fresh map by the no-arg and seven-argument constructors. The byte[] constructor
     * leaves it null when JSON parsing fails before the extra step, so readers null-check it.
     */
    private HashMap<String, Object> extra2; //channel 1推荐官提供  right_level 1钻石展位 2黄金展位 3白银展位

    /**
     * areaId and subwayId are not taken here and stay null until their setters are called.
     */
    public HouseCardMessage(String houseId, boolean isRentBetter, String picUrl, String title, String money, String content, String subId){
        this.houseId = houseId;
        this.isRentBetter = isRentBetter;
        this.picUrl = picUrl;
        this.title = title;
        this.money = money;
        this.content = content;
        this.subId = subId;
        this.extra2 = new HashMap<>();
    }

    /**
     * Each field is set only when its key is present, so absent keys leave strings null and
     * isRentBetter false. On a JSONException the fields read so far are kept.
     */
    public HouseCardMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("picUrl")) {
                picUrl = jsonObject.optString("picUrl");
            }

            if (jsonObject.has("title")) {
                title = jsonObject.optString("title");
            }

            if (jsonObject.has("money")) {
                money = jsonObject.optString("money");
            }

            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }

            if (jsonObject.has("houseId")) {
                houseId = jsonObject.optString("houseId");
            }

            if (jsonObject.has("isRentBetter")) {
                isRentBetter = jsonObject.optBoolean("isRentBetter");
            }

            if (jsonObject.has("subId")) {
                subId = jsonObject.optString("subId");
            }

            if (jsonObject.has("areaId")) {
                areaId = jsonObject.optString("areaId");
            }

            if (jsonObject.has("subwayId")) {
                subwayId = jsonObject.optString("subwayId");
            }

            // opt returns null when "extra" is absent, which leaves the map empty. getString
            // coerces non-string values, so a numeric channel of 1 is stored as the string "1"
            // that the provider compares against. Any other keys inside extra are dropped.
            JSONObject object = (JSONObject) jsonObject.opt("extra");
            extra2 = new HashMap<>();
            if (object != null && object.has("channel")) { //channel 1推荐官提供
                extra2.put("channel", object.getString("channel"));
            }
            if (object != null && object.has("right_level")) { //right_level 1钻石展位 2黄金展位 3白银展位
                extra2.put("right_level", object.getString("right_level"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Not written by encode or writeToParcel, so it exists only on the local instance.
     */
    private String consultMsg;

    public String getConsultMsg() {
        return consultMsg;
    }

    public void setConsultMsg(String consultMsg) {
        this.consultMsg = consultMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // JSONObject.put with a null value removes the key, so null fields are left out and decode
        // back to null through the has checks. extra2 is written in full as the nested extra
        // object.
        JSONObject object = new JSONObject();
        try {
            object.put("picUrl", this.picUrl);
            object.put("title", this.title);
            object.put("money", this.money);
            object.put("content", this.content);
            object.put("houseId", this.houseId);
            object.put("isRentBetter", this.isRentBetter);
            object.put("subId", this.subId);
            object.put("areaId", this.areaId);
            object.put("subwayId", this.subwayId);
            object.put("extra", new JSONObject(extra2));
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
        dest.writeString(this.picUrl);
        dest.writeString(this.title);
        dest.writeString(this.money);
        dest.writeString(this.content);
        dest.writeString(this.houseId);
        dest.writeInt(this.isRentBetter ? 1 : 0);
        dest.writeString(this.subId);
        dest.writeString(this.areaId);
        dest.writeString(this.subwayId);
        ParcelUtils.writeToParcel(dest, this.extra2);
    }

    /**
     * Builds an empty outgoing card whose extra2 is non-null for encode and writeToParcel.
     */
    public HouseCardMessage() {
        extra2 = new HashMap<>();
    }

    public HouseCardMessage(Parcel in) {
        this.picUrl = ParcelUtils.readFromParcel(in);
        this.title = ParcelUtils.readFromParcel(in);
        this.money = ParcelUtils.readFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.houseId = ParcelUtils.readFromParcel(in);
        // Any positive int is read as true, matching the 1 written for true.
        this.isRentBetter = ParcelUtils.readIntFromParcel(in) > 0;
        this.subId = ParcelUtils.readFromParcel(in);
        this.areaId = ParcelUtils.readFromParcel(in);
        this.subwayId = ParcelUtils.readFromParcel(in);
        extra2 = (HashMap) ParcelUtils.readMapFromParcel(in);
    }

    public static final Creator<HouseCardMessage> CREATOR = new Creator<HouseCardMessage>() {
        @Override
        public HouseCardMessage createFromParcel(Parcel source) {
            return new HouseCardMessage(source);
        }

        @Override
        public HouseCardMessage[] newArray(int size) {
            return new HouseCardMessage[size];
        }
    };

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHouseId() {
        return houseId;
    }

    public boolean isRentBetter() {
        return isRentBetter;
    }

    public String getSubId() {
        return subId;
    }

    public String getSubwayId() {
        return subwayId;
    }

    public String getAreaId(){
        return areaId;
    }

    public String getMoney() {
        return money;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setRentBetter(boolean rentBetter) {
        isRentBetter = rentBetter;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setSubwayId(String subwayId) {
        this.subwayId = subwayId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * Returns the live map, so callers that put entries change what encode sends.
     */
    public HashMap<String, Object> getExtra2() {
        return extra2;
    }

    public void setExtra2(HashMap<String, Object> extra2) {
        this.extra2 = extra2;
    }

}
