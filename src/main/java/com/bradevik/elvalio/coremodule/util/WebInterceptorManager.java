package com.bradevik.elvalio.coremodule.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.StringFormatUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorPageEntranceUtil;

/**
 * 类描述：web页面拦截管理类
 */

public class WebInterceptorManager {

    /**
     * These are markers matched anywhere in a URL by isAliMiniProgram and isWxMiniProgram, not
     * only as a prefix.
     */
    public static final String ALI_MINI_PROGRAM_URL = "AliMiniProgram://miniProgram";
    public static final String WX_MINI_PROGRAM_URL = "WXMiniProgram://miniProgram";

    /**
     * 类描述：内部类实现单例模式
     *
     */
    public static class WebIntercepterManagerImpl {
        /**
         * Created when this nested class is first initialized, such as on the first getInstance
         * call; JVM class initialization makes that happen once, even across threads.
         */
        public static final WebInterceptorManager INSTANCE = new WebInterceptorManager();

        public static WebInterceptorManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The constructor is private, so the only instance is the one held by the nested class.
     */
    private WebInterceptorManager() {
    }

    public static WebInterceptorManager getInstance() {
        return WebIntercepterManagerImpl.getInstance();
    }


    /**
     * @description: 根据分享信息跳转页面
     */
    public void openWebUrl(@NonNull Activity activity,
                           @NonNull ShareInfo shareInfo,
                           int entrance,
                           @IntRange(from = 1, to = 3) int type,
                           int... requestCode) {
        // Falls back to module_url only when web_url is null or empty; when both are empty the
        // method returns without opening anything.
        String webUrl = shareInfo.getWeb_url();
        if (TextUtils.isEmpty(webUrl)) {
            webUrl = shareInfo.getModule_url();
        }
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        // Links with this prefix launch before the need_login check below. They therefore depend
        // on launchWxMiniProgram's own need_login=1 test in the URL, not on the ShareInfo flag.
        if (webUrl.startsWith("WXMiniProgram://")) {
            launchWxMiniProgram(activity, webUrl);
            return;
        }
        // When login is required and there is no user id, this opens login and stops without
        // opening the target. Only the first request code is used, so the caller gets a result;
        // extra codes are ignored.
        if ("1".equals(shareInfo.getNeed_login()) && TextUtils.isEmpty(CommonTool.getUserId(activity))) {
            if (requestCode != null && requestCode.length > 0) {
                BltRouterManager.startActivityForResult(activity, "/user/login", requestCode[0]);
            } else {
                BltRouterManager.startActivity(activity, "/user/login");
            }
            return;
        }

        Bundle bundle = new Bundle();
        // Types 2 and 3 replace the empty bundle with an entrance bundle from
        // SensorPageEntranceUtil; type 1 and any other value keep it empty.
        switch (type) {
            case 2:
                bundle = SensorPageEntranceUtil.buildEntranceBundle(entrance);
                break;
            case 3:
                bundle = SensorPageEntranceUtil.buildHouseListBundle(entrance);
                break;

            default:
                break;
        }
        // The cached location is "" when it was never stored, and only branches that put lon and
        // lat pass it on.
        String lat = (String) SharedPreUtil.getCacheInfo("located_lat", "");
        String lon = (String) SharedPreUtil.getCacheInfo("located_lon", "");


        Uri uri = Uri.parse(webUrl);
        // Branches are tested in this order and the first substring match wins, so a URL holding
        // both "brand_id=" and "/theme" opens the brand page. A new rule must sit above any
        // broader rule that would also match it.
        if (webUrl.contains("shbj.com")) {
            bundle.putString("lon", lon);
            bundle.putString("lat", lat);
            BltRouterManager.startActivity(activity, "/apartment/home_page", bundle);
        } else if (webUrl.contains("exchangeShop") || webUrl.contains("integralMall")) {
            //积分商城
            BltRouterManager.startActivity(activity, "/mine/reward_points_center",
                    "exchange_shop_entrance", "6");
        } else if (webUrl.contains("/store?id=")) {
            //门店
            bundle.putString("shop_id", uri.getQueryParameter("id"));
            // Copies an entrance key from the bundle built above. Bundle.getString gives null when
            // that key was not set, as with type 1's empty bundle.
            bundle.putString("view_source", bundle.getString("shop_house_list_entrance"));
            BltRouterManager.startActivity(activity, "/apartment/shop", bundle);
        } else if (webUrl.contains("brand_id=")) {
            //品牌详情页
            bundle.putString("brand_id", uri.getQueryParameter("brand_id"));
            // Gets brand_entrance the same way, so this is null unless the entrance bundle carried
            // it.
            bundle.putString("entrance", bundle.getString("brand_entrance"));
            BltRouterManager.startActivity(activity, "/apartment/brand_store", bundle);
        } else if (webUrl.contains("param=[") || webUrl.contains("/theme")) {
            //主题详情页
            bundle = IntentTool.paramsToBundle(uri.getQueryParameter("param"));
            // The bundle was just replaced with one built from the URL's param value, so entrance
            // data from the type switch is dropped on this path. Each query value added below is
            // null when it is absent from the URL.
            bundle.putString("from", "banner");
            bundle.putString("detail_image", uri.getQueryParameter("image"));
            bundle.putString("title", uri.getQueryParameter("title"));
            bundle.putString("discount_type", uri.getQueryParameter("discount_type"));
            bundle.putString("co_ids", uri.getQueryParameter("co_ids"));
            bundle.putString("is_limit", uri.getQueryParameter("is_limit"));
            BltRouterManager.startActivity(activity, "/house/theme_detail", bundle);
        } else if (webUrl.contains("list_params=[")) {
            //列表参数
            BltRouterManager.startActivity(activity, "/house/house_res", IntentTool.paramsToBundle(uri.getQueryParameter("list_params")));
        } else if (webUrl.contains("activity/limitedTimeOfferActivity")) {
            bundle.putString("from", "banner");
            bundle.putString("lon", lon);
            bundle.putString("lat", lat);
            BltRouterManager.startActivity(activity, "/apartment/preferential_list", bundle);
        } else if (webUrl.contains("apartmentcoupon")) {
            //首期立减
            bundle.putString("url", webUrl);
            bundle.putString("title", "首期立减");
            BltRouterManager.startActivity(activity, "/apartment/web_view", bundle);
        } else if (isWxMiniProgram(webUrl)) {
            // 跳转微信小程序
            launchWxMiniProgram(activity, webUrl);
        } else if (isAliMiniProgram(webUrl)) {
            /**跳转支付宝小程序 */
            openAlipayMiniProgram(activity, webUrl);
        } else if (webUrl.contains("m.51mdd.com/cooperate/elvalio")) {
            bundle.putString("url", String.format("%s&imei=%s", webUrl, DeviceIdUtils.getUdid(activity)));
            bundle.putString("from", "mi_duoduo");
            bundle.putString("title", shareInfo.getTitle());
            BltRouterManager.startActivity(activity, "/main/common_web_page", bundle);
        } else if (webUrl.contains("home/rentWellList")) {
            // houseListEntrance from the URL is stored as house_list_entrance, and the other two
            // flags are fixed to "1".
            bundle.putString("house_list_entrance", uri.getQueryParameter("houseListEntrance"));
            bundle.putString("activity_type", "1");
            bundle.putString("is_index", "1");
            BltRouterManager.startActivity(activity, "/house/house_res", bundle);
        } else if (webUrl.contains("/signIn")) {
            //签到
            String entranceParam = uri.getQueryParameter("entrance");
            // The URL's entrance is put only when it is non-empty, so an empty value does not
            // overwrite what the bundle already holds.
            if (Util.isNotEmpty(entranceParam)) {
                bundle.putString("entrance", entranceParam);
            }
            bundle.putString("register_entrance", "1");
            BltRouterManager.startActivity(activity, "/mine/reward_points_center", bundle);
        } else if (webUrl.contains("/historyDeal")) {
            BltRouterManager.startActivity(activity, "/house/trade_history", bundle);
        } else if (webUrl.contains("activity/shopdesc")) {
            bundle.putString("url", webUrl);
            bundle.putString("from", "rent_better");
            bundle.putString("title", shareInfo.getTitle());
            BltRouterManager.startActivity(activity, "/main/common_web_page", bundle);
        } else if (webUrl.startsWith("http://") || webUrl.startsWith("https://")) {
            // Any remaining http or https link opens the generic activity page with the whole
            // ShareInfo passed as a Serializable; other schemes fall through to
            // WakeAppInterceptor.
            bundle.putSerializable("eventsBeen", shareInfo);
            BltRouterManager.startActivity(activity, "/mine/active_web", bundle);
        } else {
            /**拉起其他应用 */
            WakeAppInterceptor.getInstance().openUrl(activity, webUrl);
        }
    }

