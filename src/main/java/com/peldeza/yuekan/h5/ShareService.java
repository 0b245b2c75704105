/*
 * Network calls for sharing houses: fetching share text for a house and reporting a share event.
 * fetchWebShareText posts the house id and shows a progress dialog while the request runs. On a
 * successful reply it sends the parsed ShareData to the caller's Handler under SHARE_MESSAGE_WHAT.
 * reportWeixinShare sends a request carrying the user id and ignores the reply.
 */
package com.peldeza.yuekan.h5;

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

/**
 * 分享服务
 */
public class ShareService {
    /**
     * The what value a receiving Handler checks to recognise a ShareData message.
     */
    public final static int SHARE_MESSAGE_WHAT = 118;

    public static void fetchWebShareText(final String houseId, final Context context, final Handler handler) {
        RequestParams params = new RequestParams();
        params.put("house_id", houseId);
        HttpUtil.post("WebShare/getWebShareText", params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed in onFinish, which runs after both success and
                // failure.
                CustomProgressDialog.createDialog(context);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CustomProgressDialog.stopDialog(context);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // A message is sent only when code is "0" and result passes Util.isNotEmpty;
                    // any other reply, a failed request or a JSONException sends nothing to the
                    // Handler.
                    if (response.getString("code").equals("0")) {
                        String result = response.getString("result");
                        if (Util.isNotEmpty(result)) {
                            ShareData shareData = JSON.parseObject(result, ShareData.class);
                            // Sets the requested house id on the parsed object, so the Handler
                            // receives it together with the share data.
                            shareData.setHouse_id(houseId);
                            Message message = Message.obtain();
                            message.what = SHARE_MESSAGE_WHAT;
                            message.obj = shareData;
                            // Handled on the Handler's own thread, with message.obj holding the
                            // ShareData.
                            handler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void reportWeixinShare(Context context) {
        String ran = "0.1";
        String c = "weixin_share_app";
        String s;
        // With no user id, the request path becomes t.gif?ran=0.1&c=weixin_share_app&s=0.
        if (Util.isNotEmpty(CommonTool.getUserId(context))) {
            s = CommonTool.getUserId(context);
        } else {
            //没登录传0
            s = "0";
        }
        RequestParams params = new RequestParams();
        // The values travel in the path's query string and the body params stay empty; the handler
        // overrides nothing, so the reply is ignored.
        HttpUtil.post("t.gif?ran=" + ran + "&c=" + c + "&s=" + s, params, new JsonHttpResponseHandler() {

        });
    }
}
