/*
 * Builds and shows this module's dialogs and turns the user's choices into listener callbacks.
 * Each show method inflates a layout and wraps it in a PromptDialog, a BottomSheetDialogFx, a
 * plain Dialog or a CustomDialogFragment. It wires the buttons to one of the static on...Click
 * handlers and then shows the dialog directly or hands it to the DialogManager queue. Every
 * handler ends with SensorsDataAutoTrackHelper.trackViewOnClick, and most of them dismiss the
 * dialog passed in. The static help_option is shared state: showAskHelpDialog resets it, the four
 * check-box handlers overwrite it, and the confirm handler reads it. buildMonthList and
 * buildWheelItems produce picker data, and the pay-date picker calls buildWheelItems again each
 * time its first wheel changes.
 */
package com.bradevik.elvalio.lifemodule.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.listener.OnTimeChooseListener;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.LoopView;
import com.bradevik.elvalio.componentmodule.view.base.WheelView;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.DialogManager;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.MonthBean;
import com.bradevik.elvalio.lifemodule.contract.interfaces.DeleteSignatureListener;
import com.bradevik.elvalio.lifemodule.contract.interfaces.OnChoosePayDateWayListener;
import com.bradevik.elvalio.lifemodule.contract.interfaces.OnChoosePopConfirmListener;
import com.bradevik.elvalio.lifemodule.contract.interfaces.OnDialogButtonClickListener;
import com.bradevik.elvalio.lifemodule.contract.interfaces.OnSureListener;
import com.bradevik.elvalio.lifemodule.contract.ui.ConfirmContractDetailActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.CustomDialogFragment;
import com.bradevik.elvalio.lifemodule.houseservice.interfaces.OnDialogConfirmListener;
import com.bradevik.elvalio.lifemodule.houseservice.interfaces.OnDialogConfirmParamsListener;
import com.bradevik.elvalio.lifemodule.houseservice.interfaces.OnVerifyAlipayListener;
import com.bradevik.elvalio.lifemodule.lifepay.adapter.ChooseMonthAdapter;
import com.bradevik.elvalio.lifemodule.lifepay.interfaces.OnMonthChooseListener;
import com.bradevik.elvalio.lifemodule.lifepay.interfaces.ShenfenVerifyListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * All members are static, so callers use the class without an instance, and help_option is the
 * only state that lives between calls.
 */
public class LifeModuleDialogUtil {

    /**
     * Holds the chosen ask-help option as "1" to "4". It is public, static and mutable, so its
     * value outlives any one dialog. showAskHelpDialog resets it to "1" before showing, so
     * confirming without ticking any box still reports option one.
     */
    public static String help_option = "0";

    /**
     * 展示申请帮助对话框
     *
     * @param context 上下文
     */
    public static void showAskHelpDialog(final Context context,
                                         final OnDialogConfirmParamsListener listener) {
        // Inflated with a null root, so the layout's own root parameters are not resolved against
        // a parent; the PromptDialog supplies the container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ask_help, null);
        CheckBox cb_option1 = view.findViewById(R.id.cb_help1);
        CheckBox cb_option2 = view.findViewById(R.id.cb_help2);
        CheckBox cb_option3 = view.findViewById(R.id.cb_help3);
        CheckBox cb_option4 = view.findViewById(R.id.cb_help4);
        // Attaches a readable label to each check box, so the Sensors click events fired from the
        // change handlers can tell the four options apart.
        SensorsAnalysisUtil.setViewProperty(context, cb_option1, "$element_content", "管家帮我找勾选");
        SensorsAnalysisUtil.setViewProperty(context, cb_option2, "$element_content", "我已转租成功，且房东已退款勾选");
        SensorsAnalysisUtil.setViewProperty(context, cb_option3, "$element_content", "我需要客服联系我勾选");
        SensorsAnalysisUtil.setViewProperty(context, cb_option4, "$element_content", "自己转租中，不需要协助勾选");
        Button but_confirm = view.findViewById(R.id.but_confirm);

        // Back press and outside taps are both allowed to close this dialog, so the user can leave
        // without confirming any option.
        final PromptDialog promptDialog = new PromptDialog(context)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        // The four listeners make the boxes act as a single choice: ticking one records its number
        // and unticks the other three. Those setChecked(false) calls fire the other listeners with
        // isChecked false, which only record a tracking event. Unticking the current box by hand
        // leaves help_option at its last ticked value.
        cb_option1.setOnCheckedChangeListener((buttonView, isChecked) ->
                onHelpOptionOneChanged(cb_option2, cb_option3, cb_option4, buttonView, isChecked));
        cb_option2.setOnCheckedChangeListener((buttonView, isChecked) ->
                onHelpOptionTwoChanged(cb_option1, cb_option3, cb_option4, buttonView, isChecked));
        cb_option3.setOnCheckedChangeListener((buttonView, isChecked) ->
                onHelpOptionThreeChanged(cb_option1, cb_option2, cb_option4, buttonView, isChecked));
        cb_option4.setOnCheckedChangeListener((buttonView, isChecked) ->
                onHelpOptionFourChanged(cb_option1, cb_option2, cb_option3, buttonView, isChecked));
        //设置确定按钮的点击事件
        but_confirm.setOnClickListener(v -> onAskHelpConfirmClick(listener, promptDialog, v));
        // The context must be an Activity, because the cast throws ClassCastException otherwise.
        // For a finishing activity nothing is shown and help_option keeps its old value.
        if (!((Activity) context).isFinishing()) {
            help_option = "1";
            promptDialog.show();
        }
    }

    /**
     * 显示上传身份证时候的提示
     *
     * @param activity 上下文
     */
    public static void showUploadIdcardTipsDialog(@NonNull Activity activity) {
        // Passing the decor view as parent with attachToRoot false lets the layout's root size
        // attributes resolve without adding the view to the window.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.upload_idcard_tips, (ViewGroup)
                        activity.getWindow().getDecorView(), false);

