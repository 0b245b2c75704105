/*
 * Posts three map-screen requests (house list, houses by location, area suggestions) and reports
 * each outcome to a WeakHandler as a Message with a what code from the constants below. When the
 * response code is "0" the handler gets the success code, and any other code gets the failure
 * code; the payload is the response's "result" value in both cases. The list and location requests
 * also fade a caller-supplied loading layout in on start and out on finish. Only the list request
 * sends REFRESH_COMPLETE afterwards.
 */
package com.peldeza.zhaofang.housemap.service;

import android.animation.ObjectAnimator;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.bean.FindResultBean;
import com.peldeza.util.HttpUtil;
import com.elvalio.baseui.common.WeakHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 列表页服务类
 */
public class FindHouseMapService {

    /**
     * Message what codes; each pair separates success from a non-zero server code for one request,
     * so the handler can switch on them.
     */
    public static final int LOCATION_SUCCESS = 0x10;
    public static final int LOCATION_FAILURE = 0x11;

    public static final int LIST_SUCCESS = 0x12;
    public static final int LIST_FAILURE = 0x13;

    public static final int SUGGEST_SUCCESS = 0x14;
    public static final int SUGGEST_FAILURE = 0x15;

    public static final int REFRESH_COMPLETE = 0x16;

    /**
     * 获取房源列表
     * @param handler
     * @param param
     */
    public static void getHouseList(final WeakHandler handler, RequestParams param, final LinearLayout layout) {
        // The handler receives the raw "result" JSON string, not parsed objects, and must parse it
        // itself.
        HttpUtil.post("House/getList378.html", param, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                // 打开进度框
                fadeIn(layout);
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.e("getHouseList_response", response.toString());

                try {
                    // If "result" or "code" is missing, getString throws, the catch only logs, and
                    // the handler gets no list message for that response.
                    Message msg = Message.obtain();
                    String resultJson = response.getString("result");
                    // The code is compared as a string; org.json's getString also turns a numeric
                    // 0 into "0", so both forms count as success.
                    if (response.getString("code").equals("0")) {
                        msg.obj = resultJson;
                        msg.what = LIST_SUCCESS;
                        handler.sendMessage(msg);
                    } else {
                        sendResultMessage(LIST_FAILURE, resultJson, handler);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A transport or HTTP failure sends no failure code; onFinish still runs
                // afterwards.
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFinish() {
                // 关闭进度框
                fadeOut(layout);
                super.onFinish();

                // Sent after every request, whether it succeeded, returned a non-zero code or
                // failed, so the caller can end a pull-to-refresh state in every case.
                Message msg = Message.obtain();
                msg.obj = "onRefreshComplete";
                msg.what = REFRESH_COMPLETE;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 根据经纬度获取房源信息
     * @param handler
     * @param param
     */
    public static void getLocationHouses(final WeakHandler handler, RequestParams param, final LinearLayout layout) {
        // Same flow as getHouseList with the location codes, but onFinish sends no
        // refresh-complete message.
        HttpUtil.post("HouseMap/getLocation378.html", param, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                // 打开进度框
                fadeIn(layout);

                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                try {
                    Message msg = Message.obtain();
                    String resultJson = response.getString("result");
                    if (response.getString("code").equals("0")) {
                        msg.obj = resultJson;
                        msg.what = LOCATION_SUCCESS;
                        handler.sendMessage(msg);
                    } else {
                        sendResultMessage(LOCATION_FAILURE, resultJson, handler);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFinish() {
                // 关闭进度框
                fadeOut(layout);

                super.onFinish();
            }
        });
    }

    public static void getAreaSuggestions(final WeakHandler handler, RequestParams param) {
        // Shows no loading layout, unlike the other two requests.
        HttpUtil.post("HouseMap/getSuggestListOfArea.html", param, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                try {
                    Message msg = Message.obtain();
                    String resultJson = response.getString("result");
                    if (response.getString("code").equals("0")) {
                        // The payload is parsed into a list of FindResultBean here, so the
                        // SUGGEST_SUCCESS obj is a List while the failure obj is still a string.
                        msg.obj = JSON.parseArray(resultJson, FindResultBean.class);
                        msg.what = SUGGEST_SUCCESS;
                        handler.sendMessage(msg);
                    } else {
                        sendResultMessage(SUGGEST_FAILURE, resultJson, handler);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 打开加载进度条
     * @param layout
     */
    private static void fadeIn(LinearLayout layout) {
        // Alpha goes from 0 to 1 over 1200 ms; visibility is set right after start, so the view is
        // made visible as the fade begins.
        ObjectAnimator anim = ObjectAnimator.ofFloat(layout, "alpha", 0f, 1f);
        anim.setDuration(1200);
        anim.start();
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭加载进度条
     * @param layout
     */
    private static void fadeOut(LinearLayout layout) {
        // Only alpha is animated to 0; visibility is left VISIBLE, so the layout keeps its space
        // after the fade.
        ObjectAnimator anim = ObjectAnimator.ofFloat(layout, "alpha", 1f, 0f);
        anim.setDuration(1200);
        anim.start();
    }

    /**
     * 发送消息
     * @param what
     * @param result
     * @param handler
     */
    private static void sendResultMessage(int what, String result, WeakHandler handler) {
        // Used by every non-zero-code branch; obj carries the server's "result" string unchanged.
        Message failMsg = Message.obtain();
        failMsg.what = what;
        failMsg.obj = result;
        handler.sendMessage(failMsg);
    }
}
