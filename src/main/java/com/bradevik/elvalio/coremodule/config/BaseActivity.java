/*
 * Base class for the app's activities. It ties Rx streams to the activity lifecycle, manages the
 * loading and error views and a progress dialog, and sets a fixed font scale and a density based
 * on a 375-unit screen width. Each setContentView overload binds ButterKnife and attaches the
 * swipe-back component, in that order. An exit receiver is registered in onCreate and unregistered
 * in onDestroy, so the APP_EXIT_ACTION local broadcast finishes every live activity. onRestart can
 * launch AdMainActivity once several shared flags allow it.
 */
package com.bradevik.elvalio.coremodule.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.AopUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.constant.BroadcastActionConstant;
import com.bradevik.elvalio.coremodule.loading.LoadIngViewHelper;
import com.bradevik.elvalio.coremodule.swipeback.SwipeBackComponent;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.LogUtils;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Static, so it is shared by all activities. onRestart sets it to false when it launches an
     * ad, and AdMainActivity.onDestroy sets it back to true, so only one ad screen is started at a
     * time.
     */
    public static boolean isDisplayAd = true;

    public LoadIngViewHelper loadingViewHelper;
    public View loadingView;
    public PromptDialog progressDialog;
    public final SwipeBackComponent swipeBackComponent = new SwipeBackComponent();

    static {
        // Runs once, when the class is loaded, before any activity instance is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * A subclass can set this to false to skip the ad check in onRestart.
     */
    public boolean adCheckEnabled = true;


    /**
     * Subscribes on io and delivers on the main thread. The stream is unsubscribed at DESTROY, so
     * results never reach a destroyed activity.
     */
    private <T> Observable<T> applySchedulers(final Observable<T> source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY));
    }

    public boolean hasPermissions(@NonNull String... permissions) {
        // A null or empty list returns false, not a vacuous true. Otherwise every permission must
        // be granted.
        if (permissions == null || permissions.length == 0) {
            return false;
        }

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * "$title" is added only when the title is non-empty. On a JSON error the object is returned
     * as built so far.
     */
    public JSONObject getTrackProperties() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (Util.isNotEmpty(AopUtil.getActivityTitle(this))) {
                jsonObject.put("$title", AopUtil.getActivityTitle(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void showProgressDialog(String message, float dimAmount) {
        if (loadingView == null) {
            // The decor view is passed only for layout params, with attach set to false. The view
            // is inflated once and reused by later calls.
            loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loadingview, (ViewGroup) getWindow().getDecorView(), false);
            //这个是去掉背景的属性
            loadingView.setBackgroundResource(android.R.color.transparent);
        }
        ((TextView) loadingView.findViewById(R.id.text)).setText(
                !CoreModuleUtil.isNotEmpty(message)
                        ? "正在加载..."
                        : message);


        // The dialog is built once, with the dim amount of the first call. Later calls only change
        // the message text.
        if (progressDialog == null) {
            progressDialog = new PromptDialog(this, R.style.CustomProgressDialog)
                    .setWidthPercent(0.0f)
                    .setDimAmount(dimAmount)
                    .setCustomView(loadingView);
        }
    }


    /**
     * Subclasses return false to skip applyStatusBarStyle in onResume.
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        return ContextCompat.getColor(this, id);
    }

    public void prepareProgressMessage(String message) {
        showProgressDialog(message, 0.0f);
    }

    public View.OnClickListener retryClickListener = view -> {
        // Runs the retry hook first, then reports the click to the analytics helper.
        onRetry();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };


    public void initLoadingViewById(@IdRes int id) {
        setLoadingView(findViewOf(this, id), null);
    }

    public void setLoadingView(View view, View.OnClickListener listener) {
        // Falls back to retryClickListener when no listener is given. The helper is rebuilt on
        // each call and ends in the state dismissLoadingView sets.
        loadingViewHelper = new LoadIngViewHelper.Builder()
                .setView(view)
                .setEmptyLayoutId(R.layout.layout_loadingview)
                .setErrorLayoutId(R.layout.layout_errorview)
                .setLoadingLayoutId(R.layout.empty_layout)
                .setRetryListener(listener == null ? retryClickListener : listener)
                .build();
        dismissLoadingView();
    }

    public void onRetry() {
        dismissLoadingView();
    }

    public void showContentView() {
        if (null != loadingViewHelper) {
            loadingViewHelper.restore();
        }
    }

    public final View findViewOf(@NonNull Activity activity, @IdRes int id) {
        return activity.findViewById(id);
    }

    public final void adaptScreenDensity() {
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        // Maps the screen width onto 375 units. Example: 1080 px gives a density of 2.88 and a
        // densityDpi of (int) 460.8 = 460.
        float targetDensity = (metrics.widthPixels * 1.0f) / 375f;

        int targetDensityDpi = (int) (targetDensity * 160);

        metrics.density = targetDensity;
        metrics.densityDpi = targetDensityDpi;

        // Both the application and the activity metrics are changed, so resources from either
        // context scale the same way.
        DisplayMetrics activityDisplayMetrics = getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;

    }

    public void showDefaultProgress() {
        // Building the dialog first ensures progressDialog is non-null before show(). An empty
        // message shows the default loading text.
        prepareProgressMessage("");
        progressDialog.show();
    }

    public void showDimmedProgress() {
        showProgressDialog("", 0.6f);
        progressDialog.show();
    }

    public void showProgressWithMessage(String message) {
        prepareProgressMessage(message);
        progressDialog.show();

    }

    public void dismissLoadingView() {
        if (null != loadingViewHelper) {
            loadingViewHelper.showEmpty();
        }
    }

    public void showErrorView() {
        if (null != loadingViewHelper) {
            loadingViewHelper.showError();
        }
    }

    public void showSettingsDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which));
        builder.setNegativeButton("暂不", (dialog, which) -> dismissDialog(dialog, which));
        if (!isFinishing()) {
            builder.show();
        }
    }

    @SensorsDataInstrumented
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 1);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    public void dismissProgressDialog() {
        // Skips dismissing when the dialog was never built, is not showing, or the activity is
        // finishing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss2();
        }
    }

    public <T> Observable.Transformer<T, T> lifecycleTransformer() {
        // Meant to be used as observable.compose(lifecycleTransformer()) to get the schedulers and
        // lifecycle binding together.
        return observable -> applySchedulers(observable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On every touch-down, the keyboard is hidden if a focused view has a window token.
            // The event is still dispatched afterwards.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                if (manager != null) {
                    manager.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS
                    );
                }
            }
        }
        // 滑动返回组件优先处理触摸事件
        return this.swipeBackComponent.handleTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public Resources getResources() {

        Resources resources = super.getResources();

        // A non-default system font scale is replaced with the default configuration, whose
        // fontScale is 1.0. Text sizes therefore ignore the user setting.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();

            configuration.setToDefaults();

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {

        if (configuration.fontScale != 1.0f) {
            // Called for its side effect of resetting the font scale before the superclass handles
            // the change.
            getResources();
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, but before a subclass that calls super first sets its
        // content, so the layouts inflate with the adapted density.
        adaptScreenDensity();
        LocalBroadcastManager.getInstance(this).registerReceiver(exitReceiver, new IntentFilter(BroadcastActionConstant.APP_EXIT_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must mirror the registration in onCreate. Clearing the references afterwards keeps the
        // views and dialog from outliving the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(exitReceiver);
        loadingView = null;
        progressDialog = null;
        loadingViewHelper = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.log("tagtag", "应用从后台回到前台 onNewIntent");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (adCheckEnabled) {
            LogUtils.log("tagtag", "应用从后台回到前台 onRestart");
            LogUtils.log("tagtag", "是否展示广告 isDisplayAd" + isDisplayAd);
            // 广告开关
            boolean isShowAd = (boolean) SharedPreUtil.getCacheInfo("showOpenAd", false);
            // beforeTime holds the millisecond time of the last ad launch, written below. The
            // default of 0 covers the case where no ad has been launched yet.
            boolean isExpired = TimeUtils.isExpired((Long) SharedPreUtil.getCacheInfo("beforeTime", 0L));
            if (isShowAd) {
                // All three conditions are needed. Both flags are cleared and the time is stored
                // before the launch, so later restarts skip the ad until the flags are set again.
                if (isDisplayAd && BltZukeApplication.inBackground && isExpired) {

                    isDisplayAd = false;
                    BltZukeApplication.inBackground = false;
                    SharedPreUtil.putCacheInfo("beforeTime", System.currentTimeMillis());

                    startActivity(new Intent(this, AdMainActivity.class));
                }
            }
        }
    }

    /**
     * 应用退出广播监听
     */
    public BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The analytics hook runs before finish so that the broadcast is recorded.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            finish();
            // Stored in seconds, in the same format ActivityLifecycleHelper parses to measure time
            // away.
            SharedPreUtil.putCacheInfo("last_exit_time", String.valueOf(System.currentTimeMillis() / 1000));
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) {
            StatusBarUtil.applyStatusBarStyle(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.log("tagtag", "应用从后台回到前台 onStop//+isDisplayAd" + isDisplayAd);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding happens after the content exists, and swipe-back is attached last. All three
        // overloads follow this order.
        ButterKnife.bind(this);
        this.swipeBackComponent.attach(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
        this.swipeBackComponent.attach(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
        this.swipeBackComponent.attach(this);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        startActivity(intent);
    }

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

}
