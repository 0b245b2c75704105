/*
 * Drives the bill payment screen. onCreate binds the views, injects the route extras and wires the
 * adapters. initData then requests location, the bill detail and the pay channels without waiting
 * on each other. The detail response flows through bindBillDetail, which fills amounts, coupons,
 * fees and split-bill state, while channels return through the IBillPayView callbacks of the
 * BillPayManager singleton and decide which bottom buttons appear. Fields such as billId,
 * billType, channelId, processMode, mouldType and payAmount are shared mutable state read by later
 * requests, so the order in which they are updated matters. A tap on submit goes through onClick,
 * startPayment and a pre-pay check before submitPayment hands the values to the manager; offline
 * modes upload payment photos or open a landlord receiving page instead.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.uploader.FileUploader;
import com.elvalio.uploader.UploadFileBean;
import com.elvalio.uploader.UploaderResultListener;
import com.elvalio.uploader.exception.ClientException;
import com.elvalio.uploader.exception.ServiceException;
import com.noober.background.BackgroundLibrary;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.bugly.crashreport.CrashReport;
import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GetAppsUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.BillDetail;
import com.bradevik.elvalio.coremodule.common.bean.BillpayDetail;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.bradevik.elvalio.coremodule.common.bean.PrePayResult;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.common.listener.OnPaywayCheckListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BillPayActivityHelper;
import com.bradevik.elvalio.coremodule.util.BillPayTool;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.BeforePayBean;
import com.bradevik.elvalio.lifemodule.bean.BillPayChannelBean;
import com.bradevik.elvalio.lifemodule.bean.ConfirmContractSuccessBeforePay;
import com.bradevik.elvalio.lifemodule.bill.adapter.BillDetailAdapter;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.adapter.PayChannelAdapter;
import com.bradevik.elvalio.lifemodule.contract.adapter.SplitBillListAdapter;
import com.bradevik.elvalio.lifemodule.contract.billpay.BillPayManager;
import com.bradevik.elvalio.lifemodule.contract.billpay.IBillPayView;
import com.bradevik.elvalio.lifemodule.util.LastInputEditText;
import com.bradevik.elvalio.lifemodule.util.TextFilter;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

/**
 * 账单支付页
 */
@Route(path = "/life/bill_pay")
public class BillPayActivity extends BaseActivity implements View.OnClickListener, OnPaywayCheckListener, AMapLocationListener, IBillPayView {

    /**
     * Route extra for the entrance code, "0" before injection. It is forwarded unchanged to the
     * detail query, to every pay way load and to startPay.
     */
    @Inject(name = "pay_detail_entrance")
    public String payDetailEntrance = "0";

    /**
     * onCreate compares it with "1"; together with a billType of "all" it triggers the contract
     * confirmation check.
     */
    @Inject(name = "isFromSignFlow")
    public String isFromSignFlow = "";
    /**
     * Latest detail from the server, null until the first successful load. Most readers null-check
     * it, but setAmountEditable and setupPartPayInput read it directly and need it set.
     */
    public BillpayDetail billDetail;
    public TextView submitButton;
    public TextView totalBillText;
    public TextView couponsNumText;
    public TextView leaseCouponsText;
    public TextView alreadyPaidText;
    public TextView couponsTitleText;
    /**
     * Amount field. submitPayment compares its trimmed text with the server pay amount to decide
     * whether a custom amount is sent.
     */
    public LastInputEditText totalPayEdit;
    public RelativeLayout alreadyPaidLayout;
    public LinearLayout leaseCouponsLayout;
    public ImageView couponArrowView;
    public RelativeLayout handfeeFreeLayout;
    public TextView handfeeFreeNumText;
    public TextView moneyEditTipText;
    public NoScrollListView billDetailList;
    public View moneyEditTipLayout;
    public LinearLayout billDetailLayout;
    public ImageView payDetailBannerView;// 说明banner
    public ImageView redPacketView;// 助力红包
    /**
     * Extra service switch. Its on state feeds the detail query, and it is put back when a toggle
     * request fails.
     */
    public BillPayDetailExtraInfoView extraInfoView;
    public RecyclerView payChannelsRecycler;
    /**
     * Created once and reused for every load. setNewData(null) empties it before pay ways are
     * reloaded, so the old channels disappear until the new ones arrive.
     */
    public final PayChannelAdapter payChannelAdapter = new PayChannelAdapter();

    /**
     * Id of the bill being paid. bindBillDetail replaces it with the server's all or top id and,
     * in split-bill flows, with a sub-bill id, so later requests use the latest value.
     */
    @Inject(name = "bill_id")
    public String billId;

    /**
     * Compared only with "top": "top" selects the bill_top_id key in requests, and any other
     * value, null included, selects bill_all_id.
     */
    @Inject(name = "type")
    public String billType;
    /**
     * Copy of the injected billId, taken in onCreate before server data replaces it.
     */
    public String originalBillId;

    /**
     * When this equals "handsel", tapping the coupon row opens nothing.
     */
    @Inject(name = "from")
    public String from;
    /**
     * Sent unchanged to the detail query as is_sign_user.
     */
    @Inject(name = "is_sign_user")
    public String isSignUser;
    /**
     * Id of the selected channel, set from the default channel in showChannels or by a tap in
     * onChannelSelected. onPaywayCheckCancelled parses it as an int, and onResume compares it as a
     * string.
     */
    public String channelId;
    /**
     * Injected first, then overwritten from each detail. The pre-pay check, the landlord receiving
     * page and cancelApply read it.
     */
    @Inject(name = "contract_id")
    public String contractId;
    /**
     * Process mode of the selected channel. An empty value blocks payment in startPayment, and
     * "9999" and "9998" take offline branches there and in the coupon click.
     */
    public String processMode;
    /**
     * Amount string shown and sent. It is set from the server pay amount, recomputed by
     * recalcPayAmount and overwritten by the text watcher while the user types.
     */
    public String payAmount;// 支付金额
    /**
     * Amount of the coupon currently applied. recalcPayAmount adds it back before subtracting a
     * newly chosen coupon.
     */
    public String couponAmount = "0";
    public String couponId;
    //返回页面时是否查询支付状态
    public boolean refreshOnResume = true;
    //总账单是否禁止修改
    public boolean amountLocked = false;
    /**
     * Result of a package installation check. It is refreshed before the pay way loads in initData
     * and reloadPaymentState and passed to every load.
     */
    public boolean idleFishInstalled = false;
    public BankBean defaultBankAccount;// 默认银行卡
    /**
     * Kept so onNotifyLandlordChoice can dismiss the upload dialog opened from the have-paid
     * button.
     */
    public UploadPaymentCertificateDialog paymentCertificateDialog;
    /**
     * Channel whose QR image the save button uses. It is null when showChannels found no default
     * channel.
     */
    public BillPayChannelBean.ChannelListBean selectedChannel;
    //拆分账单
    public LinearLayout splitBillLayout;
    public TextView splitBillNoticeText;
    public RecyclerView splitBillRecycler;
    public SplitBillListAdapter splitBillAdapter;
    // processMode 为 18 的通道使用的 id
    public String pendingChannelId;
    //拆分账单步骤  1：首期账单  2：支付子账单一  3：支付子账单二  4：支付完成
    public int splitBillStep = 1;
    /**
     * Assigned only in bindBillDetail when a detail reports is_split_scheme as "1", and never
     * reset to null afterwards.
     */
    public BillpayDetail.SplitSchemeInfo splitSchemeInfo;
    public boolean paymentInProgress = false;
    public PrePayResult lastPrePayResult;
    /**
     * Mould type of the chosen channel group. "2" swaps the submit button for the have-paid and QR
     * buttons, any value other than "1" blocks coupon picking, and it is sent with the detail
     * query.
     */
    public String mouldType;
    /**
     * 定位
     */
    public AMapLocationClient locationClient;
    private TextWatcher payAmountWatcher;

