/*
 * Shows a verification web page in a dialog fragment and passes the page's result to a
 * VerifyListener. newInstance stores the URL in arguments, and onCreateDialog reads it back and
 * builds a JavaScript-enabled WebView. That WebView's chrome client treats each JS prompt as a
 * JSON result message. A prompt with ret 0 delivers ticket and randstr to the listener, and any
 * parseable prompt closes the dialog. The lifecycle must call onAttach before onCreateDialog,
 * because context comes from onAttach.
 */
package com.bradevik.elvalio.coremodule.loginverify;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView;

import org.json.JSONException;
import org.json.JSONObject;

// 基于dialogFragment的验证码
public class LoginVerifyDialog extends DialogFragment {

    /**
     * Set by either onAttach overload and used for the dialog, the WebView and screen sizing.
     */
    public Context context;
    /**
     * Copied from arguments in onCreateDialog, so it is rebuilt from the bundle after re-creation.
     */
    public String url;

    public static LoginVerifyDialog newInstance(String url) {
        LoginVerifyDialog loginVerifyDialog = new LoginVerifyDialog();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        loginVerifyDialog.setArguments(arguments);
        return loginVerifyDialog;
    }

    public interface VerifyListener {
        void onVerified(String ticket, String randstr);
    }

    /**
     * Not stored in arguments, so a re-created fragment has no listener until it is set again.
     */
    public VerifyListener verifyListener;

    public final WebChromeClient jsPromptResult = new WebChromeClient() {
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                if (jsonObject.optInt("ret") == 0) {
                    String ticket = jsonObject.optString("ticket");
                    String randstr = jsonObject.optString("randstr");
                    if (verifyListener != null) {
                        verifyListener.onVerified(ticket, randstr);
                    }
                }
                // State-loss dismissal lets the close go ahead even if the host has already saved
                // its state.
                dismissAllowingStateLoss();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result.cancel();
            return true;
        }
    };

    public void setVerifyListener(VerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final WebView createWebView() {
        LollipopFixedWebView webView = new LollipopFixedWebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Every open fetches the page from the network rather than from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBuiltInZoomControls(false); // 不显示缩放按钮
        settings.setSupportZoom(false); // 不支持缩放

        // Lets the page load http resources even when it is served over https.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        EnvironmentData environmentData = new EnvironmentData(webView.getContext());

        String f_url = url;

        String baseUrl = environmentData.getBaseUrl();

        if (f_url != null && baseUrl.startsWith("http://203.0.113.74:5566/")) {   // 该环境下用baseUrl中'_'及之前的部分替换验证码地址的前7个字符
            int middle;
            if ((middle = baseUrl.indexOf('_')) > -1) {
                f_url = baseUrl.substring(0, middle + 1) + f_url.substring(7);
            }
        }

        webView.setWebChromeClient(jsPromptResult);
        // A null or empty URL leaves the WebView blank, and onViewCreated then dismisses the
        // dialog.
        if (!TextUtils.isEmpty(f_url)) {
            JSHookAop.loadUrl(webView, f_url);
            webView.loadUrl(f_url);
        }
        return webView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Must run before createWebView, which reads url.
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("url");
        }
        Dialog dialog = new Dialog(context, R.style.alertView);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelling by touching outside or pressing back closes the dialog without any listener
        // call.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // 进行布局操作
        WebView webView = createWebView();
        dialog.setContentView(webView);

        return dialog;
    }


    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        // 进行dialog宽高设置
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            // Both sides use 80% of the screen width, giving a square: a 1080 px wide screen gives
            // 864 by 864.
            layoutParams.width = (int) ((double) ScreenUtil.getScreenWidth(this.context) * 0.8);
            layoutParams.height = (int) ((double) ScreenUtil.getScreenWidth(this.context) * 0.8);
            layoutParams.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(layoutParams);
            // An empty ColorDrawable is transparent, which removes the theme's window background
            // behind the WebView.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (TextUtils.isEmpty(url)) {
            dismiss();
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void show(FragmentManager manager) {
        try {
            // Any exception from show is swallowed, so a failed show leaves no dialog and no
            // error.
            super.show(manager, "LoginVerifyDialogFragment");
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
