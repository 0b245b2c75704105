/*
 * Sends the app's HTTP requests through android-async-http and turns relative endpoint names into
 * full URLs on a base URL that is read once from the environment settings. GETs, image downloads
 * and binary fetches share one client that getClient creates on first use, so getClient must have
 * run before get, downloadImage or getBinary. Each POST builds its own client, adds version,
 * source and stored user-token parameters, and attaches shield and userid cookies. Downloaded
 * images are decoded, written to a file as PNG and reported to the caller's Handler as a Message.
 */
package com.peldeza.util;

import android.content.Context;
import android.net.Uri;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.peldeza.fastpay.Tools.CommonTool;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.Header;
import org.apache.http.impl.cookie.BasicClientCookie;

public class HttpUtil {

    /**
     * Last context passed to getClient. Every call overwrites it, and context() prefers it over
     * the application instance.
     */
    private static Context context;
    /**
     * Shared client behind get, downloadImage and getBinary. It stays null until the first
     * getClient call.
     */
    public static AsyncHttpClient client;
    /** The server of the app's environment setting (EnvironmentData), as the current stack reads it. */
    public static String baseUrl = new EnvironmentData(BltZukeApplication.getInstance()).getBaseUrl();
    /**
     * Host part of baseUrl, used as the domain of the cookies that attachCookies adds. Both fields
     * are computed once when the class loads, so the application instance must already exist at
     * that point.
     */
    public static String host = Uri.parse(baseUrl).getHost();
    /**
     * Message.what sent to the download Handler on each failure path of downloadImage: undecodable
     * bytes, a failed file write, or an HTTP failure. A success message uses the caller's own what
     * instead.
     */
    public static final int downloadFailedWhat = 0x99999;

    /**
     * Creates the shared client only on the first call; later calls just replace the stored
     * context and return the same client. The user agent therefore comes from the first caller's
     * context and ends with the device id, as in "app/<version> (Linux; Android <release>; <brand>
     * <model> Build/<id>;<device id>)".
     */
    public static AsyncHttpClient getClient(Context context) {
        HttpUtil.context = context;
        if (HttpUtil.client == null) {
            HttpUtil.client = new AsyncHttpClient();

            HttpUtil.client.setUserAgent(String.format("%s/%s (Linux; Android %s; %s %s Build/%s;%s)",
                    "app",
                    Util.getVersionName(HttpUtil.context),
                    android.os.Build.VERSION.RELEASE,
                    android.os.Build.BRAND,
                    android.os.Build.MODEL,
                    android.os.Build.ID,
                    PhoneUtil.getDeviceId(HttpUtil.context)));

        }

        return HttpUtil.client;
    }

    /**
     * The context getClient was given; without one (the legacy Application is not this app's), the
     * running application.
     */
    private static Context context() {
        return context != null ? context : BltZukeApplication.getInstance();
    }

    /**
     * 在cookie中加入shield和userid
     *
     * @param client
     * @param url
     */
    public static void attachCookies(AsyncHttpClient client, String url) {
        // Each call makes a new PersistentCookieStore, adds both cookies to it, and then installs
        // it as the client's store, replacing whatever store the client had.
        Context context = context();
        PersistentCookieStore cookieStore = new PersistentCookieStore(context);

        // The shield value is the signature of a normalized form of the relative URL, so it
        // differs from one endpoint to another.
        String shield = toShieldKey(url);
        shield = SignUtil.sign(shield);
        BasicClientCookie shieldCookie = new BasicClientCookie("shield", shield);
        shieldCookie.setVersion(0);
        shieldCookie.setDomain(host);
        shieldCookie.setPath("/");
        cookieStore.addCookie(shieldCookie);

        // Both cookies are scoped to host with path "/", so they go with every request to that
        // host. The userid value is whatever CommonTool.getUserId returns for this context.
        BasicClientCookie u = new BasicClientCookie("userid", CommonTool.getUserId(context));
        u.setVersion(0);
        u.setDomain(host);
        u.setPath("/");
        cookieStore.addCookie(u);

        client.setCookieStore(cookieStore);
    }

    /**
     * Removes every "/" and every match of the regex ".html", where the dot matches any character,
     * and then lower-cases the result. Example: "Collect/getList.html" becomes
     * "CollectgetList.html", then "CollectgetList", then "collectgetlist". Null or empty input
     * returns "".
     */
    private static String toShieldKey(String url) {
        if (!Util.isNotEmpty(url)) {
            return "";
        }
        return url.replaceAll("/", "").replaceAll(".html", "").toLowerCase();
    }

    /**
     * Uses the shared client, so getClient must have run first. It sets that client's timeout to
     * 30 seconds on every call, expands the URL through buildUrl, and sends params unchanged.
     */
    public static void get(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        HttpUtil.client.setTimeout(30 * 1000);
        HttpUtil.client.get(buildUrl(url), params, handler);
    }

