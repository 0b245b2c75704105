/*
 * Wraps one shared loopj AsyncHttpClient in static helpers for GET, POST and PUT that route every
 * URL through HttpUrl.onCloud, and builds the token-and-signature map that authenticated calls
 * need. get and post replace null parameters with an empty set and set browser-compatible hostname
 * checking on Apache's default SSL socket factory first. postRaw skips only the null replacement,
 * while put skips only the socket factory step.
 */
package com.norbetro.ydbleapi.httpclient;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.norbetro.ydbleapi.manager.YDBleManager;
import com.norbetro.ydbleapi.util.DingUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class YDAsyncHttpClient {

    /**
     * Static and public, so every request from this SDK, and any code that changes its headers,
     * timeouts or cookies, shares one client.
     */
    public static AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        // Runs on every get call, so the verifier is set again before each request.
        SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
        socketFactory.setHostnameVerifier(new BrowserCompatHostnameVerifier());
        client.get(HttpUrl.onCloud(url), nonNullParams(params), responseHandler);
    }

    /**
     * Lets callers pass null for a request with no parameters; the client always receives an
     * object.
     */
    public static RequestParams nonNullParams(RequestParams params) {
        if(params == null){
            params = new RequestParams();
        }
        return params;
    }

    /**
     * Returns null, not an empty map, when the token or user id is empty, so callers must check
     * before using it.
     */
    public static HashMap<String, String> getAuthHeaders(Context context, String url) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String accessToken = YDBleManager.getInstance().getAccessToken();
        // Only "******" or nothing is logged, so the token itself never reaches the log.
        MyLogger.getLogger("").log("调用方法时用的token：" + (TextUtils.isEmpty(accessToken) ? "" : "******"));
        String userId = YDBleManager.getInstance().getUserId();
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(userId)) return null;
        // The signed text is user id, token and "/" plus the path, joined by colons: user "42",
        // token "abc" and url "ble/token" give "42:abc:/ble/token", which DingUtils.getSign turns
        // into the sign value.
        String secret = userId + ":" + accessToken + ":" + "/" + url;
        String sign = DingUtils.getSign(secret);
        hashMap.put(HttpParam.accessToken, accessToken);
        hashMap.put(HttpParam.sign, sign);
        return hashMap;
    }

    public static void post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
        socketFactory.setHostnameVerifier(new BrowserCompatHostnameVerifier());
        client.post(HttpUrl.onCloud(url), nonNullParams(params), responseHandler);
    }

    /**
     * Passes params exactly as given, null included, unlike post.
     */
    public static void postRaw(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
        socketFactory.setHostnameVerifier(new BrowserCompatHostnameVerifier());
        client.post(HttpUrl.onCloud(url), params, responseHandler);
    }

    /**
     * Unlike get and post, this sets no hostname verifier before sending.
     */
    public static void put(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        client.put(HttpUrl.onCloud(url), nonNullParams(params), responseHandler);
    }
}
