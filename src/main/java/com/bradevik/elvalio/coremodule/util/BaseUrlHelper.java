/*
 * Debug tooling that switches the API base URL at runtime. A floating red button in the decor view
 * opens EnvironmentConfigActivity. showEnvPicker lists fixed environment labels, and a tap goes
 * through onEnvSelected. Fixed hosts go straight to changeBaseUrl, while the two ip entries first
 * open showIpInputDialog, whose confirm builds the host from the typed value. changeBaseUrl
 * rewrites the shared Retrofit instance by reflection, updates environmentData and the analytics
 * server, then notifies the listener. Shared state is the static environmentData, which
 * initEnvironment must set first, together with RetrofitUtil.apiHost and the "blt_baseUrl"
 * preferences, which hold "visible" and "ip".
 */
package com.bradevik.elvalio.coremodule.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListDialogFragment;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListEntity;
import com.bradevik.elvalio.componentmodule.util.NavigationBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentConfigActivity;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;

public final class BaseUrlHelper {

    @SuppressLint("StaticFieldLeak")
    public static EnvironmentData environmentData;

    /**
     * An explicit request (firstShow false) always shows the button and stores visible=true. An
     * automatic first show runs only while the stored flag is true. For example, after the hide
     * option, firstShow=true calls do nothing until a firstShow=false call re-enables it.
     */
    @SuppressLint("ResourceType")
    public static void showEnvSwitchButton(@NonNull FragmentActivity fragmentActivity,
                                           boolean firstShow) {

        if (!firstShow || isSwitchButtonVisible(fragmentActivity)) {
            if (!firstShow) {
                saveSwitchButtonVisible(fragmentActivity, true);
            }
            FrameLayout decorView = (FrameLayout) (fragmentActivity.getWindow().getDecorView());
            // 4132 is the id of the floating switch button
            if (decorView.findViewById(4132) == null) {
                // The id check above stops repeated calls from adding a second button. The 50 dp
                // button sits 20 dp from the right and one button height plus 20 dp above the
                // navigation bar. At density 2 with a 96 px bar, that gives a bottom margin of
                // 40+100+96=236 px.
                int btnSize = Util.dpToPx(fragmentActivity, 50);
                int margin = Util.dpToPx(fragmentActivity, 20);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(btnSize, btnSize);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                layoutParams.rightMargin = margin;
                layoutParams.bottomMargin = margin + btnSize + NavigationBarUtil.getNavigationBarHeight(fragmentActivity);
                TextView switchEnv = new TextView(fragmentActivity);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(Color.RED);
                switchEnv.setBackground(gradientDrawable);
                switchEnv.setGravity(Gravity.CENTER);
                switchEnv.setTextColor(Color.WHITE);
                switchEnv.setText("切");
                switchEnv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
                switchEnv.setElevation(10);
                switchEnv.setId(4132);
                decorView.addView(switchEnv, layoutParams);
                switchEnv.setOnClickListener(v -> openEnvConfig(fragmentActivity, v));
            }
        }
    }

    public static boolean isSwitchButtonVisible(Context context) {
        // Defaults to true, so the button appears on a first run before anything is saved.
        return context.getSharedPreferences("blt_baseUrl", Context.MODE_PRIVATE).getBoolean("visible", true);
    }

    public static void saveSwitchButtonVisible(Context context, boolean visible) {
        context.getSharedPreferences("blt_baseUrl", Context.MODE_PRIVATE).edit().putBoolean("visible", visible).apply();
    }

    public static String getSavedIp(Context context) {
        // Returns null until saveIp has stored a value; showIpInputDialog then falls back to its
        // default prefix.
        return context.getSharedPreferences("blt_baseUrl", Context.MODE_PRIVATE).getString("ip", null);
    }

    /**
     * Publishes the base URL held by EnvironmentData to RetrofitUtil.apiHost. This must run before
     * changeBaseUrl, which dereferences environmentData.
     */
    public static void initEnvironment(Context context) {
        environmentData = new EnvironmentData(context);
        String baseUrl = environmentData.getBaseUrl();
        RetrofitUtil.apiHost = baseUrl;
        environmentData.setBaseUrl(baseUrl);
    }

