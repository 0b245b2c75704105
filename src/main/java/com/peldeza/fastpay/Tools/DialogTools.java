/*
 * Builds and shows the app's small dialogs. Five methods inflate a layout into a PopDialog marked
 * cancelable and cancel-on-outside-touch, then show it at once; their click handlers dismiss
 * before acting on the caller's Context or listener. showPhotoChooser opens an ActionSheetDialog
 * that launches the camera into a new file and keeps that File in a static MyConst field. The
 * loading-dialog factories return a Dialog that has not been shown. showDialogSafely and
 * dismissDialogSafely skip their call when the Activity is null or finishing.
 */
package com.peldeza.fastpay.Tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.interfaces.ArrangeDialogCancelListener;
import com.peldeza.fastpay.interfaces.ChoosePopConfirmListener;
import com.peldeza.fastpay.ui.CMBCPayActivity;
import com.peldeza.fastpay.ui.ConfirmLeaseActivity;
import com.bradevik.elvalio.componentmodule.view.base.LoopView;
import com.peldeza.paylease.bill.BillListActivity;
import com.peldeza.paylease.extension.ContractExtendActivity;
import com.peldeza.paylease.extension.DialogActionListener;
import com.peldeza.paylease.transferhouse.ui.TransferCreateLeaseActivity;
import com.peldeza.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.peldeza.view.base.PopDialog;

import java.io.File;
import java.util.ArrayList;

public class DialogTools {

    /**
     * Photo type ids understood by showPhotoChooser; with any other id, the sheet item does
     * nothing.
     */
    private static final int PHOTO_TYPE_3 = 3;
    private static final int PHOTO_TYPE_4 = 4;
    private static final int PHOTO_TYPE_5 = 5;
    private static final int PHOTO_TYPE_6 = 6;

    /**
     * Collects the name of every MyConst.payMethods entry, in list order, into a list sized to
     * fit. Returns null, not an empty list, when payMethods is null or empty.
     */
    public static ArrayList<String> getCityNames() {
        ArrayList<String> cityNameList = null;

        if (MyConst.payMethods != null && MyConst.payMethods.size() > 0) {
            cityNameList = new ArrayList<>(MyConst.payMethods.size());
            for (int i = 0; i < MyConst.payMethods.size(); i++) {
                cityNameList.add(MyConst.payMethods.get(i).getName());
            }
        }
        return cityNameList;
    }

    /**
     * 退出确认
     *
     * @param context
     * @param leaveText
     */
    public static void showConfirmLeaveDialog(final Context context, String leaveText, String confirmText, String cancelText, final DialogActionListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View leaveView = inflater.inflate(R.layout.confirm_lease_exit_notice, null);
        final PopDialog dialog = new PopDialog(context)
                .setContentView(leaveView)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);

