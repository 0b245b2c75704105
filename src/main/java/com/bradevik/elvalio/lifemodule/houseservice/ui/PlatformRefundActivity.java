/*
 * Lets a renter review a platform refund and accept it into a bound Alipay account. On start it
 * loads the refund detail into refundEntity and shows the amount, remarks and item list; on
 * failure it shows the error view, and retry reloads. Tapping accept checks refundEntity: with an
 * account bound and a nickname it asks for confirmation and then confirms collection. Otherwise it
 * fetches a sign string, runs Alipay authorization on a worker thread, receives the result through
 * handler and binds the account. A successful bind updates refundEntity, so the next tap goes to
 * the confirmation dialog.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.AuthTask;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.coremodule.common.bean.AliPayAuthResult;
import com.bradevik.elvalio.coremodule.common.bean.BindAlipayBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.PlatformRefundEntity;
import com.bradevik.elvalio.lifemodule.bean.PlatformRefundList;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.houseservice.adapter.PlatformRefundListAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：平台退款
 */
@Route(path = "/life/platform_refund")
@WakeAppFromOuter(source = "/BLTContractModule/platformRefundPage", target = "/life/platform_refund")
public class PlatformRefundActivity extends BaseActivity {
    /**
     * The message what-code that handleAuthMessage uses to pick out authorization results.
     */
    public static final int MSG_ALIPAY_AUTH = 1;

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolbar;
    @BindView(R2.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R2.id.rv_refund_list)
    RecyclerView rvRefundList;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    //数据源，列表退款项目
    public List<PlatformRefundList> refundList = new ArrayList<>();
    //退款详情实体
    public PlatformRefundEntity refundEntity;
    //退款详情适配器
    public PlatformRefundListAdapter adapter;
    /**
     * Receives the message posted from the authorization thread and passes it to
     * handleAuthMessage.
     */
    public WeakHandler handler = new WeakHandler(this::handleAuthMessage);


