/*
 * Sets up the Sensors Analytics SDK and wraps it with helpers for tracking events, registering
 * super properties and tagging views. initSensors starts the SDK with an endpoint chosen by the
 * environment type, registers baseline super properties and a user profile, then logs in or
 * identifies, and installs activity and fragment lifecycle callbacks that time how long pages stay
 * visible and report it as pageExitStayTime through trackWithPresetProperties. Shared static state
 * is the map pool, the callback handler used to post toasts on the main thread, and the start-time
 * maps held by the lifecycle callbacks. setTrackEventCallback is installed separately to drop
 * dialog clicks and warn about untitled events.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.util.Pools;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elvalio.baseui.toast.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;
import com.bradevik.elvalio.componentmodule.util.AopUtil;
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.bradevik.elvalio.componentmodule.view.calendar.views.MonthView;
import com.bradevik.elvalio.coremodule.config.VisibleChangeListenerFragment;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.DeviceIdUtils;
import com.bradevik.elvalio.coremodule.util.PhoneUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 大数据工具类
 */
public class SensorsAnalysisUtil {

    //默认延迟时间
    public static final long DELAY_MILLIS = 500L;

    /**
     * Pool of at most 10 reusable maps, shared across threads through SynchronizedPool; acquireMap
     * and releaseMap are the access path, and a map released into a full pool is not kept.
     */
    public static final Pools.SynchronizedPool<HashMap<String, Object>> MAP_POOL
            = new Pools.SynchronizedPool<>(10);

    public static Handler workerHandler;
    public static Handler mainHandler;