    /**
     * 通知房东弹窗 点击事件
     */
    private void onNotifyLandlordChoice(BltMessageDialog messageDialog, BltBaseDialog dialog, int which) {
        // The upload dialog is closed first, so only the SMS choice remains. A which of 0 submits
        // with the landlord notice flag and any other value submits without it; both submit an
        // empty photo list.
        if (paymentCertificateDialog != null) {
            paymentCertificateDialog.dismiss();
        }

        if (which == 0) {
            submitPaymentPhotos(new ArrayList<>(), true);
        } else {
            submitPaymentPhotos(new ArrayList<>(), false);
        }
        messageDialog.dismissSafely();
    }

    /**
     * 上传账单凭证 确定点击事件
     */
    private void onCertificateUploaded(UploadPaymentCertificateDialog dialog, List<String> urlList) {
        // The dialog's entries are treated as local file paths, which uploadCertificates wraps in
        // File objects before uploading.
        uploadCertificates(urlList);
    }

    /**
     * 服务选项的开关
     */
    private Unit onExtraServiceSwitch(Boolean status) {
        // Returns Unit because the view's listener is a Kotlin function type.
        toggleExtraService(status);
        return Unit.INSTANCE;
    }

    /**
     * 额外服务开关 status true on  false off
     */
    public final void toggleExtraService(boolean status) {
        // A missing detail or service sends null ids in the request rather than returning early.
        // The status maps to 1 for on and 2 for off.
        showDefaultProgress();
        LifeApis.getService()
                .handleExtraService(
                        billDetail != null && billDetail.getExtra_service() != null ? billDetail.getExtra_service().getService_id() : null,
                        status ? 1 : 2,
                        billDetail != null ? billDetail.getBill_all_id() : null,
                        billDetail != null ? billDetail.getBill_top_id() : null
                )
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // On success the detail is reloaded with a progress dialog, and the
                        // channel list is cleared and reloaded through the manager.
                        loadBillDetail(billType, billId, true);
                        payChannelAdapter.setNewData(null);
                        BillPayManager.getInstance().loadPayWays(billType, billId, payDetailEntrance, idleFishInstalled);
                    }

