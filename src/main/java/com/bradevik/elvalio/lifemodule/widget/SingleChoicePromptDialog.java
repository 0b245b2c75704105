/*
 * Shows a centred modal dialog that lists payment channels in a recycler view and hands the chosen
 * channel to a listener when the confirm button is pressed. A caller constructs it, which reads
 * the screen display and the default button colours. The caller may then call setChannelData and
 * the ratio or dim setters, and then build(), which inflates the layout, sizes the window and
 * wires the clicks. Setters such as setTitleText, setWholeStyle or setGravity work on views or on
 * a dialog that exist only after build(). The selected channel id and jump URL are shared state:
 * setChannelData seeds them from a preselected id, the adapter's selection callback overwrites
 * them, and the confirm click passes them on before dismissing.
 */
package com.bradevik.elvalio.lifemodule.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.lifemodule.bean.FrontBillPayChannelBean;
import com.bradevik.elvalio.lifemodule.contract.adapter.FrontPayChannelAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class SingleChoicePromptDialog {

    public final Context context;
    /**
     * Only stored and returned through setTag and getTag; stays "0" unless setTag is called.
     */
    public String tag = "0";

    /**
     * 标题
     */
    public TextView titleView;

    /**
     * 确定
     */
    public TextView sureView;

    /**
     * 取消
     */
    public TextView cancelView;

    public OnPositiveClickListener positiveClickListener;
    public OnNegativeClickListener negativeClickListener;
    public DialogInterface dialogInterface;


    public Dialog dialog;

    /**
     * Captured in initResources; build and setCustomView multiply its width and height by the
     * ratio fields to size the window.
     */
    public Display display;
    /**
     * 样式
     */
    public int theme;


    /**
     * 左右两个按钮之间的分割线
     */
    public View verticalDivider;

    /**
     * Resolved in initResources and applied only when build runs; after build, setSureTextColor
     * and setCancelTextColor change the views directly and leave these fields as they are.
     */
    public int sureTextColor;
    public int cancelTextColor;


    /**
     * Fraction of the display width; 0 makes the window wrap its content. It only takes effect if
     * set before build or setCustomView.
     */
    public float widthRatio = 0.8f;
    /**
     * The default of 0 makes the window height wrap its content unless setHeightRatio is called
     * before build.
     */
    public float heightRatio = 0f;
    public float dimAmount = 0.6f;
    public NoScrollRecyclerView payChannelsView;
    /**
     * Created with the object, so setChannelData can fill it before build attaches it to the
     * recycler view.
     */
    public final FrontPayChannelAdapter channelAdapter = new FrontPayChannelAdapter();
    /**
     * Both start empty, so the positive listener receives empty strings when nothing was matched
     * or selected.
     */
    public String selectedChannelId = "", selectedJumpUrl = "";

    /**
     * Uses the alertView style; the two-argument constructor lets the caller pick the theme.
     */
    public SingleChoicePromptDialog(Context context) {
        this.theme = R.style.alertView;
        this.context = context;
        this.initResources();
    }

    /**
     * Wraps the single bean in a one-element list, so the adapter's parent position 0 is always
     * this bean, which onChannelSelected relies on. For example, with channel ids "a" and "b" and
     * selectedChannelId "b", the fields take b's id and jump URL. With no match, the earlier
     * selection values stay.
     */
    public SingleChoicePromptDialog setChannelData(FrontBillPayChannelBean optionalChannels,String selectedChannelId) {
        List<FrontBillPayChannelBean> data = new ArrayList<>();
        data.add(optionalChannels);
        channelAdapter.setNewData(data);
        // Seeding is skipped when the bean, its channel list or the wanted id is null, but the
        // adapter still receives the list above.
        if (optionalChannels != null && optionalChannels.getChannelList() != null && selectedChannelId != null) {
            for (FrontBillPayChannelBean.ChannelListBean channel : optionalChannels.getChannelList()) {
                if (channel != null && selectedChannelId.equals(channel.getChannelId())) {
                    this.selectedChannelId = channel.getChannelId();
                    this.selectedJumpUrl = channel.getJumpUrl();
                    // Stops at the first entry with a matching id, so a duplicate id later in the
                    // list is ignored.
                    break;
                }
            }
        }
        return this;
    }

    @SuppressLint("InflateParams")
    public SingleChoicePromptDialog build() {
        // With a null context nothing is inflated and dialog stays null, so show() does nothing.
        if (context != null) {
            // 获取自定义Dialog布局
            View view = LayoutInflater.from(context).inflate(
                    R.layout.layout_single_choice_prompt_dialog, null);

            // 标题
            titleView = view.findViewById(R.id.tv_title_text);
            // 确定
            sureView = view.findViewById(R.id.tv_sure);
            // Applies the colour resolved at construction; setSureTextColor called before build
            // does nothing, because sureView is still null then.
            sureView.setTextColor(sureTextColor);
            // 左右两个按钮之间的分割线
            verticalDivider = view.findViewById(R.id.vertical_divider);
            // 支付渠道
            payChannelsView = view.findViewById(R.id.rvPayChannels);
            payChannelsView.setAdapter(channelAdapter);
            // The adapter reports a parent position and a child position, which onChannelSelected
            // turns into the selected id and URL.
            channelAdapter.setChannelSelectedListener(this::onChannelSelected);
            // 取消
            cancelView = view.findViewById(R.id.tv_cancel);
            cancelView.setTextColor(cancelTextColor);
            // 定义Dialog布局和参数
            dialog = new Dialog(this.context, theme);
            // Back presses and outside touches do not close the dialog by default; setCancelable
            // and setCanceledOnTouchOutside can change this afterwards.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // 设置窗口宽度
                WindowManager.LayoutParams lp = window.getAttributes();

                if (widthRatio == 0) {
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // The width is the display width times the ratio, truncated; for example, a
                    // 1080 px display at 0.8 gives 864 px.
                    lp.width = (int) (display.getWidth() * widthRatio);
                }

                if (heightRatio == 0) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    lp.height = (int) (display.getHeight() * heightRatio);
                }
                // Zero offsets keep the window exactly at the centre gravity set above.
                lp.x = 0;
                lp.y = 0;
                lp.dimAmount = dimAmount;
                window.setAttributes(lp);
            }

            // 确定按钮事件
            sureView.setOnClickListener(this::onPositiveClick);
            // 取消按钮事件
            cancelView.setOnClickListener(this::onNegativeClick);
        }
        return this;
    }

    /**
     * parentPosition indexes the adapter's data, which setChannelData fills with one bean, and
     * integer indexes that bean's channel list. The method returns Unit because the adapter's
     * listener is a Kotlin function type.
     */
    private Unit onChannelSelected(Integer parentPosition, Integer integer) {
        FrontBillPayChannelBean payChannel = channelAdapter.getItem(parentPosition);
        if (payChannel != null) {
            FrontBillPayChannelBean.ChannelListBean channel = payChannel.getChannelList().get(integer);
            selectedChannelId = channel.getChannelId();
            selectedJumpUrl = channel.getJumpUrl();
        }
        return Unit.INSTANCE;
    }

    public SingleChoicePromptDialog(Context context, int theme) {
        this.context = context;
        this.theme = theme;
        this.initResources();
    }

    /**
     * 初始化设置
     */
    public final void initResources() {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        sureTextColor = ContextCompat.getColor(this.context, R.color.main_text_black);
        cancelTextColor = ContextCompat.getColor(this.context, R.color.theme_color);
    }

    /**
     * 计算窗口宽度
     *
     * @param widthRatio 窗口宽度：[0,1]
     * @return SingleChoicePromptDialog
     */
    public SingleChoicePromptDialog setWidthRatio(@FloatRange(from = 0.0, to = 1.0) float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    /**
     * 计算窗口高度
     *
     * @param heightRatio 窗口高度：[0,1]
     * @return SingleChoicePromptDialog
     */
    public SingleChoicePromptDialog setHeightRatio(@FloatRange(from = 0.0, to = 1.0) float heightRatio) {
        this.heightRatio = heightRatio;
        return this;
    }

    /**
     * 设置遮罩层透明度
     *
     * @param dimAmount 透明度：[0, 1]
     * 0:全透明
     * 1:全黑
     * @return SingleChoicePromptDialog
     */
    public SingleChoicePromptDialog setDimAmount(@FloatRange(from = 0.0, to = 1.0) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 设置Dialog Gravity
     *
     * @param gravity gravity
     * @return SingleChoicePromptDialog
     */
    public SingleChoicePromptDialog setGravity(int gravity) {
        // Needs the dialog created by build or setCustomView, and replaces the CENTER gravity they
        // set.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        return this;
    }

    /**
     * 设置确认按钮
     *
     * @param text String
     */
    public SingleChoicePromptDialog setSureText(String text) {
        // Text rejected by Util.isNotEmpty leaves the layout's current label in place; the same
        // holds for setCancelText and setTitleText.
        if (Util.isNotEmpty(text)) {
            sureView.setText(text);
        }
        return this;
    }

    /**
     * @param listener OnPositiveClickListener 设置确认回调
     */
    public SingleChoicePromptDialog setOnPositiveClickListener(OnPositiveClickListener listener) {
        this.positiveClickListener = listener;
        return this;
    }

    public SingleChoicePromptDialog setSureTextColor(@ColorInt int sureTextColor) {
        // Has an effect only after build, once sureView exists.
        if (sureView != null) {
            sureView.setTextColor(sureTextColor);
        }
        return this;
    }


    /**
     * 设置取消按钮
     *
     * @param text String
     */
    public SingleChoicePromptDialog setCancelText(String text) {
        if (Util.isNotEmpty(text)) {
            cancelView.setText(text);
        }
        return this;
    }

    /**
     * @param listener OnNegativeClickListener 设置取消回调
     */
    public SingleChoicePromptDialog setOnNegativeClickListener(OnNegativeClickListener listener) {
        this.negativeClickListener = listener;
        return this;
    }

    public SingleChoicePromptDialog setCancelTextColor(@ColorInt int cancelTextColor) {
        if (cancelView != null) {
            this.cancelView.setTextColor(cancelTextColor);
        }
        return this;
    }

    /**
     * 设置Dialog整体风格（样式）
     *
     * @param flag boolean
     * @return SingleChoicePromptDialog
     */
    public SingleChoicePromptDialog setWholeStyle(boolean flag) {
        // Passing false switches to a single-button look: the confirm button gets the whole-width
        // background and the divider and cancel button are hidden. Passing true changes nothing.
        if (!flag) {
            sureView.setBackgroundResource(R.drawable.prompt_dialog_whole);
            verticalDivider.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置标题是否可见
     *
     * @param visible 是否可见
     * @return SingleChoicePromptDialog
     */
    public SingleChoicePromptDialog setTitleVisible(boolean visible) {
        if (titleView != null)
            titleView.setVisibility(visible ? View.VISIBLE : View.GONE);

        return this;
    }

    public SingleChoicePromptDialog setTitleText(String text) {
        if (Util.isNotEmpty(text)) {
            titleView.setText(text);
        }
        return this;
    }

    /**
     * resId is a colour resource resolved against the context; 0 keeps the current colour.
     */
    public SingleChoicePromptDialog setTitleTextColor(int resId) {
        if (resId != 0) {
            titleView.setTextColor(ContextCompat.getColor(context, resId));
        }
        return this;
    }

    /**
     * 隐藏取消按钮（参数不影响结果）
     *
     * @param hideCancelButton boolean
     * @return SingleChoicePromptDialog
     */
    public SingleChoicePromptDialog hideCancelButton(boolean hideCancelButton) {
        cancelView.setVisibility(View.GONE);
        return this;
    }

    /**
     * 自定义view
     *
     * @param view View
     * @return SingleChoicePromptDialog
     */
    public SingleChoicePromptDialog setCustomView(View view) {
        // Replaces any dialog made by build with a new one holding the given view. It sizes the
        // window with the same ratio rules but does not reset the x and y offsets. The click
        // handlers and title views from build are not tied to this view.
        dialog = new Dialog(this.context, theme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // 设置窗口宽度
            WindowManager.LayoutParams lp = window.getAttributes();
            if (widthRatio == 0) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = (int) (display.getWidth() * widthRatio);
            }

            if (heightRatio == 0) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = (int) (display.getHeight() * heightRatio);
            }

            lp.dimAmount = dimAmount;
            window.setAttributes(lp);
        }
        return this;
    }

    /**
     * 设置cancel是否可以取消
     *
     * @param cancelable boolean
     */
    public SingleChoicePromptDialog setCancelable(boolean cancelable) {
        // Works on the dialog from build or setCustomView, as does setCanceledOnTouchOutside.
        dialog.setCancelable(cancelable);
        return this;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        dialog.setOnCancelListener(cancelListener);
    }

    /**
     * 触摸空白处是否可以取消 cancel dialog
     *
     * @param canceledOnTouchOutside boolean
     */
    public SingleChoicePromptDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public void setOnDismissListener(OnDisMissListener dismissListener) {
        // Only stored here; the callback runs once attachDismissListener or
        // attachDismissListenerAlt registers a dismiss listener on the dialog.
        this.dismissListener = dismissListener;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 确定按钮、回调事件
     *
     * @param view view
     */
    @SensorsDataInstrumented
    private void onPositiveClick(View view) {
        if (positiveClickListener != null) {
            // Hands over the current selection, which may still be the empty defaults.
            positiveClickListener.onPositiveClicked(selectedChannelId, selectedJumpUrl);
        }
        // Dismisses directly, while the cancel path goes through dismiss() and its showing and
        // activity checks.
        dialog.dismiss();

        // Reports the click to the analytics helper after the dialog is dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 取消按钮、回调事件
     *
     * @param view view
     */
    @SensorsDataInstrumented
    private void onNegativeClick(View view) {
        if (negativeClickListener != null) {
            negativeClickListener.onNegativeClicked();
        }
        // Closes the dialog only if it is showing and the activity is not finishing.
        dismiss();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public void show() {

        // Treats the context as an Activity; a repeat call while the dialog is already showing
        // does nothing.
        if (dialog != null && !dialog.isShowing()) {
            if (context != null && !((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            if (context != null && !((Activity) context).isFinishing()) {
                dialog.dismiss();
            }
        }
    }

    public boolean isShowing() {
        // Needs a dialog created by build or setCustomView.
        return dialog.isShowing();
    }

    public interface OnPositiveClickListener {
        /**
         * Receives the selected channel id and jump URL, or empty strings if none was chosen.
         */
        void onPositiveClicked(String channelId, String jumpUrl);
    }

    public interface OnNegativeClickListener {
        void onNegativeClicked();
    }

    public interface OnDisMissListener {

        void dismiss();
    }

    public OnDisMissListener dismissListener;

    public Dialog getDialog() {
        // Returns null until build or setCustomView has created a dialog.
        return this.dialog != null ? dialog : null;
    }

    /**
     * 弹窗正在显示时才挂上关闭回调
     */
    public void attachDismissListener() {

        // Registers only while the dialog is visible and the activity is not finishing; otherwise
        // the call does nothing.
        if (dialog != null && dialog.isShowing()) {
            if (context != null && !((Activity) context).isFinishing()) {

                dialog.setOnDismissListener(this::onDialogDismissed);
            }
        }

    }

    public void attachDismissListenerAlt() {

        // Unlike attachDismissListener, this registers whenever a dialog exists, even before it is
        // shown.
        if (dialog != null) {
            if (context != null && !((Activity) context).isFinishing()) {

                dialog.setOnDismissListener(this::onDialogDismissedAlt);
            }
        }
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {

        // With no listener set through setOnDismissListener, the dismissal is silently ignored.
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    private void onDialogDismissedAlt(DialogInterface dialogInterface) {

        // Behaves the same as onDialogDismissed; each attach method registers its own handler.
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }


    public String getTag() {
        return tag;
    }
}
