/*
 * Wraps the result JSON handed back to the merchant, keeping its text and the two fields read from
 * it. Text that is not valid JSON becomes an empty object, so ret_code and ret_msg then read as
 * "".
 */
package com.zenbevio.secure.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result handed back to the merchant: a JSON object with at least ret_code and ret_msg.
 */
public class PayResult implements Parcelable {
    private final String json;
    private final String ret_code;
    private final String ret_msg;

    public PayResult(String json) {
        JSONObject obj;
        try {
            obj = new JSONObject(json);
        } catch (JSONException e) {
            obj = new JSONObject();
        }
        // The stored text is the object re-serialised, not the input string, so an invalid input
        // is kept as "{}".
        this.json = obj.toString();
        ret_code = obj.optString("ret_code", "");
        ret_msg = obj.optString("ret_msg", "");
    }

    public String getRet_code() {
        return ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    @Override
    public String toString() {
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the JSON text is written. createFromParcel rebuilds the object through the
        // constructor, which parses ret_code and ret_msg again.
        dest.writeString(json);
    }

    public static final Creator<PayResult> CREATOR = new Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel in) {
            return new PayResult(in.readString());
        }

        @Override
        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };
}