                    // A network failure sets the switch back to !status, so the view matches the
                    // state the server kept.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //网络请求接口失败，先还原
                        extraInfoView.setServiceOnIgnoreListener(!status);
                    }

                    // Failures reported by the server arrive through showToast rather than
                    // onError, so the switch is put back here as well.
                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        //接口返回失败，先还原
                        extraInfoView.setServiceOnIgnoreListener(!status);
                    }
                });

    }

    /**
     * 支付
     */
    public final void submitPayment() {
        // Re-arms the payment status query that onResume runs the next time the page comes back to
        // the front.
        refreshOnResume = true;
        // An empty amount string is passed in two cases: the apply-last-bill flag is "1", or the
        // trimmed field still equals the server pay amount. Field "1200.00" against pay amount
        // "1200.00" sends "", but "1200" against "1200.00" sends payAmount, because the check
        // compares strings.
        if (billDetail != null && "1".equals(billDetail.getIs_apply_last_bill_all())) {
            //取消申请直接传空的金额
            BillPayManager.getInstance().startPay(processMode, channelId, "", billType, billId, couponId, defaultBankAccount, payDetailEntrance);
        } else {
            if (billDetail != null) {
                if (totalPayEdit.getText().toString().trim().equals(billDetail.getPay_amount())) {
                    BillPayManager.getInstance().startPay(processMode, channelId, "", billType, billId, couponId, defaultBankAccount, payDetailEntrance);
                } else {
                    BillPayManager.getInstance().startPay(processMode, channelId, payAmount, billType, billId, couponId, defaultBankAccount, payDetailEntrance);
                }

            } else {
                // Without a detail, the typed amount in payAmount is always sent.
                BillPayManager.getInstance().startPay(processMode, channelId, payAmount, billType, billId, couponId, defaultBankAccount, payDetailEntrance);
            }
        }
    }

    /**
     * 租客上传付款凭证
     */
    public final void submitPaymentPhotos(List<String> urlList, boolean isNeedNoticeLandlord) {
        // photo_list holds the names as a Gson JSON array. The empty list from the notice dialog
        // encodes as "[]".
        Map<String, Object> map = new HashMap<>();
        if ("top".equals(billType)) {
            map.put("bill_top_id", billId);
        } else {
            map.put("bill_all_id", billId);
        }
        if (isNeedNoticeLandlord) {
            // The key is left out entirely when no notice is wanted, rather than being sent with
            // another value.
            map.put("is_need_notice_land", "1");
        }
        map.put("photo_list", GsonUtil.getGson().toJson(urlList));
        showDefaultProgress();
        LifeApis.getService()
                .applyLinePay(map)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onResultError(HttpResultBase<String> data) {
                        super.onResultError(data);
                        ToastUtil.show(data.getMsg());
                        // Each of the three callbacks dismisses the progress dialog itself.
                        BillPayActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.show(getString(R.string.net_error));
                        BillPayActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        BillPayActivity.this.dismissProgressDialog();
                        SnackbarUtil.showSnackbar(BillPayActivity.this, "操作成功，请等待房东确认心", Prompt.WARNING);
                        // Closes the page two seconds after success so the snackbar can be read.
                        mainHandler.postDelayed(finishRunnable, 2 * 1000L);
                    }
                });
    }

    /**
     * 页面关闭倒计时
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posted on the main-looper handler above. onDestroy removes it, so a page closed early does
     * not call finish again.
     */
    public Runnable finishRunnable = new Runnable() {

        @Override
        public void run() {
            finish();
        }
    };

    /**
     * 根据选中的通道切换底部按钮
     */
    public final void updateChannelButtons(BillPayChannelBean.ChannelListBean channelListBean) {
        // For mould type "2", channel type "3" hides the QR save button, type "2" gets one label
        // and any other type the other. onClick acts only for types "2" and "1".
        selectedChannel = channelListBean;
        if ("2".equals(mouldType)) {
            submitButton.setVisibility(View.GONE);
            havePaidButton.setVisibility(View.VISIBLE);
            if ("3".equals(channelListBean.getType())) {
                saveQrCodeButton.setVisibility(View.GONE);
            } else {
                saveQrCodeButton.setVisibility(View.VISIBLE);
                if ("2".equals(channelListBean.getType())) {
                    saveQrCodeButton.setText("保存二维码并打开微信");
                } else {
                    saveQrCodeButton.setText("保存二维码并打开支付宝");
                }
            }
        } else {
            // Every other mould type shows only the normal submit button.
            submitButton.setVisibility(View.VISIBLE);
            havePaidButton.setVisibility(View.GONE);
            saveQrCodeButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPaywayCheckCancelled() {
        // channelId must be numeric here, because Integer.parseInt throws on any other text. For
        // ids 2, 3 or 7 the bank card page opens, and the resume status query is switched off so
        // that coming back from that page does not query payment status.
        if (!Util.isNotEmpty(channelId)) {
            return;
        }
        int channelType = Integer.parseInt(channelId);
        if (channelType == 2 || channelType == 3 || channelType == 7) {
            // Do not refresh bill detail when the user navigates to bind bank card flow.
            refreshOnResume = false;
            openBankCardPage();
        }
    }

    @Override
    public void onPaywayChecked(int currentCheck) {
    }

    /**
     * 提示正在获取支付状态
     */
    public final void showCheckingStatusDialog() {
        // Built anew on each call. onResume shows it whenever it starts a status query.
        PromptDialog dialog = new PromptDialog(this)
                .build();
        dialog.setMessageText("正在获取账单支付状态，如若您已完成支付，请勿重复操作")
                .setSureTextColor(Color.parseColor("#EE3943"))
                .setSureText("我知道了")
                .setSingleButtonMode(false);
        dialog.show();
    }

    /**
     * 风险提示弹框
     */
    @SuppressLint("InflateParams")
    public final void showRiskTipDialog(String msg) {
        // Inflated with a null parent because the dialog hosts the view, which is why the lint
        // warning is suppressed.
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_risk_tip, null);
        PromptDialog dialog = new PromptDialog(this).setCustomView(customView);
        TextView tvRiskContent = customView.findViewById(R.id.tv_risk_content);
        Button buttonOk = customView.findViewById(R.id.btn_know);
        tvRiskContent.setText(msg);
        // The click is recorded with the analytics helper after the dialog closes.
        buttonOk.setOnClickListener(v -> {
            dialog.dismiss2();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
    }

    /**
     * 温馨提示框支付-确定收款的时间
     */
    @SuppressLint("InflateParams")
    public final void showPayTimeDialog(String msg) {
        // Reuses the risk tip layout, hides its icon and replaces the title, so the body shows the
        // server's payment time text.
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_risk_tip, null);
        PromptDialog dialog = new PromptDialog(this).setCustomView(customView);
        ImageView ivRisk = customView.findViewById(R.id.iv_risk);
        TextView tvRisk = customView.findViewById(R.id.tv_risk);
        TextView tvRiskContent = customView.findViewById(R.id.tv_risk_content);
        Button buttonOk = customView.findViewById(R.id.btn_know);
        ivRisk.setVisibility(View.GONE);
        tvRisk.setText("提示");
        tvRiskContent.setText(msg);
        buttonOk.setOnClickListener(v -> {
            dialog.dismiss2();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
    }


    /**
     * 展示短信通知房东弹框
     */
    public final void showNotifyLandlordDialog() {
        // Not cancelable, so the user must pick one of the two buttons. Either choice leads to a
        // submission in onNotifyLandlordChoice.
        BltMessageDialog dialog = new BltMessageDialog();
        dialog.setCancelable(false);
        dialog.setTitle("短信通知");
        dialog.setMessage("此次转账是否需要短信通知房东？");
        dialog.setButtonMode(2);
        dialog.setConfirmText("通知房东");
        dialog.setCancelText("不用了");
        dialog.showSafely(getSupportFragmentManager(), "showNotifyLandlordDialog");
        // The listener is attached after showSafely. It passes this dialog along so the handler
        // can dismiss it.
        dialog.setOnButtonClickListener((bltBaseDialog, i) -> onNotifyLandlordChoice(dialog, bltBaseDialog, i));
    }

    /**
     * 调整页面编辑金额
     */
    public final void setAmountEditable(boolean canEdit, Float should_pay_amount) {
        // When editable, a TextFilter built from should_pay_amount goes onto the field and the
        // minimum from the detail's lowest quota is shown, so billDetail must be set. When locked,
        // the field is disabled but existing filters are left in place. amountLocked mirrors the
        // state for the submit check.
        if (canEdit) {
            moneyEditTipLayout.setVisibility(View.VISIBLE);
            totalPayEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_edit_bill_money, 0);
            amountLocked = false;
            totalPayEdit.setEnabled(true);
            totalPayEdit.setFilters(new TextFilter[]{new TextFilter(BillPayActivity.this, should_pay_amount)});
            moneyEditTipText.setText(String.format("修改金额不得低于%s元", billDetail.getLowest_quota()));
        } else {
            moneyEditTipLayout.setVisibility(View.GONE);
            totalPayEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            amountLocked = true;
            totalPayEdit.setEnabled(false);
        }
        // In both branches the field is reset to payAmount, which replaces anything typed.
        totalPayEdit.setText(payAmount);
    }

    /**
     * 拆分账单提示，确认后跳转新租期页面
     */
    public final void showNewLeaseTip(String msg) {
        PromptDialog dialog = new PromptDialog(this)
                .build();
        dialog.setSureText("确认");
        dialog.setTitleText("温馨提示").setTitleTextColor(R.color.theme_color).setMessageText(msg);
        dialog.setOnPositiveClickListener(new PromptDialog.OnPositiveClickListener() {
            @Override
            public void onPositiveClick() {
                Bundle bundle = new Bundle();
                bundle.putString("entrance", "12");
                BltRouterManager.startActivity(BillPayActivity.this, "/life/new_lease", bundle);
                BillPayActivity.this.finish();
            }
        });
        dialog.setSingleButtonMode(false);
        dialog.show();
    }

    /**
     * 请求系统定位信息，拿到经纬度交给支付管理
     */
    public final void requestLocation() {
        if (hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            locationClient = MapUtil.createLocationClient(BillPayActivity.this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // 使用高精度模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 不需要地址信息
            option.setNeedAddress(false);
            // 是否只定位一次
            option.setOnceLocation(true);
            // 禁止模拟位置
            option.setMockEnable(false);
            // 设置位置回调间隔
            option.setInterval(2000);
            if (locationClient != null) {
                locationClient.setLocationOption(option);
                locationClient.setLocationListener(this);
                // 启动定位
                locationClient.startLocation();
            }
        } else {
            SnackbarUtil.showSnackbar(this, getString(R.string.gps_permission_tip), Prompt.WARNING);
        }
    }


    /**
     * 计算应支付的租金
     */
    public final void recalcPayAmount(String couponNum) {
        // Derives the amount after swapping coupons: old amount plus old coupon minus new coupon.
        // For example, 95.00 + 5 - 10 gives "90.00", formatted to two decimals. Empty inputs
        // count as 0; any non-numeric input throws NumberFormatException.
        float should_pay_amount = Util.isNotEmpty(payAmount) ? Float.parseFloat(
                payAmount) : 0.00f;
        float rent_coupon_num = Util.isNotEmpty(couponAmount) ? Float.parseFloat(
                couponAmount) : 0.00f;
        float coupon_num = Util.isNotEmpty(couponNum) ? Float.parseFloat(
                couponNum) : 0.00f;
        float rent_amount = (should_pay_amount + rent_coupon_num) - coupon_num;
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so the
        // split below and later parsing work. Grouping is off, so 1234.5 formats as "1234.50" and
        // not "1,234.50".
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ROOT);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setGroupingUsed(false);
        payAmount = numberFormat.format(rent_amount);
        // A value left with a single decimal, such as "90.0", gets a second zero appended to keep
        // two decimals.
        if (Util.isNotEmpty(payAmount) && payAmount.contains(".")) {
            String[] arr = payAmount.split("\\.");
            if (arr.length > 0 && arr[1].length() == 1) {
                payAmount = payAmount + "0";
            }
        }

        // Part-pay bills show a recomputed remainder instead: total minus the new coupon, the
        // bound coupon and the paid amount. Total 1000, coupon 10, bound 5 and paid 200 give
        // 785.00. A remainder at or below the lowest quota locks the field.
        if (billDetail != null && "1".equals(billDetail.getIs_part_pay())) {
            float bind_coupon_amount = TextUtils.isEmpty(billDetail.getBind_coupon_amount()) ? 0 : Float.parseFloat(
                    billDetail.getBind_coupon_amount());
            Float paid = TextUtils.isEmpty(billDetail.getPaid_amount()) ? 0 : Float.parseFloat(
                    billDetail.getPaid_amount());
            // Unlike the other inputs, total amount and lowest quota are parsed without an empty
            // check, so both must hold numbers.
            Float should_pay = Float.parseFloat(billDetail.getTotal_amount()) - coupon_num - bind_coupon_amount - paid;//减去已付金额

            if (should_pay <= Float.parseFloat(billDetail.getLowest_quota())) {
                setAmountEditable(false, 0f);
            } else {
                setAmountEditable(true, should_pay);
            }
            DecimalFormat df = new DecimalFormat("0.00");
            // Overwrites the text that setAmountEditable just set, so the field shows the
            // remainder while payAmount keeps the coupon-adjusted value.
            totalPayEdit.setText(df.format(should_pay));
        } else {
            // Bills without part pay show payAmount through the shared money formatter.
            totalPayEdit.setText(BillPayTool.formatMoney(payAmount));
        }
    }

    /**
     * An empty selection skips uploading and asks whether to notify the landlord. That dialog then
     * submits an empty photo list.
     */
    public final void uploadCertificates(List<String> urlList) {
        if (urlList.isEmpty()) {
            showNotifyLandlordDialog();
            return;
        }

        // The loading dialog closes on the final success, on a failure report, or when the page is
        // finishing.
        Dialog loadingDialog = CoreDialogUtil.createLoadingDialog(this);
        loadingDialog.show();

        List<File> fileList = new ArrayList<>();
        for (String picture : urlList) {
            fileList.add(new File(picture));
        }

        // Collects the names returned for uploaded files. These names, not the local paths, are
        // what gets submitted.
        List<String> nameList = new ArrayList<>();

        FileUploader.uploadFiles(fileList, null, new UploaderResultListener() {
            @Override
            public void onUploadFinished(@NonNull UploadFileBean file, boolean isAllFinished) {
                // If the page is closing, the result is dropped and nothing is submitted.
                if (isFinishing()) {
                    loadingDialog.dismiss();
                    return;
                }

                nameList.add(file.getName());
                // Submission waits for isAllFinished, then sends every collected name without the
                // landlord notice flag.
                if (isAllFinished) {
                    submitPaymentPhotos(nameList, false);
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onUploadFailed(
                    @NonNull UploadFileBean file,
                    @Nullable ClientException clientException,
                    @Nullable ServiceException serviceException) {
                // Reports whichever exception is present to the crash reporter, checking the
                // client exception first.
                if (clientException != null) {
                    CrashReport.postCatchedException(clientException);
                } else if (serviceException != null) {
                    CrashReport.postCatchedException(serviceException);
                }
                ToastUtil.show("图片上传失败，请检查网络");
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onRetry() {
        // Reloads the detail without a progress dialog and reloads the pay ways with the current
        // ids.
        super.onRetry();
        loadBillDetail(billType, billId, false);
        //一并请求支付方式
        BillPayManager.getInstance().loadPayWays(billType, billId, payDetailEntrance, idleFishInstalled);
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // The manager is initialised with this activity as its view before loadPayWays, whose
        // results come back through showChannels and the other IBillPayView callbacks.
        idleFishInstalled = GetAppsUtil.isInstalled(this, "com.taobao.idlefish");
        requestLocation();
        loadBillDetail(billType, billId, true);
        BillPayManager.getInstance().init(this, this, 0, null);
        //一并请求支付方式
        BillPayManager.getInstance().loadPayWays(billType, billId, payDetailEntrance, idleFishInstalled);
    }

    @Override
    public void showSubstituteMethod(String method) {
        // The server's note on the payment method used in place of the chosen one.
        if (Util.isNotEmpty(method)) {
            ToastUtil.showToast(method);
        }
    }

    @Override
    public void showError(String msg) {
        // Nothing is displayed. The message is stored as the pending channel id, which onResume
        // later applies to channels with process mode 18.
        pendingChannelId = msg;
    }

    @Override
    public void setLoading(boolean showLoading) {
        if (showLoading) {
            // With true and an active split scheme, moves to step 3: the title and button change,
            // billId becomes the second sub-bill and everything reloads through initData. With
            // false, only a toast about the first sub-bill appears.
            if (splitSchemeInfo != null && hasDeclaredField(splitSchemeInfo, "is_split_scheme")) {
                if ("1".equals(splitSchemeInfo.is_split_scheme)) {
                    splitBillStep = 3;
                    toolbar.setCustomTitle("去支付子账单二");
                    submitButton.setText("确认支付");
                    billId = splitSchemeInfo.split_second_bill_all_id;
                    initData();
                }
            }

        } else {
            ToastUtil.show("子账单一待支付完成");
        }

    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // On this screen the flag only controls whether onResume queries payment status.
        refreshOnResume = enabled;
    }

    /**
     * Left empty; this screen renders channels through showChannels.
     */
    @Override
    public void showPayWays(List<PayWayItem> payWayBeans, String showNo) {
    }

    @Override
    public void showChannels(List<BillPayChannelBean> payWays, String showNo) {
        // The adapter receives the full list first. Every group is then scanned, and each default
        // channel found overwrites channelId and processMode, so with several defaults the last
        // such group wins. mouldType and the selected group come from that same group.
        payChannelAdapter.setNewData(payWays);
        BillPayChannelBean selectedBill = null;
        BillPayChannelBean.ChannelListBean defualtChannelBean = null;
        if (payWays != null) {
            for (BillPayChannelBean payWay : payWays) {
                if (payWay == null || payWay.getChannelList() == null) {
                    continue;
                }
                // This local shadows the field and only records whether the current group had a
                // default.
                String channelId = null;
                for (BillPayChannelBean.ChannelListBean item : payWay.getChannelList()) {
                    if (TextUtils.equals("1", item.getIsDefault())) {
                        defualtChannelBean = item;
                        channelId = item.getId();
                        this.channelId = item.getId();
                        processMode = item.getProcessMode();
                        break;
                    }
                }
                if (channelId != null) {
                    mouldType = payWay.getMouldType();
                    selectedBill = payWay;
                }
            }
        }
        // With no default anywhere, the plain submit button returns and the QR channel is cleared,
        // but channelId and processMode keep their earlier values.
        if (selectedBill == null) {
            selectedChannel = null;
            submitButton.setVisibility(View.VISIBLE);
            havePaidButton.setVisibility(View.GONE);
            saveQrCodeButton.setVisibility(View.GONE);
        } else {
            updateChannelButtons(defualtChannelBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 100 and 102 come from openBankCardPage, 101 from the coupon picker and 289
        // from the landlord receiving page.
        super.onActivityResult(requestCode, resultCode, data);
        // 100 添加银行卡  102 银行卡管理
        if ((requestCode == 100 || requestCode == 102) && resultCode == Activity.RESULT_OK) {
            // The returned card JSON is marked default and replaces the current account, both here
            // and in the channel list.
            if (data == null) return;
            String bankinfo = data.getStringExtra("bankinfo");
            if (Util.isNotEmpty(bankinfo)) {
                BankBean bankBean = JSON.parseObject(bankinfo, BankBean.class);
                bankBean.setIs_default("1");
                defaultBankAccount = bankBean;
                payChannelAdapter.setBankBean(defaultBankAccount);
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            //选择优惠券回来之后
            if (data == null) return;
            // recalcPayAmount runs before couponAmount is updated because it needs the old coupon
            // to add back.
            couponId = data.getStringExtra("choose_coupon_id");
            String couponNum = data.getStringExtra("choose_coupon_num");
            recalcPayAmount(couponNum);
            couponAmount = couponNum;
            couponsNumText.setText(String.format("-%s", couponNum));
            leaseCouponsText.setText("");
        } else if (requestCode == 289) {
            // 房东收款信息页返回
            if (resultCode == Activity.RESULT_OK) {
                // A successful result from the landlord receiving page closes this screen; any
                // other result keeps it open.
                finish();
            }
        } else if (data != null && data.getExtras() != null) {
            // Any other request code with extras is treated as a payment result. A missing or
            // unrecognised pay_result shows nothing.
            Bundle bundle = data.getExtras();
            String pay_result = bundle.getString("pay_result");
            if (!TextUtils.isEmpty(pay_result) && pay_result.equalsIgnoreCase("success")) {
                // 支付成功
                SnackbarUtil.showSnackbar(BillPayActivity.this, "支付成功", Prompt.SUCCESS);
            } else if (!TextUtils.isEmpty(pay_result) && pay_result.equalsIgnoreCase("fail")) {
                // 支付失败
                SnackbarUtil.showSnackbar(BillPayActivity.this, "支付失败", Prompt.ERROR);
            } else if (!TextUtils.isEmpty(pay_result) && pay_result.equalsIgnoreCase("cancel")) {
                // 取消支付
                SnackbarUtil.showSnackbar(BillPayActivity.this, "支付取消", Prompt.SUCCESS);
            }
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The total row toggles the itemised bill list. Each early return below calls the
        // analytics click helper itself, because returning skips the call at the end of the
        // method.
        if (v.getId() == R.id.total_num_ll) {
            if (billDetailLayout.getVisibility() == View.GONE) {
                billDetailLayout.setVisibility(View.VISIBLE);
            } else {
                billDetailLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.lease_coupons_ll) {
            if (TextUtils.equals("9999", processMode) || TextUtils.equals("9998", processMode) || !"1".equals(mouldType)) {
                //线下转账不可选优惠券
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The picker opens for any from value other than exactly "handsel", including null.
            if (!Util.isNotEmpty(from) || !"handsel".equals(from)) {
                Bundle bundle = new Bundle();
                if (billDetail != null && Util.isNotEmpty(billDetail.getTotal_amount())) {
                    // from=bill_pay is added only for totals of 100 or more, the same threshold
                    // updateCouponView uses.
                    if (Float.parseFloat(billDetail.getTotal_amount()) >= 100) {
                        bundle.putString("from", "bill_pay");
                    }
                }

                bundle.putString("from_pay", "1");
                bundle.putString("default_coupon_id", couponId);
                bundle.putString("bill_id", billId);
                bundle.putString("type", billType);
                bundle.putString("vip_pay", billDetail != null && billDetail.getIs_vip_bill() != null ? billDetail.getIs_vip_bill() : "0");
                if (billDetail != null && billDetail.getVip_info() != null) {
                    bundle.putString("ava_use_coupon", billDetail.getVip_info().getAvailable_vip_coupon_count());
                }
                // The result comes back with request code 101 to onActivityResult, which applies
                // the chosen coupon.
                BltRouterManager.startActivityForResult(this, "/mine/my_coupons", bundle, 101);
            }
        } else if (v.getId() == R.id.bill_pay_submit) {
            // Step 4 means the split scheme is fully paid, so the button only closes the page.
            if (splitBillStep == 4) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // In split mode, status "1" shows the new lease tip, whose confirm opens the lease
            // page and finishes. At steps 2 and 3 the button reloads the whole payment state
            // instead of paying.
            if (splitSchemeInfo != null && billDetail != null && billDetail.getSplit_scheme_info() != null && hasDeclaredField(splitSchemeInfo, "is_split_scheme")) {
                if ("1".equals(billDetail.getSplit_scheme_info().getIs_split_scheme())) {
                    if ("1".equals(splitSchemeInfo.getStatus())) {
                        //提醒使用新租期
                        showNewLeaseTip(billDetail.getSplit_scheme_info().getNotice());
                    }
                    if (splitBillStep == 2 || splitBillStep == 3) {
                        //重新加载支付状态
                        reloadPaymentState();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
            }

            // Part-pay bills need a non-empty amount and, unless the field is locked, one at or
            // above the lowest quota. With quota 300, input 250 is rejected and 300 passes.
            if (billDetail != null && "1".equals(billDetail.getIs_part_pay())) {
                String payChargesStr = totalPayEdit.getText().toString();
                if (TextUtils.isEmpty(payChargesStr)) {
                    SnackbarUtil.showSnackbar(BillPayActivity.this, "请填写支付金额~", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if ("1".equals(billDetail.getIs_part_pay()) && !amountLocked) {
                    if (Float.parseFloat(payChargesStr) < Float.parseFloat(billDetail.getLowest_quota())) {
                        SnackbarUtil.showSnackbar(BillPayActivity.this, String.format("修改金额不得低于%s元",
                                billDetail.getLowest_quota()), Prompt.WARNING);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
            }

            // Apply-last-bill bills ask for confirmation first. The positive button starts
            // payment, and the negative button cancels the application and jumps to the lease
            // page.
            if (billDetail != null && "1".equals(billDetail.getIs_apply_last_bill_all())) {

                PromptDialog dialog = new PromptDialog(this)
                        .build();
                dialog.setSureText("确认支付");
                dialog.setCancelText("取消申请");
                dialog.setTitleText("温馨提示").setTitleTextColor(R.color.theme_color)
                        .setMessageText("您正在申请取消安居月付，确认支付将完成申请，请再次确认？");
                dialog.setOnPositiveClickListener(this::startPayment);

                dialog.setOnNegativeClickListener(this::jumpToLeasePage);
                dialog.show();
            } else {
                // When the server sends a payment time note, only that tip is shown. Its button
                // just dismisses it, so payment does not start from this tap.
                if (billDetail != null && Util.isNotEmpty(billDetail.getShould_pay_time())) {
                    showPayTimeDialog(billDetail.getShould_pay_time());
                } else {
                    startPayment();
                }
            }
        } else if (v.getId() == R.id.ivPayDetailBanner) {
            startActivity(KnowMonthPayActivity.class);
        } else if (v.getId() == R.id.iv_red_packet) {
            //红包
            Bundle bundle = new Bundle();
            // Builds a non-shareable web page entry carrying the user id, choosing between two
            // hosts by RetrofitUtil.isElvalioApi().
            ShareInfo info = new ShareInfo();
            if (RetrofitUtil.isElvalioApi()) {
                info.setWeb_url("https://m.rental.example/activity/assistance?user_id=" + CommonTool.getUserId(this));
            } else {
                info.setWeb_url("http://mtest.rental.example/activity/assistance?user_id=" + CommonTool.getUserId(this));
            }
            info.setCan_share("0");
            bundle.putSerializable("eventsBeen", info);
            BltRouterManager.startActivity(this, "/mine/active_web", bundle);
        } else if (v.getId() == R.id.tvHavePaied) {
            //已线下付款
            paymentCertificateDialog = new UploadPaymentCertificateDialog();
            // Kept in the field so the landlord notice choice can dismiss it later.
            paymentCertificateDialog.setConfirmListener(this::onCertificateUploaded);
            paymentCertificateDialog.show(getSupportFragmentManager(), "UploadPaymentCertificateDialog");
        } else if (v.getId() == R.id.btnSaveQrCodeAndOpenApp) {
            //保存二维码
            if (selectedChannel == null || selectedChannel.getType() == null || selectedChannel.getInfo() == null || selectedChannel.getInfo().getImageUrl() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only types "2" and "1" hand the QR image URL to a helper that opens an app; other
            // types do nothing.
            if ("2".equals(selectedChannel.getType())) {
                BillPayActivityHelper.startWechat(this, selectedChannel.getInfo().getImageUrl());
            } else if ("1".equals(selectedChannel.getType())) {
                BillPayActivityHelper.startAlipay(this, selectedChannel.getInfo().getImageUrl());
            }
        }
        // The single tracking call for every branch that reaches the end of the method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void openBankCardPage() {
        // A default account with an account id opens card management with result code 102;
        // otherwise the add-card page opens with 100. Both results update defaultBankAccount in
        // onActivityResult.
        if (defaultBankAccount != null && Util.isNotEmpty(defaultBankAccount.getUser_account_id())) {
            //进入银行卡管理页面
            BltRouterManager.startActivityForResult(this, "/mine/bank_card_manage", "where", "bill_pay", 102);
        } else {
            BltRouterManager.startActivityForResult(this, "/mine/add_bank_card", "from", "bill_pay", 100);
        }
    }

    /**
     * 触发支付流程
     */
    public final void startPayment() {
        // The order matters: an unselected channel stops first, then the two offline modes branch
        // off, and only the remaining channels go through the pre-pay check.
        if (TextUtils.isEmpty(processMode)) {
            ToastUtil.show("请选择支付方式");
            return;
        }
        if (TextUtils.equals("9999", processMode)) {
            // Mode "9999" collects payment photos instead of paying; the upload flow later calls
            // submitPaymentPhotos.
            UploadPaymentCertificateDialog dialog = new UploadPaymentCertificateDialog();
            dialog.setConfirmListener(this::onCertificateUploaded);
            dialog.show(getSupportFragmentManager(), "UploadPaymentCertificateDialog");
            return;
        }
        if (TextUtils.equals("9998", processMode)) {
            // 9998 跳转房东收款信息页
            Intent intent = new Intent(BillPayActivity.this, LandlordReceivingInfoActivity.class);
            if ("top".equals(billType)) {
                intent.putExtra("bill_top_id", billId);
            } else {
                intent.putExtra("bill_all_id", billId);
            }
            intent.putExtra("contract_id", contractId);
            startActivityForResult(intent, 289);
        } else {
            // contract_id is included only when non-empty, and the bill id key follows billType as
            // elsewhere.
            Map<String, Object> params = new ArrayMap<>();
            if (!TextUtils.isEmpty(contractId)) {
                params.put("contract_id", contractId);
            }
            if ("top".equals(billType)) {
                params.put("bill_top_id", billId);
            } else {
                params.put("bill_all_id", billId);
            }
            showDefaultProgress();
            LifeApis.getService()
                    .beforePay(params)
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<BeforePayBean>(this) {
                        @Override
                        public void onSuccess(BeforePayBean beforePayBean) {
                            super.onSuccess(beforePayBean);
                            // An alert flag of "1" shows a confirmation dialog built from the
                            // response, and submitPayment runs only if the user confirms.
                            // Otherwise payment starts at once.
                            if ("1".equals(beforePayBean.getIsNeedAlert())) {
                                BillPayConfirmAgainDialog confirmDialog = new BillPayConfirmAgainDialog();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data", beforePayBean);
                                confirmDialog.setArguments(bundle);
                                confirmDialog.setConfirmCallback(() -> {
                                    confirmDialog.dismiss();
                                    submitPayment();
                                    return Unit.INSTANCE;
                                });
                                confirmDialog.show(getSupportFragmentManager(), "BillPayConfirmAgainDialog");
                            } else {
                                submitPayment();
                            }
                        }

                    });
        }
    }

    /**
     * 请求账单详情
     */
    public final void loadBillDetail(String billType, String existingBillId, boolean showLoading) {
        // The bill id goes under bill_top_id for type "top" and under bill_all_id otherwise,
        // together with the sign-user flag, the entrance and the mould type of the chosen channel.
        HashMap<String, Object> params = new HashMap<>();
        String idKey = "top".equals(billType) ? "bill_top_id" : "bill_all_id";
        ParamsPassTool.put(params, idKey, existingBillId);
        ParamsPassTool.put(params, "is_sign_user", isSignUser);
        ParamsPassTool.put(params, "entrance", payDetailEntrance);
        ParamsPassTool.put(params, "mould_type", mouldType);
        // extra_service_id is sent only when the switch is on and the previous detail had a
        // service, so the first load never includes it.
        boolean isOpen = extraInfoView.isServiceOn() && billDetail != null && billDetail.getExtra_service() != null;
        if (isOpen) {
            ParamsPassTool.put(params, "extra_service_id", billDetail.getExtra_service().getService_id());
        }
        // Retry and the VIP refresh pass false and get no progress dialog.
        if (showLoading) {
            showDefaultProgress();
        }
        LifeApiService queryService = LifeApis.getService();
        queryService.getPayDetail(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<BillpayDetail>(this) {
                    @Override
                    public void onSuccess(BillpayDetail data) {
                        // The content view is restored before binding, so an earlier error view is
                        // replaced.
                        showContentView();
                        Log.i("tagtag", "123");
                        bindBillDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.show(getString(R.string.net_error));
                        showErrorView();
                    }

                    // Failures reported by the server arrive here and also switch to the error
                    // view.
                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        ToastUtil.show(msg);
                        showErrorView();
                    }
                });
    }

    /**
     * 根据对象反射某些字段是否存在
     */
    public boolean hasDeclaredField(Object clazz, String field) {
        // Looks the field up on the runtime class of the object passed in, among fields declared
        // on that class itself and not on its superclasses. Only NoSuchFieldException maps to
        // false, and the callers check for null beforehand.
        Class<?> tempclazz;
        try {
            tempclazz = clazz.getClass();
            tempclazz.getDeclaredField(field);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /**
     * 绑定账单
     */
    public final void bindBillDetail(BillpayDetail data) {
        Log.i("tagtag", "111");
        // Contract flags go to the manager first, so a later startPay uses the values from this
        // detail.
        BillPayManager.getInstance().setContractFlags(
                data.getContract_id(),
                data.getIs_need_review(),
                data.getIs_need_tube_rabbit()
        );
        // billDetail is replaced before anything below reads it. The server ids then override
        // billId and billType, preferring the all id over the top id.
        billDetail = data;
        //多账单id
        if (Util.isNotEmpty(data.getBill_all_id())) {
            billId = data.getBill_all_id();
            billType = "all";
        } else if (Util.isNotEmpty(data.getBill_top_id())) {
            billId = data.getBill_top_id();
            billType = "top";
        }

        // The banner shows only when adv is "1"; INVISIBLE keeps its space in the layout.
        payDetailBannerView.setVisibility("1".equals(billDetail.getAdv()) ? View.VISIBLE : View.INVISIBLE);
        contractId = billDetail.getContract_id();
        defaultBankAccount = billDetail.getDefault_account();
        payChannelAdapter.setBankBean(defaultBankAccount);
        //账单列表
        List<BillDetail> bill_detail_list = data.getBill_detail_list();
        // A new adapter is created for each load, replacing the previous list.
        BillDetailAdapter adapter = new BillDetailAdapter(this, bill_detail_list);
        billDetailList.setAdapter(adapter);

        //应付租金
        totalBillText.setText(String.format("¥ %s", BillPayTool.formatMoney(data.getTotal_amount())));
        //应该支付的金额
        payAmount = data.getPay_amount();
        //动态调整应该缴纳的金额
        setupPartPayInput();
        //已经支付的金额
        if (Util.isNotEmpty(data.getPaid_amount()) && !"0".equals(data.getPaid_amount())) {
            // Shown only for a non-empty paid amount other than "0".
            alreadyPaidLayout.setVisibility(View.VISIBLE);
            alreadyPaidText.setText(String.format("已支付%s", data.getPaid_amount()));
        }
        extraInfoView.bindExtraService(data.getExtra_service());

        //优惠券
        updateCouponView(billDetail);

        //抵扣手续费
        String bind_coupon_amount = billDetail.getBind_coupon_amount();
        // A positive bound coupon shows the fee deduction row, with the parsed float formatted, so
        // "5" becomes "-5.0". An empty value hides the row, and zero leaves it as it was.
        if (Util.isNotEmpty(bind_coupon_amount)) {
            float bindCouponAmount = Float.parseFloat(bind_coupon_amount);
            if (bindCouponAmount > 0) {
                handfeeFreeLayout.setVisibility(View.VISIBLE);
                handfeeFreeNumText.setText(String.format("-%s", bindCouponAmount));
            }
        } else {
            handfeeFreeLayout.setVisibility(View.GONE);
        }
        Log.i("tagtag", "222");
        //红包动画
        if ("0".equals(billDetail.getActivity_assistance_coupon_state())) {
            // The animated red packet shows only for assistance coupon state "0" and is hidden for
            // any other state.
            redPacketView.setVisibility(View.VISIBLE);
            GlideUtil.loadGifResource(this, R.drawable.img_pay_lease_red_packet, redPacketView);
        } else {
            redPacketView.setVisibility(View.GONE);
        }
        ShareInfo activity_banner = billDetail.getActivity_banner();
        if (activity_banner != null) {
            // The banner is cached as JSON under the key pay_activity_info.
            SharedPreUtil.putCacheInfo("pay_activity_info", JSON.toJSONString(activity_banner));
        }

        if (Util.isNotEmpty(billDetail.getFinancial_risk_tip())) {
            showRiskTipDialog(billDetail.getFinancial_risk_tip());
        }

        Log.i("tagtag", "333dddd3434：" + GsonUtil.getGson().toJson(data.getSplit_scheme_info()));
        Log.i("tagtag", "333dddd3434splitBillStep：" + splitBillStep);
        // This is the only place splitSchemeInfo is set, and only when the reflection check finds
        // is_split_scheme and its value is "1".
        if (billDetail.getSplit_scheme_info() != null) {
            if (hasDeclaredField(data.getSplit_scheme_info(), "is_split_scheme")) {
                if ("1".equals(billDetail.getSplit_scheme_info().is_split_scheme)) {
                    splitSchemeInfo = data.getSplit_scheme_info();
                }
            }
        }
        if (splitSchemeInfo != null && splitSchemeInfo != null && hasDeclaredField(splitSchemeInfo, "is_split_scheme")) {
            if ("1".equals(splitSchemeInfo.is_split_scheme)) {
                splitBillLayout.setVisibility(View.VISIBLE);
                Spanned body = HtmlCompat.fromHtml(splitSchemeInfo.getNotice(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                splitBillNoticeText.setText(body);
                splitBillAdapter.setNewData(splitSchemeInfo.getSplit_info_list());
                // Step 1 is the first bind of a split bill. Status "1" means done (step 4), an
                // unpaid first sub-bill leads to step 2, and anything else to step 3. billId
                // switches to the matching sub-bill so the next reload queries it.
                if (splitBillStep == 1) {
                    //账单页面初始化
                    toolbar.setCustomTitle("支付首期账单");
                    leaseCouponsLayout.setVisibility(View.GONE);
                    //status  1 账单已支付完成    0 未支付状态
                    if ("1".equals(splitSchemeInfo.getStatus())) {
                        submitButton.setText("支付完成");
                        splitBillStep = 4;
                    } else if ("0".equals(splitSchemeInfo.split_first_bill_status)) {
                        //租客支付子账单一
                        splitBillStep = 2;
                        submitButton.setText("去支付子账单一");
                        billId = splitSchemeInfo.split_first_bill_all_id;
                    } else {
                        splitBillStep = 3;
                        submitButton.setText("去支付子账单二");
                        billId = splitSchemeInfo.split_second_bill_all_id;
                    }
                } else {
                    // Binds at any other step hide the notice and choose between steps 2 and 3 by
                    // the first sub-bill status alone, also setting the title, the coupon row and
                    // billId.
                    splitBillLayout.setVisibility(View.GONE);
                    if ("0".equals(splitSchemeInfo.split_first_bill_status)) {
                        //租客支付子账单一
                        splitBillStep = 2;
                        toolbar.setCustomTitle("支付子账单一");
                        submitButton.setText("确认支付");
                        leaseCouponsLayout.setVisibility(View.VISIBLE);
                        billId = splitSchemeInfo.split_first_bill_all_id;
                    } else {
                        splitBillStep = 3;
                        toolbar.setCustomTitle("支付子账单二");
                        submitButton.setText("确认支付");
                        leaseCouponsLayout.setVisibility(View.GONE);
                        billId = splitSchemeInfo.split_second_bill_all_id;
                    }
                }

            } else {
                splitBillLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置部分支付输入框
     */
    public final void setupPartPayInput() {
        // The field is editable only for part-pay bills whose pay amount is above the lowest
        // quota. Pay 500 with quota 300 becomes editable with a filter built from 500; pay 300
        // with quota 300 is locked.
        if ("1".equals(billDetail.getIs_part_pay()) && !TextUtils.isEmpty(billDetail.getPay_amount()) && !TextUtils.isEmpty(billDetail.getLowest_quota())) {
            if (Float.parseFloat(billDetail.getPay_amount()) > Float.parseFloat(billDetail.getLowest_quota())) {
                setAmountEditable(true, Float.parseFloat(billDetail.getPay_amount()));
                // The cursor goes after the preset amount.
                totalPayEdit.setSelection(billDetail.getPay_amount().length());
                // Each bind that reaches this branch adds another watcher. Each one copies the
                // typed text into payAmount, which submitPayment sends.
                totalPayEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        payAmount = editable.toString();
                    }
                });
            } else {
                setAmountEditable(false, 0f);
            }
        } else {
            setAmountEditable(false, 0f);
        }
    }

    /**
     * 更新优惠券显示
     */
    public final void updateCouponView(BillpayDetail data) {
        // The server's default coupon becomes the applied coupon even when the row is disabled, so
        // its id is still passed to startPay.
        couponId = data.getDefault_coupon_id();
        couponAmount = data.getDefault_coupon_amount();

        //若已使用优惠券，则不展示可选优惠券
        if (Util.isNotEmpty(data.getUsed_coupon_amount()) && !"0".equals(data.getUsed_coupon_amount())) {
            // A coupon already used disables the row by removing the click listener that bindViews
            // set.
            leaseCouponsLayout.setOnClickListener(null);
            couponArrowView.setVisibility(View.GONE);
            couponsTitleText.setTextColor(getResources().getColor(R.color.main_text_gray));
        } else {
            // Coupons are offered only for totals of 100 or more; smaller totals show the
            // use-condition text instead.
            if (Util.isNotEmpty(data.getTotal_amount()) && Float.parseFloat(data.getTotal_amount()) >= 100) {
                if (Util.isNotEmpty(data.getDefault_coupon_id())) {
                    couponsNumText.setText(String.format("-%s", data.getDefault_coupon_amount()));
                    leaseCouponsText.setText("");
                    couponArrowView.setVisibility(View.VISIBLE);
                } else {
                    leaseCouponsText.setText("暂无优惠券");
                    leaseCouponsText.setTextColor(getResources().getColor(R.color.main_text_gray));
                    couponArrowView.setVisibility(View.GONE);
                    couponsTitleText.setTextColor(getResources().getColor(R.color.main_text_gray));
                    couponsNumText.setText("");
                }
            } else {
                leaseCouponsText.setText(R.string.coupons_use_condition);
                leaseCouponsText.setTextColor(getResources().getColor(R.color.main_text_gray));
                couponArrowView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only a fix with error code 0 is forwarded, as longitude and latitude strings stored in
        // the manager for later payment.
        if (location != null && location.getErrorCode() == 0) {
            BillPayManager.getInstance().setRenterLocation(
                    String.valueOf(location.getLongitude()),
                    String.valueOf(location.getLatitude())
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // At step 2 the status is re-queried on every resume, whatever refreshOnResume says, and
        // the pending channel update below is skipped.
        if (splitBillStep == 2) {

            showCheckingStatusDialog();
            if (Util.isNotEmpty(billId)) {
                BillPayManager.getInstance().loadBillDetail(billType, billId);
            }
            return;
        }

        // At other steps the status is queried only when the query is armed, a channel is chosen,
        // and the channel id is neither "5" nor "6".
        if (refreshOnResume
                && !TextUtils.isEmpty(channelId)
                && !String.valueOf(5).equals(channelId)
                && !String.valueOf(6).equals(channelId)) {
            showCheckingStatusDialog();
            if (Util.isNotEmpty(billId)) {
                BillPayManager.getInstance().loadBillDetail(billType, billId);
            }
        }

        // In each group, the first channel with process mode 18 takes the id stored by showError,
        // and channelId follows it.
        if (Util.hasItems(payChannelAdapter.getData())) {
            for (BillPayChannelBean payWay : payChannelAdapter.getData()) {
                if (payWay == null || payWay.getChannelList() == null) {
                    continue;
                }
                for (BillPayChannelBean.ChannelListBean item : payWay.getChannelList()) {
                    if ("18".equals(item.getProcessMode()) && Util.isNotEmpty(pendingChannelId)) {
                        item.setId(pendingChannelId);
                        channelId = pendingChannelId;
                        break;
                    }
                }
            }
        }
    }

    public final void jumpToLeasePage() {
        // Cancels the application with "2", then opens the lease page with single-top and
        // clear-top flags, so an existing instance is reused and the activities above it close. It
        // then sends the jump broadcast and finishes.
        showDefaultProgress();

        LifeApis.getService()
                .cancelApply(contractId, "2")
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        ToastUtil.showText(data);
                        Intent intent = new Intent(BillPayActivity.this, NewLeaseActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        Intent broadCast = new Intent();
                        broadCast.setAction("android.intent.action.jump.to.paylease");
                        sendBroadcast(broadCast);
                        finish();
                    }
                });
    }

    public SimpleToolbar toolbar;
    public TextView saveQrCodeButton;
    public TextView havePaidButton;

    /**
     * Must run after setContentView and before initViews and initData, which use these fields.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        redPacketView = findViewById(R.id.iv_red_packet);
        totalBillText = findViewById(R.id.total_bill_num);
        couponsNumText = findViewById(R.id.coupons_num_tv);
        leaseCouponsText = findViewById(R.id.lease_coupons_tv);
        alreadyPaidText = findViewById(R.id.already_paied_tv);
        couponsTitleText = findViewById(R.id.coupons_title_tv);
        totalPayEdit = findViewById(R.id.total_pay_num);
        alreadyPaidLayout = findViewById(R.id.already_paied_rl);
        leaseCouponsLayout = findViewById(R.id.lease_coupons_ll);
        couponArrowView = findViewById(R.id.coupon_arrow_iv);
        payDetailBannerView = findViewById(R.id.ivPayDetailBanner);
        handfeeFreeLayout = findViewById(R.id.handfee_free_ll);
        handfeeFreeNumText = findViewById(R.id.handfee_free_num_tv);
        moneyEditTipText = findViewById(R.id.tv_money_edit_tip);
        billDetailLayout = findViewById(R.id.bill_detail_ll);
        billDetailList = findViewById(R.id.bill_detail_list);
        moneyEditTipLayout = findViewById(R.id.rl_money_edit_tip);
        extraInfoView = findViewById(R.id.extraInfoView);
        payChannelsRecycler = findViewById(R.id.rvPayChannels);
        submitButton = findViewById(R.id.bill_pay_submit);

        //拆分账单
        splitBillLayout = findViewById(R.id.llSplitBill);
        splitBillNoticeText = findViewById(R.id.tvSplitBillNotice);
        splitBillRecycler = findViewById(R.id.rvSplitBill);
        saveQrCodeButton = findViewById(R.id.btnSaveQrCodeAndOpenApp);
        havePaidButton = findViewById(R.id.tvHavePaied);

        // 监听点击事件
        findViewById(R.id.total_num_ll).setOnClickListener(this);
        leaseCouponsLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        payDetailBannerView.setOnClickListener(this);
        redPacketView.setOnClickListener(this);
        havePaidButton.setOnClickListener(this);
        saveQrCodeButton.setOnClickListener(this);
    }

    /**
     * Needs bindViews first. It sets the loading container, the switch listener, the channel tap
     * and add-card listeners, and the two recycler adapters.
     */
    public final void initViews() {
        StatusBarUtil.setToolbarPadding(this, toolbar);

        // 初始化加载框的容器
        initLoadingViewById(R.id.ll_content);

        //服务开关
        extraInfoView.setOnSwitchStatusChangeListener(this::onExtraServiceSwitch);

        // 支付通道相关
        payChannelAdapter.setChannelSelectListener(this::onChannelSelected);
        payChannelAdapter.setDefaultBankClickListener(this::onAddBankCardClick);
        payChannelsRecycler.setAdapter(payChannelAdapter);

        //拆分账单
        splitBillAdapter = new SplitBillListAdapter(getApplicationContext());
        splitBillRecycler.setAdapter(splitBillAdapter);
    }

    /**
     * nXps picks the group from the adapter and nYps the channel inside it. Moving to a group with
     * a different mould type reloads the detail, because mould_type is part of that query.
     */
    private Unit onChannelSelected(Integer nXps, Integer nYps) {
        BillPayChannelBean channelBean = payChannelAdapter.getItem(nXps);
        if (channelBean != null) {
            BillPayChannelBean.ChannelListBean childBean = channelBean.getChannelList().get(nYps);
            channelId = childBean.getId();
            processMode = childBean.getProcessMode();
            if (!TextUtils.equals(mouldType, channelBean.getMouldType())) {
                mouldType = channelBean.getMouldType();
                loadBillDetail(billType, billId, true);
            }
            updateChannelButtons(childBean);
        }
        return Unit.INSTANCE;
    }

    private Unit onAddBankCardClick() {
        openBankCardPage();
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so its inflation hook is in place when
        // the layout inflates.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_pay);
        bindViews();
        // Injection runs after bindViews and before the copy below, so originalBillId holds the
        // injected bill id.
        InjectProcessor.injectActivity(this);
        // Registered so onEventMainThread receives RefreshList events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        originalBillId = billId;
        initViews();
        initData();
        if ("1".equals(isFromSignFlow) && "all".equals(billType)) {
            checkConfirmContract();
        }
    }

    /**
     * 支付前确认合同
     */
    public final void checkConfirmContract() {
        // On a network error it retries one second later, repeating while the page is not
        // finishing. A returned module URL is opened through the wake-app interceptor.
        LifeApis.getService()
                .confirmContractSuccessBeforePay(billId)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<ConfirmContractSuccessBeforePay>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //网络异常 延迟一秒重新请求一次
                        if (isFinishing()) {
                            return;
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(this::retryCheckConfirmContract, 1000L);
                    }

                    private void retryCheckConfirmContract() {
                        checkConfirmContract();
                    }

                    @Override
                    public void onSuccess(ConfirmContractSuccessBeforePay beforePayBean) {
                        String moduleUrl = beforePayBean.getModule_url();
                        if (!TextUtils.isEmpty(moduleUrl)) {
                            WakeAppInterceptor.getInstance().openUrl(BillPayActivity.this, moduleUrl);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops location, releases the manager, and posts a RefreshList aimed at life_fragment
        // before unregistering. It then cancels any pending finish.
        super.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        BillPayManager.getInstance().release();
        EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
        EventBus.getDefault().unregister(this);
        mainHandler.removeCallbacks(finishRunnable);
    }

    /**
     * close_page finishes the page, refresh_bank_info replaces the default account only when the
     * account ids match, and refresh_join_vip_info quietly reloads the detail and the channels.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList != null) {
            if ("close_page".equals(refreshList.getTargetType())) {
                finish();
            } else if ("refresh_bank_info".equals(refreshList.getTargetType())) {
                // The card arrives in the event's house id slot and is cast to BankBean; its
                // account id must be non-null for the comparison.
                BankBean bankBean = (BankBean) refreshList.getHouse_id();
                if (bankBean == null || defaultBankAccount == null) {
                    return;
                }
                if (bankBean.getUser_account_id().equals(defaultBankAccount.getUser_account_id())) {
                    bankBean.setIs_default("1");
                    defaultBankAccount = bankBean;
                    payChannelAdapter.setBankBean(defaultBankAccount);
                }
            } else if ("refresh_join_vip_info".equals(refreshList.getTargetType())) {
                loadBillDetail(billType, billId, false);
                payChannelAdapter.setNewData(null);
                BillPayManager.getInstance().loadPayWays(billType, billId, payDetailEntrance, idleFishInstalled);
            }
        }
    }

    /**
     * 重新加载账单支付状态
     */
    public final void reloadPaymentState() {
        // Runs the same sequence as initData. The submit button calls it at split steps 2 and 3
        // instead of paying.
        idleFishInstalled = GetAppsUtil.isInstalled(this, "com.taobao.idlefish");
        // 获取GPS位置信息
        requestLocation();
        // 请求账单详情
        loadBillDetail(billType, billId, true);
        // 请求初始化信息
        BillPayManager.getInstance().init(this, this, 0, null);
        // 一并请求支付方式
        BillPayManager.getInstance().loadPayWays(billType, billId, payDetailEntrance, idleFishInstalled);
    }
}
