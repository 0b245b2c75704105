/*
 * Wraps Android SharedPreferences for three private files, user, image and cache, each opened
 * through the application instance's context. Typed writes go through putSharedPreInfo or
 * putSharedPreInfoSet, which pick the editor method by the value's runtime class. Reads pull the
 * whole map with getAll and cast the entry to the caller's type. Several daily markers in the
 * cache file store a day string as a prefix of the value, so a record left from an earlier day
 * reads as zero, false or empty without being deleted. Every write uses apply, so it is committed
 * asynchronously.
 */
package com.bradevik.elvalio.coremodule.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * 用于存储一些单个键值对的数据
 */
public class SharedPreUtil {
    /**
     * Names of the preference files; each public get/put pair opens only the file its name points
     * to.
     */
    private static final String SP_USER = "user";
    private static final String SP_IMAGE = "image";
    private static final String SP_CACHE = "cache_data";//不用加密，用来存储一些配置信息

    /**
     * 表示今天使用APP的时长
     */
    public static void pubAppUseTimeToday(int timems) {
        Date today=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Stores the eight-digit day and the milliseconds as one string, e.g. 90000 ms becomes the
        // day digits followed directly by 90000.
        putCacheInfo("app_use_time_ms",sdf.format(today)+timems);
    }

    /**
     * 表示今天使用APP的时长
     */
    public static int getAppUseTimeToday() {
        String cacheInfo = getCacheInfo("app_use_time_ms", "");
        if (TextUtils.isEmpty(cacheInfo)){
            return 0;
        }
        Date today=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String format = sdf.format(today);
        // A value written on another day has a different prefix, so that day's time reads as 0 and
        // is replaced on the next write.
        if (!cacheInfo.startsWith(format)){
            return 0;
        }
        // Everything after the eight day digits is the stored millisecond count.
        return Integer.parseInt(cacheInfo.substring(format.length()));
    }

    /**
     * 记录今天的使用行为标记（日期前缀 + 布尔值）
     */
    public static void pubHasUse5MinsToday(boolean hasUse) {
        Date today=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Boolean concatenation yields the day digits followed by true or false.
        putCacheInfo("has_use_5_mins",sdf.format(today)+hasUse);
    }
    /**
     * 读取今天的使用行为标记，非今天的记录视为false
     */
    public static boolean getHasUse5MinsToday() {
        String cacheInfo = getCacheInfo("has_use_5_mins", "");
        if (TextUtils.isEmpty(cacheInfo)){
            return false;
        }
        Date today=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String format = sdf.format(today);
        if (!cacheInfo.startsWith(format)){
            return false;
        }
        String substring = cacheInfo.substring(format.length());
        // Compares, ignoring case, against the text that String concatenation wrote for the
        // boolean.
        return "true".equalsIgnoreCase(substring);
    }

    public static Set<String> getTrustedHosts() {
        Context context=BltZukeApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences= context.getSharedPreferences(SP_CACHE, Context.MODE_PRIVATE);
        // Returns null when the set was never written.
        return sharedPreferences.getStringSet("valid_host",null);
    }

    public static void putTrustedHosts(@Nullable Set<String> hosts) {
        Context context=BltZukeApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences= context.getSharedPreferences(SP_CACHE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet("valid_host",hosts);
        editor.apply();
    }


    /**
     * put用户的存储信息
     */
    public static void putUserInfo(String key, Object data) {
        Context context = BltZukeApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE);
        putSharedPreInfo(sharedPreferences, key, data);
    }

