/*
 * Saves the logged-in user's profile, sets up analytics, push and IM identity, and keeps the
 * user's work address in step with the server. saveUserInfo writes the profile to the "user"
 * preferences and the cache, resends any cached work place not yet committed, and logs the user
 * into analytics. A work-place save goes to CityUtil's cache first and reaches the server only
 * when a user id exists. When the server accepts it, the "work_place_info" entry is rewritten with
 * the committed flag.
 */
package com.bradevik.elvalio.coremodule.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.elvalio.im.CustomerServiceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Holds no state; every member is a static helper.
 */
public class UserInfoUtil {
    public static void saveUserInfo(@NonNull Context context, @NonNull UserEntity entity){
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Any stored password key is removed in the same apply that writes the new profile.
        editor.remove("password");
        editor.putString("contract_status", entity.getContract_status());
        editor.putString("ut", entity.getUt());
        editor.putString("phone", entity.getMobile());
        editor.putString("is_blacklist", entity.getIs_blacklist());
        editor.putString("nickname", entity.getNickname());
        editor.putString("headUrl", entity.getHead_portrait());
        editor.putString("user_id", entity.getUser_id());
        editor.apply();
        // A null or empty setting is stored as "0".
        SharedPreUtil.putCacheInfo("setting_recommend", !Util.isNotEmpty(entity.getSetting_recommend()) ? "0" : entity.getSetting_recommend());
        SharedPreUtil.putCacheInfo("setting_message", !Util.isNotEmpty(entity.getSetting_message()) ? "0" : entity.getSetting_message());
        SharedPreUtil.putCacheInfo("has_valid_contract", entity.getHas_valid_contract());
        // Runs after the profile keys are applied, then analytics login follows.
        commitCachedWorkPlace(context);
        loginAnalytics(context, entity.getUser_id());
    }

    public static void loginAnalytics(@NonNull Context context, @NonNull String userId) {
        SensorsDataAPI.sharedInstance().login(userId);
        // is_login is true exactly when the user id is non-empty.
        SensorsAnalysisUtil.registerSuperProperty("is_login", !TextUtils.isEmpty(userId));
        SensorsAnalysisUtil.registerSuperProperty("blt_user_id", userId);
        try {
            // The push registration id is added to the analytics profile only when non-empty; a
            // JSONException from put is caught and printed.
            String registrationId = JPushInterface.getRegistrationID(context);
            if (!TextUtils.isEmpty(registrationId)){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("jgId", registrationId);
                SensorsDataAPI.sharedInstance().profileSet(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the given user id, reconnects IM only when the activity is a BltMainActivity or
     * BaseActivity, rebinds the push identity, then restarts customer service.
     */
    public static void logout(@NonNull Activity activity, @NonNull String userId){
        CommonTool.setUserId(userId, activity);

        if (activity instanceof BltMainActivity){
            RongIMManager.getInstance().fetchTokenAndConnect(activity.getApplicationContext(), null, null);
        }else if (activity instanceof BaseActivity){
            RongIMManager.getInstance().fetchTokenAndConnect(activity.getApplicationContext(), null, null);
        }

        CommonTool.bindPushIdentity(activity);
        CustomerServiceUtils.restart(BltZukeApplication.getInstance());
    }

    /**
     * Same as submitWorkPlace without a success action.
     */
    public static void saveWorkPlace(Context context,
                                     String workAddress, String lat, String lng){
        submitWorkPlace(context, null, workAddress, lat, lng);
    }

    /**
     * The local cache is updated even when nobody is logged in; the server call needs a user id.
     * context must be an Activity because of the cast in the observer.
     */
    public static void submitWorkPlace(Context context,
                                       Action0 onSuccessAction,
                                       final String workAddress, final String lat, final String lng){
        WorkPlaceInfo workPlaceInfo = new WorkPlaceInfo();
        workPlaceInfo.setLat(lat);
        workPlaceInfo.setLon(lng);
        workPlaceInfo.setWork_address(workAddress);

        //缓存工作地址
        CityUtil.saveWorkPlaceInfo(workPlaceInfo);
        if (TextUtils.isEmpty(CommonTool.getUserId(context))){
            return;
        }

        // lng is sent as company_lon and lat as company_lat.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", CommonTool.getUserId(context));
        params.put("company_address", workAddress);
        params.put("company_lon", lng);
        params.put("company_lat", lat);
        RetrofitUtil.getRetrofit()
                .create(CoreApiService.class)
                .updateUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>((Activity) context) {
                    @Override
                    public void onSuccess(String s) {
                        // On success the cache holds the address with commited set only when both
                        // coordinates are non-empty; otherwise the entry is cleared to "".
                        if (Util.isNotEmpty(lat) && Util.isNotEmpty(lng)){
                            WorkPlaceInfo info = new WorkPlaceInfo();
                            info.setLat(lat);
                            info.setLon(lng);
                            info.setCommited(true);
                            info.setWork_address(workAddress);
                            SharedPreUtil.putCacheInfo("work_place_info", GsonUtil.getGson().toJson(info));
                        }else {
                            SharedPreUtil.putCacheInfo("work_place_info", "");
                        }

                        if (onSuccessAction != null){
                            onSuccessAction.call();
                        }
                        // The success action runs before CityUtil is told the place is committed.
                        CityUtil.markWorkPlaceCommitted();
                    }
                });
    }

    /**
     * Reads "work_place_info" and resends it only when it parses and is not yet committed.
     */
    public static void commitCachedWorkPlace(@NonNull Context context){
        String cachedInfoJson = (String) SharedPreUtil.getCacheInfo("work_place_info", null);
        if (Util.isNotEmpty(cachedInfoJson)){
            WorkPlaceInfo info = JSON.parseObject(cachedInfoJson, WorkPlaceInfo.class);
            if (info == null) return;
            // Committed entries are skipped, so repeated logins do not resend the same address.
            if (!info.isCommited()){
                saveWorkPlace(context, info.getWork_address(), info.getLat(), info.getLon());
            }
        }
    }

    /**
     * Parses the cache on each call and returns null when the entry is empty or missing.
     */
    @Nullable
    public static WorkPlaceInfo getCachedWorkPlaceInfo(@NonNull Context context){
        String cachedInfoJson = (String) SharedPreUtil.getCacheInfo("work_place_info", null);
        if (Util.isNotEmpty(cachedInfoJson)){
            return JSON.parseObject(cachedInfoJson, WorkPlaceInfo.class);
        }
        return null;
    }

    public static void setRongUserInfo(@NonNull UserEntity entity){
        String userId = entity.getUser_id();
        String avatar = entity.getHead_portrait();
        String nickname = entity.getNickname();
        Uri avatarUri = null;
        // A null or empty avatar leaves the URI null.
        if (!TextUtils.isEmpty(avatar)){
           avatarUri = Uri.parse(avatar);
        }
        UserInfo userInfo = new UserInfo(userId,nickname, avatarUri);
        // The IM manager switches to this user id, nickname and avatar.
        RongIMManager.getInstance().switchUser(userInfo);
    }
}