    /**
     * 支持微信小程序命令
     *
     * @param url
     * @return
     */
    public boolean isWxMiniProgram(@NonNull String url) {
        // Uses contains, so the marker may appear anywhere in the URL; an empty string gives
        // false.
        return !TextUtils.isEmpty(url) && url.contains(WX_MINI_PROGRAM_URL);
    }

    /**
     * 支持支付宝小程序打开
     *
     * @param url
     * @return
     */
    public boolean isAliMiniProgram(@NonNull String url) {
        return !TextUtils.isEmpty(url) && url.contains(ALI_MINI_PROGRAM_URL);
    }


    /**
     * 拉起支付宝小程序
     *
     * @param context
     * @param url
     */
    public void openAlipayMiniProgram(@NonNull Context context, @NonNull String url) {
        Uri uri = Uri.parse(url);
        if (url.contains("alipays:")) {
            String[] arr = uri.getQuery().split("query=");
            String scheme;
            if (arr.length > 1) {
                scheme = String.format("alipays://platformapi/startapp?%squery=%s", arr[0], StringFormatUtil.urlEncode("t=1&" + arr[1]));
            } else {
                scheme = String.format("alipays://platformapi/startapp?%s", uri.getQuery());
            }
            startAlipayIntent(context, scheme);
        } else {
            // A query ending in "query=" with nothing after it splits into one piece, because
            // split drops trailing empty strings. In that case no intent is started, whereas the
            // alipays: branch above would pass the whole query through.
            if (uri.getQuery().contains("query=")) {
                String[] arr = uri.getQuery().split("query=");
                if (arr.length > 1) {
                    String scheme = String.format("alipays://platformapi/startapp?%squery=%s", arr[0], StringFormatUtil.urlEncode("t=1&" + arr[1]));
                    startAlipayIntent(context, scheme);
                }
            } else {
                String scheme = String.format("alipays://platformapi/startapp?%s", uri.getQuery());
                startAlipayIntent(context, scheme);
            }
        }
    }

