/*
 * Defines a persisted, counted IM message tagged "MINI:CheckWorkWeiXin" that carries a content
 * string and an extra map. encode writes content, and extra as a nested object, into UTF-8 JSON.
 * The byte[] constructor reads content back and keeps only send_type and show_price from extra, as
 * strings. The Parcel constructor and writeToParcel move content first and then the map, and
 * CREATOR depends on that order matching.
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

@MessageTag(value = "MINI:CheckWorkWeiXin", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class AddWechatMessage extends MessageContent {
    private String content;

    /**
     * Serialized under the JSON key "extra". It stays null after byte[] construction when the JSON
     * has no extra key.
     */
    private HashMap<String, Object> extra2;

    /**
     * 自定义构造函数
     */
    public AddWechatMessage(String value) {
        this.content = value;
        // Starts as an empty map, so encode writes "extra":{} for a newly built message.
        extra2 = new HashMap<>();
    }

    /**
     * 将消息内容编码为 Json 字节数组
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            // When the map is null, the extra key is omitted from the JSON.
            if (extra2 != null) {
                jsonObj.put("extra", new JSONObject(extra2));
            }
        } catch (JSONException e) {
            // A JSON error is only logged; encoding goes on with whatever keys were already put.
            Log.e("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding throws.
        return null;
    }

    /**
     * 将 Json 解析成
     */
    public AddWechatMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            //Not go here normally
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content");
            }
            if (jsonObj.has("extra")) {
                // Expects extra to be a JSON object; every key other than send_type and show_price
                // is dropped.
                JSONObject sendTypeObj = (JSONObject) jsonObj.opt("extra");
                extra2 = new HashMap<>();
                if (sendTypeObj.has("send_type")) {
                    extra2.put("send_type", sendTypeObj.getString("send_type"));
                }
                if (sendTypeObj.has("show_price")) {
                    extra2.put("show_price", sendTypeObj.getString("show_price"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从Parcel中构造实例。
     */
    public AddWechatMessage(Parcel in) {
        // The read order must match writeToParcel: content first, then the map.
        content = ParcelUtils.readFromParcel(in);
        extra2 = (HashMap) ParcelUtils.readMapFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HashMap<String, Object> getExtra2() {
        return extra2;
    }

    public void setExtra2(HashMap<String, Object> extra2) {
        this.extra2 = extra2;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra2);
    }

    /**
     * 实现Parcelable.Creator接口对象
     */
    public static final Creator<AddWechatMessage> CREATOR = new Creator<AddWechatMessage>() {
        /**
         * 读取Parcel里面数据的
         *
         * @param source    传入的Parcel。
         * @return          创建的实例。
         */
        @Override
        public AddWechatMessage createFromParcel(Parcel source) {
            return new AddWechatMessage(source);
        }

        /**
         * 创建自定制的对象数组。
         *
         * @param size  要创建的数组的大小。
         * @return      大小已定的数组。
         */
        @Override
        public AddWechatMessage[] newArray(int size) {
            return new AddWechatMessage[size];
        }
    };

    /**
     * 获取消息内容
     *
     * @return 消息内容
     */
    public String getContent() {
        return content;
    }
}
