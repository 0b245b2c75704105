/*
 * Fetches the share text for one house from the server and hands it to a caller's Handler, and
 * also posts a WeChat-share statistic. loadWebShareData shows a progress dialog while the request
 * runs. When the result is usable, it parses the result into ShareData and sends that as message
 * MSG_SHARE_DATA, which ShareUtils.shareHandler matches. Both calls are asynchronous through
 * HttpUtil.post and return before any response arrives.
 */
package com.peldeza.yuekan.newdetail.yuekanutils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.bean.ShareData;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class NaShareService {
    /**
     * This is the what value of the message sent with the parsed ShareData. Receivers compare
     * against 118 directly, so this constant and those receivers must stay equal.
     */
    public static final int MSG_SHARE_DATA = 118;

    public NaShareService() {
    }

    public static void loadWebShareData(final String houseId, final Context context, final Handler handler) {
        RequestParams rp = new RequestParams();
        rp.put("house_id", houseId);
        HttpUtil.post("WebShare/getWebShareText", rp, new JsonHttpResponseHandler() {
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed in onFinish.
                CustomProgressDialog.createDialog(context);
            }

            public void onFinish() {
                super.onFinish();
                CustomProgressDialog.stopDialog(context);
            }

            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                try {
                    // Only code "0" with a non-empty result sends a message. Any other code or an
                    // empty result sends nothing to the handler. A missing key makes getString
                    // throw JSONException, which is only printed.
                    if (response.getString("code").equals("0")) {
                        String data = response.getString("result");
                        if (Util.isNotEmpty(data)) {
                            ShareData shareData = JSON.parseObject(data, ShareData.class);
                            // The parsed object is given the requested id, which ShareUtils later
                            // puts into the share link.
                            shareData.setHouse_id(houseId);
                            Message msg = Message.obtain();
                            msg.what = 118;
                            msg.obj = shareData;
                            handler.sendMessage(msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public static void sendWeixinShareStat(Context context) {
        RequestParams rp = new RequestParams();
        // Falls back to "0" when there is no user id, so the request always carries an s value.
        String user_id = "0";
        if (Util.isNotEmpty(CommonTool.getUserId(context))) {
            user_id = CommonTool.getUserId(context);
        }

        // All data travels in the path's query string and the parameters stay empty. The empty
        // handler ignores the response, so this is fire-and-forget.
        HttpUtil.post("t.gif?ran=0.1&c=weixin_share_app&s=" + user_id, rp, new JsonHttpResponseHandler() {
        });
    }
}
