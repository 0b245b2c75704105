/*
 * Shows a web page in a pooled web view, taking the URL, title, orientation and toolbar menus from
 * the launching intent. The "from" extra decides how the page loads: a POST with a form body, a
 * plain GET, or a GET with user, version and analytics query parameters appended. Link clicks are
 * intercepted to dial, open native routes, hand off to other apps, or record that a points reward
 * was claimed. File inputs are answered with a one-image album pick or a front-camera video
 * capture gated on camera and microphone permissions. Event bus messages update login identity or
 * e-contract download state, or reload the page. onCreate must call bindViews before initData and
 * initWebView, because both use the toolbar and the web view.
 */
package com.peldeza.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.album.Album;
import com.elvalio.baseui.entity.AlbumFile;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.permissions.ApplyPermissionManager;
import com.elvalio.permissions.PermissionGranted;
import com.elvalio.permissions.util.PermissionSettingUtil;
import com.peldeza.elvalio.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.config.UpdateVersionService;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.DeviceIdUtils;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.coremodule.webview.BltWebView;
import com.bradevik.elvalio.coremodule.webview.WebViewPool;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

/**
 * 通用WebView
 */
@Route(path = "/main/common_web_page")
@WakeAppFromOuter(login = false, source = {"/BLTWebModule/activityWeb", "/BLTWebModule/genaralWebPage", "/BLTContractModule/electronicContractCheckPage"}, target = "/main/common_web_page")
public class CommonWebViewPage extends BaseActivity {

    // Filled in initData from three extras in priority order. initWebView may replace it with the
    // same URL plus query parameters, so after loading it holds the address that was actually
    // requested.
    private String url = "";

    // Drives which extras initData reads, how initWebView loads the page, how some intercepted
    // links behave and what a back press does.
    private String fromPage = ""; //标记从哪个页面进来的
    // These lease fields are read only when fromPage is "confirm_lease". A missing extra leaves
    // the field null, and string concatenation then writes it into the POST body as the text
    // "null".
    private String houseId = "";
    private String monthRent = "";
    private String startDate = "";
    private String term = "";
    private String deposit = "";
    private String monthFixedItems = "";//月固定期支出项
    private String deviceReadItems = "";//设备抄表数据
    private String oneTimeFixedItems = "";
    private String module = "";
    private String wayRent = "";//房租支付方式

    // When non-empty, this title wins over any title the page reports later in onReceivedTitle.
    private String titleText;
    // Both ids are used only for "evaluate" and "bill_detail" loads. A non-empty billTopId takes
    // precedence, and billAllId is used only when it is empty.
    private String billAllId;
    private String billTopId;
    private SimpleToolbar toolbar;
    // Taken from WebViewPool in bindViews rather than inflated from the layout.
    private BltWebView webView;
    private FrameLayout webViewContainer;

    // The value "landscape" both forces landscape orientation and enables zoom. Any other value,
    // including null, gives portrait with zoom off.
    private String screenOrientation;//屏幕旋转方向

    // Set only by "update_download_status" events. While it equals "downloading", the download
    // menu shows a warning instead of starting another download.
    private String downloadStatus;

    // These product fields are filled only for "reward_points_center" and forwarded to the order
    // route when a "productgoods" link is intercepted.
    private String pointsCost;//所需积分
    private String imgUrl;//商品图片
    private String productPrice;//商品价格
    private String productTitle;//商品标题
    // Becomes true once a "UserPoints/down" link is intercepted. handleBackPress then finishes
    // directly instead of asking for confirmation.
    private boolean pointsDownloaded = false;//积分商品是否领取了