    /**
     * Builds a new client for each call. Its user agent matches getClient's but has no device id,
     * and its timeout is 30 seconds.
     */
    public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        Context context = context();
        AsyncHttpClient client = new AsyncHttpClient();
        client.setUserAgent(String.format("%s/%s (Linux; Android %s; %s %s Build/%s)",
                "app",
                Util.getVersionName(context),
                android.os.Build.VERSION.RELEASE,
                android.os.Build.BRAND,
                android.os.Build.MODEL,
                android.os.Build.ID));
        client.setTimeout(30 * 1000);

        // Mode 0 is MODE_PRIVATE. A missing "ut" key gives "", and then no ut parameter is sent.
        SharedPreferences pref = context.getSharedPreferences("user", 0);
        String ut = pref.getString("ut", "");

        // A null params is replaced so the fixed fields can still be added. A caller's params
        // object is changed in place, so v, from and ut remain in it after the call.
        if (params == null) {
            params = new RequestParams();
        }

        params.put("v", Util.getVersionName(context));
        params.put("from", "3");

        if (Util.isNotEmpty(ut)) {
            params.put("ut", ut);
        }

        // The cookies are keyed on the relative URL, not the built one, so the shield matches the
        // endpoint name.
        attachCookies(client, url);

        client.post(buildUrl(url), params, handler);
        Log.e("url", buildUrl(url));
    }

    /**
     * Chooses the path prefix by endpoint name. A URL containing the t.gif query string goes
     * directly onto baseUrl, listed names get "App401/", and all others get "App400/". Example:
     * "Version/index.html" becomes baseUrl + "App401/Version/index.html", and an unlisted
     * "User/login.html" becomes baseUrl + "App400/User/login.html". A null relativeUrl throws
     * NullPointerException at the first check.
     */
    public static String buildUrl(String relativeUrl) {
        String url = "";
        if (relativeUrl.contains("t.gif?ran=0.1&c=wexin_share_app&s=")) {
            url = baseUrl + relativeUrl;
        } else if (relativeUrl.equals("House/getList378.html")
                || relativeUrl.equals("House/getApartmentHousesShows378.html")
                || relativeUrl.equals("Public/reservation.html")
                || relativeUrl.equals("Public/getHotApartmentList.html")
                || relativeUrl.equals("HouseMap/getLocation378.html")
                || relativeUrl.equals("Collect/getList.html")
                || relativeUrl.equals("Collect/getContactingList.html")
                || relativeUrl.equals("Index/getCurrentVersion.html")
                || relativeUrl.equals("Contract/buildWithHouseId.html")
                || relativeUrl.equals("Version/index.html")
                || relativeUrl.equals("Collect/delete.html")
                || relativeUrl.equals("Public/beforeHouseContact")
                || relativeUrl.equals("Contract/buildWithHouseId.html")
                || relativeUrl.equals("Collect/deleteContactingHouse.html")
                || relativeUrl.equals("HouseMap/getSuggestListOfArea.html")
                || relativeUrl.equals("Public/callLandlordFeedback.html")
                || relativeUrl.equals("Contract/create.html")
                || relativeUrl.equals("Bill/getPayDetail.html")
                || relativeUrl.equals("Coupon/getList.html")
                || relativeUrl.equals("Homes/events.html")
                || relativeUrl.equals("BaletoPay/prePay.html")
                || relativeUrl.equals("Homes/Indexmain")
                || relativeUrl.equals("House/getApartmentHousesShows2OtherHouses378.html")
                || relativeUrl.equals("House/getApartmentHousesShows2RelationHouses378.html")
                || relativeUrl.equals("Index/getAreaList.html")
                || relativeUrl.equals("Index/getSubwayList.html")
                //新智能电表
                || relativeUrl.equals("MyDevice/MyMeterIndex")
                || relativeUrl.equals("MyDevice/MyMeterDetail")
                || relativeUrl.equals("MyDevice/MyMeterPay")

                //智能门锁
                || relativeUrl.equals("Lock/KeyList.html")
                || relativeUrl.equals("Lock/SetFriend.html")
                || relativeUrl.equals("Lock/SendCode.html")
                || relativeUrl.equals("Lock/SetPassword.html")
                || relativeUrl.equals("Lock/OpenDoor.html")

                || relativeUrl.equals("User/getDetail.html")
                //积分
                || relativeUrl.equals("UserPoints/exchangeHistory")
                || relativeUrl.equals("UserPoints/getList")
                || relativeUrl.equals("UserPoints/exchangeShop")
                //分期
                || relativeUrl.equals("MonthlyPay/applyDetail")
                || relativeUrl.equals("MonthlyPay/apply")
                || relativeUrl.endsWith("House/getList378.html")
                || relativeUrl.equals("MonthlyPay/isApplied")
                //举报房源问题
                || relativeUrl.equals("House/reportHouseProblem")

                //我的看房菜单
                || relativeUrl.equals("Collect/houseMenuList.html")
                || relativeUrl.equals("Collect/uploadHousePhoto.html")
                || relativeUrl.equals("HouseReport/collectHouseComment.html")
                || relativeUrl.equals("WebShare/CouponInfo")
                || relativeUrl.equals("Aliim/registerUser")
                || relativeUrl.equals("Bill/getBillStatus")
                || relativeUrl.equals("Collect/addHouseMenuList")
                || relativeUrl.equals("WebShare/getWebShareText")
                //上传隐私号与房东联系反馈
                || relativeUrl.equals("Public/callLandlordFeedback")

                //合同
                || relativeUrl.equals("Contract/getDetail.html")
                || relativeUrl.equals("ContractRenew/getRenewDetail")
                || relativeUrl.equals("ContractCheckOut/getCheckOutDetail")
                || relativeUrl.equals("Contract/checkList.html")
                || relativeUrl.equals("Bill/getBillStatus")
                || relativeUrl.equals("ContractCheckOut/doCheckOut")
                || relativeUrl.equals("ContractCheckOut/cancelCheckOut")
                || relativeUrl.equals("User/uploadOutMoneyAccount")
                //转租
                || relativeUrl.equals("ContractSublet/getSubletDetail.html")
                || relativeUrl.equals("Contract/getDetail.html")
                //续约
                || relativeUrl.equals("ContractRenew/getRenewDetail")
                || relativeUrl.equals("ContractRenew/doRenew")
                || relativeUrl.equals("ContractSublet/doSublet.html")
                || relativeUrl.equals("ContractSublet/cancelSublet.html")
                || relativeUrl.equals("ContractSublet/preDoSublet.html")
                || relativeUrl.equals("ContractRenew/notRenewMemo")
                ) {
            // Apart from the exact names, any URL that ends in "House/getList378.html" also
            // reaches this branch.
            url = baseUrl + "App401/" + relativeUrl;
        } else {
            url = baseUrl + "App400/" + relativeUrl;

        }

        return url;
    }

    /**
     * 下载图片
     *
     * @param url  图片地址
     * @param file 保存到的文件
     * @throws Exception
     */
    public static void downloadImage(String url, final File file, final Handler handler, final int what) throws Exception {
        // Uses the shared client with the URL exactly as given, so url must already be absolute.
        // Every outcome is reported to handler rather than thrown.
        HttpUtil.client.get(url, new BinaryHttpResponseHandler() {

            @Override
            public void onProgress(long bytesWritten, long totalSize) {


            }

            @Override
            public void onSuccess(int arg0, Header[] arg1, byte[] fileData) {
                // decodeByteArray returns null for bytes that are not a decodable image, and that
                // is reported as a failure before the file is touched.
                Bitmap image = BitmapFactory.decodeByteArray(fileData, 0, fileData.length);
                if (image == null) {
                    handler.sendEmptyMessage(downloadFailedWhat);
                    return;
                }
                // PNG is lossless, so the compressor ignores the quality of 100. The file receives
                // the decoded pixels re-encoded, not the downloaded bytes.
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                int quality = 100;
                try {
                    if (file.exists()) {
                        file.delete();
                        file.createNewFile();
                    }
                    OutputStream stream = new FileOutputStream(file);
                    // The stream is closed even if compress throws. An IOException from opening,
                    // writing or closing goes to the catch below and becomes a failure message.
                    try {
                        image.compress(format, quality, stream);
                    } finally {
                        stream.close();
                    }

                    // A success message carries the caller's what and a Bundle with "download" = 0
                    // and "filepath" = the absolute path of the written file.
                    Message message = handler.obtainMessage();
                    message.what = what;
                    Bundle bundle = new Bundle();
                    bundle.putInt("download", 0);
                    bundle.putString("filepath", file.getAbsolutePath());
                    message.setData(bundle);
                    handler.sendMessage(message);

                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(downloadFailedWhat);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] binaryData, Throwable error) {
                // An HTTP failure sends only downloadFailedWhat, with no Bundle.
                Message message = new Message();
                message.what = downloadFailedWhat;
                handler.sendMessage(message);
            }

            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
            }


        });
    }

    /**
     * Passes url directly to the shared client, with no buildUrl and no cookies, so the URL must
     * be absolute and getClient must have run first.
     */
    public static void getBinary(String url, BinaryHttpResponseHandler handler) {

        HttpUtil.client.get(url, handler);
    }
}
