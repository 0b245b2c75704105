/*
 * Routes every public show variant into one private show. That method drops the call when init has
 * not run or the message is empty, then runs showNow on the main thread, directly or through a
 * Handler on the main looper. showNow cancels the toast kept in current and builds the new one,
 * swapping in a padded, rounded badge centred on screen for styled messages. The static fields are
 * shared by all callers, so init must run before any message can appear.
 */
package com.elvalio.baseui.toast;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows short messages to the user from anywhere in the app, on any thread. A new message replaces
 * the one still showing. Success, error and warning messages are drawn on a green, red or orange
 * badge; the others are plain toasts. Nothing shows before {@link #init(Application)} or for an
 * empty message.
 */
public class ToastUtil {

    /**
     * Style codes passed from the public methods to show and badge; only STYLE_PLAIN keeps the
     * system toast view.
     */
    private static final int STYLE_PLAIN = 0;
    private static final int STYLE_SUCCESS = 1;
    private static final int STYLE_ERROR = 2;
    private static final int STYLE_WARNING = 3;

    /**
     * Set by init; while it is null, show returns at once.
     */
    private static Context appContext;
    private static Handler mainHandler;
    /**
     * The toast shown last, cancelled before the next one shows. It is read and written only in
     * showNow, so only on the main thread.
     */
    private static Toast current;

    /**
     * Keeps the application context, so the static field holds no activity.
     */
    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }

    public static void show(CharSequence message) {
        show(message, STYLE_PLAIN, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void toast(CharSequence message) {
        show(message);
    }

    public static void showMessage(CharSequence message) {
        show(message);
    }

    public static void showText(CharSequence message) {
        show(message);
    }

    public static void showShort(CharSequence message) {
        show(message);
    }

    public static void showInfo(CharSequence message) {
        show(message);
    }

    public static void showTip(CharSequence message) {
        show(message);
    }

    public static void showTips(CharSequence message) {
        show(message);
    }

    public static void showHint(CharSequence message) {
        show(message);
    }

    public static void showNotice(CharSequence message) {
        show(message);
    }

    public static void showLong(CharSequence message) {
        show(message, STYLE_PLAIN, Toast.LENGTH_LONG);
    }

    public static void showLongToast(CharSequence message) {
        showLong(message);
    }

    /**
     * @param duration {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    public static void showWithDuration(CharSequence message, int duration) {
        // The duration goes to Toast.makeText without any check.
        show(message, STYLE_PLAIN, duration);
    }

    public static void showSuccess(CharSequence message) {
        show(message, STYLE_SUCCESS, Toast.LENGTH_SHORT);
    }

    public static void showSuccessToast(CharSequence message) {
        showSuccess(message);
    }

    public static void showError(CharSequence message) {
        show(message, STYLE_ERROR, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(CharSequence message) {
        showError(message);
    }

    public static void showFailure(CharSequence message) {
        showError(message);
    }

    public static void showFailToast(CharSequence message) {
        showError(message);
    }

    public static void showWarning(CharSequence message) {
        show(message, STYLE_WARNING, Toast.LENGTH_SHORT);
    }

    public static void showWarningToast(CharSequence message) {
        showWarning(message);
    }

    private static void show(final CharSequence message, final int style, final int duration) {
        // TextUtils.isEmpty is true for null as well as for a zero-length message.
        if (appContext == null || TextUtils.isEmpty(message)) {
            return;
        }
        // On the main thread the toast is shown before this returns. From any other thread it is
        // posted and shows after the work already queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(message, style, duration);
        } else {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(() -> showNow(message, style, duration));
        }
    }

    private static void showNow(CharSequence message, int style, int duration) {
        if (current != null) {
            current.cancel();
        }
        Toast toast = Toast.makeText(appContext, message, duration);
        // Styled toasts replace the default view from makeText with the badge and move to the
        // centre. Plain ones keep the system look and position.
        if (style != STYLE_PLAIN) {
            toast.setView(badge(message, style));
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
        current = toast;
    }

    private static TextView badge(CharSequence message, int style) {
        // Sizes are given in dp and converted with density. At density 2.0 the corner radius is 16
        // px, the side padding 40 px and the top and bottom padding 24 px.
        float density = appContext.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * density);
        // Only success and error are tested by value; any other non-plain style, here warning,
        // takes the last colour.
        background.setColor(style == STYLE_SUCCESS ? 0xE6217A3C : style == STYLE_ERROR ? 0xE6C62828 : 0xE6E07A00);
        TextView textView = new TextView(appContext);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        int horizontal = Math.round(20 * density);
        int vertical = Math.round(12 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setBackground(background);
        return textView;
    }
}
