/*
 * Carries a recommendation card message holding five strings: id, main image, avatar image,
 * nickname and text. Its MessageTag registers it under a type name and marks it as persisted and
 * counted. Received bytes are decoded as UTF-8 JSON in the byte[] constructor, and encode writes
 * the same five keys back out. The Parcel constructor, writeToParcel and CREATOR move the same
 * fields through a Parcel in their own fixed order.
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
 * 推荐卡片消息的封装
 */
@MessageTag(value = "app:talentRecBroadcastIMCard", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TopicMessage extends MessageContent {
    /**
     * The JSON keys main_img and head_img differ in spelling from the fields mainImg and headImg,
     * so both the byte[] constructor and encode map between the two names.
     */
    private String id;
    private String mainImg;
    private String headImg;
    private String nickname;
    private String content;

    public TopicMessage() {
        super();
    }
    /**
     * Each field is set only when its key is present, so a payload missing some keys still builds
     * a message, with those fields left null.
     */
    public TopicMessage(byte[] data){
        super();
        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if(jsonObj.has("id")){
                setId( jsonObj.optString("id"));
            }
            if(jsonObj.has("main_img")){
                setMainImg( jsonObj.optString("main_img"));
            }
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if(jsonObj.has("head_img")){
                setHeadImg(jsonObj.optString("head_img"));
            }
            if (jsonObj.has("nickname")) {
                setNickname(jsonObj.optString("nickname"));
            }
        } catch (JSONException e) {
            // Malformed JSON is printed, and the message keeps whichever fields were set before
            // the parse failed.
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // JSONObject.put removes the key when its value is null, so null fields are left out of
        // the payload and decode back as null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("id", this.id);
            jsonObj.put("main_img", this.mainImg);
            jsonObj.put("content", this.content);
            jsonObj.put("head_img", this.headImg);
            jsonObj.put("nickname", this.nickname);

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            // These are the UTF-8 bytes of the JSON text, in the same charset the byte[]
            // constructor decodes with.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 给消息赋值。
     *
     * @param in 写入。
     */
    public TopicMessage(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them: id, mainImg, headImg,
        // nickname, content. A Parcel holds no names, so changing one side alone shifts every
        // later field.
        this.id = in.readString();
        this.mainImg = in.readString();
        this.headImg = in.readString();
        this.nickname = in.readString();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order differs from the JSON key order, and it must match the Parcel constructor
        // rather than encode.
        dest.writeString(this.id);
        dest.writeString(this.mainImg);
        dest.writeString(this.headImg);
        dest.writeString(this.nickname);
        dest.writeString(this.content);
    }

    /**
     * Lets the platform rebuild a TopicMessage from a Parcel through the Parcel constructor.
     */
    public static final Creator<TopicMessage> CREATOR = new Creator<TopicMessage>() {

        @Override
        public TopicMessage createFromParcel(Parcel source) {
            return new TopicMessage(source);
        }

        @Override
        public TopicMessage[] newArray(int size) {
            return new TopicMessage[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
