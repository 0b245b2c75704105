/*
 * Helpers for contacting the landlord or customer service, and for sending the user to app
 * settings when a permission is missing. callPhone is the single dialing path; both the refund
 * dialog and the contact sheet reach it with request code 6. Without CALL_PHONE permission it only
 * requests the permission, so no call is placed in that invocation. Any caller passing a Context
 * must pass an Activity, because callPhone casts it for permission requests and snackbars.
 */
package com.bradevik.elvalio.lifemodule.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elvalio.im.CustomerServiceUtils;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.lifemodule.R;

import java.util.HashMap;

public class StopContractDialogUtil {
    /**
     * 拨打电话
     *
     * @param context     context
     * @param callPhone   电话号码
     * @param requestCallPhoneCode 请求码
     */
    public static void callPhone(Context context, String callPhone, final int requestCallPhoneCode) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // The permission result arrives in the activity's callback with requestCallPhoneCode;
            // this method does not retry the call itself.
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CALL_PHONE}, requestCallPhoneCode);

        } else {
            try {
                if (Util.isNotEmpty(callPhone)) {
                    // ACTION_CALL with a tel: URI places the call directly rather than opening the
                    // dialer, which is why the permission is needed.
                    Uri moreUri = Uri.parse("tel:" + callPhone);
                    Intent dialIntent = new Intent(Intent.ACTION_CALL);
                    dialIntent.setData(moreUri);
                    context.startActivity(dialIntent);
                } else {
                    // A null or empty number shows a warning snackbar instead of dialing.
                    SnackbarUtil.show((Activity) context, "抱歉，暂无手机号", Prompt.WARNING);
                }
            } catch (SecurityException e) {
                // Launching can still throw SecurityException after the check passed; it becomes a
                // warning pointing the user to system settings.
                SnackbarUtil.show((Activity) context, "抱歉，请前往手机设置页中开启拨打电话权限", Prompt.WARNING);
            }
        }
    }

    public static void showContactSheet(Activity activity,String targetId,String callPhone) {
        // The sheet cannot be dismissed by outside taps or cancel. Its two items lead to online
        // chat or a phone call.
        new ActionSheetDialog(activity).createDialog()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("联系房东")
                .addItem("在线联系", ActionSheetDialog.SheetItemColor.DarkGray, which -> {
                    startOnlineChat(targetId, activity, which);
                })
                .addItem("电话联系", ActionSheetDialog.SheetItemColor.DarkGray, which -> {
                    callPhoneFromSheet(activity, callPhone, which);
                })
                .show();
    }

    public static void showRefundDialog(Context context,String phone) {
        // The positive button opens customer service and the negative button calls the landlord;
        // touching outside dismisses the dialog.
        new PromptDialog(context).build()
                .setCanceledOnTouchOutside(true)
                .setTitleText("退款反馈")
                .setMessageText("如您对退款有疑问，请及时联系客服或房东")
                .setSureText("联系客服")
                .setSureTextColor(context.getResources().getColor(R.color.color_626262))
                .setOnPositiveClickListener(() -> openCustomerService(context))
                .setCancelText("联系房东")
                .setCancelTextColor(context.getResources().getColor(R.color.theme_color))
                .setOnNegativeClickListener(() -> callLandlordPhone(context,phone))
                .show();
    }

    /**
     * Passes the fixed value 45 to CustomerServiceUtils.startChat.
     */
    public static void openCustomerService(Context context) {
        //跳转客服
        CustomerServiceUtils.startChat(context, 45);
    }

    /**
     * Uses request code 6, the same code callPhoneFromSheet uses.
     */
    public static void callLandlordPhone(Context context,String phone) {
        //拨打房东电话
        callPhone(context, phone, 6);
    }

    public static void callPhoneFromSheet(Activity activity, String callPhone, int which) {
        // The clicked item index is not used.
        callPhone(activity, callPhone, 6);
    }

    public static void startOnlineChat(String targetId, Activity activity, int which) {
        // An empty targetId does nothing: no tracking and no chat.
        if (Util.isNotEmpty(targetId)) {
            // Sets the global pageStateFlag and tracks IM_pageView with the same entrance value
            // "13" before opening the private chat.
            AppConstant.pageStateFlag = "13";
            HashMap<String, Object> map = new HashMap<>();
            map.put("IM_entrance", "13");
            map.put("target_id", targetId);
            SensorsAnalysisUtil.trackWithPresetProperties(map, "IM_pageView");
            RongIMManager.getInstance().startPrivateChat2(activity, targetId);
        }
    }

    public static void openAppSettings(PromptDialog dialog, Context context) {
        // The prompt is dismissed before the settings screen opens.
        dialog.dismiss2();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI makes the settings screen show this app's details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public static void showCameraPermissionDialog(Context context) {
        // Only a positive button is configured; it leads to app settings so the user can grant
        // camera access and retry.
        PromptDialog promptDialog = new PromptDialog(context).build();
        promptDialog.setTitleText("提示");
        promptDialog.setMessageText("请在app设置页面授予我们相机权限后重新拍照");
        promptDialog.setSureText("确定");
        promptDialog.setOnPositiveClickListener(() -> openAppSettings(promptDialog, context));
        promptDialog.show();
    }
}
