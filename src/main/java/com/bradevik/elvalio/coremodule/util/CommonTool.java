/*
 * Keeps the signed-in user's profile fields in the private "user" SharedPreferences file, and adds
 * helpers for push registration, pay-method lookups, number and date conversion, permission checks
 * and cursor placement. Setters and getters come in pairs over fixed keys, so a key written by one
 * must be read by the other under the same string; most of them substitute the application context
 * when given null. Push setup starts in updatePushSettings, whose server call on success leads to
 * bindPushIdentity, and an alias callback code of 6017 loops back into updatePushSettings. The
 * pay-method helpers all scan the shared static AppConstant.payMethodList and return a zero or
 * null result when it is null or empty. Daily prompt flags use a per-day key, so disabling one
 * lasts only until the date changes.
 */
package com.bradevik.elvalio.coremodule.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.PayMethod;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Only static methods and no fields, so all state lives in SharedPreferences, SharedPreUtil and
 * AppConstant.
 */
public class CommonTool {

    /**
     * 保存是否设置过独立密码
     */
    public static void setHasPwd(String has_pwd, Context context) {
        // A null context is replaced by the application context, so callers without an Activity
        // can still write; the same guard repeats in most accessors below.
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // a getter called right after sees the new value.
        editor.putString("has_pwd", has_pwd).apply();
    }