    //完善用户信息，并注册神策超级属性
    public static void registerBaseSuperProperties(Context applicationContext) {
        // Collects identity, city, channel and cached flags into one JSONObject and registers them
        // as super properties, which the SDK attaches to later events; a JSONException from any
        // put, including one thrown by registerHuaweiProperties, skips registering this object and
        // is only printed.
        try {
            String mainUserId = CommonTool.getUserId(applicationContext);

            String cityCode = CityUtil.getCurrentCityCode();
            // An empty city code falls back to the fixed code below, so city_code is never sent
            // empty.
            if (TextUtils.isEmpty(cityCode)) {
                cityCode = "310100";
            }

            String udid = DeviceIdUtils.getUdid(applicationContext);

            String public_channel = MetaInfoTool.getChannel(applicationContext);

            // Missing cache entries default to "无" or "0"; the casts need String values under
            // these keys, and anything else throws ClassCastException out of this method because
            // only JSONException is caught.
            String gpsCityName = (String) SharedPreUtil.getCacheInfo("gps_city", "无");

            String companyName = (String) SharedPreUtil.getCacheInfo("company_city", "无");

            String userHasContract = (String) SharedPreUtil.getCacheInfo("has_valid_contract", "0");

            JSONObject object = new JSONObject();
            // With no user id the user is reported as "0" and is_login is false; any non-empty id
            // gives is_login true.
            object.put("blt_user_id", TextUtils.isEmpty(mainUserId) ? "0" : mainUserId);
            object.put("is_login", !TextUtils.isEmpty(mainUserId));//登录状态 -- true、false
            object.put("platformType", "Android");
            object.put("city_code", cityCode);
            object.put("gps_city", gpsCityName);
            object.put("company_city", companyName);
            object.put("new_project_name", "1");
            object.put("channel", public_channel);
            object.put("device_id", udid);
            object.put("blt_device_id", udid);
            // 添加是否有合同信息标识
            object.put("is_has_contract", "1".equals(userHasContract));
            object.put("android_cpu", PhoneUtil.getSupportedAbis());
            // The six id properties start at "0", the same defaults registerDefaultIds writes
            // again later.
            object.put("house_id", "0");
            object.put("subdistrict_id", "0");
            object.put("lan_co_id", "0");
            object.put("contract_id", "0");
            object.put("bill_all_id", "0");
            object.put("topic_id", "0");

            //注册一下华为的属性
            registerHuaweiProperties();
            SensorsDataAPI.sharedInstance().registerSuperProperties(object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * description: 初始化神策分析
     *
     * @param application 引用上下文
     */
    public static void initSensors(@NonNull Application application) {

        String sensorsUrl;
        // Type 0 selects the production project endpoint; every other value selects the test
        // project.
        int baseUrlType = new EnvironmentData(application).getBaseUrlType();
        if (baseUrlType == 0) {
            //正式服
            sensorsUrl = "https://analytics.example/sa?project=production";
        } else {
            //测试服
            sensorsUrl = "https://analytics.example/sa?project=default";
        }

        // The options must be complete before startWithConfigOptions, and that call must come
        // before every sharedInstance() use below, since they all act on the instance it creates.
        SAConfigOptions options = new SAConfigOptions(sensorsUrl);
        options.setAutoTrackEventType(15)
                .enableJavaScriptBridge(true)
                .enableVisualizedAutoTrack(true)
                .enableLog(true);
        SensorsDataAPI.startWithConfigOptions(application, options);

        //完善用户信息
        registerBaseSuperProperties(application);
        //神策的用户基础属性
        profileSetUser(application);

        //已登录用用户ID登录，否则用设备ID标识
        String mainUserId = CommonTool.getUserId(application);
        String udid = DeviceIdUtils.getUdid(application);

        // A logged-in user is tracked under the user id through login(); otherwise the device udid
        // becomes the anonymous id through identify().
        if (!TextUtils.isEmpty(mainUserId)) {
            SensorsDataAPI.sharedInstance().login(mainUserId);
        } else {
            SensorsDataAPI.sharedInstance().identify(udid);
        }

        // 忽略 TabLayout 控件
        SensorsDataAPI.sharedInstance().ignoreViewType(TabLayout.class);

        // 忽略 RadioGroup 控件
        SensorsDataAPI.sharedInstance().ignoreViewType(RadioGroup.class);

        // 忽略日历 MonthView 控件
        SensorsDataAPI.sharedInstance().ignoreViewType(MonthView.class);
        // 开启横竖屏切换时的 Activity 生命周期的相关回调
        SensorsDataAPI.sharedInstance().enableTrackScreenOrientation(true);

        // Left empty, so the install event carries only properties the SDK adds itself.
        JSONObject properties = new JSONObject();

        SensorsDataAPI.sharedInstance().trackAppInstall(properties);

        // Enables app start, app end, page-view and click auto-tracking after the SDK is
        // configured; any failure is caught inside.
        enableAutoTrackTypes();

        // Turns on automatic page-view events for fragments, separate from the stay-time timing
        // set up below.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        //Fragment 可见的开始时间
        Map<Object, Long> fragmentStartTimes = new ArrayMap<>();


        // One listener instance is shared by every VisibleChangeListenerFragment in every
        // activity, and all of them write into the single fragmentStartTimes map captured here,
        // keyed by fragment instance.
        VisibleChangeListenerFragment.OnVisibleChangeListener listener = (fragment, isVisible) -> trackFragmentVisible(fragmentStartTimes, fragment, isVisible);
        //统计页面停留时长
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Start times keyed by activity instance; an entry exists only between a timed resume
            // and the next pause, stop or destroy.
            public final Map<Activity, Long> activityStartTimes = new ArrayMap<>();

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Only FragmentActivity hosts get fragment callbacks; the final true argument also
                // covers child fragments nested inside other fragments.
                if (activity instanceof FragmentActivity) {
                    // 注册 fragment 的生命周期回调
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                                    super.onFragmentCreated(fm, f, savedInstanceState);
                                    // Attaching on creation and detaching on destruction keeps the
                                    // shared listener from holding on to a destroyed fragment.
                                    if (f instanceof VisibleChangeListenerFragment) {
                                        ((VisibleChangeListenerFragment) f).addOnVisibleChangeListener(listener);
                                    }
                                }

                                @Override
                                public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                                    super.onFragmentDestroyed(fm, f);
                                    if (f instanceof VisibleChangeListenerFragment) {
                                        ((VisibleChangeListenerFragment) f).removeOnVisibleChangeListener(listener);
                                    }
                                    // Drops any start time still held, so a fragment destroyed
                                    // while visible leaves no entry and sends no duration.
                                    fragmentStartTimes.remove(f);
                                }
                            }, true);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The splash screen and any activity annotated with
                // SensorsDataIgnoreTrackAppViewScreen get no start time, so onActivityPaused
                // returns early for them and no stay time is sent.
                if ("SplashActivity".equals(activity.getClass().getSimpleName())) {
                    return;
                }
                //带有忽略页面浏览注解的页面不统计时长
                Annotation[] annotations = activity.getClass().getAnnotations();
                for (Annotation annotation : annotations) {
                    if (annotation instanceof SensorsDataIgnoreTrackAppViewScreen) {
                        return;
                    }
                }

                // elapsedRealtime keeps durations unaffected by wall-clock changes; a second
                // resume without a pause just overwrites the start time.
                activityStartTimes.put(activity, SystemClock.elapsedRealtime());
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Removes any leftover entry so the map keeps no reference to an activity after it
                // stops; removing a missing key does nothing.
                activityStartTimes.remove(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activityStartTimes.remove(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // remove() both reads and clears the start time, so each resume yields at most one
                // pageExitStayTime event.
                Long startTime = activityStartTimes.remove(activity);
                if (startTime == null) {
                    return;
                }
                long duration = SystemClock.elapsedRealtime() - startTime;

                Map<String, Object> map = new HashMap<>();
                //房源详情页关闭时，带上房源id
                if (activity.getClass().getSimpleName().endsWith("HouseDetailActivity")) {
                    Intent intent = activity.getIntent();
                    String house_id = intent.getStringExtra("house_id");
                    if (!TextUtils.isEmpty(house_id)) {
                        map.put("house_id", house_id);
                    }
                }

                // Milliseconds become seconds as a double: resumed at 10000 ms and paused at 12500
                // ms elapsed gives 2500 ms, sent as event_duration 2.5.
                map.put("event_duration", duration / 1000.0);
                //页面标题
                map.put("page_title", AopUtil.getActivityTitle(activity));
                trackWithPresetProperties(map, "pageExitStayTime");
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }
        });
    }

    /**
     * description: JSONObject 转 Map集合
     *
     * @param object JSONObject
     * @return HashMap
     */
    @NonNull
    public static Map<String, Object> toMap(JSONObject object) {
        // Copies each top-level key of the JSONObject into a new map with the value from get(); a
        // key whose get throws is skipped, and an empty object yields an empty map.
        Map<String, Object> map = new HashMap<>();
        Iterator iterator = object.keys();
        while (iterator.hasNext()) {
            try {
                String key = (String) iterator.next();
                map.put(key, object.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return map;
    }

    /**
     * description: 神策分析 -fragment相关 -上传停留时长
     *
     * @param fragmentStartTimes Map<Object,Long>对象
     * @param f                  要跟随对象
     * @param isVisible          当前fragment显示状态
     */
    public static void trackFragmentVisible(Map<Object, Long> fragmentStartTimes, VisibleChangeListenerFragment f, boolean isVisible) {
        long duration;
        // Becoming visible records a start time only for fragments annotated with
        // SensorsDataFragmentTitle; becoming hidden takes that time back and, if one existed,
        // reports the elapsed seconds with the annotation's title.
        if (isVisible) {
            Annotation[] annotations = f.getClass().getAnnotations();
            for (Annotation annotation : annotations) {
                //带有页面标题注解才记录
                if (annotation instanceof SensorsDataFragmentTitle) {
                    fragmentStartTimes.put(f, SystemClock.elapsedRealtime());
                    break;
                }
            }
        } else {
            // The start time is removed before any check, so an unannotated or never-started
            // fragment leaves nothing behind and a repeated hide sends nothing.
            Long startTime = fragmentStartTimes.remove(f);
            SensorsDataFragmentTitle annotation = f.getClass().getAnnotation(SensorsDataFragmentTitle.class);

            if (startTime == null) {
                return;
            }
            duration = SystemClock.elapsedRealtime() - startTime;
            if (annotation == null) {
                return;
            }
            String page_title = annotation.title();

            Map<String, Object> resultMap = new HashMap<>();

            // Same seconds conversion as the activity path, for example 1500 ms becomes 1.5.
            resultMap.put("event_duration", duration / 1000.0);
            resultMap.put("page_title", page_title);

            trackWithPresetProperties(resultMap, "pageExitStayTime");
        }
    }

    /**
     * Returns the shared handler, which stays null until setCallbackHandler is called, for example
     * lazily by postToast.
     */
    public static Handler getCallbackHandler() {
        return callbackHandler;
    }

    /**
     * Replaces the shared handler and returns the same handler that was passed in.
     */
    public static Handler setCallbackHandler(Handler mainHandler) {
        SensorsAnalysisUtil.callbackHandler = mainHandler;
        return mainHandler;
    }

    /**
     * description: 带上预置属性上传事件
     *
     * @param resultMap  数据集合
     * @param trackValue 事件名
     */
    public static void trackWithPresetProperties(Map<String, Object> resultMap, String trackValue) {

        // Copies the caller's entries first and the SDK's preset properties second, so a preset
        // key with the same name replaces the caller's value; a JSONException anywhere means the
        // event is not tracked.
        try {
            JSONObject objectProperty = new JSONObject();

            Set<Map.Entry<String, Object>> entrySet = resultMap.entrySet();

            for (Map.Entry entry : entrySet) {
                objectProperty.put((String) entry.getKey(), entry.getValue());
            }

            JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
            // getPresetProperties may return null, in which case only the caller's entries are
            // sent.
            if (null != presetProperties) {
                Iterator<String> propertyKeys = presetProperties.keys();

                while (propertyKeys.hasNext()) {
                    String propertyKey = propertyKeys.next();
                    Object propertyValue = presetProperties.get(propertyKey);

                    objectProperty.put(propertyKey, propertyValue);
                }

            }

            SensorsDataAPI.sharedInstance().track(trackValue, objectProperty);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * description: 给控件设置单个神策属性
     *
     * @param context 上下文
     * @param view    控件
     * @param key     属性名
     * @param value   属性值
     */
    public static void setViewProperty(Context context, View view, String key, String value) {
        // If the put fails, an empty object is still applied to the view.
        JSONObject object = new JSONObject();
        try {
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance(context).setViewProperties(view, object);
    }

    /**
     * Resets the six page-specific id super properties to "0", matching the defaults set in
     * registerBaseSuperProperties.
     */
    public static void registerDefaultIds() {
    //默认为0
        HashMap<String, Object> objectHashMap = acquireMap();
        objectHashMap.put("house_id", "0");
        objectHashMap.put("subdistrict_id", "0");
        objectHashMap.put("lan_co_id", "0");
        objectHashMap.put("contract_id", "0");
        objectHashMap.put("bill_all_id", "0");
        objectHashMap.put("topic_id", "0");
        registerSuperProperties2(objectHashMap);
    }

    /**
     * description: 对每个页面特定标识进行注册操作
     *
     * @param objectHashMap
     */
    public static void registerSuperProperties2(HashMap<String, Object> objectHashMap) {
        // Copies every entry into one JSONObject and registers it in a single call; if a put
        // throws, the loop stops and the entries copied so far are still registered.
        JSONObject object = new JSONObject();
        try {
            Set<Map.Entry<String, Object>> entrySet = objectHashMap.entrySet();
            for (Map.Entry entry : entrySet) {
                object.put((String) entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(object);
    }

    public static void registerSuperProperty(String key, Object value) {
        // Registers one key-value pair as a super property; a failing put skips the registration
        // and is only printed.
        try {
            JSONObject newPropertyObject = new JSONObject();
            newPropertyObject.put(key, value);
            SensorsDataAPI.sharedInstance().registerSuperProperties(newPropertyObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * description: 神策注册华为属性
     */
    public static void registerHuaweiProperties() throws JSONException {
        // Adds only non-empty cached values, so absent keys are left out rather than sent empty; a
        // JSONException goes to the caller.
        JSONObject jsonObject = new JSONObject();

        //渠道号
        String hw_channel = (String) SharedPreUtil.getCacheInfo("hw_channel", "");
        //任务id
        String hw_taskid = (String) SharedPreUtil.getCacheInfo("hw_taskid", "");
        //子任务id
        String hw_subTaskId = (String) SharedPreUtil.getCacheInfo("hw_subTaskId", "");
        String hw_shop = (String) SharedPreUtil.getCacheInfo("hw_shop", "");
        //有华为渠道但没有市场信息时，市场信息记为 huawei
        if ((hw_shop == null || hw_shop.isEmpty()) && !TextUtils.isEmpty(hw_channel)) {
            hw_shop = "huawei";
        }


        if (!TextUtils.isEmpty(hw_channel)) {
            jsonObject.put("hw_channel", hw_channel);
        }
        if (!TextUtils.isEmpty(hw_taskid)) {
            jsonObject.put("hw_taskid", hw_taskid);
        }
        if (!TextUtils.isEmpty(hw_subTaskId)) {
            jsonObject.put("hw_subTaskId", hw_subTaskId);
        }
        if (!TextUtils.isEmpty(hw_shop)) {
            jsonObject.put("hw_shop", hw_shop);
        }




        // Registered even when nothing was added, in which case the object is empty.
        SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);

    }

    /**
     * description: 清空 map 后放回对象池
     * explain: 对象池容量为10
     *
     * @param objectHashMap
     */
    public static void releaseMap(HashMap<String, Object> objectHashMap) {
        //先清空map
        objectHashMap.clear();
        // Clearing first keeps old entries from reaching the next acquirer; releasing a map
        // already in the pool throws IllegalStateException, and a map released into a full pool is
        // dropped.
        MAP_POOL.release(objectHashMap);
    }

    /**
     * description: 从对象池取一个map，池为空时新建
     *
     * @return objectHashMap
     */
    public static HashMap<String, Object> acquireMap() {
        // acquire() returns null when the pool is empty, so a new map is made instead; maps that
        // came back through releaseMap arrive already cleared.
        HashMap<String, Object> objectHashMap = MAP_POOL.acquire();
        if (objectHashMap == null) {
            objectHashMap = new HashMap<>();
        }
        return objectHashMap;
    }

    public static void enableAutoTrackTypes() {
        try {
            // Enables exactly these four auto-track types; any exception is printed and the call
            // has no effect.
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * description: 完善用户神策基础属性
     *
     * @param applicationContext 上下文
     */
    public static void profileSetUser(@NonNull Context applicationContext) {


        // user_name takes the value from CommonTool.getUserId and user_mobile the phone;
        // profileSet stores them as user profile properties rather than event properties, and
        // is_renter is always true.
        String userName = CommonTool.getUserId(applicationContext);
        String userPhone = CommonTool.getPhone(applicationContext);
        try {
            JSONObject object = new JSONObject();
            object.put("user_name", userName);
            object.put("user_mobile", userPhone);
            object.put("is_renter", true); // 是否租客
            SensorsDataAPI.sharedInstance().profileSet(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //设置控件及其子控件的属性，忽略null或者length=0的属性
    public static void setViewPropertiesRecursive(@NonNull View view, JSONObject properties) {
        // A null or empty property object is ignored; otherwise the same object is applied to the
        // view and, through recursion, to every descendant of a ViewGroup.
        if (properties == null || properties.length() == 0) {
            return;
        }

        SensorsDataAPI.sharedInstance().setViewProperties(view, properties);

        if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View childView = ((ViewGroup) view).getChildAt(i);
                    SensorsDataAPI.sharedInstance().setViewProperties(childView, properties);
                    setViewPropertiesRecursive(childView, properties);
                }
            }
        }
    }

    /**
     * Sends a permission event with the permission name and is_open "1" when isOpen is true or "0"
     * otherwise, without the preset properties that trackWithPresetProperties would add.
     */
    public static void trackPermission(String permission, boolean isOpen) {
        try {
            JSONObject object = new JSONObject();
            object.put(SensorsProperty.PERMISSION_TYPE, permission);
            object.put(SensorsProperty.IS_OPEN, isOpen ? "1" : "0");
            SensorsDataAPI.sharedInstance().track("permission", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //主线程回调 Handler，用于弹出提示
    public static Handler callbackHandler = null;

    //埋点事件回调：校验点击事件和页面浏览事件的标题与内容
    public static void setTrackEventCallback() {
        // Installs a callback that sees each event before storage; only $AppClick events whose
        // $element_type is "Dialog" are dropped, every other event is kept, and a missing title or
        // content only triggers a warning toast.
        com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataTrackEventCallBack() {
            @Override
            public boolean onTrackEvent(String eventName, JSONObject eventProperties) {
                try {
                    // $AppClick 为控件点击事件
                    if (TextUtils.equals("$AppClick", eventName)) {
                        // 弹窗的点击事件不入库
                        String element_type = eventProperties.optString("$element_type");
                        if ("Dialog".equals(element_type)) {
                            return false;
                        }
                        String element_content = eventProperties.optString("$element_content");
                        String element_title = eventProperties.optString("$title");
                        // Checks the both-empty case first, so one combined toast is shown instead
                        // of two separate ones.
                        if (TextUtils.isEmpty(element_content) && TextUtils.isEmpty(element_title)) {
                            postToast("元素点击：元素内容和标题为空");
                        } else if (TextUtils.isEmpty(element_content)) {
                            postToast("元素点击：元素内容为空");
                        } else if (TextUtils.isEmpty(element_title)) {
                            postToast("元素点击: 标题为空");
                        }
                    } else if (TextUtils.equals("$AppViewScreen", eventName)) {
                        String app_screen_title = eventProperties.optString("$title");
                        if (TextUtils.isEmpty(app_screen_title)) {
                            postToast("页面浏览: 标题为空");
                        }
                    }
                } catch (Exception e) {
                }
                // 返回 true ，数据将入库并发送给神策分析;
                // 返回 false，数据会抛弃，不入库，也不会发送到神策分析。
                return true;
            }

            public final void postToast(String event) {
                // Creates the main-looper handler lazily, so toasts show on the main thread even
                // when the callback runs on another thread.
                if (getCallbackHandler() == null) {
                    setCallbackHandler(new Handler(Looper.getMainLooper()));
                }
                getCallbackHandler().post(() -> showToast(event));
            }

            private void showToast(String event) {
                ToastUtil.show(event);
            }
        });
    }
}
