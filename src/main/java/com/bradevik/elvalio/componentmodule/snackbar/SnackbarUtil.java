/*
 * Shows a top TSnackbar on the activity's content view for a message and a Prompt, and styles
 * bottom Material Snackbars. Many public names funnel into one private showSnackbar. The
 * network-error helpers add a fixed string with ERROR styling.
 */
package com.bradevik.elvalio.componentmodule.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradevik.elvalio.coremodule.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * 页面顶部的提示条（{@link TSnackbar}）和底部 {@link Snackbar} 的样式。
 * 各页面用不同的名字调用同一种提示：文字加一种 {@link Prompt}。
 */
public class SnackbarUtil {

    /** 在页面顶部显示 message，底色随 prompt；加载中的提示停留得久一些。 */
    public static void showSnackbar(Activity activity, String message, Prompt prompt) {
        // LOADING gets LENGTH_LONG; every other prompt gets LENGTH_SHORT.
        showSnackbar(activity, message, prompt,
                prompt == Prompt.LOADING ? TSnackbar.LENGTH_LONG : TSnackbar.LENGTH_SHORT, null);
    }

    private static void showSnackbar(Activity activity, String message, Prompt prompt, int duration,
                                     TSnackbar.Callback callback) {
        // Nothing is shown for a null or finishing activity or a null message.
        if (activity == null || activity.isFinishing() || message == null) {
            return;
        }
        // A null prompt is shown in WARNING style.
        TSnackbar.make(activity.findViewById(android.R.id.content), message, duration)
                .setPrompt(prompt == null ? Prompt.WARNING : prompt)
                .setCallback(callback)
                .show();
    }

    /**
     * This method and the aliases below, through showTip, pass their arguments to showSnackbar
     * unchanged. The prompt still picks the color, so showErrorMessage with SUCCESS shows green.
     */
    public static void show(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    public static void showMessage(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    public static void showPrompt(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    public static void showPromptSnackbar(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    public static void showPromptSnackbarAlt(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    public static void showSnackbarMessage(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    public static void showFailureSnackbar(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    public static void showErrorMessage(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    public static void showErrorPrompt(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    public static void showLoadingSnackbar(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    public static void showTip(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt);
    }

    /**
     * This is always long, whatever the prompt.
     */
    public static void showLongSnackbar(Activity activity, String message, Prompt prompt) {
        showSnackbar(activity, message, prompt, TSnackbar.LENGTH_LONG, null);
    }

    /** 提示收起（或被下一条顶掉）时回调 callback。 */
    public static void showPromptWithCallback(Activity activity, String message, Prompt prompt,
                                              TSnackbar.Callback callback) {
        // The duration follows the same rule as showSnackbar: long only for LOADING.
        showSnackbar(activity, message, prompt,
                prompt == Prompt.LOADING ? TSnackbar.LENGTH_LONG : TSnackbar.LENGTH_SHORT, callback);
    }

    // ---------------------------------------------------------------- 请求失败

    /** 请求失败时的统一提示：网络错误文案，ERROR 样式。 */
    public static void showNetworkError(Activity activity) {
        // A null activity is skipped here because getString needs it.
        if (activity != null) {
            showSnackbar(activity, activity.getString(R.string.net_error), Prompt.ERROR);
        }
    }

    public static void showNetError(Activity activity) {
        showNetworkError(activity);
    }

    public static void showNetworkErrorSnackbar(Activity activity) {
        showNetworkError(activity);
    }

    public static void showError(Activity activity) {
        showNetworkError(activity);
    }

    public static void showLoadFailed(Activity activity) {
        showNetworkError(activity);
    }

    public static void showRequestError(Activity activity) {
        showNetworkError(activity);
    }

    // ---------------------------------------------------------------- 底部 Snackbar

    /** 页面底部的 Snackbar，提示橙底、白字，由调用方设文字后 show。 */
    public static Snackbar createSnackbar(Activity activity, String message) {
        // This method returns without showing, and needs a non-null activity.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        setBackgroundColor(snackbar, Prompt.WARNING.getBackgroundColor());
        applyDefaultStyle(snackbar);
        return snackbar;
    }

    /** 文字和动作按钮用白字。 */
    public static void applyDefaultStyle(Snackbar snackbar) {
        // The text view is found by the Material library id; if it is missing, only the action
        // color is set.
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setTextColor(Color.WHITE);
        }
        snackbar.setActionTextColor(Color.WHITE);
    }

    public static void applyStyle(Snackbar snackbar) {
        applyDefaultStyle(snackbar);
    }

    public static void setBackgroundColor(Snackbar snackbar, int color) {
        // This replaces the view's background.
        snackbar.getView().setBackgroundColor(color);
    }

    /** Snackbar 离底部再高出 offset 像素。 */
    public static void setOffset(Snackbar snackbar, int offset) {
        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
        // Only MarginLayoutParams can take a margin; other layout params are left unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin += offset;
            snackbar.getView().setLayoutParams(params);
        }
    }
}