        TextView textView = (TextView) leaveView.findViewById(R.id.dialog_content_text);
        // An empty leaveText keeps the layout's own text, and the null check covers a layout
        // without dialog_content_text.
        if (textView != null && Util.isNotEmpty(leaveText)) {
            textView.setText(leaveText);
        }
        // cancel
        if (Util.isNotEmpty(cancelText)) {
            ((TextView) leaveView.findViewById(R.id.confirm_exit_cancel)).setText(cancelText);
        }
        // Cancel always dismisses, but it calls listener.onCancel only when context is a
        // BillListActivity.
        leaveView.findViewById(R.id.confirm_exit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before acting means an activity finished below is no longer holding
                // this dialog's window.
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                if (context instanceof BillListActivity) {
                    listener.onCancel();
                }
            }
        });
        // confirm
        if (Util.isNotEmpty(confirmText)) {
            ((TextView) leaveView.findViewById(R.id.confirm_exit_yes)).setText(confirmText);
        }

        leaveView.findViewById(R.id.confirm_exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                // ConfirmLeaseActivity, CMBCPayActivity and TransferCreateLeaseActivity are
                // finished, while ContractExtendActivity and BillListActivity get
                // listener.onConfirm. Any other context only sees the dialog close. listener is
                // dereferenced only for ContractExtendActivity and BillListActivity, so other
                // callers may pass null.
                if (context instanceof ConfirmLeaseActivity) {
                    ((ConfirmLeaseActivity) context).finish();
                } else if (context instanceof CMBCPayActivity) {
                    ((CMBCPayActivity) context).finish();
                } else if (context instanceof ContractExtendActivity) {
                    listener.onConfirm();
                } else if (context instanceof BillListActivity) {
                    listener.onConfirm();
                } else if (context instanceof TransferCreateLeaseActivity) {
                    ((TransferCreateLeaseActivity) context).finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * 完善认证信息->上传租赁凭证提示
     *
     * @param context
     */
    public static void showUploadLeasePicTips(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View leaveView = inflater.inflate(R.layout.upload_lease_pic_tips, null);
        final PopDialog dialog = new PopDialog(context)
                .setContentView(leaveView)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);

        // Only this button dismisses from code; back-press and outside touch are left to the
        // cancel flags set above.
        leaveView.findViewById(R.id.lease_pic_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Show Single Wheel Picker
     *
     * @param type
     * @param contents
     * @param listener
     * @param context
     */
    public static void showSingleWheelPicker(final int type, final ArrayList<String> contents, final ChoosePopConfirmListener listener, final Context context, int selectedId, String initName) {
        // Nothing is shown for a null or empty list.
        if (contents == null || contents.size() <= 0)
            return;
        LayoutInflater inflater = LayoutInflater.from(context);
        final View singleWheelView = inflater.inflate(R.layout.single_wheelview_pop, null);
        final PopDialog dialog = new PopDialog(context)
                .setContentView(singleWheelView)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);

        TextView single_wheel_cancel = (TextView) singleWheelView.findViewById(R.id.single_wheel_cancel);
        TextView single_wheel_yes = (TextView) singleWheelView.findViewById(R.id.single_wheel_yes);
        final LoopView single_wheel_view = (LoopView) singleWheelView.findViewById(R.id.single_wheel_view);
        single_wheel_view.setData(contents);
        // initName decides how selectedId maps to the start row. "choose_rent_term" treats it as
        // 1-based, so 12 starts at index 11, and "choose_pay_method" uses it as an index directly.
        // Any other value keeps the LoopView's own default.
        if ("choose_rent_term".equals(initName)) {
            single_wheel_view.setDefault(selectedId - 1);
        } else if ("choose_pay_method".equals(initName)) {
            single_wheel_view.setDefault(selectedId);
        }
        single_wheel_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        });
        single_wheel_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read before dismissing. type is passed back unchanged so a single
                // listener can tell which picker answered.
                int selectedIndex = single_wheel_view.getSelected();

                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                listener.onChoose(selectedIndex, type);
            }
        });
        dialog.show();
    }

    /**
     * 显示照片选择Dialog
     *
     * @param id identify requestcode or resultcode
     */
    public static void showPhotoChooser(final int id, final Context context) {
        // context is cast to Activity when the item is tapped, so a non-Activity context throws
        // ClassCastException at that moment.
        new ActionSheetDialog(context)
                .createDialog()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent cIntent = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                switch (id) {
                                    case PHOTO_TYPE_3:
                                        // Each type creates a new file in Util.photoDir named by
                                        // the current millisecond and stores it in its own MyConst
                                        // field, replacing any earlier value. The file goes in the
                                        // "output" extra, the value of MediaStore.EXTRA_OUTPUT, so
                                        // the camera writes the full image there. Types 3 to 6 use
                                        // request codes 2053, 2055, 2057 and 2059.
                                        MyConst.exportFile = new File(
                                                Util.photoDir,
                                                System.currentTimeMillis()
                                                        + ".jpg");
                                        cIntent.putExtra("output",
                                                Uri.fromFile(MyConst.exportFile));
                                        ((Activity) context)
                                                .startActivityForResult(
                                                        cIntent,
                                                        2053);
                                        break;
                                    case PHOTO_TYPE_4:
                                        // Same steps as type 3, with voucherFile and request code
                                        // 2055.
                                        MyConst.voucherFile = new File(
                                                Util.photoDir,
                                                System.currentTimeMillis()
                                                        + ".jpg");
                                        cIntent.putExtra("output",
                                                Uri.fromFile(MyConst.voucherFile));
                                        ((Activity) context)
                                                .startActivityForResult(
                                                        cIntent,
                                                        2055);
                                        break;
                                    case PHOTO_TYPE_5:
                                        // Same steps as type 3, with avatarFile and request code
                                        // 2057.
                                        MyConst.avatarFile = new File(Util.photoDir,
                                                System.currentTimeMillis()
                                                        + ".jpg");
                                        cIntent.putExtra("output",
                                                Uri.fromFile(MyConst.avatarFile));
                                        ((Activity) context)
                                                .startActivityForResult(
                                                        cIntent,
                                                        2057);
                                        break;
                                    case PHOTO_TYPE_6:
                                        // Same steps as type 3, with backupFile and request code
                                        // 2059.
                                        MyConst.backupFile = new File(
                                                Util.photoDir,
                                                System.currentTimeMillis()
                                                        + ".jpg");
                                        cIntent.putExtra("output",
                                                Uri.fromFile(MyConst.backupFile));
                                        ((Activity) context)
                                                .startActivityForResult(
                                                        cIntent,
                                                        2059);
                                        break;

                                    default:
                                        break;
                                }

                            }
                        }).show();
    }

    /**
     * 上传身份证提示框
     */
    public static void showUploadIdCardTips(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View leaveView = inflater.inflate(R.layout.upload_idcard_tips, null);
        final PopDialog dialog = new PopDialog(context)
                .setContentView(leaveView)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // The listener sits on the whole content view, so a tap anywhere inside the dialog
        // dismisses it.
        leaveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 租房成功提示
     *
     * @param context
     */
    public static void showArrangeSuccessTips(Context context, final ArrangeDialogCancelListener listener, String tipStr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View arrangeView = inflater.inflate(R.layout.arrange_success_tips, null);
        // Returns without showing anything if inflation produced no view.
        if (arrangeView == null) return;
        TextView tipText = (TextView) arrangeView.findViewById(R.id.arrange_tip_tv);
        if (tipText != null && Util.isNotEmpty(tipStr)) {
            tipText.setText(tipStr);
        }
        PopDialog dialog = new PopDialog(context)
                .setContentView(arrangeView)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // listener is called from the cancel callback, so a null listener would throw once the
        // dialog is cancelled.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.cancel();
            }
        });
        dialog.show();
    }

    /**
     * 得到自定义的progressDialog
     *
     * @param context
     * @return
     */
    public static Dialog createLoadingDialog(Context context) {
        // A null context yields null; showDialogSafely and dismissDialogSafely accept a null
        // dialog and do nothing with it.
        if (context == null)
            return null;
        Dialog loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        loadingDialog.setContentView(R.layout.loading_process_dialog_anim);
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        // 消除背景灰色
        WindowManager.LayoutParams params = loadingDialog.getWindow()
                .getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // A zero dim amount leaves the screen behind the dialog at full brightness.
        params.dimAmount = 0.0f;
        // getAttributes returns the window's own attributes object, the same one held in params,
        // so this gravity is part of what setAttributes applies next.
        loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        loadingDialog.getWindow().setAttributes(params);
        return loadingDialog;
    }

    public static Dialog createLoadingDialogWithMessage(Context context,
                                                        String msg) {
        if (context == null) {
            return null;
        }
        Dialog loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        // The content view must be set before the findViewById below, which looks up the message
        // TextView inside it.
        loadingDialog.setContentView(R.layout.loading_process_dialog_with_msg);
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        // 消除背景灰色
        WindowManager.LayoutParams params = loadingDialog.getWindow()
                .getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.0f;
        loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        loadingDialog.getWindow().setAttributes(params);
        // 设置提示信息
        TextView loadingTv = (TextView) loadingDialog
                .findViewById(R.id.loading_process_dialog_progressBar_msg);
        // Throws NullPointerException if the layout lacks loading_process_dialog_progressBar_msg;
        // a null msg shows empty text.
        loadingTv.setText(msg);

        return loadingDialog;
    }

    public static void showDialogSafely(Dialog dialog, Activity activityInstance) {
        // Showing a dialog for a finishing activity can fail with a bad window token, so the call
        // is skipped then, as it is for a null activity or dialog.
        if (activityInstance != null && !activityInstance.isFinishing() && dialog != null)
            dialog.show();
    }

    public static void dismissDialogSafely(Dialog dialog, Activity activityInstance) {
        // Dismiss runs only while the dialog is showing and the activity is present and not
        // finishing; otherwise the call does nothing.
        if (dialog != null && dialog.isShowing() && activityInstance != null && !activityInstance.isFinishing())
            dialog.dismiss();
    }
}
