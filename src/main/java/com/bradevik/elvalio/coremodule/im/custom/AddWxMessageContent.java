/*
 * Defines a persisted, counted IM message tagged "app:ExchangeWechatNumber" with three strings:
 * content, an agency user id and a need_wechat_alert flag. encode writes all three as top-level
 * UTF-8 JSON keys. The byte[] constructor also accepts them inside an extra object. writeToParcel
 * and the private Parcel constructor use the same fixed order of content, agency id, then flag,
 * and CREATOR depends on that order. AddWxMessageItemProvider shows content, uses the agency id
 * for the inserted text and the follow-up calls, and compares the flag with "1".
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
 * Description: 添加微信消息类型
 */
@MessageTag(value = "app:ExchangeWechatNumber", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class AddWxMessageContent extends MessageContent {
    /**
     * The byte[] constructor reads the JSON form written by encode, and also a nested "extra"
     * form; see below.
     */
    private String content;
    private String agency_user_id; //经纪人id
    private String need_wechat_alert; //是否需要提示

    /**
     * 自定义构造模式。
     */
    public AddWxMessageContent(String content, String agencyId, String alert) {
        // None of the values is checked; any of them may be null.
        this.content = content;
        this.agency_user_id = agencyId;
        this.need_wechat_alert = alert;
    }

    /**
     * 将消息内容编码为 Json 字节数组
     *
     * @return byte[]
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so null fields are simply left
            // out of the JSON.
            jsonObj.put("content", content);
            jsonObj.put("agency_user_id", agency_user_id);
            jsonObj.put("need_wechat_alert", need_wechat_alert);
        } catch (JSONException e) {
            // Errors are only logged, and the bytes are still produced from the keys added so far.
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
     *
     * @param data 收到的消息的 Json 格式数据。
     */
    public AddWxMessageContent(byte[] data) {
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

            // agency_user_id and need_wechat_alert are read from the top level, as encode writes
            // them, and from the nested "extra" object, which takes precedence when present.
            if (jsonObj.has("agency_user_id")) {
                this.agency_user_id = jsonObj.optString("agency_user_id");
            }
            if (jsonObj.has("need_wechat_alert")) {
                this.need_wechat_alert = jsonObj.optString("need_wechat_alert");
            }
            if (jsonObj.has("extra")) {
                // Expects extra to be a JSON object. For example,
                // {"need_wechat_alert":"0","extra":{"need_wechat_alert":"1"}} leaves the flag as
                // "1".
                JSONObject mlObj = (JSONObject) jsonObj.opt("extra");
                if (mlObj.has("need_wechat_alert")) {
                    this.need_wechat_alert = mlObj.optString("need_wechat_alert");
                }
                if (mlObj.has("agency_user_id")) {
                    this.agency_user_id = mlObj.optString("agency_user_id");
                }
            }
        } catch (JSONException e) {
            // On a parse error, fields already assigned keep their values and the rest stay null.
            e.printStackTrace();
        }

    }

    /**
     * 从Parcel中构造实例。
     */
    private AddWxMessageContent(Parcel in) {
        // Private and reached only through CREATOR. The read order must match writeToParcel.
        content = ParcelUtils.readFromParcel(in);
        agency_user_id = ParcelUtils.readFromParcel(in);
        need_wechat_alert = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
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
        ParcelUtils.writeToParcel(dest, agency_user_id);
        ParcelUtils.writeToParcel(dest, need_wechat_alert);
    }

    /**
     * 实现Parcelable.Creator接口对象
     */
    public static final Creator<AddWxMessageContent> CREATOR = new Creator<AddWxMessageContent>() {
        @Override
        public AddWxMessageContent createFromParcel(Parcel source) {
            return new AddWxMessageContent(source);
        }

        @Override
        public AddWxMessageContent[] newArray(int size) {
            return new AddWxMessageContent[size];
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

    /**
     * 设置消息内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        this.content = content;
    }


    public String getAgency_user_id() {
        return agency_user_id;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public String getNeed_wechat_alert() {
        return need_wechat_alert;
    }

    public void setNeed_wechat_alert(String need_wechat_alert) {
        this.need_wechat_alert = need_wechat_alert;
    }
}
