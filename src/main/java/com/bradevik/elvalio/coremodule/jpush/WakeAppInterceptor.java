/*
 * Routes app-wake URLs to in-app destinations. openWakeUrl sends http and https URLs to a web page
 * route. For other URLs it first checks login, then a fixed set of special paths (group chat,
 * customer service, mini program, other app, app market, add-WeChat dialog), then a
 * source-to-target mapping taken from the application or from cached JSON. dispatchOuterUrl does
 * only the mapping lookup, and a path with no match is used as the route itself. Query parameters
 * travel as Bundle strings built by parseQueryToBundle, and callers share one instance obtained
 * through getInstance.
 */
package com.bradevik.elvalio.coremodule.jpush;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.album.AlbumListenerFragment;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.AddWechatFragment;
import com.bradevik.elvalio.coremodule.bean.WorkWxQrCode;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.WakeAppEntity;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.config.CoreApis;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.ContextsKt;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 解析唤醒APP的url并分发到对应页面
 */
public class WakeAppInterceptor {
    /**
     * Extra key under which the full wake URL is handed to the login route in every login redirect
     * below.
     */
    public static final String OUTER_URL = "outer_url";

    /**
     * Private, so the only instance is the one made in the nested holder.
     */
    private WakeAppInterceptor() {
    }

    /**
     * Returns the instance created in the holder class when that class is first loaded.
     */
    public static WakeAppInterceptor getInstance() {
        return WakeAppInterceptor.WakeAppInterceptorImpl.getInstance();
    }

    /**
     * Holder whose static field is set during class initialization, which the JVM runs once, so
     * all callers get the same instance.
     */
    public static final class WakeAppInterceptorImpl {
        public static final WakeAppInterceptor INSTANCE = new WakeAppInterceptor();

        public static WakeAppInterceptor getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Shape check, not a parse: "{"a":1}" passes, " {x} " passes after trimming, and null, "" or
     * "[1]" fail. openWXMiniProgram uses it to decide whether to parse the params text as JSON.
     */
    public static boolean isJsonObjectString(String text) {
        if (!TextUtils.isEmpty(text)) {
            String f = text.trim();
            return f.startsWith("{") && f.endsWith("}");
        }
        return false;
    }

    /**
     * 打开url, 通用唤醒APP页面的入口
     *
     * @param context 上下文
     */
    public void openUrl(Context context, String url) {
        // A null bundle makes parseQueryToBundle build a fresh one.
        openWakeUrl(context, url, null);
    }