        final PromptDialog promptDialog = new PromptDialog(activity)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);

        // The click listener sits on the whole inflated view, so a tap anywhere on the tip content
        // closes it.
        view.setOnClickListener(v -> onUploadTipsClick(promptDialog, v));
        promptDialog.show();
    }

    /**
     * 显示身份认证对话框
     *
     * @param activity 上下文
     * @param listener 监听器
     */
    public static void showIdcardVerifyDialog(@NonNull Activity activity,
                                              final ShenfenVerifyListener listener) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.idcard_verify_prompt_dialog, (ViewGroup)
                        activity.getWindow().getDecorView(), false);

        // These cancel flags are overridden a few steps below, so this dialog ends up closable
        // only by its two buttons.
        final PromptDialog promptDialog = new PromptDialog(activity)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);

        Button btn_to_verify = view.findViewById(R.id.btn_to_verify);
        // Verifying calls the listener before dismissing; a null listener throws in
        // onVerifyIdcardClick and leaves the dialog open.
        btn_to_verify.setOnClickListener(v -> onVerifyIdcardClick(listener, promptDialog, v));
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> onIdcardPromptCloseClick(promptDialog, v));

        // Turning off back press and outside taps means only the verify button or the close icon
        // can dismiss it.
        promptDialog.setCancelable2(false);
        promptDialog.setCanceledOnTouchOutside(false);
        // The dialog is queued rather than shown here, so when it appears is decided by
        // DialogManager, together with any other dialogs enqueued the same way.
        promptDialog.setTag("1");
        DialogManager.getInstance().enqueue(promptDialog);
    }

    /**
     * 展示房东信息
     *
     * @param activity 上下文
     */
    public static void showLandlordInfoDialog(@NonNull Activity activity, Bundle bundle) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_show_landlord_info, (ViewGroup)
                        activity.getWindow().getDecorView(), false);
        // A guard that returns without showing anything if inflation gave no view.
        if (view == null) {
            return;
        }

        TextView landlordInfoName = view.findViewById(R.id.lanlord_info_name);
        TextView landlordInfoAccount = view.findViewById(R.id.lanlord_info_account);
        TextView landlordInfoBank = view.findViewById(R.id.lanlord_info_bank);
        TextView landlordInfoBtnOk = view.findViewById(R.id.ok);

        // Each label is filled only when its key is present, so a null bundle or a missing key
        // leaves the layout's default text. The keys are spelled "lanlord_..." and callers must
        // use the same spelling.
        if (bundle != null) {
            if (bundle.containsKey("lanlord_name")) {
                // For a stored name "A" the label reads "收款人：A"; a key mapped to null prints
                // "null".
                landlordInfoName.setText(String.format("收款人：%s", bundle.getString("lanlord_name")));
            }
            if (bundle.containsKey("lanlord_account")) {
                landlordInfoAccount.setText(String.format("收款账号：%s", bundle.getString("lanlord_account")));
            }
            if (bundle.containsKey("lanlord_bank")) {
                landlordInfoBank.setText(String.format("收款银行：%s", bundle.getString("lanlord_bank")));
            }
        }

        final PromptDialog promptDialog = new PromptDialog(activity)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);

        // The OK button only dismisses the dialog; no result goes back to the caller.
        landlordInfoBtnOk.setOnClickListener(v -> onLandlordInfoOkClick(promptDialog, v));
        promptDialog.show();
    }

    /**
     * 展示月付服务费提示对话框
     *
     * @param activity 上下文
     * @param hand_fee 每月收取的服务费
     */
    public static void showLeaseMonthPayDialog(@NonNull Activity activity, String hand_fee) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.upload_lease_month_pay_tips, (ViewGroup)
                        activity.getWindow().getDecorView(), false);
        // No cancel flags are set here, so back-press and outside-tap behaviour is whatever
        // PromptDialog does by default.
        final PromptDialog promptDialog = new PromptDialog(activity)
                .setCustomView(view);
        TextView tv_hand_fee = view.findViewById(R.id.tv_hand_fee);
        // The fee string is inserted unchanged, for example "30" gives "每月仅收取30元服务费".
        tv_hand_fee.setText(String.format("每月仅收取%s元服务费", hand_fee));
        view.findViewById(R.id.lease_pic_confirm).setOnClickListener(v -> onLeaseMonthPayConfirmClick(promptDialog, v));
        promptDialog.show();
    }

    /**
     * 显示租约提示对话框
     *
     * @param context    上下文
     * @param title      标题内容
     * @param msgContent 内容
     * @param listener   监听器
     */
    @SuppressLint("InflateParams")
    public static void showLeaseTipsDialog(@NonNull final Context context, String title, String msgContent, final OnSureListener listener) {
        // The lint warning for a null inflate root is suppressed; the PromptDialog becomes the
        // view's container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lease_tips, null);
        final PromptDialog promptDialog = new PromptDialog(context)
                .setCustomView(view);
        Button btn_Sure = view.findViewById(R.id.btn_Sure);
        TextView tv_Title = view.findViewById(R.id.tv_Title);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        // An empty or null title or message keeps the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            tv_Title.setText(title);
        }
        if (!TextUtils.isEmpty(msgContent)) {
            tv_msg.setText(msgContent);
        }
        // The sure handler dismisses and calls onSure only when the listener is non-null; with a
        // null listener the button does nothing but track.
        btn_Sure.setOnClickListener(v -> onLeaseTipsSureClick(listener, promptDialog, v));
        // Same precondition as the other dialogs: the context must be an Activity, and a finishing
        // one gets no dialog.
        if (!((Activity) context).isFinishing()) {
            promptDialog.show();
        }
    }

    /**
     * 简单提示框：只有一段文字和一个确定按钮
     */
    public static void showSimplePromptDialog(@NonNull Context context, String message) {
        // A built-in message dialog in single-button mode, with "确定" as the only button and no
        // callback.
        new PromptDialog(context).build().setMessageText(message).setSingleButtonMode(true).setSureText("确定").show();
    }

    /**
     * 租约将要过期提示
     * 弹出dialog框
     *
     * @param activity 上下文
     * @param listener 按钮监听器
     */
    @SuppressLint("InflateParams")
    public static void showLeaseWillExpireDialog(@NonNull final Activity activity,
                                                 final OnDialogButtonClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_lease_will_expire_tips, null);
        // Uses the transcutestyle theme, unlike the default-styled prompts elsewhere in this
        // class.
        final PromptDialog promptDialog = new PromptDialog(activity, R.style.transcutestyle)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        // The left view reports onPositiveClick and the right view reports onNegativeClick, and in
        // both cases the callback runs before the dialog is dismissed.
        view.findViewById(R.id.tv_left).setOnClickListener(v -> onWillExpireLeftClick(listener, promptDialog, v));
        view.findViewById(R.id.tv_right).setOnClickListener(v -> onWillExpireRightClick(listener, promptDialog, v));
        //点击关闭，当前dialog消失
        view.findViewById(R.id.iv_close).setOnClickListener(v -> onWillExpireCloseClick(promptDialog, v));

        // The cancel flags set just above are overridden, so only the two buttons and the close
        // icon dismiss this queued dialog.
        promptDialog.setCancelable2(false);
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.setTag("1");
        DialogManager.getInstance().enqueue(promptDialog);
    }

    /**
     * 显示支付成功后的领券dialog
     *
     * @param activity 上下文
     */
    @SuppressLint("InflateParams")
    public static void showPaySuccCouponDialog(@NonNull final Activity activity, @NonNull final ShareInfo shareInfo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_succ_coupon, null);
        // The dialog is limited to 60 percent height and is shown before the image request starts,
        // so the image fills in after display.
        final PromptDialog promptDialog = new PromptDialog(activity, R.style.transcutestyle)
                .setHeightPercent(0.60f)
                .setCustomView(view);
        promptDialog.setCanceledOnTouchOutside(true);
        promptDialog.setCancelable2(true);
        promptDialog.show();
        ImageView iv_coupon = view.findViewById(R.id.iv_coupon);
        iv_coupon.setContentDescription("支付后活动弹窗");
        // The check is a case-sensitive suffix test on the URL, so ".gif" goes to the GIF loader
        // and ".GIF" or a GIF URL with a query string goes to the trimmed-image loader. A null
        // image URL throws here.
        if (shareInfo.getImage_url().endsWith(".gif")) {
            GlideUtil.loadGifUrl(activity, shareInfo.getImage_url(), iv_coupon);
        } else {
            GlideUtil.loadTrimmedImageSafely(activity, shareInfo.getImage_url(), iv_coupon);
        }
        // A tap opens the share target and closes the dialog only when Util.canClick allows it;
        // otherwise the dialog stays open.
        iv_coupon.setOnClickListener(v -> onCouponClick(activity, shareInfo, promptDialog, v));
    }

    /**
     * 显示选择月份Dialog
     *
     * @param activity 上下文
     * @param month    月份
     */
    public static void showMonthChooseDialog(@NonNull Activity activity, String month,
                                             final OnMonthChooseListener listener) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.month_choose_dialog, (ViewGroup)
                        activity.getWindow().getDecorView(), false);
        // A guard that returns without showing if inflation gave no view.
        if (view == null) {
            return;
        }

        // 获取12个月份
        List<MonthBean> months = buildMonthList(month);
        GridView chooseMonthGrid = view.findViewById(R.id.choose_month_grid);
        // The adapter keeps the month list and its check state; the confirm handler later reads
        // the chosen month back through getCheckedMonth.
        final ChooseMonthAdapter chooseMonthAdapter = new ChooseMonthAdapter(activity, months);
        chooseMonthGrid.setAdapter(chooseMonthAdapter);
        TextView choose_month_cancel = view.findViewById(R.id.choose_month_cancel);
        TextView choose_month_confirm = view.findViewById(R.id.choose_month_confirm);
        final PromptDialog promptDialog = new PromptDialog(activity)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        choose_month_cancel.setOnClickListener(v -> onMonthCancelClick(promptDialog, v));
        // Confirming passes the adapter's checked month to the listener and then dismisses;
        // cancelling just dismisses.
        choose_month_confirm.setOnClickListener(v -> onMonthConfirmClick(listener, chooseMonthAdapter, promptDialog, v));
        promptDialog.show();
    }

    /**
     * 弹出选择打款时间类型
     *
     * @param activity 上下文
     */
    public static void showPayDateWheelDialog(@NonNull Activity activity,
                                              @NonNull final String ahead_pay_day, @NonNull final String delay_pay_day,
                                              @NonNull final String fixed_pay_day,
                                              final OnChoosePayDateWayListener listener) {
        // 第一个滚轮
        final List<String> wheelData1 = Arrays.asList("提前", "延后", "固定");
        // 第二个滚轮值，默认显示提前
        final List<String> wheelData2 = new ArrayList<>();

        View view = LayoutInflater.from(activity)
                .inflate(R.layout.arrange_online_time_picker, (ViewGroup)
                        activity.getWindow().getDecorView(), false);
        // A bottom sheet is used here instead of a PromptDialog; it has a confirm view but no
        // cancel view is wired.
        final BottomSheetDialogFx bottomSheetFx = new BottomSheetDialogFx(activity);
        bottomSheetFx.setContentView(view);
        final TextView yesView = view.findViewById(R.id.wheel_yes);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("请选择");
        final WheelView wheelSingleView1 = view.findViewById(R.id.single_wheel_view);
        final WheelView wheelSingleView2 = view.findViewById(R.id.single_wheel_view1);

        // Both wheels get an offset of 1; the index numbering that WheelView reports is the one
        // passed on to buildWheelItems and onPayDateConfirmClick.
        wheelSingleView1.setOffset(1);
        wheelSingleView1.setItems(wheelData1);

        wheelSingleView2.setOffset(1);
        // The second wheel starts with the 提前 (ahead) options, which matches the first wheel's
        // starting item.
        wheelData2.addAll(buildWheelItems(1, ahead_pay_day, delay_pay_day, fixed_pay_day));
        wheelSingleView2.setItems(wheelData2);
        wheelSingleView1.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                // The selected index is passed straight through as whichWheel, and buildWheelItems
                // builds lists only for 1, 2 and 3. Any other index empties the second wheel, and
                // non-numeric day strings throw NumberFormatException here.
                wheelSingleView2.setItems(getWheelItems(selectedIndex, ahead_pay_day, delay_pay_day, fixed_pay_day));
            }
        });
        // Confirm reads both wheels' current items at the moment of the click, so the second wheel
        // always reflects the last first-wheel change.
        yesView.setOnClickListener(v -> onPayDateConfirmClick(wheelSingleView1, bottomSheetFx, listener, wheelSingleView2, v));
        bottomSheetFx.show();
    }

    /**
     * 展示删除签名对话框
     *
     * @param context  上下文
     * @param listener 监听器
     */
    public static void showDeleteSignatureDialog(@NonNull Context context, final DeleteSignatureListener listener) {
        // build() sets up the stock message layout before the text and positive action are added.
        final PromptDialog promptDialog = new PromptDialog(context).build();
        promptDialog.setMessageText("确认返回上一步?您签名的照片将被删除哦～");
        // The method reference is evaluated right away, so a null listener throws
        // NullPointerException here before anything is shown.
        promptDialog.setOnPositiveClickListener(listener::onDeleteSignature);
        promptDialog.show();
    }

    /**
     * 展示计算公式对话框
     *
     * @param activity     上下文
     * @param feeType      费用类型
     * @param needLandlord 是否包含房东收服务费
     */
    public static void showCalcFormulaDialog(@NonNull Activity activity, String feeType, boolean needLandlord) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_show_calc_fomula, (ViewGroup)
                        activity.getWindow().getDecorView(), false);
        if (view == null) {
            return;
        }

        String fomulaStr = "";
        TextView tv_calc_fomula = view.findViewById(R.id.tv_calc_fomula);
        TextView ok = view.findViewById(R.id.ok);

        // Switching on a null feeType throws NullPointerException. Any value other than "0", "1"
        // or "2" falls through every case and shows an empty formula.
        switch (feeType) {
            case "0":
                // Type "0" multiplies the monthly rent and the fixed monthly costs by the month
                // count of the original payment method; the other types add them once.
                fomulaStr = "合计 = 月租金 × 原付款方式的月份数 + 押金 + 每月固定费用 × 原付款方式的月份数 + 一次性费用 + 预收费用 - 抵扣 - 优惠券";
                break;
            case "1":
                // Only type "1" depends on needLandlord, which adds the landlord service fee term.
                if (needLandlord) {
                    fomulaStr = "合计 = 月租金 + 房东收服务费 + 押金 + 每月固定费用 + 一次性费用 + 预收费用 - 抵扣 - 优惠券";
                } else {
                    fomulaStr = "合计 = 月租金 + 押金 + 每月固定费用 + 一次性费用 + 预收费用 - 抵扣 - 优惠券";
                }
                break;
            case "2":
                fomulaStr = "合计 = 月租金 + 月服务费 + 押金 + 每月固定费用 + 一次性费用 + 预收费用 - 抵扣 - 优惠券";
                break;
        }

        tv_calc_fomula.setText(fomulaStr);

        final PromptDialog promptDialog = new PromptDialog(activity)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        ok.setOnClickListener(v -> onCalcFormulaOkClick(promptDialog, v));
        promptDialog.show();
    }

    /**
     * 获取支付方式名称列表
     *
     * @return 结果
     */
    public static ArrayList<String> getPayMethodNames() {
        // Returns null, not an empty list, when payMethodList is null or empty, so callers must
        // null-check the result.
        ArrayList<String> payNames = null;

        if (AppConstant.payMethodList != null && AppConstant.payMethodList.size() > 0) {
            // The list is presized to the source size and keeps the source order, one name per
            // payment method.
            payNames = new ArrayList<>(AppConstant.payMethodList.size());
            for (int i = 0; i < AppConstant.payMethodList.size(); i++) {
                payNames.add(AppConstant.payMethodList.get(i).getName());
            }
        }

        return payNames;
    }

    /**
     * 显示设置新密码对话框
     *
     * @param context      上下文
     * @param title        标题
     * @param msgContent   内容
     * @param btnText      按钮文字
     * @param onSureListener 监听器
     */
    @SuppressLint("InflateParams")
    public static void showSetPwdDialog(@NonNull final Context context, String title, String msgContent, String btnText, final OnSureListener onSureListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_set_pwd, null);
        final PromptDialog promptDialog = new PromptDialog(context)
                .setCustomView(view);
        Button btn_Sure = view.findViewById(R.id.btn_Sure);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView tv_Title = view.findViewById(R.id.tv_Title);
        TextView tv_msg = view.findViewById(R.id.tv_msg);

        if (!TextUtils.isEmpty(title)) {
            tv_Title.setText(title);
        }

        if (!TextUtils.isEmpty(msgContent)) {
            tv_msg.setText(msgContent);
        }
        // Title, message and button text each fall back to the layout's text when empty or null.
        if (!TextUtils.isEmpty(btnText)) {
            btn_Sure.setText(btnText);
        }
        // Cancel dismisses only if the dialog is still showing; sure dismisses and then calls
        // onSure, but only for a non-null listener.
        iv_cancel.setOnClickListener(v -> onSetPwdCancelClick(promptDialog, v));
        btn_Sure.setOnClickListener(v -> onSetPwdSureClick(onSureListener, promptDialog, v));
        if (!((Activity) context).isFinishing()) {
            promptDialog.show();
        }
    }

    /**
     * 构建月份
     *
     * @param lastSelectMonth 最后选择的月份
     * @return 月份列表对象
     */
    public static List<MonthBean> buildMonthList(String lastSelectMonth) {
        // 当前月份
        Calendar cale = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for comparison with the 1-based
        // month labels.
        int curMonth = cale.get(Calendar.MONTH) + 1; // 从0开始计月算起的
        List<MonthBean> list = new ArrayList<>(12);
        MonthBean monthBean;
        // Always builds exactly 12 entries, with labels "1" to "12".
        for (int i = 0; i < 12; i++) {
            monthBean = new MonthBean();
            monthBean.setMonth((i + 1) + "");
            // Months after the current one cannot be clicked; for example, when the current month
            // is 3, months 1 to 3 are clickable and 4 to 12 are not.
            monthBean.setClickable((i + 1) <= curMonth);
            // A numeric lastSelectMonth checks only the matching month, so "5" checks month 5 even
            // when it is not clickable, and "0" or "13" checks none. A non-numeric value checks
            // the current month instead.
            if (Util.isNumeric(lastSelectMonth)) {
                if (Integer.parseInt(lastSelectMonth) == (i + 1)) {
                    monthBean.setChecked(true);
                } else {
                    monthBean.setChecked(false);
                }
            } else {
                monthBean.setChecked(curMonth == (i + 1));
            }
            list.add(monthBean);
        }
        return list;
    }

    /**
     * 显示上传照片时候的提示
     *
     * @param activity 上下文
     */
    public static void showLeasePicTipsDialog(@NonNull Activity activity) {
        View view = LayoutInflater.from(activity)
                                  .inflate(R.layout.upload_lease_pic_tips, (ViewGroup)
                                          activity.getWindow().getDecorView(), false);

        final PromptDialog promptDialog = new PromptDialog(activity)
                .setCustomView(view);

        // The confirm view only dismisses the tip; nothing is reported to the caller.
        view.findViewById(R.id.lease_pic_confirm).setOnClickListener(v -> onLeasePicTipsConfirmClick(promptDialog, v));
        promptDialog.show();
    }

    /**
     * 构建滚轮选项
     *
     * @param whichWheel     第一个滚轮选中的下标，1-提前，2-延后，3-固定
     * @param ahead_pay_day  从提前开始能选多少天
     * @param delay_pay_day  从延后开始能选多少天
     * @param fixed_pay_day  固定多少天
     * @return 滚轮选项列表
     */
    public static List<String> buildWheelItems(int whichWheel,
                                               @NonNull final String ahead_pay_day, @NonNull String delay_pay_day,
                                               @NonNull final String fixed_pay_day) {
        List<String> wheelData2 = new ArrayList<>();

        // Builds the second wheel's labels for the first wheel's choice, numbered 1 for 提前, 2 for
        // 延后 and 3 for 固定. Any other value returns an empty list. Each bound is parsed again on
        // every loop test, and a non-numeric bound throws NumberFormatException.
        switch (whichWheel) {
            case 1: //提前
                // The range runs from 0 to the bound inclusive, so "3" gives 0天, 1天, 2天, 3天 (four
                // items), and a negative bound gives an empty list.
                for (int i = 0; (i <= Integer.parseInt(ahead_pay_day)); i++) {
                    wheelData2.add(i + "天");
                }
                break;

            case 2:  //延后
                // Math.abs makes the sign irrelevant, so "-2" and "2" both give 0天, 1天, 2天.
                for (int i = 0; (i <= Math.abs(Integer.parseInt(delay_pay_day))); i++) {
                    wheelData2.add(i + "天");
                }
                break;

            //固定
            case 3:
                // Starts at 1 and uses the 号 suffix, so "3" gives 1号, 2号, 3号, and "0" gives an
                // empty list.
                for (int i = 1; (i <= Integer.parseInt(fixed_pay_day)); i++) {
                    wheelData2.add(i + "号");
                }
                break;

            default:
                break;
        }

        return wheelData2;
    }

    /**
     * 显示验证支付宝账号对话框
     *
     * @param context        上下文
     * @param aliPayRealName 支付宝姓名
     * @param aliPayAccount  支付宝账号
     * @param listener       监听器
     */
    @SuppressLint("InflateParams")
    public static void showVerifyAlipayDialog(Context context,
                                              String aliPayRealName,
                                              String aliPayAccount, final OnVerifyAlipayListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_verify_alipay_account, null);
        final EditText et_alipay_account = view.findViewById(R.id.et_alipay_account);
        final EditText et_account_name = view.findViewById(R.id.et_account_name);
        Button but_cancel = view.findViewById(R.id.but_cancel);
        Button but_verify = view.findViewById(R.id.but_verify);
        // The prefilled name and account are not written into the input fields; they are only used
        // to spot an unchanged submission.
        final PromptDialog promptDialog = new PromptDialog(context)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        but_cancel.setOnClickListener(v -> onVerifyAlipayCancelClick(promptDialog, v));
        // The handler receives the edit texts themselves, so it reads their contents at the moment
        // of the click, not at dialog creation.
        but_verify.setOnClickListener(v -> onVerifyAlipayConfirmClick(et_alipay_account, et_account_name,
                aliPayRealName, aliPayAccount, listener, promptDialog, v));
        // Same Activity-cast precondition as the other dialogs; a finishing activity gets no
        // dialog.
        if (!((Activity) context).isFinishing()) {
            promptDialog.show();
        }
    }

    @SensorsDataInstrumented
    public static void onLoopWheelCancelClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onLoopWheelConfirmClick(LoopView loopView, OnChoosePopConfirmListener listener, int type, PromptDialog promptDialog, View view) {
        // Reports the wheel's selected value together with the caller's type before dismissing; a
        // null listener throws and the dialog stays open.
        listener.onPopConfirm(loopView.getSelected(), type);
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onTimeWheelConfirmClick(BottomSheetDialogFx bottomSheetFx,
                                               WheelView wheelSingleView1,
                                               WheelView wheelSingleView2,
                                               List<String> wheelData1,
                                               List<String> wheelData2,
                                               int pickType,
                                               Activity activity,
                                               OnTimeChooseListener listener,
                                               View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            bottomSheetFx.dismiss();
        } else if (viewId == R.id.wheel_yes) {
            int index1 = wheelSingleView1.getSeletedIndex();
            int index2 = wheelSingleView2.getSeletedIndex();
            // A negative index from either wheel means nothing is selected, and then the click
            // does nothing but track.
            if (index1 >= 0 && index2 >= 0) {
                try {
                    String nowDate = DateUtil.formatCurrentTime("yyyy年MM月");
                    // Joins the year item and the month item, for example "N年" + "M月", which
                    // together match the "yyyy年MM月" pattern used for the comparison.
                    String chooseDate = wheelData1.get(index1) + wheelData2.get(index2);
                    // For pickType 3, a compareDates result of -1 shows a warning snackbar and
                    // keeps the sheet open. For pickType 4, a result of 1 does the same. Any other
                    // type or result dismisses the sheet and reports the joined text.
                    if (pickType == 3 && DateUtil.compareDates(nowDate, chooseDate, "yyyy年MM月") == -1) {
                        SnackbarUtil.showSnackbar(activity, "选择的时间应大于当前时间", Prompt.WARNING);
                    } else if (pickType == 4 && DateUtil.compareDates(nowDate, chooseDate, "yyyy年MM月") == 1) {
                        SnackbarUtil.showSnackbar(activity, "选择的时间应小于当前时间", Prompt.WARNING);
                    } else {
                        bottomSheetFx.dismiss();
                        listener.onTimeChosen(wheelData1.get(index1) + wheelData2.get(index2), pickType);
                    }
                } catch (Exception eLog) {
                    eLog.printStackTrace();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onMonthCancelClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onMonthConfirmClick(OnMonthChooseListener listener, ChooseMonthAdapter chooseMonthAdapter, PromptDialog promptDialog, View view) {
        // The listener is called before the dialog is dismissed; a null listener throws and the
        // dialog stays open.
        listener.onMonthChosen(chooseMonthAdapter.getCheckedMonth());
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onLandlordInfoOkClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onLeaseMonthPayConfirmClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onCannotTransferConfirmClick(OnDialogConfirmListener listener, PromptDialog promptDialog, View view) {
        if (listener != null) {
            listener.onCancel();
        }
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onCountdownDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onCustomerServiceClick(Context context, View view) {
        final CustomerServiceParams params = new CustomerServiceParams(context);
        // Opens the customer-service chat with a fixed session type; this runs from the rich-text
        // link, and the tip dialog stays open behind the chat.
        params.setSessionType(40);
        CustomerServiceUtils.openChatWithParams(params);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onWillExpireRightClick(OnDialogButtonClickListener listener, PromptDialog promptDialog, View view) {
        listener.onNegativeClick();
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onWillExpireLeftClick(OnDialogButtonClickListener listener, PromptDialog promptDialog, View view) {
        listener.onPositiveClick();
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onWillExpireCloseClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onCouponClick(Activity activity, ShareInfo shareInfo, PromptDialog promptDialog, View view) {
        if (Util.canClick()) {
            // Passes the share info with fixed arguments 0 and 1, then dismisses. When canClick is
            // false, neither the page nor the dismissal happens.
            WebInterceptorManager.getInstance().openWebUrl(activity, shareInfo, 0, 1);
            promptDialog.dismiss2();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onPayDateConfirmClick(WheelView wheelSingleView1, BottomSheetDialogFx bottomSheetFx, OnChoosePayDateWayListener listener, WheelView wheelSingleView2, View view) {
        String way;
        // An index of 1 or less gives way "0" and anything higher gives "1". Under the numbering
        // buildWheelItems uses, 提前 gives "0", while 延后 and 固定 give "1".
        if (wheelSingleView1.getSeletedIndex() <= 1) {
            way = "0";
        } else {
            way = "1";
        }
        bottomSheetFx.dismiss();
        // The text is both items concatenated, for example "提前" and "3天" give "提前3天".
        listener.onChoosePayDateWay(way, String.format("%s%s", wheelSingleView1.getSeletedItem(),
                wheelSingleView2.getSeletedItem()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onCannotTransferCancelClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onCalcFormulaOkClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onSetPwdCancelClick(PromptDialog promptDialog, View view) {
        // The isShowing check avoids dismissing a dialog that is already gone.
        if (promptDialog.isShowing()) {
            promptDialog.dismiss2();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onSetPwdSureClick(OnSureListener onSureListener, PromptDialog promptDialog, View view) {
        // The dialog is dismissed before onSure runs, so the callback can open a new dialog
        // without this one on top.
        if (onSureListener != null) {
            promptDialog.dismiss2();
            onSureListener.onSure();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onVerifyAlipayConfirmClick(EditText et_alipay_account,
                                                  EditText et_account_name,
                                                  String aliPayRealName,
                                                  String aliPayAccount,
                                                  OnVerifyAlipayListener listener,
                                                  PromptDialog promptDialog,
                                                  View view) {
        // Both inputs are trimmed, so whitespace-only entries count as empty.
        String alipay_account = et_alipay_account.getText().toString().trim();
        if (TextUtils.isEmpty(alipay_account)) {
            ToastUtil.show("请输入支付宝账号");
            // Tracking is repeated before each early return so that every tap is recorded, even
            // one that stops at validation.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String real_name = et_account_name.getText().toString().trim();
        if (TextUtils.isEmpty(real_name)) {
            ToastUtil.show("请输入您的真实姓名");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Resubmitting exactly the prefilled name and account is rejected with a toast and nothing
        // is sent.
        if (real_name.equals(aliPayRealName) && alipay_account.equals(aliPayAccount)) {
            ToastUtil.show("你没有修改任何信息");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // With a null listener the inputs pass validation but nothing happens and the dialog stays
        // open.
        if (listener != null) {
            listener.onVerify(alipay_account, real_name);
            promptDialog.dismiss2();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onProtocolCancelClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onProtocolConfirmClick(CheckBox cb_protocol, OnDialogConfirmListener listener, PromptDialog promptDialog, View view) {
        // An unticked agreement box blocks confirmation without any message, and the dialog stays
        // open.
        if (!cb_protocol.isChecked()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (listener != null) {
            // A null listener is skipped, but the dialog is still dismissed.
            listener.onConfirm();
        }
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onHelpOptionOneChanged(CheckBox cb_option2, CheckBox cb_option3, CheckBox cb_option4, CompoundButton compoundButton, boolean isChecked) {
        // Only a tick changes state; an untick, including those caused by the other boxes'
        // handlers, just records the click.
        if (isChecked) {
            help_option = "1";
            cb_option2.setChecked(false);
            cb_option3.setChecked(false);
            cb_option4.setChecked(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @SensorsDataInstrumented
    public static void onHelpOptionTwoChanged(CheckBox cb_option1, CheckBox cb_option3, CheckBox cb_option4, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            help_option = "2";
            cb_option1.setChecked(false);
            cb_option3.setChecked(false);
            cb_option4.setChecked(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @SensorsDataInstrumented
    public static void onHelpOptionThreeChanged(CheckBox cb_option1, CheckBox cb_option2, CheckBox cb_option4, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            help_option = "3";
            cb_option1.setChecked(false);
            cb_option2.setChecked(false);
            cb_option4.setChecked(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @SensorsDataInstrumented
    public static void onHelpOptionFourChanged(CheckBox cb_option1, CheckBox cb_option2, CheckBox cb_option3, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            help_option = "4";
            cb_option1.setChecked(false);
            cb_option2.setChecked(false);
            cb_option3.setChecked(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @SensorsDataInstrumented
    public static void onAskHelpConfirmClick(OnDialogConfirmParamsListener listener, PromptDialog promptDialog, View view) {
        // help_option is read at the moment of confirmation, so it holds the most recently ticked
        // box, or "1" if none was ticked.
        if (listener != null && promptDialog != null) {
            listener.onConfirmParams(help_option);
            promptDialog.dismiss2();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onVerifyIdcardClick(ShenfenVerifyListener listener, PromptDialog promptDialog, View view) {
        // Unlike most handlers here, there is no null check, so a null listener throws and the
        // dialog stays open.
        listener.onVerified();
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onUploadTipsClick(PromptDialog promptDialog, View view) {
        // Dismisses the upload tip, whichever part of its view was tapped.
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onIdcardPromptCloseClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onVerifyAlipayCancelClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onLeasePicTipsConfirmClick(PromptDialog promptDialog, View view) {
        promptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onLeaseTipsSureClick(OnSureListener listener, PromptDialog promptDialog, View view) {
        // With a null listener the button neither dismisses nor reports anything.
        if (listener != null) {
            promptDialog.dismiss2();
            listener.onSure();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 展示管家帮忙找对话框
     *
     * @param context  上下文
     * @param listener 监听器
     */
    public static void showButlerHelpFindDialog(Context context, final OnDialogConfirmListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_butler_help_find, null);
        final CheckBox cb_protocol = view.findViewById(R.id.cb_protocol);
        Button but_cancel = view.findViewById(R.id.but_cancel);
        Button but_confirm = view.findViewById(R.id.but_confirm);
        // Cancel only dismisses; confirm requires the agreement box to be ticked, as handled in
        // onProtocolConfirmClick.
        final PromptDialog promptDialog = new PromptDialog(context)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        but_cancel.setOnClickListener(v -> onProtocolCancelClick(promptDialog, v));
        but_confirm.setOnClickListener(v -> onProtocolConfirmClick(cb_protocol, listener, promptDialog, v));
        // The context must be an Activity; a finishing one gets no dialog.
        if (!((Activity) context).isFinishing()) {
            promptDialog.show();
        }
    }

    /**
     * 展示不可取消的消息对话框
     *
     * @param context 上下文
     * @param message 消息内容
     */
    public static void showMessageDialog(Context context, String message) {
        // Neither back press nor outside taps close this dialog, so it closes only through its own
        // buttons.
        new PromptDialog(context)
                .build()
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setMessageText(message)
                .show();
    }

    /**
     * 显示底部弹出单轮滚轮框
     *
     * @param pickType        选择器的类型，即由哪个选择框弹出的
     * @param strings         滚轮选项数组
     * @param listener        监听器
     * @param activity        上下文
     * @param defaultSelected 默认选中的选项(下标)
     */
    public static void showSingleWheelPopup(int pickType, ArrayList<String> strings,
                                            final OnChoosePopConfirmListener listener,
                                            @NonNull Activity activity,
                                            int defaultSelected, String pageTag) {
        // An empty or null option list returns at once and shows nothing.
        if (!CoreModuleUtil.isListNotEmpty(strings)) {
            return;
        }

        View view = LayoutInflater.from(activity)
                .inflate(R.layout.single_wheelview_pop, (ViewGroup)
                        activity.getWindow().getDecorView(), false);
        final PromptDialog promptDialog = new PromptDialog(activity)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        TextView wheel_cancel = view.findViewById(R.id.single_wheel_cancel);
        TextView wheel_yes = view.findViewById(R.id.single_wheel_yes);
        final LoopView loopView = view.findViewById(R.id.single_wheel_view);
        loopView.setData(strings);
        // The default index is shifted only for "choose_rent_term", so 12 there selects index 11.
        // For "choose_pay_method" it is used as given, and any other tag leaves LoopView's own
        // default.
        if ("choose_rent_term".equals(pageTag)) {
            loopView.setDefault(defaultSelected - 1);
        } else if ("choose_pay_method".equals(pageTag)) {
            loopView.setDefault(defaultSelected);
        }
        wheel_cancel.setOnClickListener(v -> onLoopWheelCancelClick(promptDialog, v));
        // The confirm handler reads the wheel's selection at click time and passes pickType back
        // unchanged so the caller can tell which field opened the popup.
        wheel_yes.setOnClickListener(v -> onLoopWheelConfirmClick(loopView, listener, pickType, promptDialog, v));
        promptDialog.show();
    }

    /**
     * 展示不可转租对话框
     *
     * @param context    上下文
     * @param title      标题内容
     * @param listener   按钮监听器
     */
    public static void showCannotTransferDialog(final Context context, String title, final OnDialogConfirmListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_can_not_transfer, null);
        final PromptDialog promptDialog = new PromptDialog(context)
                .setCustomView(view)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_title = view.findViewById(R.id.tv_title);

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        tv_cancel.setOnClickListener(v -> onCannotTransferCancelClick(promptDialog, v));
        tv_confirm.setOnClickListener(v -> onCannotTransferConfirmClick(listener, promptDialog, v));
        // The isShowing check matters only if the dialog were already shown; a freshly built
        // dialog passes it. The context must be an Activity.
        if (!((Activity) context).isFinishing() && !promptDialog.isShowing()) {
            promptDialog.show();
        }

    }

    /**
     * 展示创建租约提示
     *
     * @param context         上下文
     * @param activityType    activity类型
     * @param preferDeduction 活动减免金额
     * @param monthRent       月租金
     * @param payStyle        付款方式
     */
    public static void showCreateLeaseTipDialog(@NonNull final Context context, int activityType, String preferDeduction, String monthRent, String payStyle) {
        // activityType 1 shows a countdown tip and 2 shows a fragment dialog; any other value, or
        // 2 from a different context, shows nothing.
        if (activityType == 1) {
            final Dialog dialog = new Dialog(context, R.style.alertView);
            dialog.setContentView(R.layout.create_lease_tip_layout);
            // The dialog cannot be cancelled, and its button stays disabled until the countdown
            // ends, so the tip stays on screen for at least five seconds.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // If the dialog has no window, nothing is configured and nothing is shown.
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                // WRAP_CONTENT in both directions with a 0.6 dim and centre gravity gives a
                // centred card over a darkened screen.
                params.dimAmount = 0.6f;
                params.gravity = Gravity.CENTER;
                dialog.getWindow().setAttributes(params);
                final TextView knowBtn;
                final TextView tipView = dialog.findViewById(R.id.tvTips);
                knowBtn = dialog.findViewById(R.id.tv_know);
                knowBtn.setEnabled(false);
                knowBtn.setOnClickListener(v -> onCountdownDismissClick(dialog, v));
                dialog.show();
                // Appends a clickable "联系客服" span after the fixed text; tapping it opens the
                // customer-service chat.
                RichTextHelper.from(context, "示例租房不会以任何形式向租客收取中介费哦~\n如有疑问请联系客服")
                        .addText("联系客服")
                        .setTextColorRes(R.color.colorPrimary)
                        .setClickListener(v -> onCustomerServiceClick(context, v))
                        .applyTo(tipView);

                // Runs for 5000 ms with a tick every 1000 ms. Integer division means a tick at
                // 4990 ms left shows 4 seconds.
                final CountDownTimer mCountDownTimer = new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        knowBtn.setText(String.format(Locale.getDefault(), "我知道了（%d秒）", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // onFinish re-enables the button and restores its plain label; the timer
                        // is not tied to the dialog, so it keeps running even if the window goes
                        // away.
                        this.cancel();
                        knowBtn.setText("我知道了");
                        knowBtn.setEnabled(true);
                    }
                };
                mCountDownTimer.start();
            }
        } else if (activityType == 2
                && context instanceof ConfirmContractDetailActivity) {
            // The activity itself is registered as the fragment's listener, which is why the
            // instanceof check above is required.
            final ConfirmContractDetailActivity activity = (ConfirmContractDetailActivity) context;
            CustomDialogFragment dialog = new CustomDialogFragment();
            dialog.setListener(activity);
            Bundle args = new Bundle();
            // The reduction, rent and payment style strings go in under fixed keys that
            // CustomDialogFragment must read back.
            args.putString("activity_reduction_price", preferDeduction);
            args.putString("flatout_month_rent", monthRent);
            args.putString("way_rent", payStyle);
            dialog.setCancelable(false);
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), "CustomDialogFragment");
        }
    }

    /**
     * 显示水电表时间选择对话框
     *
     * @param pickType        选择器的类型
     * @param startYear       年份选项的起始参数
     * @param listener        监听器
     * @param activity        上下文
     * @param lastWheelString 上次选中的日期字符串
     */
    public static void showAmmeterWheelDialog(int pickType, int startYear, OnTimeChooseListener listener,
                                              @NonNull Activity activity, String lastWheelString) {
        // 第一个滚轮
        final List<String> wheelData1 = DateUtil.buildDateOptions(pickType, startYear, lastWheelString);
        // 第二个滚轮值
        final List<String> wheelData2 = DateUtil.buildPeriodOptions(pickType, lastWheelString);

        View view = LayoutInflater.from(activity)
                .inflate(R.layout.ammeter_wheel, (ViewGroup)
                        activity.getWindow().getDecorView(), false);
        final BottomSheetDialogFx bottomSheetFx = new BottomSheetDialogFx(activity);
        bottomSheetFx.setContentView(view);
        final TextView cancelView = view.findViewById(R.id.tv_cancel);
        final TextView yesView = view.findViewById(R.id.wheel_yes);
        final WheelView wheelSingleView1 = view.findViewById(R.id.single_wheel_view);
        final WheelView wheelSingleView2 = view.findViewById(R.id.single_wheel_view1);
        wheelSingleView1.setOffset(1);
        wheelSingleView1.setItems(wheelData1);
        wheelSingleView2.setOffset(1);
        wheelSingleView2.setItems(wheelData2);
        // lastWheelString must contain a "-", or reading the second part throws
        // ArrayIndexOutOfBoundsException, and a null string throws NullPointerException. For parts
        // "A-B", the wheels look for items "A年" and "B月".
        String[] matchStr = lastWheelString.split("-");
        // indexOf returns -1 when the label is not in the list, and that value is passed to
        // setSeletion unchanged.
        wheelSingleView1.setSeletion(wheelData1.indexOf(matchStr[0] + "年"));
        wheelSingleView2.setSeletion(wheelData2.indexOf(matchStr[1] + "月"));
        // Cancel and confirm share the same handler, which tells them apart by view id.
        cancelView.setOnClickListener(v -> onTimeWheelConfirmClick(bottomSheetFx, wheelSingleView1, wheelSingleView2, wheelData1, wheelData2, pickType, activity, listener, v));
        yesView.setOnClickListener(v -> onTimeWheelConfirmClick(bottomSheetFx, wheelSingleView1, wheelSingleView2, wheelData1, wheelData2, pickType, activity, listener, v));
        bottomSheetFx.show();
    }

    /**
     * Returns the same list as buildWheelItems, typed as a raw List so it can be passed to
     * WheelView.setItems from the wheel listener.
     */
    public static List getWheelItems(int whichWheel, String ahead_pay_day, String delay_pay_day, String fixed_pay_day) {
        return buildWheelItems(whichWheel, ahead_pay_day, delay_pay_day, fixed_pay_day);
    }
}
