/*
 * Carries a recommendation card as a chat message. The card holds text, a recommend ID, an
 * operator name, a short video path, a cover image path and an optional extra map. encode writes
 * the fields as UTF-8 JSON under snake_case keys, and the byte[] constructor reads them back,
 * keeping only two known keys from the extra map. writeToParcel and the Parcel constructor move
 * the same six fields through RongCloud's ParcelUtils in a fixed order.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 自定义消息 作推荐卡片
 */

@MessageTag(value = "app:tokerIMRecommendCard", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TokerIMRecommendCardMessage extends MessageContent {

    private String content;
    private String recommendId;
    private String operatorName;
    private String videoPath; // 小视频路径    json:{"video_path": ""}
    /**
     * 视频封面路径 json:{"cover_img_path": ""}
     */
    private String coverImgPath;

    /**
     * 扩展字段，json 中的 "extra"，可含 send_type（发送类型）与 show_price（展示价格）
     */
    private HashMap<String, Object> extra2;

    public static final Creator<TokerIMRecommendCardMessage> CREATOR = new Creator<TokerIMRecommendCardMessage>() {

        @Override
        public TokerIMRecommendCardMessage createFromParcel(Parcel source) {
            return new TokerIMRecommendCardMessage(source);
        }

        @Override
        public TokerIMRecommendCardMessage[] newArray(int size) {
            return new TokerIMRecommendCardMessage[size];
        }
    };

    public TokerIMRecommendCardMessage() {
    }

    @Override
    public byte[] encode() {
        // Field names map to snake_case keys here; for example, recommendId goes out as
        // "recommend_id". The byte[] constructor must use the same keys.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("recommend_id", recommendId);
            jsonObj.put("operator_name", operatorName);
            jsonObj.put("video_path", videoPath);
            jsonObj.put("cover_img_path", coverImgPath);
            // A non-null map is wrapped as a nested JSON object. A null map becomes a null put,
            // which leaves "extra" out.
            jsonObj.put("extra", extra2 == null ? null : new JSONObject(extra2));
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        // Encoding with a Charset object declares no checked exception, so unlike the other
        // messages there is no null-return path.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Reads in write order: content, extra map, recommendId, operatorName, videoPath,
     * coverImgPath. The map sits second, so moving it on one side alone would shift every later
     * field.
     */
    public TokerIMRecommendCardMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setExtra2((HashMap) ParcelUtils.readMapFromParcel(in));
        setRecommendId((ParcelUtils.readFromParcel(in)));
        setOperatorName((ParcelUtils.readFromParcel(in)));
        setVideoPath(ParcelUtils.readFromParcel(in));
        setCoverImgPath(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getExtra2());
        ParcelUtils.writeToParcel(dest, getRecommendId());
        ParcelUtils.writeToParcel(dest, getOperatorName());
        ParcelUtils.writeToParcel(dest, getVideoPath());
        ParcelUtils.writeToParcel(dest, getCoverImgPath());
    }

    /**
     * Only content is guarded by has; the other four strings use optString, which yields "" for a
     * missing key. So a card encoded with a null operatorName decodes with operatorName "" rather
     * than null, while a missing content stays null.
     */
    public TokerIMRecommendCardMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            setRecommendId(jsonObj.optString("recommend_id"));
            setOperatorName(jsonObj.optString("operator_name"));
            setVideoPath(jsonObj.optString("video_path"));
            setCoverImgPath(jsonObj.optString("cover_img_path"));
            if (jsonObj.optJSONObject("extra") != null) {
                // Only a JSON object under "extra" is read; any other value leaves extra2 null.
                JSONObject extra = jsonObj.optJSONObject("extra");
                // A fresh map replaces any earlier one. Only send_type and show_price are copied,
                // as strings via getString, so other keys in "extra" are dropped. An empty "extra"
                // object yields an empty, non-null map.
                setExtra2(new HashMap<>());
                if (extra.has("send_type")) {
                    getExtra2().put("send_type", extra.getString("send_type"));
                }
                if (extra.has("show_price")) {
                    getExtra2().put("show_price", extra.getString("show_price"));
                }
            }
        } catch (JSONException e) {
            // A parse failure is only printed; fields set before it keep their values, and the
            // rest stay as they were.
            e.printStackTrace();
        }
    }

    public String getContent() {
        return content;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public HashMap<String, Object> getExtra2() {
        return extra2;
    }

    public void setExtra2(HashMap<String, Object> extra2) {
        this.extra2 = extra2;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }


    public String getCoverImgPath() {
        return coverImgPath;
    }

    public void setCoverImgPath(String coverImgPath) {
        this.coverImgPath = coverImgPath;
    }
}