    @OnClick(R2.id.btn_accept_refund)
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the accept button is wired to this method; the analytics call below runs after it.
        if (v.getId() == R.id.btn_accept_refund) {
            onAcceptRefund();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_refund);
        initView();
        initData();
    }


    public final void initView() {
        // fl_container is the view the base class uses for its loading handling; loadRefundInfo
        // later calls showContentView or showErrorView.
        initLoadingViewById(R.id.fl_container);
        StatusBarUtil.adaptToolbar(this, toolbar);
        StatusBarUtil.applyStatusBarStyle(this);
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        toolbar.setMenuClickListener((view, index) -> onMenuClick(view, index));
    }

    /**
     * 点击菜单
     */
    private void onMenuClick(View view, int index) {
        // Opens the customer-service conversation with a fixed type code; the clicked view and
        // index are not used.
        RongIMManager.getInstance().startCustomerServiceWithType(this, 26);
    }

    public final void initData() {
        // The adapter starts with the empty refundList, so the list stays empty until
        // showRefundDetail supplies data.
        adapter = new PlatformRefundListAdapter(refundList);
        adapter.bindToRecyclerView(rvRefundList);
        // Must run after the adapter exists, because a successful load calls showRefundDetail,
        // which uses adapter.
        loadRefundInfo();
    }

    /**
     * 加载退款信息
     */
    public final void loadRefundInfo() {
        LifeApiService service = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        service.getNeedRenterCollectMoneyDetail()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<PlatformRefundEntity>(PlatformRefundActivity.this) {
                    @Override
                    public void onSuccess(PlatformRefundEntity data) {
                        // Switches to the content view before filling it. onError and showToast
                        // both switch to the error view instead, so a server message is not shown
                        // as a toast here and the user can retry.
                        showContentView();
                        // Kept for onAcceptRefund and bindAlipayAccount, which read and update it.
                        refundEntity = data;
                        showRefundDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorView();
                    }

                    @Override
                    public void showToast(String msg) {
                        showErrorView();
                    }
                });
    }

    /**
     * 显示当前退款详情
     */
    public final void showRefundDetail() {
        if (refundEntity == null)
            return;
        tvRefundAmount.setText(refundEntity.getTotal_amount());
        tvTips.setText(refundEntity.getRemarks());
        // An empty or missing detail list leaves the adapter's current data in place.
        if (Util.isListNotEmpty(refundEntity.getDetail_list()))
            adapter.setNewData(refundEntity.getDetail_list());
    }

    /**
     * 确认收款
     */
    public final void confirmReceipt() {
        showDefaultProgress();
        LifeApiService service = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        service.confirmCollection()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(PlatformRefundActivity.this) {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        ToastUtil.showToast("确认收款成功，请注意查收");
                        // The refresh event below is still posted, since finish only schedules the
                        // activity to close.
                        finish();
                        //通知更新列表
                        EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
                    }
                });
    }

    /**
     * 点击接受退款
     */
    public final void onAcceptRefund() {
        // For example, is_bind_alipay "1" with a non-empty nickname opens the confirmation dialog;
        // "0", or "1" with an empty nickname, opens the bind dialog.
        String isBindAlipay = refundEntity.is_bind_alipay();
        String nickname = refundEntity.getAlipay_user_nickname();
        if ("1".equals(isBindAlipay)
                && Util.isNotEmpty(nickname))
            showRefundConfirmDialog(nickname);
        else
            showBindAlipayDialog();
    }

    /**
     * 显示确认收款对话框
     */
    public final void showRefundConfirmDialog(String nickName) {
        // The nickname is wrapped in a red font tag and the text is rendered with Html.fromHtml,
        // so it shows highlighted in the message.
        String message = "退款将退回至您绑定的<font color='#EA3943'>"
                + nickName
                + "</font>支付宝账户，" + "请注意查收";
        PromptDialog dialog = new PromptDialog(this).build();
        // The cancel-side button is labelled to confirm receipt in the theme color, and its
        // negative listener runs confirmReceipt. The sure-side button is labelled cancel and gets
        // no listener here.
        dialog.setCanceledOnTouchOutside(true)
                .setTitleText("确认收款")
                .setMessageText(Html.fromHtml(message))
                .setSureText("取消")
                .setCancelText("确认收款")
                .setCancelTextColor(getResources().getColor(R.color.theme_color))
                .setOnNegativeClickListener(this::confirmReceipt)
                .show();
    }

    /**
     * 显示绑定支付宝对话框
     */
    public final void showBindAlipayDialog() {
        PromptDialog dialog = new PromptDialog(this).build();
        // Only the positive button gets a listener, and it starts authorization through
        // onBindDialogConfirm.
        dialog.setTitleText("绑定支付宝")
                .setCanceledOnTouchOutside(true)
                .setMessageText("请先绑定收款的支付宝账户")
                .setSingleButtonMode(false)
                .setSureText("立即绑定")
                .setSureTextColor(getResources().getColor(R.color.theme_color))
                .setOnPositiveClickListener(() -> onBindDialogConfirm(dialog))
                .show();
    }

    /**
     * 点击绑定支付宝对话框的‘立即绑定’
     */
    private void onBindDialogConfirm(PromptDialog dialog) {
        // Authorization is requested before the dialog is dismissed.
        startAlipayAuth();
        dialog.dismiss2();
    }

    /**
     * 启动支付宝授权
     */
    public final void startAlipayAuth() {
        showDefaultProgress();
        CoreApiService service = RetrofitUtil.getRetrofit().create(CoreApiService.class);
        // The server returns the signed authorization string that authV2 needs.
        service.getAliSign()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(PlatformRefundActivity.this) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // An empty sign string ends the flow after the request completes, without
                        // starting authorization.
                        if (Util.isNotEmpty(s)) {
                            Runnable authRunnable = () -> {
                                AuthTask authTask = new AuthTask(PlatformRefundActivity.this);
                                // authV2 waits for the user to finish in Alipay, hence the
                                // separate thread. Its result map is posted rather than used here,
                                // so the views are only touched from handleAuthMessage.
                                Map<String, String> result = authTask.authV2(s, true);
                                Message msg = new Message();
                                msg.what = MSG_ALIPAY_AUTH;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            };
                            // 必须异步调用
                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        }
                    }
                });
    }

    private boolean handleAuthMessage(Message msg) {
        if (msg.what == MSG_ALIPAY_AUTH) {
            // Parses the map from authV2 into status, code and account fields.
            AliPayAuthResult authResult = new AliPayAuthResult((Map<String, String>) msg.obj, true);
            String resultStatus = authResult.getResultStatus();
            String resultCode = authResult.getResultCode();

            // 判断resultStatus 为“9000”且result_code
            // 为“200”表示授权成功
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                String user_id = authResult.getUser_id();
                String openId = authResult.getAlipayOpenId();
                String authCode = authResult.getAuthCode();
                bindAlipayAccount(user_id, openId, authCode);
            } else {
                SnackbarUtil.showPromptSnackbarAlt(PlatformRefundActivity.this,
                        "授权失败，请稍候再试", Prompt.WARNING);
            }
        }
        return false;
    }

    /**
     * 绑定支付宝
     */
    public final void bindAlipayAccount(String user_id, String openId, String authCode) {
        CoreApiService service = RetrofitUtil.getRetrofit().create(CoreApiService.class);
        service.bindAlipay(user_id, openId, authCode)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<BindAlipayBean>(PlatformRefundActivity.this) {
                    @Override
                    public void onSuccess(BindAlipayBean data) {
                        super.onSuccess(data);
                        // A null body leaves refundEntity unchanged, so the next accept tap shows
                        // the bind dialog again.
                        if (data != null) {
                            // Marks the local entity as bound with the returned nickname, so
                            // onAcceptRefund opens the confirmation dialog next time without
                            // reloading the refund info.
                            refundEntity.set_bind_alipay("1");
                            refundEntity.setAlipay_user_nickname(data.getAlipay_account_info().getAlipay_user_nickname());
                            SnackbarUtil.showPromptSnackbarAlt(PlatformRefundActivity.this,
                                    "绑定支付宝成功", Prompt.SUCCESS);
                        }
                    }
                });
    }

    @Override
    public void onRetry() {
        // Reloads the refund detail from the server after the base retry handling.
        super.onRetry();
        loadRefundInfo();
    }
}
