/*
 * Hosts a pooled WebView for reward and activity pages and routes the page's special URLs to
 * native screens, share sheets, the dialer or a WeChat mini program. onCreate builds the views,
 * configures the WebView clients, then loads the URL from the ShareInfo extra with user and device
 * ids appended. Sharing draws on state in shareInfo, activityId, shareProgress, shareTip and
 * winUsers, which URL handlers and the reward request fill before shareWebContent reads them. File
 * chooser and image save requests first ask for storage permission and then resume through
 * onActivityResult or the permission-granted download path.
 */
package com.bradevik.elvalio.minemodule.rewardcenter.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.content.res.AppCompatResources;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.permissions.ApplyPermissionManager;
import com.elvalio.permissions.PermissionGranted;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.bean.WebShareEntity;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.MainApiService;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.umshare.UMShareData;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.DeviceIdUtils;
import com.bradevik.elvalio.coremodule.util.ImageUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.UMShareUtil;
import com.bradevik.elvalio.coremodule.webview.BltWebView;
import com.bradevik.elvalio.coremodule.webview.WebViewPool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.points.PointsMallActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/mine/active_web")
public class ActiveWebActivity extends BaseActivity {
    /**
     * Request code that onActivityResult uses to tell the image chooser's result apart from the
     * login request code 35.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 4096;

    public SimpleToolbar toolbar;
    public FrameLayout webViewContainer;
    public BltWebView webView;

    public UMShareUtil shareUtil;
    public ShareInfo shareInfo;
    /**
     * Zero means no activity; shareWebContent passes the id on only when it is above zero.
     */
    public int activityId = 0;
    public String shareProgress;
    public String shareTip;
    public List<String> winUsers = new ArrayList<>();

