/*
 * Custom IM message content for a house recommendation card, made of a title, a list of houses, a
 * sender id and a bottom tip. It travels in two forms. encode and the byte[] constructor convert
 * it to and from a UTF-8 JSON object for the wire, and writeToParcel with the Parcel constructor
 * and CREATOR move it between Android components. Each pair must keep the same keys or the same
 * field order, or a round trip drops or shifts fields. House is the item record: Gson parses it
 * from JSON through its SerializedName keys, and it is parcelled string by string.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.bradevik.elvalio.coremodule.http.GsonUtil;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value identifies this content type on the wire, so the sending and receiving sides must
 * use the same value.
 */
@MessageTag(value = "blt:recommendHouseListCard", flag = 3)
public class RecommendHouseListCardMessage extends MessageContent {

    private String recommendTitle;//顶部标题文字
    private List<House> houseList;//House 每个推荐的房源
    /**
     * sendId is stored under the JSON key "send_id", unlike the camelCase keys used for the other
     * fields.
     */
    private String sendId;
    private String bottomTipText;// 底部提示文字

    public RecommendHouseListCardMessage() {

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("send_id", sendId);
            jsonObject.put("recommendTitle", recommendTitle);
            JSONArray houseArray = new JSONArray();
            // The array is attached before it is filled; JSONObject keeps a reference to it, so
            // the later puts still appear in the output. A null list encodes as an empty array.
            jsonObject.put("houseList", houseArray);

            if (houseList != null) {
                for (House house : houseList) {
                    JSONObject json = new JSONObject();
                    json.put("houseId", house.getHouseId());
                    json.put("houseImageUrl", house.getHouseImageUrl());
                    json.put("houseTitle", house.getHouseTitle());
                    json.put("monthRent", house.getMonthRent());

                    houseArray.put(json);
                }
            }

            jsonObject.put("bottomTipText", bottomTipText);
        } catch (JSONException e) {
            // On a JSON failure the error is logged, and the encoding goes on with the keys
            // already added.
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // UTF-8 is a charset that every Java platform must support, so this null is not expected
        // to be reached.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is sendId, title, house list, tip, and the Parcel constructor must read
        // in exactly this order.
        ParcelUtils.writeToParcel(dest, sendId);
        ParcelUtils.writeToParcel(dest, recommendTitle);
        ParcelUtils.writeListToParcel(dest, houseList);
        ParcelUtils.writeToParcel(dest, bottomTipText);
    }

    public RecommendHouseListCardMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Every key is optional; an absent key leaves its field null, so the providers must
            // accept a null title, list or tip.
            if (jsonObject.has("send_id")) {
                this.sendId = jsonObject.optString("send_id");
            }

            if (jsonObject.has("recommendTitle")) {
                this.recommendTitle = jsonObject.optString("recommendTitle");
            }

            if (jsonObject.has("houseList")) {
                JSONArray houseArray = jsonObject.getJSONArray("houseList");
                // The array is parsed again with Gson into a typed List<House>. The anonymous
                // TypeToken subclass keeps the element type, which erasure would otherwise lose.
                this.houseList = GsonUtil.getGson().fromJson(houseArray.toString(), new TypeToken<List<House>>() {
                }.getType());
            }

            if (jsonObject.has("bottomTipText")) {
                this.bottomTipText = jsonObject.optString("bottomTipText");
            }
        } catch (JSONException e) {
            // On malformed JSON the error is printed; fields parsed before the failure stay set
            // and the rest stay null.
            e.printStackTrace();
        }
    }

    public RecommendHouseListCardMessage(Parcel in) {
        sendId = ParcelUtils.readFromParcel(in);
        recommendTitle = ParcelUtils.readFromParcel(in);
        // Each item is rebuilt from its own Parcelable form, House.
        houseList = ParcelUtils.readListFromParcel(in, House.class);
        bottomTipText = ParcelUtils.readFromParcel(in);
    }

    /**
     * One recommended house. All four values are strings, including the rent, which the list
     * adapter displays as given.
     */
    public static class House implements Parcelable {
        @SerializedName("houseId")
        public String houseId;
        @SerializedName("houseImageUrl")
        public String houseImageUrl;
        @SerializedName("houseTitle")
        public String houseTitle;
        @SerializedName("monthRent")
        public String monthRent;

        /**
         * Reads in the order writeToParcel writes: id, image URL, title, rent.
         */
        public House(Parcel parcel) {
            houseId = parcel.readString();
            houseImageUrl = parcel.readString();
            houseTitle = parcel.readString();
            monthRent = parcel.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(houseId);
            dest.writeString(houseImageUrl);
            dest.writeString(houseTitle);
            dest.writeString(monthRent);
        }

        public static final Parcelable.Creator<House> CREATOR = new Parcelable.Creator<House>() {

            @Override
            public House createFromParcel(Parcel source) {
                return new House(source);
            }

            @Override
            public House[] newArray(int size) {
                return new House[size];
            }
        };
    }

    /**
     * Android uses CREATOR to rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<RecommendHouseListCardMessage> CREATOR = new Parcelable.Creator<RecommendHouseListCardMessage>() {

        @Override
        public RecommendHouseListCardMessage createFromParcel(Parcel source) {
            return new RecommendHouseListCardMessage(source);
        }

        @Override
        public RecommendHouseListCardMessage[] newArray(int size) {
            return new RecommendHouseListCardMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBottomTipText() {
        return bottomTipText;
    }

    public List<House> getHouseList() {
        return houseList;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public String getSendId() {
        return sendId;
    }

    public void setBottomTipText(String bottomTipText) {
        this.bottomTipText = bottomTipText;
    }

    public void setHouseList(List<House> houseList) {
        this.houseList = houseList;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }
}