    // When true, swipe-back is disabled and every call to finish() also opens the first-pay guide
    // route with contractId.
    private boolean isFirstPay;
    private String contractId;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before any content view is set, so it comes
        // before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.common_webview);
        } catch (Exception e) {
            // Only a failure whose message mentions "webview", in any letter case, ends the page.
            // Any other inflation exception is swallowed, and setup continues into bindViews.
            if (e.getMessage() != null && e.getMessage().toLowerCase().contains("webview")) {
                ToastUtil.showLongToast("抱歉，未检测到您的手机中已开启网页浏览，请重启手机试试");
                finish();
                return;
            }
        }
        bindViews();
        getWindow().setStatusBarColor(Color.WHITE);
        // Paired with the unregister call in onDestroy. onEventMainThread receives the posted
        // RefreshList events.
        EventBus.getDefault().register(this);
        initData();
        initWebView();
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        webViewContainer = findViewById(R.id.webViewContainer);
        // The pooled view is bound to this activity and added to the container so it fills it.
        webView = WebViewPool.getInstance().obtain(this);
        webViewContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Lookup order is e_contract_detail_url, then url, then web_url. For example, with
            // only web_url present, the first two come back empty and web_url is used.
            url = IntentTool.getStringExtra(intent, "e_contract_detail_url");
            if (TextUtils.isEmpty(url)) {
                url = IntentTool.getStringExtra(intent, "url");
            }
            if (TextUtils.isEmpty(url)) {
                url = IntentTool.getStringExtra(intent, "web_url");
            }
            forWx = intent.getBooleanExtra("forWx", false);
            fromPage = IntentTool.getStringExtra(intent, "from");
            titleText = IntentTool.getStringExtra(intent, "title");
            // Setting the title here makes it show before the page loads. onReceivedTitle then
            // keeps it.
            if (Util.isNotEmpty(titleText)) {
                toolbar.setCustomTitle(titleText);
                setTitle(titleText);
            }
            billAllId = IntentTool.getStringExtra(intent, "bill_all_id");
            billTopId = IntentTool.getStringExtra(intent, "bill_top_id");
            //是否横屏
            screenOrientation = IntentTool.getStringExtra(intent, "screen_orientation");
            if ("landscape".equals(screenOrientation)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // The download URL itself is not stored. The click lambda captures the intent, and
            // startDownloadService reads the extra again when the menu is tapped.
            String eContractDownloadUrl = intent.getStringExtra("e_contract_download_url");
            if (Util.isNotEmpty(eContractDownloadUrl)) {
                toolbar.addMenuDrawableRes(R.drawable.icon_download_black, "下载电子合同");
                toolbar.setMenuClickListener((menuView, resId) -> onDownloadMenuClick(intent, menuView, resId));
            }
            if (intent.hasExtra("is_up") && "1".equals(intent.getStringExtra("is_up"))) {//显示右侧更新按钮
                toolbar.addTextMenu("更新巴乐兔");
                toolbar.setMenuClickListener(this::onUpdateMenuClick);
            }
            // The module extra is read only when present, so the field otherwise keeps its ""
            // default and the module parameter is later left out.
            if ("confirm_lease".equals(fromPage)) {
                houseId = intent.getStringExtra("house_id");
                monthRent = intent.getStringExtra("month_rent");
                startDate = intent.getStringExtra("start_date");
                term = intent.getStringExtra("term");
                deposit = intent.getStringExtra("deposit");
                monthFixedItems = intent.getStringExtra("month_fixed_items");
                oneTimeFixedItems = intent.getStringExtra("one_time_fixed_items");
                deviceReadItems = intent.getStringExtra("device_read_items");
                wayRent = intent.getStringExtra("way_rent");
                if (intent.hasExtra("module")) {
                    module = intent.getStringExtra("module");
                }
            } else if ("reward_points_center".equals(fromPage)) {
                // Each points extra is copied only when present, so absent ones stay null and are
                // forwarded as null.
                if (intent.hasExtra("points_cost")) {
                    pointsCost = intent.getStringExtra("points_cost");
                }
                if (intent.hasExtra("img_url")) {
                    imgUrl = intent.getStringExtra("img_url");
                }
                if (intent.hasExtra("product_price")) {
                    productPrice = intent.getStringExtra("product_price");
                }
                if (intent.hasExtra("product_title")) {
                    productTitle = intent.getStringExtra("product_title");
                }

            } else if ("rent_better".equals(fromPage)) {
                // For "rent_better", only the status bar and toolbar colours change. Loading
                // follows the default branch.
                StatusBarUtil.setColor(this, getResources().getColor(R.color.color_948370));
                toolbar.setBackgroundColor(getResources().getColor(R.color.color_948370));
            }
            // Absent means false. Disabling swipe-back for first-pay visits leaves back press and
            // close, which go through finish(), as the ways out.
            if (intent.hasExtra("isFirstPay")) {
                isFirstPay = intent.getBooleanExtra("isFirstPay", false);
            }
            swipeBackComponent.setEnabled(!isFirstPay);
            if (intent.hasExtra("contractId")) {
                contractId = intent.getStringExtra("contractId");
            }
        }
    }

    private void onDownloadMenuClick(Intent intent, View menuView, int resId) {
        // Once downloadStatus is "downloading", repeat taps only show a warning snackbar until an
        // event changes the status.
        if (!"downloading".equals(downloadStatus)) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // Both storage permissions are requested together. The subscriber receives a single
            // Boolean that is true only when every requested permission was granted.
            rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe((data) -> startDownloadService(intent, data));
        } else {
            SnackbarUtil.showSnackbar(this, "正在下载，请勿重复操作", Prompt.WARNING);
        }
    }

    private void startDownloadService(Intent intent, Boolean data) {
        // When storage is denied, nothing is started and the user gets a toast asking for the
        // permission.
        if (data) {
            // the life module's download service, by name: the app shell builds without the life module
            Intent intent2 = new Intent().setClassName(this, "com.bradevik.elvalio.lifemodule.contract.service.DownloadEContractService");
            // The e-contract URL is read from the launching intent at tap time and passed on under
            // the e_contract_url key.
            intent2.putExtra("e_contract_url", intent.getStringExtra("e_contract_download_url"));
            startService(intent2);
        } else {
            ToastUtil.showToast("请授予存储权限");
        }
    }

    private void onUpdateMenuClick(View menuView, int resId) {
        // The stored value is cast to String. If it is empty, the tap does nothing and shows no
        // message.
        Object userInfo = SharedPreUtil.getUserInfo("update_url", "");
        if (Util.isNotEmpty((String) userInfo)) {
            SnackbarUtil.showLongSnackbar(this, "正在为您下载最新版巴乐兔租房，请稍候", Prompt.LOADING);
            Intent updateService = new Intent(this, UpdateVersionService.class);
            updateService.putExtra("apkUrl", (String) userInfo);
            startService(updateService);
        }
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    public final void initWebView() {
        // Zoom is enabled only in landscape, matching the orientation chosen in initData.
        webView.getSettings().setSupportZoom("landscape".equals(screenOrientation));
        webView.setLifecycleOwner(this);
        // The web view's save-photo request for an image URL goes into the storage-permission
        // download flow.
        webView.setSavePhotoCallback(this::onSavePhotoRequest);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                // A window-close request from the page ends the activity through the overridden
                // finish().
                finish();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Priority is the intent title, then the fixed agreement title for
                // "agreement_sign", then the page's own title unless it contains the excluded
                // substring. If none apply, the current toolbar title is kept.
                if (Util.isNotEmpty(titleText)) {
                    toolbar.setCustomTitle(titleText);
                    setTitle(titleText);
                } else if (Util.isNotEmpty(fromPage) && fromPage.equals("agreement_sign")) {
                    toolbar.setCustomTitle("协议签署");
                    setTitle("协议签署");
                } else if (Util.isNotEmpty(title) && !title.contains("baletoo")) {
                    toolbar.setCustomTitle(title);
                    setTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (fileChooserParams.getAcceptTypes().length == 1 && "image/*".equals(fileChooserParams.getAcceptTypes()[0])) { //选择图片
                    pickAlbumImage(filePathCallback);
                } else {
                    openCameraChooser(filePathCallback);
                }
                // Returning true takes ownership of filePathCallback, so the album and capture
                // paths must each answer it, with null to cancel.
                return true;
            }
        });

        // With an empty URL, nothing is loaded, but the web view client below is still installed.
        if (Util.isNotEmpty(url)) {

            // Falls back to "" when no user token is stored.
            String ut = (String) SharedPreUtil.getUserInfo("ut", "");

            if ("confirm_contract".equals(fromPage)) {
                String param = "&user_id=" + CommonTool.getUserId(this) + "&ut=" + ut;
                // Each load first passes the same URL and body to the analytics JS bridge hook,
                // then performs the real request.
                JSHookAop.postUrl(webView, url, param.getBytes(Charset.forName("UTF-8")));
                webView.postUrl(url, param.getBytes(Charset.forName("UTF-8")));
            } else if ("confirm_lease".equals(fromPage)) {

                // Values are joined without URL encoding. For example, house_id "12" and term "6"
                // give a body that starts "&user_id=…&ut=…&house_id=12" and includes "&term=6".
                String param = "&user_id=" + CommonTool.getUserId(this) + "&ut=" + ut
                        + "&house_id=" + houseId + "&month_rent=" + monthRent + "&start_date=" + startDate
                        + "&term=" + term
                        + "&deposit=" + deposit
                        + "&month_fixed_items=" + monthFixedItems
                        + "&device_read_items=" + deviceReadItems
                        + "&way_rent=" + wayRent
                        + "&one_time_fixed_items=" + oneTimeFixedItems;
                if (Util.isNotEmpty(module))
                    param += "&module=" + module; //add module parameter
                JSHookAop.postUrl(webView, url, param.getBytes(Charset.forName("UTF-8")));
                webView.postUrl(url, param.getBytes(Charset.forName("UTF-8")));
            } else if ("coupon".equals(fromPage)) {
                // The coupon body carries only the token, with no leading "&".
                String param = "ut=" + ut;
                JSHookAop.postUrl(webView, url, param.getBytes(Charset.forName("UTF-8")));
                webView.postUrl(url, param.getBytes(Charset.forName("UTF-8")));
            } else if ("my_lease".equals(fromPage)) {
                // "my_lease" loads the URL unchanged, with no user or common parameters added.
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            } else if ("evaluate".equals(fromPage) || "bill_detail".equals(fromPage)) {
                JSONObject publicProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
                try {
                    // distinct_id is the user id when one exists. Otherwise it falls back to the
                    // device id.
                    publicProperties.put("distinct_id", Util.isNotEmpty(CommonTool.getUserId(this)) ? CommonTool.getUserId(this) : DeviceIdUtils.getUdid(this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JSONObject Properties = SensorsDataAPI.sharedInstance().getSuperProperties();
                // The super properties are copied into a new JSONObject, so removing the six
                // context keys below leaves the analytics SDK's own object untouched.
                JSONObject jsonObject = new JSONObject(SensorsAnalysisUtil.toMap(Properties));
                jsonObject.remove("house_id");
                jsonObject.remove("subdistrict_id");
                jsonObject.remove("lan_co_id");
                jsonObject.remove("contract_id");
                jsonObject.remove("bill_all_id");
                jsonObject.remove("topic_id");
                // The bill-top form adds the version name and both analytics JSON blobs,
                // unencoded. The bill-all form uses EnvironmentData's version and sends no
                // analytics blobs.
                if (Util.isNotEmpty(billTopId)) {
                    // "?" is added directly after the base URL. For example, base B with user U,
                    // token T and top id 7 gives
                    // B?user_id=U&ut=T&v=…&product_id=10&bill_top_id=7&….
                    String paramsUrl = String.format("%s?user_id=%s&ut=%s&v=%s&product_id=10&bill_top_id=%s&preset_parameters=%s&public_parameters=%s", url, CommonTool.getUserId(this), ut, Util.getVersionName(this), billTopId, publicProperties.toString(), jsonObject.toString());
                    url = paramsUrl;
                } else {
                    String paramsUrl = String.format(
                            "%s?user_id=%s&ut=%s&v=%s&product_id=10&bill_all_id=%s",
                            url, CommonTool.getUserId(this), ut,
                            new EnvironmentData(this).getFakeVersion()
                            , billAllId);
                    url = paramsUrl;
                }
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            } else {
                String paramsUrl;
                // Every other origin has the common parameters appended by WebInterceptorManager
                // before loading.
                paramsUrl = WebInterceptorManager.getInstance().appendCommonParams(this, url);
                url = paramsUrl;
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            }
        }
        // Installed after the first load call, so it governs navigations that the page triggers
        // afterwards.
        webView.setWebViewClient(new BltWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView viewTarget, String urlTarget) {
                // Checks run in order and the first match wins. "tel:" is matched anywhere in the
                // URL, not only as a prefix.
                if (urlTarget.contains("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(urlTarget));
                    startActivity(intent);
                    return true;
                } else if (urlTarget.contains("exchangeHistory")) {//兑换记录
                    BltRouterManager.startActivity(CommonWebViewPage.this, "/mine/order_list");
                    return true;
                } else if (urlTarget.contains("House/getList")) {//房源列表
                    BltRouterManager.startActivity(CommonWebViewPage.this, "/house/house_res");
                    return true;
                } else if (urlTarget.contains("exchangeShop") || urlTarget.contains("integralMall")) {//积分商城
                    // For evaluate and bill_detail, mall links go to the base client. Elsewhere,
                    // they need login (request code 35) and open the points center with entrance
                    // "4". true is returned even without login, so the page never navigates.
                    if ("evaluate".equals(fromPage) || "bill_detail".equals(fromPage)) {
                        return super.shouldOverrideUrlLoading(viewTarget, urlTarget);
                    } else {
                        if (CoreModuleUtil.checkLoginForResult(CommonWebViewPage.this, 35)) {
                            BltRouterManager.startActivity(CommonWebViewPage.this, "/mine/reward_points_center", "exchange_shop_entrance", "4");
                        }
                        return true;
                    }
                } else if (urlTarget.contains("UserPoints/down")) {
                    // The claim link is only recorded, never loaded. Returning true keeps the page
                    // where it is.
                    pointsDownloaded = true;
                    return true;
                } else if (urlTarget.contains("productgoods")) {
                    // Takes everything after "?product_id=". For example,
                    // "…productgoods?product_id=88" gives "88", and any later query text stays
                    // attached to the id. This page then finishes.
                    String productId = urlTarget.split("\\?product_id=")[1];
                    Bundle bundle = new Bundle();
                    bundle.putString("points_cost", pointsCost);
                    bundle.putString("img_url", imgUrl);
                    bundle.putString("product_price", productPrice);
                    bundle.putString("product_title", productTitle);
                    bundle.putString("goods_id", productId);
                    BltRouterManager.startActivity(CommonWebViewPage.this, "/mine/order", bundle);
                    CommonWebViewPage.this.finish();
                    return true;
                } else if (urlTarget.contains("list_params=[")) {
                    Uri uri = Uri.parse(urlTarget);
                    // The list_params query value is turned into a bundle of extras for the house
                    // list route.
                    String listParamsString = uri.getQueryParameter("list_params");
                    Bundle bundle = IntentTool.toBundle(listParamsString);
                    BltRouterManager.startActivity(CommonWebViewPage.this, "/house/house_res", bundle);
                    return true;
                } else if (urlTarget.startsWith("baletoozukeban")) {
                    WakeAppInterceptor.getInstance().openUrl(CommonWebViewPage.this, urlTarget);
                    return true;
                } else if (urlTarget.startsWith("https://u.jd.com/") && !urlTarget.substring(17).contains("/")) {
                    JSHookAop.loadUrl(viewTarget, urlTarget);
                    viewTarget.loadUrl(urlTarget);
                    return true;
                } else if (urlTarget.startsWith("openapp.jdmobile://") || urlTarget.startsWith("alipays://") || urlTarget.startsWith("weixin://")) {
                    // The three app schemes open as VIEW intents in a new task. A failed launch
                    // shows a toast only for the last scheme and is otherwise just logged.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlTarget));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (urlTarget.startsWith("weixin://")) {
                            ToastUtil.showToast("跳转微信失败");
                        }
                    }
                    // With forWx set, the page closes 2000 ms later whether or not the launch
                    // succeeded.
                    if (forWx) {
                        Handler weixinJump = new Handler(Looper.getMainLooper());
                        weixinJump.postDelayed(this::finishActivity, 2000);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(viewTarget, urlTarget);
            }

            private void finishActivity() {
                // The close goes through the overridden finish(), so the first-pay guide still
                // opens when isFirstPay is set.
                CommonWebViewPage.this.finish();
            }

            @Override
            public void onReceivedSslError(WebView viewError, SslErrorHandler handler, SslError error) {
                // A page with a certificate error is never shown, because the load is cancelled
                // rather than allowed to proceed.
                handler.cancel();
            }

        });
    }

    // Read from the "forWx" extra in initData. Decides whether handing off to an external app also
    // closes this page.
    private boolean forWx = false;

    @Override
    public void onRestart() {
        // The base class flag is cleared before super.onRestart runs, so the base restart handling
        // already sees false.
        adCheckEnabled = false;
        super.onRestart();
    }

    @Keep
    public void disableBack() {
        // Only the toolbar back icon changes, now showing a customer-service toast. Hardware back
        // still follows onBackPressed.
        toolbar.setBackIconOnClickListener(v -> showCustomerServiceTip(v));
        View ivClose = toolbar.findViewById(R.id.ivClose);
        if (ivClose != null) {
            ivClose.setVisibility(View.GONE);
        }
    }

    // Holds the URL between saveImageWithPermission and the granted callback, downloadImage, which
    // reads it.
    private String imageDownloadUrl = "";

    /**
     * 保存网页单图
     */
    private Unit onSavePhotoRequest(String url) {
        // Returns Unit because the web view's callback type expects a Kotlin function result.
        saveImageWithPermission(url);
        return Unit.INSTANCE;
    }

    @PermissionGranted
    public final void downloadImage() {
        // An empty URL means no save was requested, so nothing is downloaded.
        if (Util.isNotEmpty(imageDownloadUrl)) {
            CoreApiService apiService = RetrofitUtil.getRetrofit()
                    .create(CoreApiService.class);
            // Download and save both run on the io scheduler. Errors go to ignoreError, so a
            // failed save gives the page no callback.
            apiService.downloadStream(imageDownloadUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .compose(lifecycleTransformer())
                    .subscribe(body -> saveImage(body), throwable -> ignoreError(throwable));
        }
    }

    private static void ignoreError(Throwable throwable) {
        // do nothing
    }

    private void saveImage(ResponseBody body) {
        // The file is named from the current millisecond time plus ".jpg", and the gallery is told
        // about it.
        File newFile = Util.saveResponseBody(CoreModuleUtil.getImageDir(), body, System.currentTimeMillis() + ".jpg");
        Util.notifyGallery(this, newFile);
        // saveImage runs on an io thread, so the page's saveSuccess function is called through
        // webView.post on the UI thread.
        webView.post(() -> {
            JSHookAop.loadUrl(webView, "javascript:saveSuccess()");
            webView.loadUrl("javascript:saveSuccess()");
        });
    }


    public final void saveImageWithPermission(String url) {
        // The URL must be stored before the request, because downloadImage reads the field once
        // permission is granted.
        imageDownloadUrl = url;
        ApplyPermissionManager.requestPermissions(CommonWebViewPage.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public boolean isStatusBarEnabled() {
        // The status bar colour is instead set directly, white in onCreate and a custom colour for
        // "rent_better".
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // The event's house id field carries the payload. It is the user id for "login_success" and
    // the download status for "update_download_status".
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList != null) {
            if (refreshList.getTargetType().equals("login_success")) {
                CommonTool.setUserId((String) refreshList.getHouse_id(), this);
                CommonTool.bindPushIdentity(this);
            } else if ("update_download_status".equals(refreshList.getTargetType())) {
                downloadStatus = (String) refreshList.getHouse_id();
                // Only "downloading" and "error" show UI. Any other status is just stored, which
                // unblocks the download menu.
                if ("downloading".equals(downloadStatus)) {
                    SnackbarUtil.showSnackbar(this, "正在为您下载电子租约，请稍候", Prompt.LOADING);
                } else if ("error".equals(downloadStatus)) {
                    showPdfReaderMissing();
                }
            } else if ("refresh_web_page".equals(refreshList.getTargetType())) {
                webView.reload();
            }
        }
    }

    // Request code that links startActivityForResult in onCapturePermissionResult to its branch in
    // onActivityResult.
    public static final int REQUEST_VIDEO_CAPTURE = 1;

    private Unit onPickImageResult(ValueCallback<Uri[]> filePathCallback, ArrayList<AlbumFile> albumFiles, Boolean isCanceled) {
        // A null or empty result, including a cancelled pick, answers the page with null.
        // Otherwise only the first file's Uri is returned.
        if (albumFiles == null || albumFiles.isEmpty()) {
            filePathCallback.onReceiveValue(null);
        } else {
            AlbumFile file = albumFiles.get(0);
            Uri uriFromFile = file.getUri();
            Uri[] results = {uriFromFile};
            filePathCallback.onReceiveValue(results);
        }
        return Unit.INSTANCE;
    }

    private Unit getAlbumBuilder(ValueCallback<Uri[]> fileChooserValues, RxPermissions rxPermissions) {
        // Runs after the user accepts the camera and microphone explanation dialog. Requests both
        // permissions and then starts capture.
        startVideoCapture(fileChooserValues, rxPermissions);
        return Unit.INSTANCE;
    }

    // Kept only while a video capture is in progress. onActivityResult answers it once and clears
    // it.
    private ValueCallback<Uri[]> filePathCallback; //上传图片回调

    @SensorsDataInstrumented
    private void showCustomerServiceTip(View v) {
        ToastUtil.showToast("请先添加专属客服微信哦~");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCapturePermissionResult(ValueCallback<Uri[]> mylist, List<Permission> list) {
        // The list follows the request order, camera first and microphone second, and both must be
        // granted.
        if (list.get(0).granted && list.get(1).granted) {
            filePathCallback = mylist;
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extras.USE_FRONT_CAMERA", true);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            // Asks for video at quality 1, with extras asking for the front camera. The result
            // comes back in onActivityResult.
            startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
        } else {
            // On denial, the page is answered with null first, so its file input is not left
            // waiting, and then the settings dialog is shown.
            mylist.onReceiveValue(null);
            showPermissionDeniedDialog();
        }
    }

    private Unit doNothing() {
        // Used as the dialog's cancel action. It does nothing, so filePathCallback is not answered
        // on that path.
        return Unit.INSTANCE;
    }

    private void openPermissionSettings(PromptDialog prompDialog) {
        PermissionSettingUtil.openPermissionSetting(CommonWebViewPage.this);
        prompDialog.dismiss2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture result with no data, or a cancelled capture, still answers the page with null
        // and clears the callback.
        if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK && data != null) {
            Uri videoUri = data.getData();
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(new Uri[]{videoUri});
                filePathCallback = null;
            }
        } else if (requestCode == REQUEST_VIDEO_CAPTURE) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        } else if (requestCode == 291 && resultCode == RESULT_OK && data != null) {
            String contactPeople = data.getStringExtra("receiver_name");
            String contactPhone = data.getStringExtra("receiver_mobile");
            String detailAddress = data.getStringExtra("address");
            String addressId = data.getStringExtra("address_id");
            JSONObject mJsonArray = new JSONObject();
            try {
                mJsonArray.putOpt("address_id", addressId);
                mJsonArray.putOpt("address", detailAddress);
                mJsonArray.putOpt("name", contactPeople);
                mJsonArray.putOpt("mobile", contactPhone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This local url is only the script call and does not change the url field.
            String url = ("JavaScript:shippingAddressInfo(" + mJsonArray.toString() + ")");
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Web history is used first, except for "agreement_sign", which always leaves and reports
        // RESULT_OK.
        if (webView.canGoBack() && !fromPage.equals("agreement_sign")) {
            webView.goBack();
        } else {
            switch (fromPage) {
                case "ad":
                    // An ad entry has no screen beneath it, so the main activity is started before
                    // this page closes.
                    startActivity(new Intent(this, BltMainActivity.class));
                    finish();
                    break;
                case "agreement_sign":
                    setResult(RESULT_OK);
                    finish();
                    break;
                case "evaluate":
                case "bill_detail":
                    handleBackPress();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    public final void handleBackPress() {
        // Until a points reward is recorded, leaving asks for confirmation. After that, the page
        // finishes directly.
        if (!pointsDownloaded) {
            confirmExit();
        } else {
            finish();
        }
    }

    public final void confirmExit() {
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setMessageText("确认返回？那就没有免费抽奖的机会了哦~");
        // Confirming finishes the page. Dismissing keeps it open.
        promptDialog.setOnPositiveClickListener(this::finish);
        promptDialog.show();
    }

    public final void showPdfReaderMissing() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // Shown when the download status event reports "error". The dialog only dismisses itself.
        dialog.setMessage("抱歉，未能为您找到PDF阅读器，请前往文件管理->所有文件->baletu文件夹中查看");
        dialog.setPositiveButton("好的", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
        });
        dialog.create().show();
    }

    @Override
    public void finish() {
        // Applies to every exit path, including back press, page-initiated close and the delayed
        // close after an app hand-off.
        if (isFirstPay) {// 新租客引导
            HashMap<String, Object> data = new HashMap<>();
            data.put("contract_id", contractId);
            data.put("entrance", 4);
            data.put("is_first_in", true);
            BltRouterManager.startActivity(this, "/mine/visit_for_first_pay", data);
        }
        super.finish();
    }

    public final void pickAlbumImage(ValueCallback<Uri[]> filePathCallback) {
        // Allows a single selection. The result returns through onPickImageResult with the page's
        // callback.
        new com.elvalio.baseui.album.Album().setMaxSelectSize(1).setChooseType(1)
                .start(CommonWebViewPage.this, 10, (AlbumFiles, cancel) -> onPickImageResult(filePathCallback, AlbumFiles, cancel));
    }

    public final void openCameraChooser(ValueCallback<Uri[]> fileChooserValues) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // When both permissions are already held, capture starts without the explanation dialog.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            startVideoCapture(fileChooserValues, rxPermissions);
        } else {
            CoreDialogUtil.showCameraAndRecordPermissionDialog(
                    getSupportFragmentManager()
                    , () -> getAlbumBuilder(fileChooserValues, rxPermissions)
                    , this::doNothing
            );
        }
    }

    public final void startVideoCapture(ValueCallback<Uri[]> fileChooserValues, RxPermissions rxPermissions) {
        // requestEach emits one Permission per name, and toList gathers them in request order,
        // camera then microphone.
        rxPermissions.requestEach(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO).toList().subscribe((mylist) -> onCapturePermissionResult(fileChooserValues, mylist));
    }

    public final void showPermissionDeniedDialog() {
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setTitleText("提示");
        promptDialog.setMessageText("为保证签署过程顺利进行，请务必在app设置页面授予我们相机权限和麦克风权限后重新签署");
        promptDialog.setSureText("确定");
        // The positive button opens the app's permission settings and then dismisses this dialog.
        promptDialog.setOnPositiveClickListener(() -> openPermissionSettings(promptDialog));
        promptDialog.show();
    }

}