    public static void putImageInfo(String key, Object data) {
        Context context = BltZukeApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_IMAGE, Context.MODE_PRIVATE);
        putSharedPreInfo(sharedPreferences, key, data);
    }

    public static void putCacheInfo(@NonNull String key, Object data) {
        Context context = BltZukeApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_CACHE, Context.MODE_PRIVATE);
        putSharedPreInfo(sharedPreferences, key, data);
    }

    /**
     * 一般在这里hashMap不要传null，会有npe的危险
     * put缓存的存储信息
     */
    public static void putCacheInfoSet(@NonNull HashMap<String, Object> hashMap) {
        Context context = BltZukeApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_CACHE, Context.MODE_PRIVATE);
        putSharedPreInfoSet(sharedPreferences, hashMap);
    }

    /**
     * Picks the editor method by runtime class; a null value or any other type matches no branch,
     * so nothing is written and the key keeps its old value, though apply still runs.
     */
    private static void putSharedPreInfo(SharedPreferences sharedPreferences, String key, Object data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //判断data的数据类型
        if (data instanceof String) {
            editor.putString(key, (String) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (int) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (boolean) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (long) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (float) data);
        }
        editor.apply();
    }

    private static void putSharedPreInfoSet(SharedPreferences sharedPreferences, HashMap<String, Object> hashMap) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // All entries go into one editor and are applied together, so the batch is written in a
        // single apply.
        for (Map.Entry<String, Object> itemEntry : hashMap.entrySet()) {
            //判断data的数据类型
            if (itemEntry.getValue() instanceof String) {
                editor.putString(itemEntry.getKey(), (String) itemEntry.getValue());
            } else if (itemEntry.getValue() instanceof Integer) {
                editor.putInt(itemEntry.getKey(), (int) itemEntry.getValue());
            } else if (itemEntry.getValue() instanceof Boolean) {
                editor.putBoolean(itemEntry.getKey(), (boolean) itemEntry.getValue());
            } else if (itemEntry.getValue() instanceof Long) {
                editor.putLong(itemEntry.getKey(), (long) itemEntry.getValue());
            } else if (itemEntry.getValue() instanceof Float) {
                editor.putFloat(itemEntry.getKey(), (float) itemEntry.getValue());
            }
        }
        editor.apply();
    }

    /**
     * get用户的存储数据
     *
     * @param key          key
     * @param defaultValue defaultValue
     * @return 数据
     */
    public static <T> T getUserInfo(@NonNull String key, Object defaultValue) {
        Context context = BltZukeApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE);
        // Looks the key up in the full map rather than through a typed getter, so any stored type
        // can be returned; the cast to T is unchecked, so a type mismatch surfaces as a
        // ClassCastException where the caller uses the value.
        Map<String, ?> all = sharedPreferences.getAll();
        if (all.get(key) != null) {
            return (T) all.get(key);
        }
        return (T) defaultValue;
    }

    public static <T> T getImageInfo(String key, Object defaultValue) {
        Context context = BltZukeApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_IMAGE, Context.MODE_PRIVATE);
        Map<String, ?> all = sharedPreferences.getAll();
        if (all.get(key) != null) {
            return (T) all.get(key);
        }
        return (T) defaultValue;
    }

    public static <T> T getCacheInfo(String key, Object defaultValue) {
        Context context = BltZukeApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_CACHE, Context.MODE_PRIVATE);
        Map<String, ?> all = sharedPreferences.getAll();
        if (all.get(key) != null) {
            return (T) all.get(key);
        }
        return (T) defaultValue;
    }

    /**
     * 清除用户存储中的指定key
     */
    public static void cleanUserInfoSet(String... keys) {
        Context context = BltZukeApplication.getInstance().getApplicationContext();
        // Mode 0 is the value of MODE_PRIVATE, so this opens the same user file as the other user
        // methods; with no keys the apply commits an empty edit.
        SharedPreferences userSetting = context.getSharedPreferences(SP_USER, 0);
        SharedPreferences.Editor editor = userSetting.edit();
        for (String itemKey : keys) {
            editor.remove(itemKey);
        }
        editor.apply();
    }


    public static boolean hasRequestLocation() {
        // T is inferred as Boolean and unboxed; the default false covers a key that was never
        // written.
        return getCacheInfo("has_request_location", false);
    }

    public static void setHasRequestLocation() {
        putCacheInfo("has_request_location", true);
    }

    public static int getTodayVideoDetailDialogCount() {
        String today = DateUtil.getCurrentDate();
        // The key includes the current city id, so each city keeps its own count; the value is the
        // current date, an underscore, then the count.
        String cacheInfo = getCacheInfo("videoDetailDialogCount" + CityUtil.getCurrentCityId(), "");
        int count = 0;
        // A value from an earlier date fails the prefix check, so the count starts again at 0 for
        // the new day.
        if (cacheInfo != null && cacheInfo.startsWith(today + "_")) {
            int length = (today + "_").length();
            count = Integer.parseInt(cacheInfo.substring(length));
        }
        return count;
    }

    public static void addTodayVideoDetailDialogCount() {
        // Reads, then rewrites the whole value, so the first call of a day stores the date with
        // count 1.
        int count = getTodayVideoDetailDialogCount();
        count++;
        String today = DateUtil.getCurrentDate();
        putCacheInfo("videoDetailDialogCount" + CityUtil.getCurrentCityId(), today + "_" + count);
    }

    @SuppressLint("MutatingSharedPrefs")
    public static boolean markTodayVideoDetailDialog(String fromModule) {
        Context context=BltZukeApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences= context.getSharedPreferences(SP_CACHE, Context.MODE_PRIVATE);
        String key="markTodayVideoDetailDialog" + CityUtil.getCurrentCityId();
        String today = DateUtil.getCurrentDate();
        // The stored set is copied into a new ArraySet because the set returned by getStringSet
        // must not be modified in place.
        Set<String> tempSet = sharedPreferences.getStringSet(key, null);
        Set<String> strings = tempSet == null ? new ArraySet<>() : new ArraySet<>(tempSet);
        // All entries are written on the same day, so checking one element's prefix tells whether
        // the set is from today; an older set is dropped and started empty.
        if (!strings.isEmpty()) {
            String temp = strings.iterator().next();
            if (!temp.startsWith(today + "_")) {
                strings = new ArraySet<>();
            }
        }
        // Returns true only the first time a module is marked on a given day for the current city,
        // and false on repeats.
        if (strings.contains(today + "_" + fromModule)) {
            return false;
        }
        strings.add(today + "_" + fromModule);
        sharedPreferences.edit().putStringSet(key, strings).apply();
        return true;
    }
}
