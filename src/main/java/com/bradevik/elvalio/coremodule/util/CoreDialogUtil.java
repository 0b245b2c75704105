/*
 * Shows the app's prompt dialogs and creates its loading dialogs: a go-to-settings alert,
 * topic-sticking, version-update, Weibo-binding, confirm, voice-code, route and
 * permission-explanation dialogs. Each show method builds its dialog, routes button clicks to one
 * of the public static handlers below, and shows it. Each handler dismisses its dialog and, where
 * the dialog has one, calls the caller's listener or callback. Handlers carrying
 * @SensorsDataInstrumented end by passing the clicked view or dialog to
 * SensorsDataAutoTrackHelper, so analytics sees each click after the work is done. No state is
 * kept between calls.
 */
package com.bradevik.elvalio.coremodule.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.listener.OnBackCallListener;
import com.bradevik.elvalio.coremodule.common.listener.OnBindWeiboListener;
import com.bradevik.elvalio.coremodule.common.listener.OnDialogActionListener;
import com.bradevik.elvalio.coremodule.common.listener.OnStickTopicListener;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.config.UpdateVersionService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CoreDialogUtil {
    /**
     * 展示跳转设置页的提示框
     *
     * @param act:页面activity
     * @param message：提示语
     * @param requestCode：页面返回的requestCode
     */
    public static void showGoSettingsDialog(final Activity act, String message, final int requestCode) {
        // The dialog cannot be dismissed by back or an outside touch, so the user has to choose
        // one of the two buttons.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(act);
        normalDialog.setTitle("")
                .setMessage(message);
        normalDialog.setCancelable(false);
        // The positive button goes through openAppSettings, which uses startActivityForResult, so
        // the caller's activity gets requestCode back in onActivityResult when the user returns
        // from system settings.
        normalDialog.setPositiveButton("去设置",
                (dialog, which) -> openAppSettings(act, requestCode, dialog, which));
        normalDialog.setNegativeButton("暂不",
                (dialog, which) -> onGoSettingsCancel(dialog, which));
        normalDialog.show();
    }

    /**
     *显示顶贴提示dialog
     *
     * @param act:页面activity
     * @param limitRealCount:限流到真实量
     * @param onStickTopicListener:接口回调
     */
    public static void showStickTopicDialog(@NonNull final Activity act, final int limitRealCount, @NonNull final OnStickTopicListener onStickTopicListener) {
        // Inflating against the decor view with attachToRoot false gives the root layout
        // parameters that fit a real parent without adding the view to the window.
        final View StickTopicDialogView = LayoutInflater.from(act).inflate(R.layout.stick_topic_dialog, (ViewGroup) act.getWindow().getDecorView(), false);
        final PromptDialog promptDialog = new PromptDialog(act).setCustomView(StickTopicDialogView);

        TextView dialogConfirm = StickTopicDialogView.findViewById(R.id.dialog_settop_ok);
        TextView dialogCancel = StickTopicDialogView.findViewById(R.id.dialog_settop_cancel);
        // The dialog, listener and limitRealCount are captured here and handed to
        // onStickTopicConfirm, which calls the listener with that count.
        dialogConfirm.setOnClickListener(view -> onStickTopicConfirm(promptDialog, onStickTopicListener, limitRealCount, view));
        dialogCancel.setOnClickListener(view -> onStickTopicCancelClick(promptDialog, view));

        // Showing a dialog on a finishing activity would attach a window to a dying activity, so
        // this check skips the dialog entirely.
        if (!act.isFinishing()) {
            promptDialog.show();
        }
    }

    @SuppressLint("InflateParams")
    public static void showUpdateVersionDialog(@NonNull Context context, String content, final String exitFlag, final String apkPath) {
        Dialog dialog = new Dialog(context,
                R.style.transcutestyle);
        // No parent is given when inflating, which the lint suppression above allows; the window
        // size is set by hand further down.
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.update_version_dialog, null);

        LinearLayout updateDescView = dialog_view.findViewById(R.id.ll_update_container);

        if (Util.isNotEmpty(content)) {
            // The pattern is escaped because "|" alone is regex alternation; "修复问题||优化性能" splits
            // into two rows. "a||||b" yields "a", "", "b", which adds an empty row, while trailing
            // empty pieces are dropped by split.
            String detailContent[] = content.split("\\|\\|");
            for (int i = 0; i < detailContent.length; i++) {
                TextView textView = new TextView(context);
                textView.setText(detailContent[i]);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(context.getResources().getColor(R.color.main_text_black));
                // Each row gets its own drawable bounded to 16dp square, because
                // setCompoundDrawables draws nothing for a drawable without bounds.
                Drawable d = context.getResources().getDrawable(R.drawable.ic_add_label);
                d.setBounds(0, 0, Util.dip2px(context, 16),
                        Util.dip2px(context, 16));
                textView.setCompoundDrawables(d, null, null, null);
                textView.setCompoundDrawablePadding(Util.dip2px(
                        context, 10));
                textView.setPadding(Util.dip2px(context, 15), Util.dip2px(
                        context, 5), Util.dip2px(context, 15), Util
                        .dip2px(context, 5));
                updateDescView.addView(textView);
            }
        }

        dialog.setContentView(dialog_view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The click listeners and the show call both sit inside this check, so a dialog without a
        // window is never shown and gets no handlers.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow()
                    .getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The width is 80% of the screen, so a 1080px-wide screen gives 864px.
            lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
            lp.dimAmount = 0.4f;
            lp.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(lp);

            // 事件监听
            ImageView cancel = dialog.findViewById(R.id.update_cancel);
            // The context must be an Activity: the handlers and the show check below cast it to
            // one.
            cancel.setOnClickListener(view -> onUpdateCancel(dialog, context, exitFlag, view));

            Button sure = dialog.findViewById(R.id.update_sure);
            sure.setOnClickListener(view -> onUpdateSureClick(dialog, context, apkPath, view));

            // The dialog was created above, so isShowing is false here; in practice only the
            // finishing check can stop the show.
            if (!dialog.isShowing() && !((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * 创建提示用户绑定微博的dialog
     *<P/>需要接口回调去实现后续的微博绑定操作
     * @param act:页面activity
     * @param onBindWeiboListener：接口回调
     */
    public static void showUnbindWeiboDialog(@NonNull Activity act, @NonNull OnBindWeiboListener onBindWeiboListener) {
        // The listener is marked non-null and is called without a null check in
        // onUnbindWeiboConfirm.
        PromptDialog promptDialog = new PromptDialog(act).build();
        promptDialog.setSureText("去绑定").setMessageText("绑定自己的微博账号后，才能查看别人的微博主页哦~");
        promptDialog.setOnPositiveClickListener(() -> onUnbindWeiboConfirm(promptDialog, onBindWeiboListener));
        promptDialog.show();
    }

    public static void showConfirmDialog(@NonNull Context act, String message, String sure, String cancel, OnDialogActionListener onDialogActionListener) {
        PromptDialog promptDialog = new PromptDialog(act).build();
        promptDialog.setMessageText(message).setSureText(sure).setCancelText(cancel);
        // Both callbacks go through notifyCancel and notifyConfirm, so a null listener is allowed
        // and a click then only closes the dialog.
        promptDialog.setOnNegativeClickListener(() -> notifyCancel(onDialogActionListener));
        promptDialog.setOnPositiveClickListener(() -> notifyConfirm(onDialogActionListener));
        promptDialog.show();
    }

    /**
     * 语音验证码: the code comes by a phone call; the listener (may be null) hears the button.
     */
    public static void showVoiceCodeDialog(@NonNull Activity act, OnDialogActionListener onDialogActionListener) {
        // Single-button mode has only a positive action, so the listener is never told of a cancel
        // from this dialog.
        PromptDialog promptDialog = new PromptDialog(act).build();
        promptDialog.setSingleButtonMode(true).setTitleText("语音验证码")
                .setMessageText("我们将以电话形式告知您验证码，请注意接听").setSureText("知道了");
        promptDialog.setOnPositiveClickListener(() -> notifyConfirm(onDialogActionListener));
        promptDialog.show();
    }

    /**
     * 回退翻页的弹框
     */
    public static void showRouteDialog(@NonNull Activity act, OnBackCallListener onBackCallListener) {
        View routeDialogView = LayoutInflater.from(act).inflate(R.layout.route_dialog, (ViewGroup) act.getWindow().getDecorView(), false);
        final PromptDialog promptDialog = new PromptDialog(act).setCustomView(routeDialogView);
        Button dialogConfirm = routeDialogView.findViewById(R.id.dialog_tv_ok);
        // The listener may be null; onRouteDialogOkClick checks it before calling onBackCall.
        dialogConfirm.setOnClickListener(view -> onRouteDialogOkClick(promptDialog, onBackCallListener, view));
        if (!act.isFinishing()) {
            promptDialog.show();
        }
    }

    /**
     * 安全地显示对话框
     * 检查对话框是否已经显示和Activity是否正在销毁
     * @param dialog 要显示的对话框
     * @param activity 关联的Activity
     */
    public static void showDialogSafely(Dialog dialog, @NonNull Activity activity) {
        // The dialog is shown only when it is non-null, not yet showing, and the activity is not
        // finishing; otherwise nothing happens.
        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Both explanation texts, the confirm label and the button mode are fixed here. Button index 0
     * runs onGoSettingsClick and index 1 runs onCancelClick when it is given; the dialog closes
     * either way.
     */
    public static void showCameraAndRecordPermissionDialog(
            FragmentManager fragmentManager, 
            Function0<Unit> onGoSettingsClick, 
            Function0<Unit> onCancelClick) {
        BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setMessage("巴乐兔将申请相机和录音权限，为您提供实名认证、聊天语音发送、二维码扫描识别和头像或其他图片的拍照上传的功能");
        messageDialog.setButtonMode(2);
        messageDialog.setConfirmText("同意");
        messageDialog.setOnButtonClickListener((view, which) -> handleCameraAndRecordChoice(onGoSettingsClick, onCancelClick, messageDialog, view, which));
        messageDialog.showWithDefaultTag(fragmentManager);
    }

    /**
     * The cancel callback is null, so the second button only closes the dialog.
     */
    public static void showCameraPermissionDialog(FragmentManager fragmentManager, Function0<Unit> onGoSettingsClick) {
        showCameraPermissionDialogWithFallback(fragmentManager, onGoSettingsClick, null);
    }

    public static void showCameraPermissionDialogWithFallback(
            FragmentManager fragmentManager, 
            Function0<Unit> onGoSettingsClick, 
            Function0<Unit> onCancelClick) {
        BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setMessage("巴乐兔将申请相机权限，为您提供二维码扫描识别、实名认证和头像或其他图片的拍照上传的功能");
        messageDialog.setButtonMode(2);
        messageDialog.setConfirmText("同意");
        messageDialog.setOnButtonClickListener((view, which) -> handleCameraChoice(onGoSettingsClick, onCancelClick, messageDialog, view, which));
        messageDialog.showWithDefaultTag(fragmentManager);
    }

    /**
     * As with the camera variant, a null cancel callback means the second button only dismisses.
     */
    public static void showLocationPermissionDialog(FragmentManager fragmentManager, Function0<Unit> onGoSettingsClick) {
        showLocationPermissionDialogWithFallback(fragmentManager, onGoSettingsClick, null);
    }

    public static void showLocationPermissionDialogWithFallback(
            FragmentManager fragmentManager, 
            Function0<Unit> onGoSettingsClick, 
            Function0<Unit> onCancelClick) {
        BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setMessage("巴乐兔将根据您的地理位置信息，帮助您定位当前城市、为您匹配周边的房源");
        messageDialog.setButtonMode(2);
        messageDialog.setConfirmText("同意");
        messageDialog.setOnButtonClickListener((view, which) -> handleLocationChoice(onGoSettingsClick, onCancelClick, messageDialog, view, which));
        messageDialog.showWithDefaultTag(fragmentManager);
    }

    /**
     * The loading dialog is returned unshown and cannot be cancelled, so the caller must show it
     * and later dismiss it, for example through showDialogSafely and dismissDialogSafely.
     */
    public static Dialog createLoadingDialog(@NonNull Activity activity) {
        View dialogLoadingView = LayoutInflater.from(activity).inflate(R.layout.layout_loadingview, (ViewGroup) activity.getWindow().getDecorView(), false);
        dialogLoadingView.setBackgroundResource(android.R.color.transparent);
        Dialog loadingDialog = new Dialog(activity,R.style.CustomProgressDialog);
        loadingDialog.setContentView(dialogLoadingView);
        loadingDialog.setCancelable(false);
        if (loadingDialog.getWindow() != null) {
            WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // A dim amount of zero leaves the screen behind the spinner undimmed.
            lp.dimAmount = 0.0f;
            loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            loadingDialog.getWindow().setAttributes(lp);
        }
        return loadingDialog;
    }
    /**
     * The layout must contain a TextView with id text; the text is set only when the dialog has a
     * window.
     */
    public static Dialog createLoadingDialogWithText(@NonNull Activity activity, String text) {
        View dialogLoadingView = LayoutInflater.from(activity).inflate(R.layout.layout_loadingview, (ViewGroup) activity.getWindow().getDecorView(), false);
        dialogLoadingView.setBackgroundResource(android.R.color.transparent);
        Dialog loadingDialog = new Dialog(activity, R.style.CustomProgressDialog);
        loadingDialog.setContentView(dialogLoadingView);
        loadingDialog.setCancelable(false);
        if (loadingDialog.getWindow() != null) {
            WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.0f;
            loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            loadingDialog.getWindow().setAttributes(lp);
            ((TextView)loadingDialog.findViewById(R.id.text)).setText(text);
        }
        return loadingDialog;
    }

    public static void dismissDialogSafely(Dialog dialog, @NonNull Activity activity) {
        // The dialog is dismissed only while it is showing and the activity is not finishing; when
        // the activity is finishing the call does nothing.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }



    @SensorsDataInstrumented
    public static void onUpdateCancel(Dialog dialog, Context context, String exitFlag, View view) {
        // Dismissing first means the exit broadcast below goes out with the dialog already closed.
        if (dialog.isShowing() && !(((Activity) context).isFinishing())) {
            dialog.dismiss();
        }
        // 退出标志 1-退出
        if ("1".equals(exitFlag)){
            // Only the exact string "1" ends the app; null or any other value just closes the
            // dialog.
            BltZukeApplication.getInstance().sendAppExitBroadcast();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onUpdateSureClick(Dialog dialog, Context context, String apkPath, View view) {
        // The dialog closes before the download starts; apkPath is passed to UpdateVersionService
        // as its only extra.
        if (dialog.isShowing() && !(((Activity) context).isFinishing())) {
            dialog.dismiss();
        }

        // 启动更新版本服务
        Intent service = new Intent(context, UpdateVersionService.class);
        //新版本下载地址
        service.putExtra("apkUrl", apkPath);
        context.startService(service);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onStickTopicConfirm(PromptDialog promptDialog, OnStickTopicListener onStickTopicListener, int limitRealCount, View view) {
        // The dialog closes on every click, but the listener runs only when Util.isValidClick
        // returns true, so a click it rejects closes the dialog without acting.
        promptDialog.dismiss2();
        if (Util.isValidClick()) {
            onStickTopicListener.onStickTopic(limitRealCount);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onStickTopicCancelClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onRouteDialogOkClick(PromptDialog promptDialog, OnBackCallListener onBackCallListener, View view) {
        promptDialog.dismiss2();
        if (onBackCallListener != null) {
            onBackCallListener.onBackCall();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Not tracked by analytics, unlike the other click handlers; the same isValidClick check gates
     * the listener.
     */
    public static void onUnbindWeiboConfirm(PromptDialog promptDialog, OnBindWeiboListener onBindWeiboListener) {
        promptDialog.dismiss2();
        if (Util.isValidClick()) {
            onBindWeiboListener.onBindWeibo();
        }
    }

    @SensorsDataInstrumented
    public static void openAppSettings(Activity act, int requestCode, DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens the details page of this app itself rather than the general
        // settings list.
        Uri uri = Uri.fromParts("package", act.getPackageName(), null);
        intent.setData(uri);
        act.startActivityForResult(intent, requestCode);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    public static void onGoSettingsCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    public static void handleLocationChoice(
            Function0<Unit> onGoSettingsClick,
            Function0<Unit> onCancelClick,
            BltMessageDialog messageDialog,
            BltBaseDialog view,
            int which) {
        // Indexes other than 0 and 1 fire no callback but still close the dialog.
        if (which == 0) {
            onGoSettingsClick.invoke();
        } else if (which == 1 && onCancelClick != null) {
            onCancelClick.invoke();
        }
        messageDialog.dismissSafely();
    }

    public static void handleCameraAndRecordChoice(
            Function0<Unit> onGoSettingsClick,
            Function0<Unit> onCancelClick,
            BltMessageDialog messageDialog,
            BltBaseDialog view,
            int which) {
        // Same dispatch as handleLocationChoice: 0 goes to settings, 1 cancels when a callback
        // exists, and the dialog is always dismissed.
        if (which == 0) {
            onGoSettingsClick.invoke();
        } else if (which == 1 && onCancelClick != null) {
            onCancelClick.invoke();
        }
        messageDialog.dismissSafely();
    }

    public static void handleCameraChoice(
            Function0<Unit> onGoSettingsClick, 
            Function0<Unit> onCancelClick, 
            BltMessageDialog messageDialog, 
            BltBaseDialog view, 
            int which) {
        // A null onCancelClick, as passed by showCameraPermissionDialog, turns index 1 into a
        // plain dismiss.
        if (which == 0) {
            onGoSettingsClick.invoke();
        } else if (which == 1 && onCancelClick != null) {
            onCancelClick.invoke();
        }
        messageDialog.dismissSafely();
    }

    /**
     * A null listener is ignored, which lets the show methods take an optional listener.
     */
    public static void notifyConfirm(OnDialogActionListener onDialogActionListener) {
        if (onDialogActionListener != null) {
            onDialogActionListener.onConfirm();
        }
    }

    public static void notifyCancel(OnDialogActionListener onDialogActionListener) {
        if (onDialogActionListener != null) {
            onDialogActionListener.onCancel();
        }
    }
}
