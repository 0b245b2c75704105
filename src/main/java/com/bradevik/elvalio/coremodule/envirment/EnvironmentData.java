package com.bradevik.elvalio.coremodule.envirment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.bradevik.elvalio.coremodule.BuildConfig;

/**
 * 接口环境设置：服务器地址(base url)与微信小程序版本，保存在 SharedPreferences "environment_data"。
 * The stored "base_url" is what BaseUrlHelper.initEnvironment hands to RetrofitUtil.apiHost at
 * start; without a stored choice it is the production address BuildConfig.BASE_URL.
 */
public class EnvironmentData {
    public static final String PREFERENCES_NAME = "environment_data";
    public static final String KEY_BASE_URL = "base_url";
    public static final String KEY_WXXCXE_FLAG = "wxxcxe_flag";

    /**
     * Base url types: production, development, test, pre-production.
     */
    public static final int TYPE_PRODUCTION = 0;
    public static final int TYPE_DEV = 1;
    public static final int TYPE_TEST = 2;
    public static final int TYPE_PRE = 3;

    public static final String PRODUCTION_URL = BuildConfig.BASE_URL;
    public static final String PRE_URL = "http://api.rentalstage.example/";
    public static final String TEST_URL = "http://apitest.rentaltest.example/";

    /**
     * WXMiniProgramObject types: release, test (develop), preview (trial).
     */
    public static final int MINI_PROGRAM_RELEASE = 0;
    public static final int MINI_PROGRAM_TEST = 1;
    public static final int MINI_PROGRAM_PREVIEW = 2;

    private final Context context;
    private final SharedPreferences preferences;

    public EnvironmentData(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = this.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getBaseUrl() {
        String baseUrl = preferences.getString(KEY_BASE_URL, null);
        return TextUtils.isEmpty(baseUrl) ? PRODUCTION_URL : baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        preferences.edit().putString(KEY_BASE_URL, baseUrl).apply();
    }

    /**
     * From the host of the base url: the production hosts give TYPE_PRODUCTION, the "apidev",
     * "apitest" and "stage" hosts their own types, and any other server (an IP, a local one)
     * counts as a test server.
     */
    public int getBaseUrlType() {
        String baseUrl = getBaseUrl();
        String host = Uri.parse(baseUrl).getHost();
        if (host == null) {
            return TYPE_TEST;
        }
        if (baseUrl.contains("apidev")) {
            return TYPE_DEV;
        } else if (baseUrl.contains("apitest")) {
            return TYPE_TEST;
        } else if (host.contains("stage")) {
            return TYPE_PRE;
        } else if (host.equals(Uri.parse(PRODUCTION_URL).getHost()) || host.equals("api.rentapp.example")) {
            return TYPE_PRODUCTION;
        }
        return TYPE_TEST;
    }

    public boolean isOfficialUrl() {
        return getBaseUrlType() == TYPE_PRODUCTION;
    }

    public boolean isProduction() {
        return isOfficialUrl();
    }

    /**
     * The mini program version opened from the app: the stored choice, else the one that goes
     * with the server (release for production and pre-production, test for development,
     * preview for test servers).
     */
    public int getWxxcxeFlag() {
        int flag = preferences.getInt(KEY_WXXCXE_FLAG, -1);
        if (flag >= 0) {
            return flag;
        }
        switch (getBaseUrlType()) {
            case TYPE_DEV:
                return MINI_PROGRAM_TEST;
            case TYPE_TEST:
                return MINI_PROGRAM_PREVIEW;
            default:
                return MINI_PROGRAM_RELEASE;
        }
    }

    public void setWxxcxeFlag(int flag) {
        preferences.edit().putInt(KEY_WXXCXE_FLAG, flag).apply();
    }

    /**
     * The app version the server is told about ("v" parameter, "app:" header).
     */
    public String getFakeVersion() {
        return getVersionName();
    }

    public String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