    /**
     * Maps the app's base-URL environment to the miniprogramType sent to WeChat: 1 and 2 pass
     * through, and 3 or any unknown value gives 0.
     */
    public final int getMiniProgramType(Context context) {
        EnvironmentData environmentData = new EnvironmentData(context);
        switch (environmentData.getBaseUrlType()) {
            case 1:
                // 开发版
                return 1;
            case 2:
                // 体验版
                return 2;
            case 3:
            default:
                // 正式版
                return 0;
        }
    }

    /**
     * 开启支付宝Intent跳转
     *
     * @param context
     * @param scheme
     */
    public final void startAlipayIntent(@NonNull Context context, @NonNull String scheme) {
        Intent intent;
        try {
            intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME);
            // Clearing the component and selector and adding BROWSABLE means only activities that
            // accept browsable links can receive the intent, not a component named inside the
            // scheme string.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // setFlags replaces any flags parsed from the string; NEW_TASK lets the launch work
            // from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // 处理intent错误
            SnackbarUtil.showSnackbar((Activity) context, "请先下载支付宝客户端", Prompt.WARNING);
            e.printStackTrace();
        }

    }

    /**
     * 拉起微信小程序
     *
     * @param context
     * @param url
     */
    public void launchWxMiniProgram(@NonNull Context context, @NonNull String url) {
        // The login check uses the URL's own need_login=1 text. Without a user id it opens login
        // with request code 115 and does not launch the mini program.
        if (TextUtils.isEmpty(CommonTool.getUserId(context)) && url.contains("need_login=1")) {
            BltRouterManager.startActivityForResult((Activity) context, "/user/login", 115);
        } else {
            Uri uri = Uri.parse(url);
            // A new API object is created for each launch from the application context and
            // registered before sendReq.
            IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WX_APP_ID");
            api.registerApp("YOUR_WX_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // userName and path come from the URL's query values and are null when missing.
            req.userName = uri.getQueryParameter("miniProgramUserName");
            req.path = uri.getQueryParameter("miniProgramPath");
            // Text after "&params=" becomes the path's query. Example: miniProgramPath "pages/a"
            // with "...&params=x=1" gives "pages/a?x=1". Only the piece up to the next "&params="
            // is kept.
            if (Util.isNotEmpty(url) && url.contains("&params=")) {
                String[] arr = url.split("&params=");
                if (arr.length > 1) {
                    req.path = String.format("%s?%s", uri.getQueryParameter("miniProgramPath"), arr[1]);
                }
            }
            // The environment decides whether WeChat opens the development, trial or release build
            // of the mini program.
            req.miniprogramType = getMiniProgramType(context);
            api.sendReq(req);
        }
    }

    /**
     * 拼接url通用参数
     *
     * @param context
     * @param url
     * @return
     */
    public String appendCommonParams(@NonNull Context context, @NonNull String url) {
        String appendUserId;
        if (!url.contains("user_id") && Util.isNotEmpty(CommonTool.getUserId(context))) {
            if (url.contains("?")) {
                appendUserId = String.format("%s&user_id=%s", url, CommonTool.getUserId(context));
            } else {
                appendUserId = String.format("%s?user_id=%s", url, CommonTool.getUserId(context));
            }
        } else {
            appendUserId = url;
        }

        // Checks the already-extended string, so a "?" added for user_id makes device_id use "&".
        if (!appendUserId.contains("device_id") && Util.isNotEmpty(DeviceIdUtils.getUdid(context))) {
            if (appendUserId.contains("?")) {
                appendUserId = String.format("%s&device_id=%s", appendUserId, DeviceIdUtils.getUdid(context));
            } else {
                appendUserId = String.format("%s?device_id=%s", appendUserId, DeviceIdUtils.getUdid(context));
            }
        }

        return appendUserId;
    }
}
