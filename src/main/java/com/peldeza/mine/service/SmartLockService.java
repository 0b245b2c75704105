/*
 * Sends the lock requests through HttpUtil and reports each outcome to a WeakHandler as a Message
 * whose what is one of the codes below. Every request opens the progress dialog on start and
 * closes it on finish. setFriend and setPassword share postForText, which maps code "0" to its ok
 * code and any other code to its fail code, both with the result text. The key list passes the
 * whole reply on unchanged, and openDoor parses result into OpenDoorBean records. Both
 * network-failure forms send a fixed message with the fail code.
 */
package com.peldeza.mine.service;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.common.WeakHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.peldeza.elvalio.bean.OpenDoorBean;
import com.peldeza.util.HttpUtil;
import com.peldeza.view.base.CustomProgressDialog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能门锁的请求。Each answer goes to the handler: on success (code "0") and on failure the what codes
 * below, with the server's result text, the key list's whole reply, or the open-door records.
 */
public class SmartLockService {

    /**
     * Each request has its own pair of ok and fail codes, all distinct, so one handler can tell
     * the replies apart.
     */
    public static final int SET_PASSWORD_OK = 18;
    public static final int SET_PASSWORD_FAIL = 19;
    public static final int SET_FRIEND_OK = 22;
    public static final int SET_FRIEND_FAIL = 23;
    public static final int KEY_LIST = 24;
    public static final int KEY_LIST_FAIL = 25;
    public static final int OPEN_DOOR_RECORDS = 16;
    public static final int OPEN_DOOR_RECORDS_FAIL = 17;

    /** 给亲友设置开门权限（Lock/SetFriend.html）。 */
    public static void setFriend(Context context, WeakHandler handler, RequestParams params) {
        postForText(context, handler, "Lock/SetFriend.html", params, SET_FRIEND_OK, SET_FRIEND_FAIL);
    }

    /** 修改开门密码（Lock/SetPassword.html）。 */
    public static void setPassword(Context context, WeakHandler handler, RequestParams params) {
        postForText(context, handler, "Lock/SetPassword.html", params, SET_PASSWORD_OK, SET_PASSWORD_FAIL);
    }

    /** 门锁钥匙列表（Lock/KeyList.html）：the whole reply goes to the handler, which reads its fields. */
    public static void fetchKeyList(final Context context, final WeakHandler handler, String userId) {
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        HttpUtil.post("Lock/KeyList.html", params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Opened before the request is sent and closed in onFinish, which runs after
                // success and after failure alike.
                CustomProgressDialog.createDialog(context);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // No code check is made here: a reply with a non-zero code still arrives as
                // KEY_LIST, so the handler must read code itself.
                send(handler, KEY_LIST, response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // This overload covers failures whose body parsed as JSON; the next covers a text
                // body. Both send the same message.
                super.onFailure(statusCode, headers, throwable, errorResponse);
                send(handler, KEY_LIST_FAIL, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                send(handler, KEY_LIST_FAIL, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CustomProgressDialog.stopDialog(context);
            }
        });
    }

    /** 某天的开门记录（Lock/OpenDoor.html）：a list of OpenDoorBean, or the server's text. */
    public static void openDoor(final Context context, final WeakHandler handler, RequestParams params) {
        HttpUtil.post("Lock/OpenDoor.html", params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                CustomProgressDialog.createDialog(context);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // result is read before code so both branches can use it. If either field is
                    // missing, the JSONException is only printed, and the handler gets no message
                    // at all.
                    String result = response.getString("result");
                    if ("0".equals(response.getString("code"))) {
                        // On code "0", result is JSON array text parsed into a List of
                        // OpenDoorBean; otherwise it is passed on as the error text.
                        send(handler, OPEN_DOOR_RECORDS, JSON.parseArray(result, OpenDoorBean.class));
                    } else {
                        send(handler, OPEN_DOOR_RECORDS_FAIL, result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                send(handler, OPEN_DOOR_RECORDS_FAIL, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                send(handler, OPEN_DOOR_RECORDS_FAIL, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CustomProgressDialog.stopDialog(context);
            }
        });
    }

    /**
     * ok and fail are this request's what codes. fail is also used for both network-failure forms.
     */
    private static void postForText(final Context context, final WeakHandler handler, String url, RequestParams params,
                                    final int ok, final int fail) {
        HttpUtil.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                CustomProgressDialog.createDialog(context);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // Example: a reply of code "0" and result "done" sends ok with "done". Code
                    // "2" with the same result sends fail with "done".
                    send(handler, "0".equals(response.getString("code")) ? ok : fail, response.getString("result"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                send(handler, fail, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                send(handler, fail, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CustomProgressDialog.stopDialog(context);
            }
        });
    }

    private static void send(WeakHandler handler, int what, Object obj) {
        // Message.obtain takes a pooled message instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }
}