    /**
     * Pending WebView chooser callbacks, the array form and the single-Uri form; each is set to
     * null once it has been answered.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public ValueCallback<Uri> fileCallback;

    /**
     * 待下载文件的url,在图片下载申请权限成功时使用
     */
    public String pendingDownloadUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before super.onCreate and setContentView, because
        // window features must be set before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_web);
        // Order matters: initViews creates the WebView that initWebView configures, and initData
        // then loads a URL into it.
        initViews();
        initWebView();
        initData();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's own history and leaves the activity only when no earlier
        // page is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public final void initViews() {
        toolbar = (SimpleToolbar) findViewById(R.id.toolbar);
        webViewContainer = (FrameLayout) findViewById(R.id.webViewContainer);
        // The WebView comes from a shared pool rather than the layout, so it is added to the
        // container in code and fills it fully.
        webView = WebViewPool.getInstance().obtain(this);
        webViewContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shareUtil = new UMShareUtil(this);
        applyStatusBar();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public final void initWebView() {
        webView.setLifecycleOwner(this);
        // Long-press image saves from the page go through the storage permission request before
        // any download starts.
        webView.setSavePhotoCallback((imgUrl) -> onSavePhoto(imgUrl));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are ignored, so the title set from the extra in initData stays
                // until the page reports a real one.
                if (Util.isNotEmpty(title)) {
                    toolbar.setTitle(title);
                    setTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                ActiveWebActivity.this.filePathCallback = filePathCallback;
                requestStoragePermission();
                // Returning true keeps the callback here; it must later get a value, even null,
                // from the permission or result code.
                return true;
            }

            // Keeps the single-Uri callback that the single-value branch of onActivityResult
            // answers.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                fileCallback = valueCallback;
                requestStoragePermission();
            }
        });
        webView.setWebViewClient(new BltWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matching is by substring and the first match wins, so the branch order decides
                // which handler a URL reaches; returning true stops the WebView from loading it.
                if (url.contains("WebShare/houseDetail")) {
                    Uri uri = Uri.parse(url);
                    String houseId = uri.getQueryParameter("house_id");
                    if (Util.isNotEmpty(houseId)) {
                        BltRouterManager.startActivity(ActiveWebActivity.this, "/house/new_house_detail", "house_id", houseId);
                    }
                    return true;
                } else if (url.contains("tel:")) {//拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.contains("exchangeShop") || url.contains("integralMall")) {
                    // Opens the points mall at once when already logged in; otherwise the login
                    // screen returns with code 35 and onActivityResult opens the mall.
                    if (CoreModuleUtil.checkLoginForResult(ActiveWebActivity.this, 35)) {
                        Intent intent = new Intent(ActiveWebActivity.this, PointsMallActivity.class);
                        intent.putExtra("exchange_shop_entrance", "5");
                        startActivity(intent);
                    }
                    return true;
                } else if (url.contains("activity/bargain/share") || url.contains("activity/welfare/share")) {
                    Uri uri = Uri.parse(url);
                    String id = uri.getQueryParameter("id");
                    if (Util.isNotEmpty(id)) {
                        // Share type follows the path, so a bargain URL gives type "bargain" and a
                        // welfare URL gives "welfare", before the share sheet opens.
                        shareInfo.setType(url.contains("activity/bargain/share") ? "bargain" : "welfare");
                        activityId = Integer.parseInt(id);
                        shareWebContent();
                    }
                    return true;
                } else if (url.contains("activity/bargain/coupon")) {
                    BltRouterManager.startActivity(ActiveWebActivity.this, "/mine/my_coupons", "from_pay", "0");
                    return true;
                } else if (url.contains("activity/assemble/share")) {
                    loadRewardInfo();
                    return true;
                } else if (url.contains("WXMiniProgram://miniProgram")) {
                    Uri uri = Uri.parse(url);
                    String wxId = "YOUR_WECHAT_APP_ID";
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), wxId);
                    wxapi.registerApp(wxId);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = uri.getQueryParameter("miniProgramUserName");
                    req.path = uri.getQueryParameter("miniProgramPath");
                    // Environment flag sets which mini program build to open; see
                    // getMiniProgramType.
                    req.miniprogramType = getMiniProgramType();
                    wxapi.sendReq(req);
                    return true;
                } else if (url.contains("jumpToHome/index")) {
                    BltRouterManager.startActivity(ActiveWebActivity.this, "/house/house_res");
                    ActiveWebActivity.this.finish();
                } else if (url.contains("activity/assistance/share")) {
                    Uri uri = Uri.parse(url);
                    String id = uri.getQueryParameter("activity_id");
                    if (Util.isNotEmpty(id)) {
                        activityId = Integer.parseInt(id);
                        // This fixed text is also what shareWebContent checks to choose the
                        // assist_coupons share channel.
                        shareInfo.setTitle("我在抢红包，帮我点一下！求求你了，全世界你最好~");
                        shareInfo.setDesc("我在抢红包，帮我点一下！求求你了，全世界你最好~");
                        shareInfo.setShare_pic_url(RetrofitUtil.staticUrl + "static/m/activity/assistance/share.png");
                        shareWebContent();
                    }
                    return true;
                } else if (url.contains("activity/assistance/back")) {
                    onBackPressed();
                    return true;
                } else if (url.contains("list_params=[")) {
                    Uri uri = Uri.parse(url);
                    String listParams = uri.getQueryParameter("list_params");
                    Bundle bundle = IntentTool.parseListParams(listParams);
                    BltRouterManager.startActivity(ActiveWebActivity.this, "/house/house_res", bundle);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of continuing.
                sslErrorHandler.cancel();
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition,
                                 String mimetype, long contentLength) {
        // Downloads are handed to whatever app handles ACTION_VIEW for the URL; the other listener
        // values go unused.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public final int getMiniProgramType() {
        EnvironmentData environment = new EnvironmentData(this);
        int wxxcxeFlag = environment.getWxxcxeFlag();
        // Flags 1 and 2 pass through unchanged; any other value, such as 0 or 5, gives type 0.
        if (wxxcxeFlag == 1) {
            return 1;
        } else if (wxxcxeFlag == 2) {
            return 2;
        } else {
            return 0;
        }
    }

    public final void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without the extra, or with a null ShareInfo, nothing loads and the page stays blank.
            shareInfo = (ShareInfo) extras.getSerializable("eventsBeen");
            if (shareInfo != null) {
                if (!TextUtils.isEmpty(shareInfo.getWeb_url())) {
                    String web_url = appendUserAndDeviceId(shareInfo.getWeb_url());
                    webView.loadUrl(web_url);
                    // 工具栏还没有菜单时添加分享入口
                    if (toolbar.getMenuViews().size() < 1) {
                        // With can_share "1" the icon asks the page itself for share data on each
                        // click; otherwise the page's meta tags are fetched to decide whether to
                        // show the icon at all.
                        if ("1".equals(shareInfo.getCan_share())) {
                            Drawable shareDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_share_white);
                            toolbar.addTintedIconMenu(shareDrawable, "分享", ColorStateList.valueOf(0xFF666666));
                            toolbar.setMenuClickListener((view, position) -> onShareMenuClickWeb(web_url, view, position));
                        } else {
                            loadShareMetaAsync(web_url);
                        }
                    }
                }
                if (!TextUtils.isEmpty(shareInfo.getTitle())) {
                    toolbar.setCustomTitle(shareInfo.getTitle());
                    setTitle(shareInfo.getTitle());
                }
            }
        }
    }

    /**
     * Each id is added only when the URL text does not already contain its name and the id is not
     * empty, and a "?" already present switches the separator to "&". Example: "page" with user id
     * 12 and udid abc becomes "page?user_id=12&device_id=abc", while "page?x=1" becomes
     * "page?x=1&user_id=12&device_id=abc".
     */
    public final String appendUserAndDeviceId(@NonNull String url) {
        String text = url;
        // 添加用户信息
        if (!text.contains("user_id") && Util.isNotEmpty(CommonTool.getUserId(this))) {
            if (text.contains("?")) {
                text = String.format("%s&user_id=%s", text, CommonTool.getUserId(this));
            } else {
                text = String.format("%s?user_id=%s", text, CommonTool.getUserId(this));
            }
        }

        // 添加设备信息
        if (!text.contains("device_id") && Util.isNotEmpty(DeviceIdUtils.getUdid(this))) {
            if (text.contains("?")) {
                text = String.format("%s&device_id=%s", text, DeviceIdUtils.getUdid(this));
            } else {
                text = String.format("%s?device_id=%s", text, DeviceIdUtils.getUdid(this));
            }
        }
        return text;
    }

    private void onShareMenuClick(WebShareEntity entity, View view, int position) {
        shareWebEntity(entity);
    }

    private void onShareMenuClickWeb(String link_url, View view, int position) {
        evaluateShareData(link_url);
    }

    public final void evaluateShareData(String link_url) {
        // Calls the page's getShareData function; its result comes back on the main thread to
        // handleShareData.
        webView.evaluateJavascript("javascript:getShareData()", (jsonStr) -> handleShareData(link_url, jsonStr));
    }

    private void handleShareData(String link_url, String jsonStr) {
        // WebView reports a missing or undefined return as the text "null", which falls back to
        // fetching the page's meta tags.
        if (Util.isNotEmpty(jsonStr) && !"null".equals(jsonStr)) {
            // The JS string arrives JSON-quoted, so backslashes are dropped and the outer quotes
            // cut off. Example: "\"{\\\"title\\\":\\\"A\\\"}\"" turns into "{\"title\":\"A\"}"
            // after the replace and {"title":"A"} after the substring.
            String text = jsonStr.replaceAll("\\\\", "");
            text = text.substring(1, text.length() - 1);
            WebShareEntity entity = JSON.parseObject(text, WebShareEntity.class);
            shareWebEntity(entity);
        } else {
            loadShareMetaAsync(link_url);
        }
    }

    public final void shareWebEntity(WebShareEntity entity) {
        if (entity != null) {
            // Both user name and path must be present to share a mini program; otherwise a web
            // link share is built from the same entity.
            if (!TextUtils.isEmpty(entity.getUser_name()) && !TextUtils.isEmpty(entity.getPath())) {
                // 分享小程序
                shareUtil.shareMiniProgram(entity.getPath(), entity.getTitle(), entity.getDesc(), entity.getImage_url(), entity.getUser_name());
            } else {
                UMShareData shareData = new UMShareData();
                shareData.setJump_url(entity.getLink_url());
                shareData.setTitle(entity.getTitle());
                shareData.setContent(entity.getDesc());
                shareData.setImage_url(entity.getImage_url());
                // shareUtil is set to null in onDestroy, so a late callback shows no sheet.
                if (shareUtil != null) {
                    shareUtil.showShare("web", shareData);
                }
            }
        }
    }

    private Unit onSavePhoto(String imgUrl) {
        requestDownloadPermission(imgUrl);
        return Unit.INSTANCE;
    }

    public final void requestStoragePermission() {
        new RxPermissions(this)
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .toList()
                .subscribe((List<Permission> permissions) -> {
                    // Only one permission is requested, so the list holds one result and index 0
                    // is it.
                    if (permissions.get(0).granted) {
                        // `b` is true if the permission is granted
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        // Create the chooser
                        Intent chooser = Intent.createChooser(intent, "Image Chooser");
                        startActivityForResult(chooser, FILE_CHOOSER_REQUEST_CODE);
                    } else {
                        // On denial both pending callbacks get null, so the page's chooser is
                        // answered rather than left waiting, then the user is sent toward
                        // settings.
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(null);
                            fileCallback = null;
                        }
                        showPermissionDialog();
                    }
                });
    }

    /**
     * Copies only non-empty fields from shareInfo and the reward state, then picks the share
     * channel from the page URL. Example: a URL containing "activity/assemble" uses "free_live",
     * one with "activity/bargain" or "activity/welfare" uses "bargain", and otherwise the
     * assistance text chosen earlier selects "assist_coupons" and anything else "web".
     */
    public final void shareWebContent() {
        UMShareData shareData = new UMShareData();
        if (shareInfo != null) {
            if (!TextUtils.isEmpty(shareInfo.getWeb_url())) {
                shareData.setJump_url(shareInfo.getWeb_url());
            }
            if (!TextUtils.isEmpty(shareInfo.getTitle())) {
                shareData.setTitle(shareInfo.getTitle());
            }
            if (!TextUtils.isEmpty(shareInfo.getDesc())) {
                shareData.setContent(shareInfo.getDesc());
            }
            if (!TextUtils.isEmpty(shareInfo.getShare_pic_url())) {
                shareData.setImage_url(shareInfo.getShare_pic_url());
            }
            if (!TextUtils.isEmpty(shareProgress)) {
                shareData.setShareProgress(shareProgress);
            }
            if (activityId > 0) {
                shareData.setActivity_id(String.valueOf(activityId));
            }
            if (!TextUtils.isEmpty(shareTip)) {
                shareData.setShareTip(shareTip);
            }
            if (Util.isListNotEmpty(winUsers)) {
                shareData.setWinUsers(winUsers);
            }
            if (Util.isNotEmpty(shareInfo.getType())) {
                shareData.setType(shareInfo.getType());
            }
            if (shareUtil != null) {
                if (shareInfo.getWeb_url().contains("activity/assemble")) {
                    shareUtil.showShare("free_live", shareData);
                } else if (shareInfo.getWeb_url().contains("activity/bargain") || shareInfo.getWeb_url().contains("activity/welfare")) {
                    shareUtil.showShare("bargain", shareData);
                } else {
                    if (shareData.getContent() != null && shareData.getContent().contains("全世界你最好")) {
                        shareUtil.showShare("assist_coupons", shareData);
                    } else {
                        shareUtil.showShare("web", shareData);
                    }
                }
            }
        }
    }

    public final void showPermissionDialog() {
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setTitleText("提示");
        promptDialog.setMessageText("请务必在app设置页面授予我们存储权限");
        promptDialog.setSureText("确定");
        promptDialog.setOnPositiveClickListener(() -> openAppSettings(promptDialog));
        promptDialog.show();
    }

    /**
     * Dismisses the dialog and opens this app's system detail page, where the user can grant
     * storage access.
     */
    private void openAppSettings(PromptDialog promptDialog) {
        promptDialog.dismiss2();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 35 is the login request from the points mall URL branch; a successful login opens
        // the mall with the same entrance value.
        if (resultCode == RESULT_OK && requestCode == 35) {
            Bundle bundle = new Bundle();
            bundle.putString("exchange_shop_entrance", "5");
            startActivity(PointsMallActivity.class, bundle);
        }
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // No pending callback means the chooser result has nobody to receive it and is
            // dropped.
            if (filePathCallback == null && fileCallback == null) {
                return;
            }
            Uri results = null;
            if (intent != null && resultCode == RESULT_OK) {
                results = intent.getData();
            }
            // Array callback takes priority; the single-Uri callback gets the plain data Uri only
            // when no array callback waits.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(results);
                fileCallback = null;
            }
        } else {
            // Any other request code clears a pending chooser callback with null so the page can
            // open a chooser again.
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    public final void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multi-select results arrive as clip data with one Uri per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces the clip-data array with a single-item array.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // Cancelled or failed picks pass null, telling the WebView no file was chosen.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    public final void loadRewardInfo() {
        // Requests reward data for the fixed id "7"; the subscription ends when the activity is
        // destroyed.
        RetrofitUtil.getRetrofit()
                .create(MainApiService.class)
                .getFreeLiveHouseIndex("7")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        if (Util.isNotEmpty(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // getString and getInt throw JSONException when a key is missing,
                                // which skips the whole share and only logs the error.
                                shareProgress = jsonObject.getString("participate_num");//进度
                                activityId = jsonObject.getInt("activity_id");//活动id
                                shareTip = jsonObject.getString("excitation");//分享文案
                                String userText = jsonObject.getString("user_text");//中奖用户列表
                                // The user_text field holds a JSON array of strings that replaces
                                // winUsers.
                                winUsers = JSON.parseArray(userText, String.class);
                                shareWebContent();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 加载页面分享meta data
     * sharetitle 分享标题, sharedesc 分享详情, shareicon 分享图标
     */
    public final void loadShareMetaAsync(String link_url) {
        // Jsoup fetches over the network, which Android does not allow on the main thread, so the
        // parse runs on a new plain thread.
        new Thread(() -> parseShareMeta(link_url)).start();
    }

    private void parseShareMeta(String link_url) {
        try {
            Connection conn = Jsoup.connect(link_url);
            conn.header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64; rv:32.0) Gecko/    20100101 Firefox/32.0");
            Document doc = conn.get();
            Elements imgSelect = doc.select("meta[name=shareicon]");
            Elements titleSelect = doc.select("meta[name=sharetitle]");
            Elements descSelect = doc.select("meta[name=sharedesc]");

            // Each value comes from the first matching meta tag's content attribute, or an empty
            // string when the tag is absent.
            String image_url = Util.isListNotEmpty(imgSelect) ? imgSelect.get(0).attr("content") : "";
            String title = Util.isListNotEmpty(titleSelect) ? titleSelect.get(0).attr("content") : "";
            String desc = Util.isListNotEmpty(descSelect) ? descSelect.get(0).attr("content") : "";

            // All three values are needed to show the share icon; a page missing any of them has
            // its toolbar menus cleared.
            if (Util.isNotEmpty(image_url) && Util.isNotEmpty(title) && Util.isNotEmpty(desc)) {
                WebShareEntity entity = new WebShareEntity();
                entity.setLink_url(link_url);
                entity.setTitle(title);
                entity.setImage_url(image_url);
                entity.setDesc(desc);
                // Toolbar changes are posted back to the UI thread because this method runs on the
                // background thread.
                runOnUiThread(() -> showShareMenu(entity));
            } else {
                runOnUiThread(() -> hideShareMenu());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showShareMenu(WebShareEntity entity) {
        // Existing menus are cleared first so only one share icon shows.
        toolbar.clearMenus();
        Drawable shareDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_share_white);
        toolbar.addTintedIconMenu(shareDrawable, "分享", ColorStateList.valueOf(0xFF666666));
        toolbar.setMenuClickListener((view, position) -> onShareMenuClick(entity, view, position));
    }

    private void hideShareMenu() {
        toolbar.clearMenus();
    }

    public static void ignoreError(Throwable e) {

    }

    /**
     * Uses pendingDownloadUrl, so requestDownloadPermission must have stored the URL first; an
     * empty URL does nothing.
     */
    @PermissionGranted
    public final void downloadWithPermission() {
        if (Util.isNotEmpty(pendingDownloadUrl)) {
            RetrofitUtil.getRetrofit()
                    .create(CoreApiService.class)
                    .downloadStream(pendingDownloadUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .compose(this.lifecycleTransformer())
                    .subscribe(
                            body -> saveImageToGallery(body),
                            e -> ignoreError(e)
                    );
        }
    }

    public final void requestDownloadPermission(String downloadUrl) {
        // URL is stored before the request because the granted path reads it from this field, not
        // from a parameter.
        pendingDownloadUrl = downloadUrl;
        ApplyPermissionManager.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    private void saveImageToGallery(ResponseBody body) {
        // File name is the current time in milliseconds, for example 1700000000000.jpg.
        String now = String.valueOf(System.currentTimeMillis());
        String fileName = now + ".jpg";
        File file = Util.saveBodyToFile(ImageUtil.getImageDir(), body, fileName);
        // Media scan makes the saved file visible to gallery apps.
        Util.notifyMediaScan(ActiveWebActivity.this, file);
        // Page's saveSuccess function is called on the UI thread, since this method runs on an io
        // thread.
        runOnUiThread(() -> webView.loadUrl("javascript:saveSuccess()"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing shareUtil makes the null checks in the share methods skip any share started
        // after destruction.
        shareUtil = null;
    }

    public final void applyStatusBar() {
        // Uses the toolbar as the status bar's background.
        StatusBarUtil.setStatusBarBackground(this, toolbar);
    }
}
