/*
 * Builds a confirm/cancel prompt dialog from an inflated layout, configured through setters that
 * return this so calls can be chained. The constructors resolve the default display and the
 * default button colours. The size and dim settings are only read when build() or setCustomView()
 * sizes the window, so they must be set first. Most text and visibility setters act on views that
 * build() creates, and several of them do not check for null, so they belong after build(). A
 * button click calls its listener and then dismisses the dialog, and the dismiss listener reaches
 * the dialog only through attachDismissHandler or attachDismissHandlerAlt.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.R;

public class PromptDialog {
    public final Context context;
    public Dialog dialog;
    public Display display;
    public TextView titleText;
    public TextView messageText;
    public TextView sureText;
    public TextView cancelText;
    public View dividerView;

    /**
     * Only setTag and getTag read or write this value; it has no effect on the dialog itself.
     */
    public String tag = "0";
    public int dialogStyle = R.style.alertView;
    /**
     * Fraction of the display width; 0 means WRAP_CONTENT. For example, 0.8 on a 1080 px wide
     * display gives a window 864 px wide.
     */
    public float widthPercent = 0.8f;
    /**
     * Fraction of the display height; the default of 0 makes the window wrap its content.
     */
    public float heightPercent = 0.0f;
    public float dimAmount = 0.6f;

    /**
     * Resolved colour ints, not resource IDs; build() applies them to the two buttons.
     */
    public int sureColor;
    public int cancelColor;

    public OnPositiveClickListener positiveListener;
    public OnNegativeClickListener negativeListener;
    public DialogInterface dialogInterface;
    public OnDisMissListener dismissListener;

    public PromptDialog(Context context) {
        this.context = context;
        initDefaults();
    }

    public PromptDialog(Context context, int dialogStyle) {
        this.context = context;
        this.dialogStyle = dialogStyle;
        initDefaults();
    }

    /**
     * Called by both constructors. dialogStyle is already assigned by then, but nothing here
     * depends on it.
     */
    public final void initDefaults() {
        display = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        sureColor = ContextCompat.getColor(context, R.color.main_text_black);
        cancelColor = ContextCompat.getColor(context, R.color.theme_color);
    }

    /**
     * Checks for null, so calling it before build() does nothing instead of failing.
     */
    public PromptDialog setTitleVisible(boolean visible) {
        if (titleText != null) {
            titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * If Util.isNotEmpty rejects the text, the layout's text stays. titleText must already exist,
     * so call build() first.
     */
    public PromptDialog setTitleText(String titleText) {
        if (Util.isNotEmpty(titleText)) {
            this.titleText.setText(titleText);
        }
        return this;
    }

    /**
     * Takes a colour resource ID and resolves it, unlike setSureTextColor, which takes a colour
     * int; 0 counts as no resource and is skipped.
     */
    public PromptDialog setTitleTextColor(int titleTextColor) {
        if (titleTextColor != 0) {
            this.titleText.setTextColor(ContextCompat.getColor(context, titleTextColor));
        }
        return this;
    }

    /**
     * Also forces centre gravity, so any setMessageGravity call has to come after this one.
     */
    public PromptDialog setMessageText(CharSequence messageText) {
        if (Util.isNotEmpty(messageText)) {
            this.messageText.setText(messageText);
            this.messageText.setGravity(Gravity.CENTER);
        }
        return this;
    }

    /**
     * Changes only the top and bottom padding; the left and right padding stay as they are.
     */
    public PromptDialog setMessagePadding(int padding) {
        if (null != messageText) {
            messageText.setPadding(messageText.getPaddingLeft(), padding,
                    messageText.getPaddingRight(), padding);
        }
        return this;
    }

    public PromptDialog setMessageGravity(int gravity) {
        messageText.setGravity(gravity);
        return this;
    }

    /**
     * Sets the view directly and does not update sureColor; before build() the view is null and
     * the call has no effect.
     */
    public PromptDialog setSureTextColor(@ColorInt int sureColor) {
        if (null != sureText) {
            sureText.setTextColor(sureColor);
        }
        return this;
    }

    public PromptDialog setCancelTextColor(@ColorInt int cancelColor) {
        if (null != cancelText) {
            cancelText.setTextColor(cancelColor);
        }
        return this;
    }

    public PromptDialog setCancelVisible(boolean visible) {
        cancelText.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * false leaves only the cancel button.
     */
    public PromptDialog setShowPositiveButton(boolean show) {
        sureText.setVisibility(show ? View.VISIBLE : View.GONE);
        dividerView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Needs a dialog created by build() or setCustomView().
     */
    public PromptDialog setGravity(int gravity) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(gravity);
        }
        return this;
    }

    public PromptDialog setCancelText(String text) {
        if (Util.isNotEmpty(text)) {
            cancelText.setText(text);
        }
        return this;
    }

    public PromptDialog setSureText(String text) {
        if (Util.isNotEmpty(text)) {
            sureText.setText(text);
        }
        return this;
    }

    /**
     * 传 false 时隐藏取消按钮，只保留确认按钮
     */
    public PromptDialog setSingleButtonMode(boolean singleBtn) {
        // Only false changes anything: the divider and cancel button are hidden and the sure
        // button takes the full-width background.
        if (!singleBtn) {
            sureText.setBackgroundResource(R.drawable.prompt_dialog_whole);
            dividerView.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Inflates with a null root, which is why the lint warning is suppressed, because the Dialog
     * provides the parent. Each call creates new views and a new Dialog.
     */
    @SuppressLint("InflateParams")
    public PromptDialog build() {
        if (null != context) {
            View dialogView = LayoutInflater.from(context).inflate(
                    R.layout.layout_prompt_dialog, null);

            titleText = (TextView) dialogView.findViewById(R.id.tv_title_text);
            messageText = (TextView) dialogView.findViewById(R.id.tv_message_text);

            sureText = (TextView) dialogView.findViewById(R.id.tv_sure);
            sureText.setTextColor(sureColor);

            dividerView = dialogView.findViewById(R.id.vertical_divider);

            cancelText = (TextView) dialogView.findViewById(R.id.tv_cancel);
            cancelText.setTextColor(cancelColor);

            dialog = new Dialog(context, dialogStyle);

            // By default neither the back key nor an outside touch closes the dialog;
            // setCancelable2 and setCanceledOnTouchOutside can relax this after build().
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(dialogView);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();

                if (widthPercent == 0) {
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                } else {
                    lp.width = (int) (display.getWidth() * widthPercent);
                }

                if (heightPercent == 0) {
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                } else {
                    lp.height = (int) (display.getHeight() * heightPercent);
                }

                // Zero offsets keep the window exactly at the centre set by the gravity above.
                lp.x = 0;
                lp.y = 0;
                lp.dimAmount = dimAmount;
                dialogWindow.setAttributes(lp);
            }

            sureText.setOnClickListener(v -> handlePositiveClick(v));
            cancelText.setOnClickListener(v -> handleNegativeClick(v));
        }
        return this;
    }

    /**
     * Uses the caller's view instead of the layout. It does not wire any button listeners or reset
     * the x/y offsets, and it replaces any dialog that build() created.
     */
    public PromptDialog setCustomView(View view) {
        dialog = new Dialog(context, dialogStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            if (widthPercent == 0) {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = (int) (display.getWidth() * widthPercent);
            }

            if (heightPercent == 0) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = (int) (display.getHeight() * heightPercent);
            }

            lp.dimAmount = dimAmount;
            dialogWindow.setAttributes(lp);
        }
        return this;
    }

    public PromptDialog setCancelable2(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public PromptDialog setCanceledOnTouchOutside(boolean isOutside) {
        dialog.setCanceledOnTouchOutside(isOutside);
        return this;
    }

    /**
     * Only stored here; the value takes effect at the next build() or setCustomView().
     */
    public PromptDialog setDimAmount(@FloatRange(from = 0.0, to = 1.0) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * The parameter is a fraction of the display width, as in widthPercent, not a dp value.
     */
    public PromptDialog setWidthPercent(@FloatRange(from = 0.0, to = 1.0) float widthDp) {
        this.widthPercent = widthDp;
        return this;
    }

    public PromptDialog setHeightPercent(@FloatRange(from = 0.0, to = 1.0) float heightDp) {
        this.heightPercent = heightDp;
        return this;
    }

    public PromptDialog setOnPositiveClickListener(OnPositiveClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public PromptDialog setOnNegativeClickListener(OnNegativeClickListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    /**
     * Registered on the dialog at once, so the dialog must already exist.
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
    }

    /**
     * Only stored; it is not called until attachDismissHandler or attachDismissHandlerAlt
     * registers a handler on the dialog.
     */
    public void setOnDismissListener(OnDisMissListener l) {
        this.dismissListener = l;
    }

    public void show() {
        // The context must be an Activity because of this cast. Nothing is shown while that
        // Activity is finishing or if the dialog is already showing.
        if (dialog != null && !dialog.isShowing() && context != null && !((Activity)context).isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss2() {
        if (dialog != null && dialog.isShowing() && context != null && !((Activity)context).isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Null until build() or setCustomView() has run.
     */
    public Dialog getDialog() {
        return dialog != null ? dialog : null;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    /**
     * Calls the listener before dismissing. It dismisses through dialog.dismiss() without the
     * checks in dismiss2(), which the negative path uses. The click is then reported to the
     * analytics helper.
     */
    @SensorsDataInstrumented
    private void handlePositiveClick(View v) {
        if (positiveListener != null) {
            positiveListener.onPositiveClick();
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void handleNegativeClick(View v) {
        if (negativeListener != null) {
            negativeListener.onNegativeClick();
        }
        dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Both dismiss forwarders do the same thing: they call dismissListener when one is set.
     */
    private void notifyDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    private void notifyDismissAlt(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    /**
     * Registers the handler only while the dialog is showing, so it must be called after show();
     * otherwise the dismiss listener never fires.
     */
    public void attachDismissHandler(){
        if (dialog != null && dialog.isShowing() && context != null
                && !((Activity) context).isFinishing()) {
            dialog.setOnDismissListener(this::notifyDismiss);
        }
    }

    /**
     * Unlike attachDismissHandler, this does not require the dialog to be showing, so it can be
     * called before show().
     */
    public void attachDismissHandlerAlt(){
        if (dialog != null && context != null
                && !((Activity) context).isFinishing()) {
            dialog.setOnDismissListener(this::notifyDismissAlt);
        }
    }

    /**
     * The PromptDialog click handlers call these callbacks before dismissing; a null listener is
     * skipped.
     */
    public interface OnPositiveClickListener {
        void onPositiveClick();
    }

    public interface OnNegativeClickListener {
        void onNegativeClick();
    }

    public interface OnDisMissListener {
        void dismiss();
    }

}