    /**
     * 登录用户黑名单信息：1.是 0.否
     */
    public static void setBlacklist(Context context, String is_blacklist) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        // Anything other than exactly "1", including null, is stored as "0", so isBlacklist only
        // ever reads one of those two values.
        editor.putString("is_blacklist", TextUtils.equals(is_blacklist, "1") ? "1" : "0").apply();
    }

    /**
     * 禁止每日提示标记
     */
    public static void disableDailyFlag(Context context, String tag) {
        // Context is not null-checked here, unlike the setters. The key is "shc_" plus year,
        // zero-based month and day without padding, then "_" and the tag; storing false under
        // today's key turns the flag off until the date changes.
        Calendar instance = Calendar.getInstance();
        String key = String.format(Locale.CHINESE, "shc_%d%d%d_%s", instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE), tag);
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putBoolean(key, false).apply();
    }

    /**
     * 保存认证状态check_auth
     */
    public static void setCheckAuth(Context context, String label) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putString("check_auth", label).apply();
    }

    /**
     * 将光标移动到最后一位
     */
    public static void moveCursorToEnd(EditText editText) {
        Editable etext = editText.getText();
        // Using the text length as both ends of the selection collapses it to a cursor after the
        // last character; an empty field puts it at 0.
        Selection.setSelection(etext, etext.length());
    }

    /**
     * 自定义标签
     */
    public static void setCustomTags(String customTags, Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        // trim() throws NullPointerException on a null customTags, so callers must pass a string.
        customTags = customTags.trim();
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putString("customTags", customTags).apply();
    }

    /**
     * 保存skill_id
     */
    public static void setSkillId(String skill_id, Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putString("skill_id", skill_id).apply();
    }

    /**
     * 保存头像地址
     */
    public static void setHeadUrl(String url, Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putString("headUrl", url).apply();
    }

    /**
     * 更新登录用户对应极光推送的设备信息
     */
    public static void updatePushSettings(final Context context) {
        // Without a stored user id nothing is sent, so a logged-out device is not re-registered.
        String userId = getUserId(context);
        if (Util.isNotEmpty(userId)) {
            // The request runs on the IO scheduler and its callbacks on the main thread. The
            // context is cast to Activity for HttpObserver, so passing any other Context throws
            // ClassCastException.
            RetrofitUtil.getRetrofit().create(CoreApiService.class).resetJpushDevice()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpObserver<String>((Activity) context) {

                        @Override
                        public void onSuccess(String m) {
                            super.onSuccess(m);
                            // Only a successful reset goes on to set the alias and tags.
                            bindPushIdentity(context);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void showToast(String msg) {
                            super.showToast(msg);
                        }

                    });
        }
    }

    /**
     * 同步更新用户信息推送标签和别名，并且同步到神策
     */
    public static void bindPushIdentity(final Context context) {
        // LinkedHashSet keeps insertion order and drops a duplicate if the udid equals the city
        // id.
        Set<String> set = new LinkedHashSet<>();
        String udid = (String) SharedPreUtil.getCacheInfo("udid", "");
        if (CoreModuleUtil.isNotEmpty(udid)) {
            set.add(udid);
        }
        String cityId = CityUtil.getCurrentCityId();
        // The city id is added even when the udid is skipped, so the tag set always has at least
        // this entry.
        set.add(cityId);
        //用来标识极光推送别名
        String userId = getUserId(context);
        // The alias is the stored user id, "" when logged out; its result arrives later through
        // onAliasCallback.
        JPushInterface.setAlias(context.getApplicationContext(), userId, (code, alias, tags) -> onAliasCallback(context, code, alias, tags));
        JPushInterface.setTags(context.getApplicationContext(), 2, set);
        // The registration id is copied into the analytics profile as renterPushId; a
        // JSONException is only printed, leaving the profile unchanged.
        String id = JPushInterface.getRegistrationID(context);
        try {
            JSONObject object = new JSONObject();
            object.put("renterPushId", id);
            SensorsDataAPI.sharedInstance().profileSet(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onAliasCallback(Context context, int code, String alias, Set<String> tags) {
        // Code 6017 restarts updatePushSettings, which on success calls bindPushIdentity again, so
        // each further 6017 repeats that cycle; other codes are ignored.
        if (code == 6017) {
            //返回6017时重新注册推送设备，再进行别名设置
            updatePushSettings(context);
        }
    }

    /**
     * 是否有某项权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission checks the caller of an incoming IPC call when one is in
        // progress, otherwise this app itself.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 保存用户手机号码
     *
     * @param phone 手机号
     */
    public static void setPhone(String phone, Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putString("phone",
                phone).apply();
    }

    /**
     * 用户真实姓名
     */
    public static void setName(String name, Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putString("name", name).apply();
    }

    /**
     * 用户昵称
     */
    public static void setNickname(String name, Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        USER.registerOnSharedPreferenceChangeListener((sharedPreferences, key) -> onPreferenceChanged(sharedPreferences, key));
        Editor editor = USER.edit();
        editor.putString("nickname", name).apply();
    }

    /**
     * 偏好变更监听，空实现
     */
    public static void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /**
     * 微博ID
     */
    public static void setSinaId(String sinaId, Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putString("sina_id", sinaId).apply();
    }

    /**
     * 用户标签
     */
    public static void setTags(String tags, Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        // Trimmed like customTags; a null tags throws NullPointerException.
        tags = tags.trim();
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putString("tags", tags).apply();
    }

    /**
     * 用户ID user_id
     */
    public static void setUserId(String userId, Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putString("user_id", userId).apply();
    }

    /**
     * 微信号
     */
    public static void setWechat(Context context, String wechat) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Editor editor = USER.edit();
        editor.putString("wechat", wechat).apply();
    }

    /**
     * 获取对应支付方式的押金
     */
    public static int getDepositAmount(float baseAmount, String payMethod) {
        // Zero is the result for an empty name, a null or empty list, no match, or a match whose
        // deposit months value is not all digits.
        int result = 0;
        if (!CoreModuleUtil.isNotEmpty(payMethod)) {
            return result;
        }
        List<PayMethod> payMethodList = AppConstant.payMethodList;
        if (payMethodList == null || payMethodList.size() <= 0) {
            return result;
        }
        // The first entry whose name equals payMethod and whose deposit months is a digit string
        // wins; an entry with the right name but a non-digit value is skipped and the scan goes
        // on.
        for (int i = 0; i < AppConstant.payMethodList.size(); i++) {
            if (payMethod.equals(AppConstant.payMethodList.get(i).getName())) {
                String depositMonthStr = AppConstant.payMethodList.get(i).getDeposit_months();
                if (CoreModuleUtil.isNotEmpty(depositMonthStr) && TextUtils.isDigitsOnly(depositMonthStr)) {
                    // The cast binds to baseAmount alone, so its fraction is dropped before
                    // multiplying: 1999.9 with "2" gives 1999 * 2 = 3998. A digit string beyond
                    // int range makes parseInt throw NumberFormatException.
                    result = (int) baseAmount * Integer.parseInt(depositMonthStr);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 阿拉伯数字转中文数字
     */
    public static String toChineseNumber(String num) {
        // Expects 1 to 13 decimal digits, because each digit's unit comes from its distance to the
        // last digit, up to 万亿. A zero adds 零 only when the digit after it is not also zero, so a
        // run of zeros gives one 零. Example: "1005" gives 一千零五, and "105" gives 一百零五.
        String[] units = {"", "十", "百", "千", "万", "十万", "百万", "千万", "亿", "十亿", "百亿", "千亿", "万亿"};
        char[] numbers = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
        char[] val = String.valueOf(num).toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            String m = val[i] + "";
            // A null num becomes "null" through String.valueOf, and it or any non-digit character
            // throws NumberFormatException here.
            int n = Integer.parseInt(m);
            boolean isZero = n == 0;
            String unit = units[(len - 1) - i];
            if (isZero) {
                // This reads the next digit, so trailing zeros add nothing; a lone zero gives 零.
                if (len == 1 || (i < len - 1 && '0' != val[i + 1])) {
                    sb.append(numbers[n]);
                }
            } else {
                // A nonzero digit always carries its place unit, so "10" gives 一十 and "20" gives
                // 二十, with the trailing zero adding nothing.
                sb.append(numbers[n]);
                sb.append(unit);
            }
        }
        return sb.toString();
    }

    /**
     * 今日提示标记是否仍有效（未被禁止）
     */
    public static boolean isDailyFlagSet(Context context, String tag) {
        Calendar instance = Calendar.getInstance();
        String key = String.format(Locale.CHINESE, "shc_%d%d%d_%s", instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE), tag);
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing key reads as true, so a tag stays on until disableDailyFlag stores false under
        // today's key, and is on again the next day because the key changes. The key format must
        // stay identical to disableDailyFlag's, and context must be non-null.
        return USER.getBoolean(key, true);
    }

    /**
     * 获取认证状态check_auth
     */
    public static String getCheckAuth(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // "0" is returned when no auth state has been saved.
        return USER.getString("check_auth", "0");
    }

    /**
     * 自定义标签
     */
    public static String getCustomTags(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return USER.getString("customTags", "");
    }

    /**
     * 获取skill_id
     */
    public static String getSkillId(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Unlike the other getters this returns null, not "", when nothing has been saved.
        return USER.getString("skill_id", null);
    }

    /**
     * 是否设置过独立密码
     */
    public static String getHasPwd(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return USER.getString("has_pwd", "");
    }

    /**
     * 获取保存的头像地址
     */
    public static String getHeadUrl(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return USER.getString("headUrl", "");
    }

    /**
     * 用户ID 或 设备唯一ID
     */
    public static String getUserOrDeviceId(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        String userId = getUserId(context);
        // An empty or missing user id falls back to DeviceIdUtils.getUdid, so a logged-out user
        // still gets an identifier.
        if (TextUtils.isEmpty(userId)) {
            userId = DeviceIdUtils.getUdid(context);
        }
        return userId;
    }

    /**
     * 用户昵称
     */
    public static String getNickname(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return USER.getString("nickname", "");
    }

    /**
     * 获取支付方式名称
     *
     * @param payMethodId 支付方式id
     * @return payMethodName 支付方式
     */
    public static String getPayMethodName(String payMethodId) {
        if (!CoreModuleUtil.isNotEmpty(payMethodId)) {
            return null;
        }
        List<PayMethod> payMethodList = AppConstant.payMethodList;
        if (payMethodList == null || payMethodList.size() <= 0) {
            return null;
        }
        // Ids are compared with equals; the first entry with an equal id gives its name, and null
        // comes back when none matches.
        for (int i = 0; i < AppConstant.payMethodList.size(); i++) {
            if (payMethodId.equals(AppConstant.payMethodList.get(i).getId())) {
                return AppConstant.payMethodList.get(i).getName();
            }
        }

        return null;
    }

    /**
     * 根据支付月数获取支付方式Bean
     *
     * @param rentMonth 支付方式对应的月数
     * @return payMethod 支付方式Bean
     */
    public static PayMethod findPayMethodByRentMonths(String rentMonth) {
        if (!CoreModuleUtil.isNotEmpty(rentMonth)) {
            return null;
        }
        List<PayMethod> payMethodList = AppConstant.payMethodList;
        if (payMethodList == null || payMethodList.size() <= 0) {
            return null;
        }
        for (int i = 0; i < AppConstant.payMethodList.size(); i++) {
            // Plain string comparison, so "3" and "03" do not match; the first match wins, null if
            // none.
            if (rentMonth.equals(AppConstant.payMethodList.get(i).getRent_months())) {
                return AppConstant.payMethodList.get(i);
            }
        }
        return null;
    }

    /**
     * 微博ID
     */
    public static String getSinaId(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return USER.getString("sina_id", "");
    }

    /**
     * 将yyyy-MM-dd日期转换成10位秒级时间戳
     */
    public static String dateToTimestamp(String date) {
        // Parses with the default locale and time zone, so a date maps to local midnight.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // If parsing fails the exception is only printed and mDate keeps the current time, so bad
        // input yields the current time in seconds rather than "".
        Date mDate = new Date();
        try {
            mDate = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timestamp = mDate.getTime();
        String time = "" + timestamp;
        // Only a value of exactly 13 digits is kept, and taking its first 10 is the same as
        // dividing by 1000: 1234567890123 gives 1234567890. A negative time has a '-' and fails
        // isDigitsOnly, giving "".
        if (CoreModuleUtil.isNotEmpty(time) && TextUtils.isDigitsOnly(time) && time.length() == 13) {
            return time.substring(0, 10);
        } else {
            return "";
        }
    }

    /**
     * 用户标签
     */
    public static String getTags(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return USER.getString("tags", "");
    }

    /**
     * 用户ID user_id
     */
    public static String getUserId(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns "" when logged out; updatePushSettings treats that as no user.
        return USER.getString("user_id", "");
    }

    /**
     * 用户ID 或 临时ID
     *
     * @return 登录用户为用户ID，非登录用户为临时ID
     */
    public static String getUserOrTempId(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }

        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        String userId = USER.getString("user_id", "");
        String tempUserId = USER.getString("temp_user_id", "");
        // The real user id takes priority over temp_user_id; if both are empty the result is null,
        // not "" as in getUserId.
        if (CoreModuleUtil.isNotEmpty(userId)) {
            return userId;
        } else if (CoreModuleUtil.isNotEmpty(tempUserId)) {
            return tempUserId;
        } else {
            return null;
        }
    }

    /**
     * 获取用户的手机号码
     */
    public static String getPhone(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return USER.getString("phone", "");
    }

    /**
     * 用户真实姓名
     */
    public static String getName2(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return USER.getString("name", "");
    }

    /**
     * 微信号
     */
    public static String getWechat(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return USER.getString("wechat", "");
    }

    /**
     * 是否有有效合同
     */
    public static boolean hasValidContract() {
        // Read from SharedPreUtil's cache, not the "user" file; only the exact string "1" counts
        // as true.
        return "1".equals((String) SharedPreUtil.getCacheInfo("has_valid_contract", ""));
    }

    /**
     * 登录用户黑名单信息：1.是 0.否
     */
    public static boolean isBlacklist(Context context) {
        if (context == null) {
            context = BltZukeApplication.getInstance().getApplicationContext();
        }
        SharedPreferences USER = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing value defaults to "0", so an unset blacklist reads as false.
        return "1".equals(USER.getString("is_blacklist", "0"));
    }
}
