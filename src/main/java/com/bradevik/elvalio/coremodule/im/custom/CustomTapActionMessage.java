/*
 * Message type carrying a text, a list of action titles, a parallel list of target URLs and an
 * extras map. It converts to and from JSON for the network, and to and from a Parcel. The item
 * provider pairs titles and URLs by index, so the title at position 0 opens the URL at position 0.
 * encode always writes both arrays, and the byte[] constructor reads them back but ignores any
 * extra object in the payload.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:customTapActionMessage", flag = 3)
public class CustomTapActionMessage extends MessageContent {
    private String content;
    private List<String> moduleUrls;
    private List<String> actionTitles;
    private HashMap<String, Object> extra2;

    /**
     * Decodes the UTF-8 JSON payload. Each key is read only if present, so a list absent from the
     * payload stays null rather than empty.
     */
    public CustomTapActionMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }
            // getJSONArray throws if moduleUrls is present but not an array. The catch below then
            // ends parsing, and every field after that point stays unset.
            if (jsonObject.has("moduleUrls")) {
                JSONArray jsonArray = jsonObject.getJSONArray("moduleUrls");
                List<String> jsonList = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonList.add(jsonArray.getString(i));
                }
                moduleUrls = jsonList;
            }
            if (jsonObject.has("actionTitles")) {
                JSONArray jsonArray = jsonObject.getJSONArray("actionTitles");
                List<String> jsonList = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonList.add(jsonArray.getString(i));
                }
                actionTitles = jsonList;
            }
            // extra2 is replaced by a new empty map whatever the payload's extra held. This line
            // is skipped if any read above threw.
            extra2 = new HashMap<>();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        // Null lists encode as empty arrays, so after a round trip they come back as empty lists,
        // not null. For example, moduleUrls null and actionTitles ["Open"] give "moduleUrls":[]
        // and "actionTitles":["Open"].
        JSONArray moduleUrlArray = new JSONArray();
        if (moduleUrls != null) {
            for (String url : moduleUrls) {
                moduleUrlArray.put(url);
            }
        }
        JSONArray actionTitleArray = new JSONArray();
        if (actionTitles != null) {
            for (String title : actionTitles) {
                actionTitleArray.put(title);
            }
        }
        try {
            jsonObj.put("content", content);
            jsonObj.put("moduleUrls", moduleUrlArray);
            jsonObj.put("actionTitles", actionTitleArray);
            // extra2 is wrapped as a map, so each of its entries becomes a key of the extra
            // object.
            JSONObject extra = new JSONObject(extra2);
            jsonObj.put("extra", extra);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, content, moduleUrls, actionTitles, then extra2, must match the read
        // order in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, moduleUrls);
        ParcelUtils.writeToParcel(dest, actionTitles);
        ParcelUtils.writeToParcel(dest, extra2);
    }

    public CustomTapActionMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.moduleUrls = ParcelUtils.readListFromParcel(in, String.class);
        this.actionTitles = ParcelUtils.readListFromParcel(in, String.class);
        this.extra2 = (HashMap) ParcelUtils.readMapFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public List<String> getModuleUrls() {
        return moduleUrls;
    }

    public List<String> getActionTitles() {
        return actionTitles;
    }

    public HashMap<String, Object> getExtra2() {
        return extra2;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Keep this list index-aligned with actionTitles, because the item provider opens the URL at
     * the same index as the tapped title.
     */
    public void setModuleUrls(List<String> moduleUrls) {
        this.moduleUrls = moduleUrls;
    }

    public void setActionTitles(List<String> actionTitles) {
        this.actionTitles = actionTitles;
    }

    public void setExtra2(HashMap<String, Object> extra2) {
        this.extra2 = extra2;
    }

    public static final Parcelable.Creator<CustomTapActionMessage> CREATOR = new Parcelable.Creator<CustomTapActionMessage>() {
        @Override
        public CustomTapActionMessage createFromParcel(Parcel source) {
            return new CustomTapActionMessage(source);
        }

        @Override
        public CustomTapActionMessage[] newArray(int size) {
            return new CustomTapActionMessage[size];
        }
    };
}
