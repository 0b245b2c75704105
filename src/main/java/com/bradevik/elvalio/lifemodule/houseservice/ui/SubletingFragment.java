/*
 * Shows the screen for a contract that is currently being sublet. initData reads a serialized
 * TransferContractEntity from the "recodeItem" argument and uses it to fill a QR code image, a
 * list of help rules and the move-in date, and to set which butler-help controls are visible. Taps
 * arrive in onClick, which opens other screens or dialogs. The dialogs call back into onConfirm,
 * onConfirmParams and onCancel, and each of those sends a Retrofit request; the result handlers
 * then update views, close the host activity or swap in an evaluation fragment. An EventBus
 * subscription delivers an order_day value to updateCheckinDate.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.ImageUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.SubletInfo;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.bean.TransferEventBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.houseservice.interfaces.OnDialogConfirmListener;
import com.bradevik.elvalio.lifemodule.houseservice.interfaces.OnDialogConfirmParamsListener;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Implements both dialog listener interfaces so that this one instance can be passed as the
 * callback to every LifeModuleDialogUtil dialog it opens.
 */
@SensorsDataFragmentTitle(title = "转租中")
public class SubletingFragment extends BaseFragment implements OnDialogConfirmListener,
        OnDialogConfirmParamsListener {

    @BindView(R.id.tsv)
    SubletStatusView tsv;
    @BindView(R.id.tv_transfer_rules)
    TextView tv_transfer_rules;
    @BindView(R.id.tv_butler_help)
    TextView tv_butler_help;//管家找我
    @BindView(R.id.tv_assist_lable)
    TextView tv_assist_lable;
    @BindView(R.id.iv_scale)
    ImageView iv_scale;
    /**
     * Holds one row per help rule, supplied by showHelpRules.
     */
    @BindView(R.id.lv)
    NoScrollListView lv;
    @BindView(R.id.tv_show_code)
    TextView tv_show_code;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.ll_rules)
    View ll_rules;//规则说明view
    @BindView(R.id.iv_butler_help)
    ImageView iv_butler_help;//管家帮助图标
    @BindView(R.id.tv_edit_date)
    TextView tv_edit_date;//入住日期
    @BindView(R.id.but_custom_service)
    Button but_custom_service;//客服

    /**
     * Kept so that the rules link can forward the same arguments to RulesExplainActivity; it is
     * null when the fragment was created without arguments.
     */
    public Bundle fragmentArgs;
    /**
     * Stays null if the argument is missing, which is why showQrDialog and the submit methods
     * check it before use.
     */
    public TransferContractEntity transferContract;
    /**
     * Set in onAttach(Activity); used as the context for routing and intents, and finished after a
     * successful cancel.
     */
    public Activity hostActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_transfering, container, false);
        ButterKnife.bind(this, view);
        // Registers for onEventMainThread; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initView() {
        tv_transfer_rules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Html.fromHtml turns the font color tags into colored spans, so only the tagged part is
        // drawn in that color.
        tv_show_code.setText(Html.fromHtml("出示二维码，引导新租客使用<font color='#FE9400'>安家宝APP</font>扫码租房"));
        tv_tips.setText(Html.fromHtml("温馨提醒：新租客看房前，记得提醒对方<font color='#808080'>下载安家宝APP；</font>" +
                "新租客打开【生活】-【闪电付】，即可扫码签约"));
        // The customer service button appears only when CityUtil.isKeyCity returns true; otherwise
        // it is removed from layout with GONE.
        if (CityUtil.isKeyCity()) {
            but_custom_service.setVisibility(View.VISIBLE);
        } else {
            but_custom_service.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Set before the argument checks, so the status view is updated even when one of the early
        // returns below fires.
        tsv.setStatus(2);
        fragmentArgs = getArguments();
        // With no bundle or no "recodeItem" key, the method returns early and every other view
        // keeps its layout default.
        if (null == fragmentArgs || !fragmentArgs.containsKey("recodeItem")) return;
        transferContract = (TransferContractEntity) fragmentArgs.getSerializable("recodeItem");
        if (null == transferContract) return;
        String sublet_erweima_url = transferContract.getSublet_erweima_url();
        if (!TextUtils.isEmpty(sublet_erweima_url)) {
            loadQrCode(sublet_erweima_url, iv_scale);
        }
        List<String> help_findinfo = transferContract.getHelp_findinfo();
        // The rules panel and the help entry are shown or hidden together, and shown only when the
        // server sends at least one rule.
        if (null != help_findinfo && help_findinfo.size() > 0) {
            showHelpRules(help_findinfo);
            ll_rules.setVisibility(View.VISIBLE);
            tv_butler_help.setVisibility(View.VISIBLE);
        } else {
            ll_rules.setVisibility(View.GONE);
            tv_butler_help.setVisibility(View.GONE);
        }
        SubletInfo order_info = transferContract.getOrder_info();
        if (null != order_info) {
            String help_find = order_info.getHelp_find();//0未开启帮助，1开启帮助
            if ("0".equals(help_find)) {
                // The stored value is the last date the prompt was shown, formatted yyyy-MM-dd.
                // The dialog opens only when today's formatted date differs from it, and today's
                // date is stored right after. The prompt therefore shows at most once per calendar
                // day, and also shows when nothing is cached yet.
                String cacheInfo = (String) SharedPreUtil.getCacheInfo("is_show_butler_help_today", "");
                String todayDate = DateUtil.formatCurrentTime("yyyy-MM-dd");
                if (!todayDate.equals(cacheInfo)) {
                    LifeModuleDialogUtil.showAskHelpDialog(getContext(), this);
                    SharedPreUtil.putCacheInfo("is_show_butler_help_today", todayDate);
                }
            }
            // If help_find is neither "0" nor "1", both branches are skipped and the visibility
            // set by the rules check above stays in place.
            if ("0".equals(help_find) && null != help_findinfo && help_findinfo.size() > 0) {
                tv_butler_help.setVisibility(View.VISIBLE);
                iv_butler_help.setVisibility(View.VISIBLE);
                // Hides the help icon 5000 ms later through hideButlerIcon; the text entry stays
                // visible.
                new Handler().postDelayed(() -> hideButlerIcon(), 5000);
                tv_assist_lable.setVisibility(View.GONE);
            } else if ("1".equals(help_find)) {
                tv_butler_help.setVisibility(View.GONE);
                iv_butler_help.setVisibility(View.GONE);
                tv_assist_lable.setVisibility(View.VISIBLE);
            }
        }
        // This server flag opens the dialog regardless of the daily cache, so when help_find is
        // "0" and the flag is "1", two dialogs can open in one call.
        if ("1".equals(transferContract.getShow_help_tip())) {
            LifeModuleDialogUtil.showAskHelpDialog(getActivity(), this);
        }
        tv_edit_date.setText(transferContract.getMove_into_date());
    }

    /**
     * SimpleAdapter binds map values by key. Each rule is therefore wrapped in a one-entry map
     * under "rule", mapped to R.id.tv_rules. For example, three rules give three rows; an empty
     * list gives an empty list view.
     */
    public final void showHelpRules(List<String> help_findinfo) {
        List<Map<String, String>> data = new ArrayList<>();
        for (String rule : help_findinfo) {
            Map<String, String> map = new HashMap<>();
            map.put("rule", rule);
            data.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(getActivity(), data, R.layout.item_butler_help_rules,
                new String[]{"rule"}, new int[]{R.id.tv_rules});
        lv.setAdapter(adapter);
    }

    /**
     * URL-decodes the text and encodes the result as a 400x400 QR bitmap. If Util.isValid rejects
     * the input or the bitmap is null, the ImageView keeps its previous image. UTF-8 is a charset
     * every Java platform must support, so the catch only logs.
     */
    public final void loadQrCode(String sublet_erweima_url, ImageView iv) {
        if (Util.isValid(sublet_erweima_url)) {
            try {
                String decode = URLDecoder.decode(sublet_erweima_url, "UTF-8");
                final Bitmap bitmap = ImageUtil.createQrBitmap(decode, 400, 400);
                if (null != bitmap) {
                    iv.setImageBitmap(bitmap);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示大图
     */
    public void showQrDialog() {
        // Returns without a dialog when there is no contract or QR URL. Otherwise it builds a
        // fresh bitmap for the enlarged image instead of reusing the one in iv_scale.
        if (null == transferContract) return;
        if (TextUtils.isEmpty(transferContract.getSublet_erweima_url())) return;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.dialog_big_pic, null);
        View parent = layout.findViewById(R.id.parent);
        ImageView iv_pic = layout.findViewById(R.id.iv_pic);
        // The dialog can be closed with back, by touching outside it, or by tapping its root view
        // through the listener set below.
        PromptDialog dialog = new PromptDialog(getActivity())
                .setCustomView(layout)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        loadQrCode(transferContract.getSublet_erweima_url(), iv_pic);
        // Attaches an analytics property to the dismiss area before any click on it can be
        // tracked.
        SensorsAnalysisUtil.setViewProperty(hostActivity, parent, "$element_content", "退出大图");
        parent.setOnClickListener(v -> dismissQrDialog(dialog, v));
        // The dialog is not shown while the host activity is finishing.
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 退出大图弹框
     */
    @SensorsDataInstrumented
    public static void dismissQrDialog(PromptDialog dialog, View v) {
        // Static so the lambda in showQrDialog can pass the dialog in directly. It dismisses
        // first, then reports the click to Sensors auto-tracking, the same way onClick does at its
        // end.
        dialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Other handlers use this reference as a context without calling getActivity().
        hostActivity = activity;
    }

    @OnClick({R.id.but_check_publish, R.id.iv_scale, R.id.tv_transfer_rules,
            R.id.tv_butler_help, R.id.but_cancel_transfer, R.id.but_custom_service, R.id.iv_butler_help,
            R.id.tv_edit_date
    })
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Branches on the clicked view's id. Every branch falls through to trackViewOnClick at the
        // end, so each bound click is reported whether or not it did anything.
        if (v.getId() == R.id.but_check_publish) {
            // Navigates only when Util.isAllowed returns true; otherwise the tap is tracked but
            // does nothing else.
            if (Util.isAllowed()) {
                Bundle bundle = new Bundle();
                bundle.putString("index", "mine");
                BltRouterManager.startActivity(hostActivity, "/findmate/findmate", bundle);
            }
        } else if (v.getId() == R.id.iv_scale) {
            showQrDialog();
        } else if (v.getId() == R.id.tv_transfer_rules) {
            // Forwards the fragment's own arguments, including "recodeItem", to the rules screen.
            startActivity(RulesExplainActivity.class, fragmentArgs);
        } else if (v.getId() == R.id.tv_butler_help) {
            LifeModuleDialogUtil.showAskHelpDialog(getContext(), this);
        } else if (v.getId() == R.id.but_cancel_transfer) {
            // Passes this fragment as the listener, so the dialog's outcome reaches one of the
            // three callbacks below.
            LifeModuleDialogUtil.showCannotTransferDialog(getActivity(), getString(R.string.transfer_whether_cancel), this);
        } else if (v.getId() == R.id.but_custom_service) {
            CustomerServiceParams params = new CustomerServiceParams(v.getContext());
            params.setSessionType(15);
            CustomerServiceUtils.openChatWithParams(params);
        } else if (v.getId() == R.id.iv_butler_help) {
            iv_butler_help.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_edit_date) {
            // The "date" extra is added only when the contract has an end date. Without one, the
            // date screen opens with no extra.
            Intent intent = new Intent(hostActivity, ChooseCheckinDateActivity.class);
            if (null != transferContract && !TextUtils.isEmpty(transferContract.getCend_date())) {
                // Passing "" selects the GMT+8 default. The millisecond result is divided by 1000
                // so both bounds are Unix seconds; for example, 86400000 ms becomes "86400".
                String check_out_start_date = String.valueOf(getDayStartMillis("") / 1000);
                String check_out_end_date = DateUtil.toUnixTimeSeconds(transferContract.getCend_date());
                Bundle bundle = new Bundle();
                bundle.putString("check_out_start_date", check_out_start_date);
                bundle.putString("check_out_end_date", check_out_end_date);
                bundle.putString("contract_id", transferContract.getContract_id());
                intent.putExtra("date", bundle);
            }
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 隐藏管家图标
     */
    private void hideButlerIcon() {
        // Run from the delayed post in initData; it hides only the icon, not the help text.
        iv_butler_help.setVisibility(View.GONE);
    }

    @Override
    public void onConfirm() {
        // Runs when a dialog reports a plain confirm and starts the butler-help request.
        submitTransfer();
    }

    @Override
    public void onConfirmParams(String code) {
        // A null or empty code is ignored, so no request or loading dialog appears.
        if (!TextUtils.isEmpty(code)) {
            submitTransferWithCode(code);
        }
    }

    @Override
    public void onCancel() {
        // Runs when a dialog reports cancel and starts the sublet cancellation request.
        cancelTransfer();
    }

    /**
     * 管家代找
     */
    public final void submitTransfer() {
        // Without a contract id, no loading dialog is shown and no request is made. The result
        // goes to onButlerHelpResult and errors to onButlerHelpError, and both dismiss the loading
        // dialog.
        if (null == transferContract || TextUtils.isEmpty(transferContract.getContract_id())) return;
        showLoadingDialogWithMessage("正在提交...");
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .updateOrderStatus(transferContract.getContract_id())
                .compose(this.composeLifecycle())
                .subscribe(this::onButlerHelpResult, this::onButlerHelpError);
    }

    /**
     * code 为 2 时将订单修改为 8 已完成，同时流转至评价
     */
    public final void submitTransferWithCode(String code) {
        // The same guard as submitTransfer, plus a code check. The code is captured by the lambda
        // so onSubmitResult knows which option was sent.
        if (null == transferContract || TextUtils.isEmpty(transferContract.getContract_id())) return;
        if (TextUtils.isEmpty(code)) return;
        showLoadingDialogWithMessage("正在提交...");
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .submitHelpBut(transferContract.getContract_id(), code)
                .compose(this.composeLifecycle())
                .subscribe(base -> {
                    onSubmitResult(code, base);
                }, this::onSubmitError);
    }

    public final void cancelTransfer() {
        if (null == transferContract) return;
        // Sends the contract id, the current city id and the id from order_info as the three
        // request parameters.
        String contract_id = transferContract.getContract_id();
        String city_id = CityUtil.getCurrentCityId();
        String operate_user_id = transferContract.getOrder_info().getId();
        showLoadingDialogWithMessage("正在提交...");
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .cancelSublet(contract_id, city_id, operate_user_id)
                .compose(this.composeLifecycle())
                .subscribe(this::onCancelTransferResult, this::onCancelTransferError);
    }

    /**
     * 管家找我
     */
    private void onButlerHelpResult(HttpResultBase httpResultBase) {
        dismissProgressDialog();
        // In each result handler here, code 0 counts as success; any other code shows the server
        // message.
        if (httpResultBase.getCode() == 0) {
            tv_butler_help.setVisibility(View.GONE);
            tv_assist_lable.setVisibility(View.VISIBLE);
            SnackbarUtil.showSnackbar(getActivity(), "管家代找成功", Prompt.SUCCESS);
        } else {
            SnackbarUtil.showSnackbar(getActivity(), httpResultBase.getMsg(), Prompt.ERROR);
        }

    }

    /**
     * 管家找我
     */
    private void onButlerHelpError(Throwable e) {
        dismissProgressDialog();
        e.printStackTrace();
        SnackbarUtil.showSnackbar(getActivity(), "亲~网络不给力，请稍候再试", Prompt.ERROR);
    }

    private void onSubmitResult(final String code, HttpResultBase httpResultBase) {
        dismissProgressDialog();
        // Both views change on any successful code; only code "2" also moves the screen on.
        if (httpResultBase.getCode() == 0) {
            tv_butler_help.setVisibility(View.GONE);
            tv_assist_lable.setVisibility(View.VISIBLE);
            if ("2".equals(code)) {
                transferContract.getOrder_info().setOrder_status("8");
                // The evaluation fragment replaces this one in R.id.transferhouse_fl and gets the
                // updated contract under the same "recodeItem" key it was read from.
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state, at the cost of that change being lost on restore.
                Fragment fragment = new SubletEvaluateFragment();
                Bundle data = new Bundle();
                data.putSerializable("recodeItem", transferContract);
                fragment.setArguments(data);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.transferhouse_fl, fragment)
                        .commitAllowingStateLoss();
            }
        } else {
            // This handler reports failure with a toast, while the other handlers use a snackbar.
            ToastUtil.showToast(httpResultBase.getMsg());
        }

    }

    private void onSubmitError(Throwable e) {
        dismissProgressDialog();
        e.printStackTrace();
        SnackbarUtil.showSnackbar(getActivity(), "亲~网络不给力，请稍候再试", Prompt.ERROR);
    }

    private void onCancelTransferResult(HttpResultBase httpResultBase) {
        dismissProgressDialog();
        if (httpResultBase.getCode() == 0) {
            ToastUtil.showSuccess("取消转租成功");
            // On success the whole host activity is closed, not just this fragment.
            hostActivity.finish();
        } else {
            SnackbarUtil.showSnackbar(getActivity(), httpResultBase.getMsg(), Prompt.ERROR);
        }

    }

    private void onCancelTransferError(Throwable e) {
        dismissProgressDialog();
        e.printStackTrace();
        SnackbarUtil.showSnackbar(getActivity(), "亲~网络不给力，请稍候再试", Prompt.ERROR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    //获取当天零点的毫秒数
    public final long getDayStartMillis(String time_zone) {
        // An empty zone selects "GMT+8". Setting year, month and day back to their current values
        // leaves the date as it is; zeroing the time fields gives midnight of the current day in
        // that zone. For example, at 15:30 in GMT+8 it returns the instant of 00:00 GMT+8 that
        // day, which is 16:00 UTC the day before.
        Calendar zeroCalendar = Calendar.getInstance(TimeZone.getTimeZone(TextUtils.isEmpty(time_zone) ? "GMT+8" : time_zone));
        int year = zeroCalendar.get(Calendar.YEAR);
        zeroCalendar.set(Calendar.YEAR, year);
        int month = zeroCalendar.get(Calendar.MONTH);
        zeroCalendar.set(Calendar.MONTH, month);
        int day = zeroCalendar.get(Calendar.DAY_OF_MONTH);
        zeroCalendar.set(Calendar.DAY_OF_MONTH, day);
        zeroCalendar.set(Calendar.HOUR_OF_DAY, 0);
        zeroCalendar.set(Calendar.MINUTE, 0);
        zeroCalendar.set(Calendar.SECOND, 0);
        zeroCalendar.set(Calendar.MILLISECOND, 0);
        return zeroCalendar.getTimeInMillis();
    }

    public void onEventMainThread(TransferEventBean bean) {

        // Null events are ignored, and any target type other than 3 falls through the switch
        // unhandled.
        if (bean == null) return;

        switch (bean.getTargetType()) {
            case 3:
                Intent data = bean.getData();
                // Reads order_day from the event's intent and sends it with the order_info id as
                // the record to update.
                String order_day = data.getStringExtra("order_day");
                updateCheckinDate(order_day, transferContract.getOrder_info().getId());
                break;
        }
    }

    public final void updateCheckinDate(String order_day, String id) {
        // HttpObserver receives the response; only onSuccess is overridden here, so failures are
        // handled by HttpObserver.
        showLoadingDialog();
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .updateSubletInfo(order_day, id)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        // The label changes only after the server confirms, so it never shows a
                        // date the server did not accept.
                        tv_edit_date.setText(String.format("%s", order_day));
                        ToastUtil.showSuccess("入住时间更新成功");
                    }
                });
    }
}