    /**
     * Login result callback. It ignores the result code and intent and reopens the URL only if a
     * user id is now stored, so a cancelled login opens nothing. It returns Unit because the
     * callback is a Kotlin function type.
     */
    private Unit onLoginResult(Context context, String url, Bundle bundle, Integer integer, Intent intent) {
        if (!TextUtils.isEmpty(CommonTool.getUserId(context))) {
            openWakeUrl(context, url, bundle);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a loading dialog, asks the server for a work WeChat QR code with qr_type 1, and on
     * success adds AddWechatFragment with the code under "qrCode". A context that is not a
     * FragmentActivity returns early because the fragment needs a support FragmentManager.
     */
    public static void showAddWechatDialog(Context context) {
        Activity activity = ContextsKt.findActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        Dialog dialog = CoreDialogUtil.createLoadingDialog(activity);
        dialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("qr_type", "1");
        // The request runs on the io scheduler and results come back on the main thread, where the
        // dialog and fragment are touched.
        CoreApis.getApi().showWorkWxQrCode(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleHttpObserver<WorkWxQrCode>() {
                    @Override
                    public void onResultError(HttpResultBase<WorkWxQrCode> httpResult) {
                        super.onResultError(httpResult);
                        // Each of the three outcomes dismisses the loading dialog before showing a
                        // toast or fragment.
                        dialog.dismiss();
                        ToastUtil.show(httpResult.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                        ToastUtil.show("网络错误～");
                    }

                    @Override
                    public void onSuccess(WorkWxQrCode data) {
                        dialog.dismiss();
                        // An empty QR code is treated as already added: only a toast is shown and
                        // no fragment is added.
                        if (TextUtils.isEmpty(data.getQrCode())) {
                            ToastUtil.show("请勿重复添加");
                            return;
                        }
                        Fragment addWechatDialogFragment = new AddWechatFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("qrCode", data.getQrCode());
                        addWechatDialogFragment.setArguments(bundle);
                        // No transaction is run once the activity is finishing.
                        // commitAllowingStateLoss lets the add go through even after state was
                        // saved, but the fragment may then be lost on restore.
                        if (!activity.isFinishing()) {
                            ((FragmentActivity) activity).getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(addWechatDialogFragment, "AddWechatDialogFragment")
                                    .commitAllowingStateLoss();
                        }
                    }
                });
    }

    /**
     * Maps the stored flag to the mini-program type sent to WeChat: 1 and 2 pass through, and any
     * other value, including 0, becomes 0.
     */
    public final int getEnvironmentType(Context context) {
        int type = new EnvironmentData(context).getWxxcxeFlag();
        int envType = 0;
        switch (type) {
            case 1:
                envType = 1;
                break;
            case 2:
                envType = 2;
                break;
        }
        return envType;
    }

    public void openWakeUrl(Context context, String url, @Nullable Bundle bundle) {
        if (TextUtils.isEmpty(url)) return;
        // Only non-web URLs go through in-app routing; http and https go to the else branch at the
        // end.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // 登录回调中需要使用未追加参数的原始url
            final String rawUrl = url;
            // Appends the stored contract_id with "?" or "&" depending on whether a query exists.
            // For example, ".../customerServiceCenterPage?a=1" becomes
            // "...?a=1&contract_id=<stored>".
            if (url.contains("/BLTCustomerServiceModule/customerServiceCenterPage")) {
                if (url.contains("?")) {
                    url += "&contract_id=" + SharedPreUtil.getUserInfo("contract_id", "");
                } else {
                    url += "?contract_id=" + SharedPreUtil.getUserInfo("contract_id", "");
                }
            }
            // The path and parameters come from the possibly extended url, so contract_id is in
            // the bundle too.
            final Uri uri = Uri.parse(url);
            String path = uri.getPath();

            // When the caller passed a bundle, query values are written into that same bundle, so
            // the caller's bundle changes.
            Bundle paramBundle = parseQueryToBundle(uri, bundle);
            // web_url is read only to choose which login flow runs below.
            String originTargetUrl = paramBundle.getString("web_url");
            // Logged out, with a web_url and need_login=1: the login route gets the full url,
            // including any appended contract_id, as an extra and no result callback.
            if (TextUtils.isEmpty(CommonTool.getUserId(context))
                    && Util.isNotEmpty(originTargetUrl)
                    && url.contains("need_login=1")) {

                BltRouterManager.navigateWithString(context, "/user/login", OUTER_URL, url);
                return;
            }
            // Logged out with need_login=1 but no web_url. A FragmentActivity starts login for a
            // result through a listener fragment whose callback reopens the URL. Any other context
            // just starts login, and nothing is reopened afterwards.
            if (TextUtils.isEmpty(CommonTool.getUserId(context)) && url.contains("need_login=1")) {
                FragmentActivity fragmentActivity = null;
                if (context instanceof FragmentActivity) {
                    fragmentActivity = (FragmentActivity) context;
                    AlbumListenerFragment fragment = AlbumListenerFragment.getOrCreate(fragmentActivity);
                    // On retry the customer-service branch appends contract_id once more from the
                    // user info current at that time. The already filled caller bundle is passed
                    // along as well.
                    fragment.setActivityResultCallback((integer, intent) -> onLoginResult(context, rawUrl, bundle, integer, intent));
                    // The pending code and the request code passed below are both 115 and must
                    // stay equal.
                    fragment.setPendingRequestCode(115);
                    Postcard postcard = ARouter.getInstance().build("/user/login");
                    try {
                        // completion resolves the route's destination class. If there is no route,
                        // the exception is swallowed, nothing opens, and the method still returns.
                        LogisticsCenter.completion(postcard);
                        fragment.startActivityForResult(new Intent(fragmentActivity, postcard.getDestination()), 115);
                    } catch (NoRouteFoundException noRouteFoundException) {
                    }
                    return;
                }
                BltRouterManager.startActivity(context, "/user/login");
                return;
            }

            // The fixed paths below are matched by exact equality with the URI path, and each
            // returns after it is handled.
            if ("/BLTMessageModule/groupChatPage".equals(path)) {
                RongIM.getInstance().startGroupChat(context, paramBundle.getString("targetId"), "");
                return;
            }

            if ("/BLTCustomerServiceModule/openOnlineCustomerService".equals(path)) {
                openCustomerService(context, paramBundle);
                return;
            }

            if ("/BLTApplicationBaseModule/openWXMiniProgram".equals(path)) {
                // The whole url is passed, not the bundle, because openWXMiniProgram reads the raw
                // text after "&params=".
                openWXMiniProgram(context, url);
                return;
            }

            // Opens the "url" query value with ACTION_VIEW. A missing value does nothing, and any
            // exception, such as no activity being able to handle it, is printed and swallowed.
            if ("/BLTApplicationBaseModule/openOtherApp".equals(path)) {
                try {
                    String targetUrl = paramBundle.getString("url");
                    if (Util.isNotEmpty(targetUrl)) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(targetUrl));
                        context.startActivity(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            // Unlike the other checks this uses contains, so a path such as
            // "/x/BLTContractModule/eval_app/y" also opens the app market.
            if (path != null && path.contains("BLTContractModule/eval_app")) {
                Util.openAppMarket(context);
                return;
            }
            if ("/OARRenterSourceModule/addWechatServicerPage".equals(path)) {
                showAddWechatDialog(context);
                return;
            }

            // The mapping held by the application comes first. Only when it is empty is the cached
            // "outer_url_mapping" JSON parsed, and its default "[]" gives no entries.
            Set<WakeAppEntity> wakeAppEntities = BltZukeApplication.getInstance().getWakeAppEntities();
            if (wakeAppEntities.isEmpty()) {
                String json = (String) SharedPreUtil.getCacheInfo("outer_url_mapping", "[]");
                List<WakeAppEntity> jAppEntities = JSON.parseArray(json, WakeAppEntity.class);
                wakeAppEntities = new HashSet<>(jAppEntities);
            }
            // With no entries or no path nothing happens, so an unknown custom URL is silently
            // ignored.
            if (!wakeAppEntities.isEmpty() && !TextUtils.isEmpty(path)) {
                String finalUrl = url;
                for (WakeAppEntity entity : wakeAppEntities) {
                    // An entity with one source compares that source; otherwise every source is
                    // scanned. On a match, an entity that needs login redirects to login with the
                    // url when there is no user id; otherwise its target opens with the query
                    // bundle.
                    if (entity.getSource().length == 1) {
                        if (entity.getSource()[0].equals(path)) {
                            if (entity.isLogin() && TextUtils.isEmpty(CommonTool.getUserId(context))) {
                                BltRouterManager.navigateWithString(context, "/user/login", OUTER_URL, finalUrl);
                            } else {
                                BltRouterManager.navigateToWithBundle(context, entity.getTarget(), paramBundle);
                            }
                            break;
                        }
                    } else {
                        String[] sources = entity.getSource();
                        for (String source : sources) {
                            if (source.equals(path)) {
                                if (entity.isLogin() && TextUtils.isEmpty(CommonTool.getUserId(context))) {
                                    BltRouterManager.navigateWithString(context, "/user/login", OUTER_URL, finalUrl);
                                } else {
                                    BltRouterManager.navigateToWithBundle(context, entity.getTarget(), paramBundle);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        } else {
            // Web URLs open in the common web page route, passed under the "url" extra.
            BltRouterManager.startActivity(context, "/main/common_web_page", "url", url);
        }
    }

    public void dispatchOuterUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        //兼容外链单独处理
        Bundle paramBundle = parseQueryToBundle(uri, null);
        Set<WakeAppEntity> wakeAppEntities = BltZukeApplication.getInstance().getWakeAppEntities();
        if (wakeAppEntities.isEmpty()) {
            String json = (String) SharedPreUtil.getCacheInfo("outer_url_mapping", "[]");
            List<WakeAppEntity> jAppEntities = JSON.parseArray(json, WakeAppEntity.class);
            wakeAppEntities = new HashSet<>(jAppEntities);
        }
        if (!wakeAppEntities.isEmpty() && !TextUtils.isEmpty(path)) {
            String finalUrl = url;
            for (WakeAppEntity entity : wakeAppEntities) {
                if (entity.getSource().length == 1) {
                    if (entity.getSource()[0].equals(path)) {
                        if (entity.isLogin() && TextUtils.isEmpty(CommonTool.getUserId(context))) {
                            BltRouterManager.navigateWithString(context, "/user/login", OUTER_URL, finalUrl);
                        } else {
                            BltRouterManager.navigateWithCallback(context, entity.getTarget(), paramBundle);
                        }
                        return;
                    }
                } else {
                    String[] sources = entity.getSource();
                    for (String source : sources) {
                        if (source.equals(path)) {
                            if (entity.isLogin() && TextUtils.isEmpty(CommonTool.getUserId(context))) {
                                BltRouterManager.navigateWithString(context, "/user/login", OUTER_URL, finalUrl);
                            } else {
                                BltRouterManager.navigateWithCallback(context, entity.getTarget(), paramBundle);
                            }
                            return;
                        }
                    }
                }
            }
            // Reached only when no entity source equals the path.
            BltRouterManager.navigateWithCallback(context, path, paramBundle);
        }
    }

    /**
     * 解析url Query参数到Bunlde, 主要是用来解析path后面的参数
     *
     * @param uri    url
     * @param bundle 空时解析的出来的bundle,非空时解析到传递进来的bundle
     * @return bundle
     */
    public final Bundle parseQueryToBundle(Uri uri, @Nullable Bundle bundle) {
        // A null bundle is replaced. Otherwise values go into the caller's bundle and overwrite
        // keys it already has.
        if (null == bundle) bundle = new Bundle();
        // An opaque uri (no "//" after the scheme) has no query to read.
        if (uri.isOpaque()) return bundle;
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        if (queryParameterNames.isEmpty()) {
            return bundle;
        }
        // Only the first value of a repeated key is kept, since getQueryParameter returns the
        // first. Empty values are dropped, so "?a=1&a=2&b=" gives only a="1", and a missing key
        // and an empty value look the same.
        for (String key : queryParameterNames) {
            String paramValue = uri.getQueryParameter(key);
            if (!TextUtils.isEmpty(paramValue))
                bundle.putString(key, paramValue);
        }

        return bundle;
    }


    /**
     * Same extraction as parseQueryToBundle but into a new HashMap and without the opaque check.
     * Callers must pass a hierarchical uri, since getQueryParameterNames throws
     * UnsupportedOperationException on an opaque one.
     */
    public final Map<String, String> parseQueryToMap(Uri uri) {
        Map<String, String> result = new HashMap<>();
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        if (queryParameterNames.isEmpty()) {
            return result;
        }
        for (String key : queryParameterNames) {
            String paramValue = uri.getQueryParameter(key);
            if (!TextUtils.isEmpty(paramValue))
                result.put(key, paramValue);
        }
        return result;
    }

    /**
     * groupID becomes the group name when it is non-empty. serviceMode is applied only if it
     * parses as an int: "2" sets mode 2, while "abc" is ignored and the default stays.
     */
    public final void openCustomerService(Context context, Bundle bundle) {
        CustomerServiceParams params = new CustomerServiceParams(context);
        String groupId = bundle.getString("groupID");
        String serviceMode = bundle.getString("serviceMode");
        if (!TextUtils.isEmpty(groupId)) {
            params.setGroupName(groupId);
        }
        if (!TextUtils.isEmpty(serviceMode)) {
            try {
                int modeType = Integer.parseInt(serviceMode);
                params.setModeType(modeType);
            } catch (Exception ignore) {
            }
        }
        CustomerServiceUtils.openChatWithParams(params);
    }

    /**
     * 打开微信小程序
     */
    public void openWXMiniProgram(@NonNull Context context, @NonNull String url) {
        // Uses the same request code, 115, as openWakeUrl. The context must be an Activity here
        // because it is cast.
        if (TextUtils.isEmpty(CommonTool.getUserId(context)) && url.contains("need_login=1")) {
            BltRouterManager.startActivityForResult((Activity) context, "/user/login", 115);
            return;
        }
        Uri uri = Uri.parse(url);
        // The API object is created on the application context and registered with the same id
        // before the request is sent.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = uri.getQueryParameter("miniProgramUserName");
        req.path = uri.getQueryParameter("miniProgramPath");
        if (Util.isNotEmpty(url)) {
            // Text after the first "&params=" is taken as raw text and is not decoded by Uri. For
            // example, "...&miniProgramPath=pages/a&params={"id":5}" makes the path
            // "pages/a?id=5".
            if (url.contains("&params=")) {
                String[] params = url.split("&params=");
                // split drops trailing empty strings, so a url ending in "&params=" gives length 1
                // and the path stays as miniProgramPath.
                if (params.length > 1) {
                    String param = params[1];
                    if (isJsonObjectString(param)) {
                        try {
                            StringBuilder sb = new StringBuilder();
                            JSONObject jsonObject = new JSONObject(param);
                            Iterator<String> jsonKeys = jsonObject.keys();
                            while (jsonKeys.hasNext()) {
                                String key = jsonKeys.next();
                                Object value = jsonObject.get(key);
                                // Pairs are joined in the order the JSONObject iterates its keys;
                                // nested values are appended through their string form.
                                sb.append(key).append("=").append(value).append("&");
                            }
                            // The trailing "&" is trimmed; an empty object gives "pages/a?".
                            req.path = String.format("%s?%s", uri.getQueryParameter("miniProgramPath"),
                                    sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
                        } catch (JSONException e) {
                            // On malformed JSON the path keeps the plain miniProgramPath set
                            // above.
                            e.printStackTrace();
                        }

                    } else {
                        // Text that is not JSON is appended as-is: "id=5" gives "pages/a?id=5".
                        req.path = String.format("%s?%s", uri.getQueryParameter("miniProgramPath"), params[1]);
                    }
                }
            }
        }
        // The type comes from getEnvironmentType, which is 0 for any stored flag other than 1 or
        // 2.
        req.miniprogramType = getEnvironmentType(context);
        wxapi.sendReq(req);
    }
}