    @SensorsDataInstrumented
    public static void openEnvConfig(FragmentActivity mFragmentActivity, View v) {
        Intent intent = new Intent(mFragmentActivity, EnvironmentConfigActivity.class);
        mFragmentActivity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handler for the dialog's cancel text; the close handler below does the same for the close
     * icon.
     */
    @SensorsDataInstrumented
    public static void dismissDialogOnCancel(AppCompatDialog dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void dismissDialogOnClose(AppCompatDialog dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * When the trimmed input is empty, it only warns and leaves the dialog open. Otherwise %s
     * becomes the typed value, which forms the first path segment with a test or dev suffix. The
     * value is saved for next time, then applied through changeBaseUrl.
     */
    @SensorsDataInstrumented
    public static void onIpConfirm(EditText et_ip, boolean isTest, Activity mFragmentActivity,
                                   ChangeBaseUrlListener changeBaseUrlListener, AppCompatDialog exitInputDialog, View v) {
        String et_ip_str = et_ip.getText().toString().trim();
        if (TextUtils.isEmpty(et_ip_str)) {
            ToastUtil.showWarning("啥都没有,拒绝");
        } else {
            if (isTest) {
                RetrofitUtil.apiHost = String.format("http://203.0.113.74:5566/%s_apitest.rentaltest.example/", et_ip_str);
            } else {
                RetrofitUtil.apiHost = String.format("http://203.0.113.74:5566/%s_apidev.rentaltest.example/", et_ip_str);
            }
            saveIp(mFragmentActivity, et_ip_str);
            // Receives the application context rather than the activity, which the dialog
            // dismissed next belongs to.
            changeBaseUrl(mFragmentActivity.getApplicationContext(), RetrofitUtil.apiHost, changeBaseUrlListener);
            exitInputDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Dispatches on the item's text, so each case must match a label in showEnvPicker exactly, and
     * unknown text falls to default. The sheet is dismissed in every case. For the ip entries, the
     * input dialog has already been shown on the activity by then.
     */
    public static void onEnvSelected(FragmentActivity mFragmentActivity, ChangeBaseUrlListener changeBaseUrlListener, DialogFragment fragment, int position, BottomSheetListEntity mItem) {
        String content = mItem.getData().toString();
        switch (content) {
            case "生产环境http": {
                RetrofitUtil.apiHost = "http://api.rental.example/";
                changeBaseUrl(mFragmentActivity, "http://api.rental.example/", changeBaseUrlListener);
                break;
            }
            case "生产环境https":
                RetrofitUtil.apiHost = "https://api.rental.example/";
                changeBaseUrl(mFragmentActivity, "https://api.rental.example/", changeBaseUrlListener);
                break;
            case "预生产环境": {
                RetrofitUtil.apiHost = "http://api.rentalstage.example/";
                changeBaseUrl(mFragmentActivity, "http://api.rentalstage.example/", changeBaseUrlListener);
                break;
            }
            case "测试环境": {
                RetrofitUtil.apiHost = "http://apitest.rentaltest.example/";
                changeBaseUrl(mFragmentActivity, "http://apitest.rentaltest.example/", changeBaseUrlListener);
                break;
            }
            case "开发环境": {
                RetrofitUtil.apiHost = "http://apidev.rentaltest.example/";
                changeBaseUrl(mFragmentActivity, "http://apidev.rentaltest.example/", changeBaseUrlListener);
                break;
            }
            case "外网测试环境指定ip(测试)": {
                showIpInputDialog(mFragmentActivity, true, changeBaseUrlListener);
                break;
            }
            case "外网测试环境指定ip(开发)": {
                showIpInputDialog(mFragmentActivity, false, changeBaseUrlListener);
                break;
            }
            case "我不想再看到你": {
                ToastUtil.showWarning("哼！你将永远失去我!!!");
                // Removes the floating button by its fixed id and stores visible=false, so later
                // automatic first shows skip it.
                View viewById = mFragmentActivity.findViewById(4132);
                if (viewById != null) {
                    FrameLayout decorView = (FrameLayout) (mFragmentActivity.getWindow().getDecorView());
                    decorView.removeView(viewById);
                }
                saveSwitchButtonVisible(mFragmentActivity, false);
                break;
            }
            default:
                break;
        }
        fragment.dismiss();
    }

    public static void saveIp(Context context, String ip) {
        context.getSharedPreferences("blt_baseUrl", Context.MODE_PRIVATE).edit().putString("ip", ip).apply();
    }

    public interface ChangeBaseUrlListener {
        void onBaseUrlChanged(String newBaseUrl);
    }

    /**
     * Reuses a password-entry layout and relabels its title and secondary action for ip entry.
     */
    public static void showIpInputDialog(Activity mFragmentActivity, boolean isTest, ChangeBaseUrlListener changeBaseUrlListener) {
        final AppCompatDialog exitInputDialog = new AppCompatDialog(mFragmentActivity);
        exitInputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitInputDialog.setContentView(R.layout.view_input_verify_password_dialog);
        TextView tv_forget_password = (TextView) exitInputDialog.findViewById(R.id.tv_forget_password);
        // Fails fast if the layout lacks this view; the same holds for the other requireNonNull
        // checks below.
        Objects.requireNonNull(tv_forget_password);
        tv_forget_password.setText("取消");
        tv_forget_password.setOnClickListener(v -> dismissDialogOnCancel(exitInputDialog, v));
        exitInputDialog.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismissDialogOnClose(exitInputDialog, v));
        TextView tv_title = exitInputDialog.findViewById(R.id.tv_title);
        Objects.requireNonNull(tv_title);
        tv_title.setText("输入ip");
        final EditText et_ip = exitInputDialog.findViewById(R.id.et_password);
        Objects.requireNonNull(et_ip);
        // The phone keyboard plus a digits-and-dots key listener limit input to characters used in
        // a numeric ip.
        et_ip.setInputType(InputType.TYPE_CLASS_PHONE);
        et_ip.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        String savedIp = BaseUrlHelper.getSavedIp(mFragmentActivity);
        // Prefills the last saved value, or a default prefix, and moves the cursor to the end so
        // the user can append.
        et_ip.setText(TextUtils.isEmpty(savedIp) ? "192.168.6" : savedIp);
        et_ip.setSelection(et_ip.getText().length());
        View tv_sure = exitInputDialog.findViewById(R.id.tv_sure);
        Objects.requireNonNull(tv_sure);
        tv_sure.setOnClickListener(v -> onIpConfirm(et_ip, isTest, mFragmentActivity, changeBaseUrlListener, exitInputDialog, v));
        exitInputDialog.show();
    }


    /**
     * The label order here is the order shown; onEnvSelected matches on this exact text.
     */
    public static void showEnvPicker(@NonNull final FragmentActivity fragmentActivity, final ChangeBaseUrlListener changeBaseUrlListener) {
        BottomSheetListDialogFragment fragment = new BottomSheetListDialogFragment();
        fragment.setTitle("请选择");
        List<String> mDates = new ArrayList<>();
        mDates.add("生产环境http");
        mDates.add("生产环境https");
        mDates.add("预生产环境");
        mDates.add("测试环境");
        mDates.add("开发环境");
        mDates.add("外网测试环境指定ip(测试)");
        mDates.add("外网测试环境指定ip(开发)");
        mDates.add("我不想再看到你");
        fragment.setItems(mDates);
        fragment.show(fragmentActivity.getSupportFragmentManager());
        bindEnvPicker(fragmentActivity, fragment, changeBaseUrlListener);
    }

    @SuppressLint("ResourceType")
    public static void bindEnvPicker(@NonNull final FragmentActivity fragmentActivity, final BottomSheetListDialogFragment fragment, final ChangeBaseUrlListener changeBaseUrlListener) {
        // Each item tap is routed to onEnvSelected with the fragment that raised it.
        fragment.setItemClickListener((fragment1, position, mItem) -> onEnvSelected(fragmentActivity, changeBaseUrlListener, fragment1, position, mItem));
    }

    /**
     * Retrofit has no public way to change its base URL, so its private fields are rewritten
     * through reflection on the instance from RetrofitUtil.getRetrofit().
     */
    public static void changeBaseUrl(Context applicationContext, String baseUrl, ChangeBaseUrlListener changeBaseUrlListener) {
        try {
            // If Retrofit's private field names differ, the exception is caught and printed.
            // Nothing after the failing step runs, so there is no toast, no environment update and
            // no listener call.
            Field field = Retrofit.class.getDeclaredField("baseUrl");
            field.setAccessible(true);
            HttpUrl httpUrl = HttpUrl.parse(baseUrl);
            field.set(RetrofitUtil.getRetrofit(), httpUrl);

            // Cached service methods were parsed against the old URL, so clearing the cache makes
            // later calls parse them again with the new one.
            Field serviceMethodCacheField = Retrofit.class.getDeclaredField("serviceMethodCache");
            serviceMethodCacheField.setAccessible(true);
            Map originServiceMethodCache = (Map) serviceMethodCacheField.get(RetrofitUtil.getRetrofit());
            if (originServiceMethodCache != null && originServiceMethodCache.size() > 0) {
                originServiceMethodCache.clear();
            }
            ToastUtil.showToast("BaseUrl更换完毕");
            environmentData.setBaseUrl(baseUrl);
            // Reports analytics to the production project only when environmentData classifies the
            // new URL as official, and to the default project otherwise.
            SensorsDataAPI.sharedInstance().setServerUrl(environmentData.isOfficialUrl() ? "https://analytics.rental.example/sa?project=production" : "https://analytics.rental.example/sa?project=default");
            // The listener is optional; null simply skips the notification.
            if (changeBaseUrlListener != null) {
                changeBaseUrlListener.onBaseUrlChanged(baseUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
