/*
 * Shows a message bar that slides down from the top of a page's content area and slides back up
 * after a delay. make finds the content view and inflates the bar, and the chained setters only
 * change fields or the bar's look, so they belong before show. show dismisses bars already in the
 * same parent, adds this one, and schedules the timeout on a main-thread handler. Every dismissal
 * goes through one guarded method. The view's owner field links each bar back to its TSnackbar so
 * that a later show can reach it.
 */
package com.bradevik.elvalio.componentmodule.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradevik.elvalio.coremodule.R;

/**
 * 从顶部滑下的提示条：挂在页面内容的最上面，显示一段时间后自动收起。
 */
public class TSnackbar {

    /**
     * These are delays in milliseconds before the timeout dismissal. Any other int can be passed
     * instead.
     */
    public static final int LENGTH_SHORT = 1500;
    public static final int LENGTH_LONG = 2750;

    private static final int ANIMATION_DURATION = 250;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    /**
     * This handler holds only the timeout, and dismissing clears everything queued on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int duration = LENGTH_SHORT;
    private Callback callback;
    /**
     * Set on the first dismissal and never cleared, so each instance shows once and any later
     * dismissal does nothing.
     */
    private boolean dismissed;

    private TSnackbar(ViewGroup parent) {
        this.parent = parent;
        // The bar is inflated against the parent for its layout params but not attached; show adds
        // it. The layout's root must be a SnackbarLayout.
        this.view = (SnackbarLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_bsnackbar_layout, parent, false);
    }

    /** 在 view 所在页面的内容区顶部显示 text。 */
    @NonNull
    public static TSnackbar make(@NonNull View view, CharSequence text, int duration) {
        View root = view.getRootView().findViewById(android.R.id.content);
        // Prefers the page's content view. If that is absent or not a ViewGroup, the given view or
        // its parent is used.
        ViewGroup parent = root instanceof ViewGroup ? (ViewGroup) root
                : view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        TSnackbar snackbar = new TSnackbar(parent);
        snackbar.view.getMessageView().setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    public TSnackbar setPrompt(Prompt prompt) {
        view.setBackgroundColor(prompt.getBackgroundColor());
        // The spinner shows only for LOADING, and every other prompt hides it.
        view.getProgressView().setVisibility(prompt == Prompt.LOADING ? View.VISIBLE : View.GONE);
        return this;
    }

    public TSnackbar setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SnackbarLayout getView() {
        return view;
    }

    /** 收起同一页面上还在显示的提示条，再把这一条滑下来。 */
    public void show() {
        // Earlier bars are found by type and owner. Each one is removed only when its slide-out
        // ends, so the old and new bars briefly overlap.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child instanceof SnackbarLayout && ((SnackbarLayout) child).owner != null) {
                ((SnackbarLayout) child).owner.dismiss(Callback.DISMISS_EVENT_CONSECUTIVE);
            }
        }
        view.owner = this;
        // When content is laid out under the status bar, the top padding grows by that bar's
        // height, e.g. 36 px plus 72 px gives 108 px.
        if ((parent.getRootView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
                || (parent.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0) {
            int resId = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop()
                        + view.getResources().getDimensionPixelSize(resId), view.getPaddingRight(), view.getPaddingBottom());
            }
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        parent.addView(view, params);
        // Runs after layout, so getHeight is real. The bar starts one height above its place and
        // slides to zero, unless it was dismissed first.
        view.post(() -> {
            if (dismissed) {
                return;
            }
            view.setTranslationY(-view.getHeight());
            view.animate().translationY(0).setDuration(ANIMATION_DURATION).start();
        });
        if (callback != null) {
            callback.onShown(this);
        }
        // The delay counts from show, so the slide-in time is part of the duration.
        handler.postDelayed(() -> dismiss(Callback.DISMISS_EVENT_TIMEOUT), duration);
    }

    public void dismiss() {
        dismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    private void dismiss(int event) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        // Cancels the pending timeout so it cannot fire after a manual or consecutive dismissal.
        handler.removeCallbacksAndMessages(null);
        // The view leaves its parent only when the slide-up ends, and onDismissed below runs
        // before that.
        view.animate().translationY(-view.getHeight()).setDuration(ANIMATION_DURATION)
                .withEndAction(() -> parent.removeView(view)).start();
        if (callback != null) {
            callback.onDismissed(this, event);
        }
    }

    public boolean isShown() {
        // Returns false as soon as dismissal starts, even while the bar is still sliding out.
        return !dismissed && view.getParent() != null;
    }

    /** 显示、收起时的回调。 */
    public abstract static class Callback {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onDismissed(TSnackbar snackbar, int event) {
        }

        public void onShown(TSnackbar snackbar) {
        }
    }

    /** 提示条本身：左边加载时的转圈，右边文字。 */
    public static class SnackbarLayout extends LinearLayout {
        private final TextView messageView;
        private final ProgressBar progressView;
        /**
         * Set by show, so that a later show can dismiss this bar through its TSnackbar.
         */
        TSnackbar owner;

        public SnackbarLayout(Context context) {
            this(context, null);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            int padding = dp(12);
            setPadding(dp(16), padding, dp(16), padding);
            setBackgroundColor(Prompt.WARNING.getBackgroundColor());
            // A clickable bar consumes touches, so taps on it do not reach the content below.
            setClickable(true);
            progressView = new ProgressBar(context);
            progressView.setVisibility(GONE);
            LayoutParams progressParams = new LayoutParams(dp(18), dp(18));
            progressParams.rightMargin = dp(8);
            addView(progressView, progressParams);
            messageView = new TextView(context);
            messageView.setTextColor(Color.WHITE);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Zero width with weight 1 gives the text all the width left after the spinner.
            addView(messageView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        private int dp(int value) {
            // Rounds to the nearest pixel: 18 dp at density 2.75 is 49.5, plus 0.5, which
            // truncates to 50.
            return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
        }

        public TextView getMessageView() {
            return messageView;
        }

        public ProgressBar getProgressView() {
            return progressView;
        }
    }
}
