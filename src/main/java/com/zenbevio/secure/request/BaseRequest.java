/*
 * Subclasses fix the endpoint, loading tip and parameter names in the constructor, then call start
 * with positional strings. On the worker thread, doInBackground copies the order, adds the session
 * token, the positional values and whatever fillRequest adds, and posts the result. On the main
 * thread the answer passes through onPostExecute, onPostResult and handleResponse, and a subclass
 * may override any of these to take over the routing.
 */
package com.zenbevio.secure.request;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.task.PayServer;
import com.zenbevio.secure.task.ResultCode;
import com.zenbevio.secure.util.TextUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request to the payment server. The order (with the merchant's sign) and the session token go
 * with every request; the positional parameters go under the keys the request names, or as
 * "params" when it names none. Answers come back on the main thread: ret_code "0000" goes to
 * onResponse, anything else to onFailure.
 */
public class BaseRequest extends AsyncTask<String, Void, JSONObject> {
    protected final Context context;
    protected final PayInfo payInfo;
    protected final PayRequest payRequest;
    private final String url;
    private final String tip;
    /**
     * Names for the positional parameters, matched by index; when empty, all parameters go as one
     * "params" array.
     */
    private final String[] keys;
    private ProgressDialog progress;

    /**
     * No tip and no keys, so parameters are sent as the "params" array; payInfo must not be null
     * here.
     */
    public BaseRequest(Context context, PayInfo payInfo, String url) {
        this(context, payInfo, payInfo.getPayRequest(), url, null);
    }

    protected BaseRequest(Context context, PayInfo payInfo, PayRequest payRequest, String url,
                          String tip, String... keys) {
        this.context = context;
        this.payInfo = payInfo;
        this.payRequest = payRequest;
        this.url = url;
        this.tip = tip;
        this.keys = keys;
    }

    /** A loading tip given as a string resource id; 0 shows none. */
    protected static String tip(Context context, int tipId) {
        return tipId == 0 ? null : context.getString(tipId);
    }

    /**
     * An AsyncTask runs only once, so a second start on the same object throws; make a new request
     * each time.
     */
    public void start(String... params) {
        execute(params);
    }

    @Override
    protected void onPreExecute() {
        // A dialog needs a live Activity window, so other contexts and finishing pages go without
        // one and progress stays null.
        if (!TextUtil.isEmpty(tip) && context instanceof Activity && !((Activity) context).isFinishing()) {
            progress = ProgressDialog.show(context, null, tip, true, false);
        }
    }

    /** Adds what this request sends beside its positional parameters. */
    protected void fillRequest(JSONObject request) throws JSONException {
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        try {
            // Works on a copy, so the puts below never change the JSON the merchant's request
            // holds.
            JSONObject request = payRequest != null ? new JSONObject(payRequest.toJson().toString()) : new JSONObject();
            if (payInfo != null && payInfo.getBasicInfo() != null) {
                request.put("token", payInfo.getBasicInfo().token);
            }
            if (keys.length == 0) {
                request.put("params", new JSONArray(java.util.Arrays.asList(params)));
            }
            // Stops at the shorter array: with keys {"card_no", "flag_query"}, start("6222", "1",
            // "x") drops "x", and start("6222") sends no flag_query.
            for (int i = 0; i < keys.length && i < params.length; i++) {
                request.put(keys[i], params[i]);
            }
            // Runs last, so its fields replace same-named merchant or positional fields.
            fillRequest(request);
            return PayServer.post(url, request);
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject timeout = new JSONObject();
            try {
                timeout.put("ret_code", ResultCode.NETWORK_CONN_TIMEOUT.code);
                timeout.put("ret_msg", "网络连接超时，请检查网络设置");
            } catch (JSONException ignored) {
            }
            return timeout;
        }
    }

    @Override
    protected void onPostExecute(JSONObject json) {
        TextUtil.dismissDialog(progress);
        onPostResult(json);
    }

    public void onPostResult(Object obj) {
        handleResponse((JSONObject) obj);
    }

    public void handleResponse(JSONObject json) {
        // A missing ret_code reads as empty and counts as failure.
        String code = json.optString("ret_code", "");
        if (ResultCode.SUCCESS.code.equals(code)) {
            onResponse(json);
        } else {
            onFailure(json, code, json.optString("ret_msg", ""));
        }
    }

    public void onResponse(JSONObject json) {
    }

    public void onFailure(JSONObject json, String code, String msg) {
        if (!TextUtil.isEmpty(msg)) {
            TextUtil.showToast(context, msg, Toast.LENGTH_SHORT);
        }
    }
}
