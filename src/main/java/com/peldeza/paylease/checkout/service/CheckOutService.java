/*
 * Sends the check-out requests to the server and turns each reply into a Message on the caller's
 * WeakHandler, which the UI then switches on by its what code. Every request posts through
 * HttpUtil to a relative path. The first four methods show the given loading dialog when the
 * request starts and dismiss it when it finishes. A reply counts as success only when its "code"
 * field reads "0"; in both outcomes its "result" string becomes the message obj. Network failures
 * send a fixed failure text instead, and a reply missing "code" or "result" only prints the
 * JSONException, so no message is sent.
 */
package com.peldeza.paylease.checkout.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.util.HttpUtil;
import com.elvalio.baseui.common.WeakHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckOutService {
    /**
     * Message what codes 16 to 25 are kept distinct so one handler can tell apart the replies of
     * several calls. Handlers compare against these names, not the raw numbers.
     */
    public static final int doCheckOutSuccess = 16;
    public static final int doCheckOutFail = 17;
    public static final int cancelCheckOutSuccess = 18;
    public static final int cancelCheckOutFail = 19;
    public static final int checkOutAccountSuccess = 20;
    public static final int checkOutAccountFail = 21;
    public static final int checkOutListSuccess = 22;
    /**
     * Shared by the network failures of doCheckOut, cancelCheckOut, checkOutAccount and
     * checkOutList, and by checkOutList's non-zero code replies.
     */
    public static final int requestFailed = 23;
    public static final int bankBinSuccess = 24;
    public static final int bankBinFail = 25;

    /**
     * 退房
     */
    public static void doCheckOut(final WeakHandler handler, RequestParams params, final Dialog dialog, final Activity activity) {
        // The caller builds the params, as CalendarFragment.showDialog does with user_id,
        // contract_id, check_out_date and check_out_reason. They are logged before the post.
        Log.e("doCheckOut_params", params.toString());
        String url = "ContractCheckOut/doCheckOut";
        HttpUtil.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                // Paired with onFinish below, which the response handler calls after success or
                // failure, so the dialog is dismissed however the request ends.
                DialogTools.showDialogSafely(dialog, activity);
            }

            @Override
            public void onFinish() {
                DialogTools.dismissDialogSafely(dialog, activity);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.e("doCheckOut_response", response.toString());
                try {
                    Message msg = Message.obtain();
                    // result is read before code is checked, so a reply lacking result throws
                    // JSONException here even when code is "0", and then no message is sent.
                    String result = response.getString("result");
                    // code is compared as a string. A numeric 0 in the JSON still matches, because
                    // Android's getString converts it to "0".
                    if (response.getString("code").equals("0")) {
                        msg.obj = result;
                        msg.what = doCheckOutSuccess;
                        handler.sendMessage(msg);
                    } else {
                        sendResultMessage(doCheckOutFail, result, handler);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // A network failure reuses the shared requestFailed code, not doCheckOutFail.
                sendResultMessage(requestFailed, "网络请求失败,请稍候再试", handler);

            }
        });
    }

    /**
     * 取消退房申请
     */
    public static void cancelCheckOut(final WeakHandler handler, RequestParams params, final Dialog dialog, final Activity activity) {
        // Same flow as doCheckOut, with cancelCheckOutSuccess and cancelCheckOutFail as the reply
        // codes.
        Log.e("cancelCheckOut_params", params.toString());
        String url = "ContractCheckOut/cancelCheckOut";
        HttpUtil.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                DialogTools.showDialogSafely(dialog, activity);
            }

            @Override
            public void onFinish() {
                DialogTools.dismissDialogSafely(dialog, activity);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.e("cancelCheckOut_response", response.toString());
                try {
                    Message msg = Message.obtain();
                    String result = response.getString("result");
                    if (response.getString("code").equals("0")) {
                        msg.obj = result;
                        msg.what = cancelCheckOutSuccess;
                        handler.sendMessage(msg);
                    } else {
                        sendResultMessage(cancelCheckOutFail, result, handler);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                sendResultMessage(requestFailed, "网络请求失败,请稍候再试", handler);

            }
        });
    }

    /**
     * 填写账户信息
     */
    public static void checkOutAccount(final WeakHandler handler, RequestParams params, final Dialog dialog, final Activity activity) {
        // Same flow again, reporting checkOutAccountSuccess or checkOutAccountFail.
        Log.e("checkOutAccount_params", params.toString());
        String url = "User/uploadOutMoneyAccount";
        HttpUtil.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                DialogTools.showDialogSafely(dialog, activity);
            }

            @Override
            public void onFinish() {
                DialogTools.dismissDialogSafely(dialog, activity);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.e("checkAccount_response", response.toString());
                try {
                    Message msg = Message.obtain();
                    String result = response.getString("result");
                    if (response.getString("code").equals("0")) {
                        msg.obj = result;
                        msg.what = checkOutAccountSuccess;
                        handler.sendMessage(msg);
                    } else {
                        sendResultMessage(checkOutAccountFail, result, handler);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                sendResultMessage(requestFailed, "网络请求失败,请稍候再试", handler);
            }
        });
    }

    /**
     * 退房状态列表
     */
    public static void checkOutList(final Context context, final WeakHandler handler, String contract_id, final Dialog dialog, final Activity activity) {
        // Unlike the other methods, the params are built here from the stored user id and the
        // given contract_id.
        RequestParams params = new RequestParams();
        params.put("user_id", CommonTool.getUserId(context));
        params.put("contract_id", contract_id);
        Log.e("checkOutList_params", params.toString());
        String url = "Contract/checkList.html";
        HttpUtil.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                DialogTools.showDialogSafely(dialog, activity);
            }

            @Override
            public void onFinish() {
                DialogTools.dismissDialogSafely(dialog, activity);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.e("checkOutList_response", response.toString());
                try {
                    String result = response.getString("result");
                    if (response.getString("code").equals("0")) {
                        // A new Message is built here, while the other methods take one from the
                        // pool with Message.obtain. The handler sees the same what and obj either
                        // way.
                        Message msg = new Message();
                        msg.what = checkOutListSuccess;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    } else {
                        // A non-zero code is reported with the shared requestFailed code carrying
                        // the server's result text, as there is no dedicated checkOutList failure
                        // code.
                        sendResultMessage(requestFailed, result, handler);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // This overrides the String-body variant of onFailure, while the other methods
            // override the JSONObject variant.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                sendResultMessage(requestFailed, "网络请求失败,请稍候再试", handler);

            }
        });
    }

    /**
     * 查询银行信息
     */
    public static void queryBankInfo(final WeakHandler handler, RequestParams params) {
        // No dialog or activity is passed, so nothing is shown while this lookup runs.
        Log.e("bankBin_params", params.toString());
        String url = "UserAccount/getBankInfoByCardBin";
        HttpUtil.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.e("bankBin_response", response.toString());
                try {
                    Message msg = Message.obtain();
                    String result = response.getString("result");
                    if (response.getString("code").equals("0")) {
                        msg.obj = result;
                        msg.what = bankBinSuccess;
                        handler.sendMessage(msg);
                    } else {
                        sendResultMessage(bankBinFail, result, handler);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // A network failure here sends bankBinFail, not requestFailed. The same code thus
                // covers both a refused lookup and a failed request, and only the obj text tells
                // them apart.
                sendResultMessage(bankBinFail, "网络请求失败,请稍候再试", handler);
            }
        });
    }

    /**
     * 发送消息
     */
    private static void sendResultMessage(int what, String obj, WeakHandler handler) {
        // Takes a Message from the pool, fills in what and obj and sends it. The handler must not
        // be null.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }
}
