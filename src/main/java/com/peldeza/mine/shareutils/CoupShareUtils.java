/*
 * Fetches the signed-in user's coupon share content from the WebShare/CouponInfo endpoint and
 * passes it to ActiveShareUtils for sharing. loadAndShare posts the user id and shows the shared
 * loading dialog while the request runs. A reply whose code is "0" and whose result is not empty
 * has that result parsed into a ShareDataGet. Its fields are copied into a ShareData, which goes
 * to shareToPlatforms.
 */
package com.peldeza.mine.shareutils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.peldeza.elvalio.bean.ShareData;
import com.peldeza.elvalio.bean.ShareDataGet;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.peldeza.zhaofang.houseactive.MoreShareUtils.ActiveShareUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐有礼：取当前用户的优惠券分享内容（WebShare/CouponInfo），再分享到微信。
 */
public class CoupShareUtils {

    private final Context context;
    /**
     * Created in the constructor with the same Context, so initialization and sharing both go
     * through this one instance.
     */
    private final ActiveShareUtils shareUtils;

    public CoupShareUtils(Context context) {
        this.context = context;
        shareUtils = new ActiveShareUtils(context);
    }

    public void setupShareConfig() {
        // Passes straight to the helper's initSdk; loadAndShare never calls it itself, so any
        // setup it does must be requested separately.
        shareUtils.initSdk();
    }

    public void loadAndShare() {
        RequestParams params = new RequestParams();
        // The user id comes from CommonTool at call time, not when this object was built.
        params.put("user_id", CommonTool.getUserId(context));
        HttpUtil.post("WebShare/CouponInfo", params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The static loading dialog; if another one is already showing, it is closed and
                // replaced.
                CustomProgressDialog.createDialog(context);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the dialog closes either way.
                CustomProgressDialog.stopDialog(context);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // getString throws JSONException when "result" or "code" is absent; the catch
                    // below logs it and nothing is shared.
                    String result = response.getString("result");
                    // A nonzero code, an empty result or the literal text "null" ends the call
                    // silently, with no message to the user.
                    if ("0".equals(response.getString("code")) && Util.isNotEmpty(result)) {
                        ShareDataGet get = JSON.parseObject(result, ShareDataGet.class);
                        ShareData shareData = new ShareData();
                        // The share link travels in ShareData's house_id field, which is what
                        // shareToPlatforms receives here.
                        shareData.setHouse_id(get.getLinkUrl());
                        shareData.setTitle(get.getTitle());
                        shareData.setContent(get.getDesc());
                        shareData.setImage_url(get.getImg());
                        shareUtils.shareToPlatforms(shareData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
