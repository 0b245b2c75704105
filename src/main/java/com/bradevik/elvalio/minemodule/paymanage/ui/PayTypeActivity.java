/*
 * Shows the user's payment-method page and lets them bind or unbind an Alipay account. On creation
 * it binds the toolbar, reads the user id from saved user info and requests the pay-type data,
 * showing the Alipay nickname when one is returned. Tapping the Alipay row asks to unbind when a
 * nickname is known. Otherwise it starts authorization: the server supplies a signed auth string,
 * AuthTask runs on a worker thread, and its result returns through SHandler on the main thread,
 * which asks the server to bind the account. alipayNickname is the shared state that chooses
 * between bind and unbind; loading, binding and unbinding all update it.
 */
package com.bradevik.elvalio.minemodule.paymanage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.AuthTask;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.AliPayAuthResult;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.BindAlipayBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.PayTypeBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@WakeAppFromOuter(source = "/BLTPayModule/paymentManagePage", target = "/mine/pay_type")
@Route(path = "/mine/pay_type")
public class PayTypeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * userId is set in initView and source from the "where" intent extra in initData.
     */
    public String userId, source;
    /**
     * Null or empty means no Alipay account is known. onAlipayAddClick branches on it;
     * showAlipayAccount and requestBindAlipay set it, and unbindAlipay resets it to "".
     */
    public String alipayNickname;

    /**
     * getDefaultBank searches this list; it starts empty, so that method returns null until cards
     * are added.
     */
    public List<BankBean> bankCards = new ArrayList<>();

    /**
     * Message.what code shared by the auth worker thread and SHandler; both must use the same
     * value for the result to be handled.
     */
    public static final int REQUEST_ALIPAY_AUTH = 1;

    @BindView(R.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R.id.tv_alipay_account)
    TextView tv_alipay_account;

    /**
     * Both rows reach this method through the view bindings. Only the card row also checks
     * Util.canClick before routing, and the analytics click is recorded after the switch for
     * either view.
     */
    @OnClick({R.id.cl_add_card, R.id.cl_add_alipay})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_add_card:
                if (Util.canClick()) {
                    BltRouterManager.startActivity(this, "/mine/bank_card_manage");
                }
                break;
            case R.id.cl_add_alipay:
                onAlipayAddClick();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type);
        initView();
        initData();
        // Hands the pay_type_content container to the loading-view helper; loadPayTypes later
        // switches it to content or error, and a retry lands in onRetry.
        initLoadingViewById(R.id.pay_type_content);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry re-runs the same request that initData started.
        loadPayTypes();
    }

    /**
     * Sends the user id, open id and auth code from a successful Alipay authorization to the bind
     * endpoint. On a non-null reply it stores and shows the returned nickname and a success
     * snackbar, so the next Alipay tap offers to unbind; failures are left to HttpObserver's own
     * handling.
     */
    public final void requestBindAlipay(String user_id, String alipay_open_id, String alipay_auth_code) {
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .bindAlipay(user_id, alipay_open_id, alipay_auth_code)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<BindAlipayBean>(this) {
                    @Override
                    public void onSuccess(BindAlipayBean bindAlipayBean) {
                        super.onSuccess(bindAlipayBean);
                        if (bindAlipayBean != null) {
                            alipayNickname = bindAlipayBean.getAlipay_account_info().getAlipay_user_nickname();
                            tv_alipay_account.setText(alipayNickname);
                            SnackbarUtil.show(PayTypeActivity.this, "绑定支付宝成功~", Prompt.SUCCESS);
                        }
                    }
                });
    }

    public final void onAlipayAddClick() {
        // A known nickname leads to the unbind dialog, which shows the account name in red;
        // otherwise authorization starts.
        if (Util.isNotEmpty(alipayNickname)) {
            final PromptDialog dialog = new PromptDialog(PayTypeActivity.this).build();
            String text = "您已绑定支付宝<font color='#EA3943'>" + alipayNickname + "</font>";
            // The negative button, which carries the confirm-unbind label and red text, is the one
            // wired to unbindAlipay; the positive button carries the cancel label and gets no
            // listener here.
            dialog.setTitleText("解绑提示")
                    .setMessageText(Html.fromHtml(text))
                    .setSureText("取消")
                    .setCancelText("确认解绑")
                    .setCancelTextColor(getResources().getColor(R.color.color_ea3943))
                    .setOnNegativeClickListener(() -> {
                        // The unbind request starts before the dialog closes; unbindAlipay's
                        // callbacks update the view when the reply arrives.
                        unbindAlipay();
                        dialog.dismiss2();
                    })
                    .show();
        } else {
            startAlipayAuth();
        }
    }

    /**
     * Receives the auth result on the thread whose looper it was built with and turns a successful
     * result into a bind request.
     */
    public class SHandler extends Handler {
        public WeakReference<PayTypeActivity> activityRef;

        public SHandler(PayTypeActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_ALIPAY_AUTH:
                    // msg.obj is the Map that AuthTask.authV2 returned in startAlipayAuth.
                    Map result = (Map) msg.obj;
                    AliPayAuthResult authResult = new AliPayAuthResult(result, true);
                    String resultStatus = authResult.getResultStatus();
                    // Binding proceeds only when the status is "9000" and the result code is
                    // "200"; any other pair is dropped without a message to the user.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String user_id = authResult.getUser_id();
                        String alipay_open_id = authResult.getAlipayOpenId();
                        String alipay_auth_code = authResult.getAuthCode();
                        requestBindAlipay(user_id, alipay_open_id, alipay_auth_code);
                    }
                    break;
            }
        }
    }

    /**
     * Built while the activity is constructed, so it uses the main thread's looper and its
     * messages are handled there.
     */
    public SHandler handler = new SHandler(this);

    /**
     * Any successful reply, even a null body, switches to the content view; only a non-null body
     * can update the Alipay nickname. An error shows the error view, from which onRetry reloads.
     */
    public final void loadPayTypes() {
        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .getBankCardList()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<PayTypeBean>(this) {
                    @Override
                    public void onSuccess(PayTypeBean payTypeBean) {
                        showContentView();
                        if (payTypeBean != null) {
                            showAlipayAccount(payTypeBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorView();
                    }
                });
    }

    /**
     * Returns the first card whose is_default equals "0", or null when the list is null, empty or
     * has no match. For values ["1","0","0"], the second card is returned.
     */
    public final BankBean getDefaultBank() {
        if (bankCards != null && bankCards.size() > 0) {
            for (int i = 0; i < bankCards.size(); i++) {
                if ("0".equals(bankCards.get(i).getIs_default())) {
                    return bankCards.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Shows progress and fetches the signed auth string. authV2 blocks until the Alipay flow ends,
     * so it runs on a new thread. An empty auth string ends here silently once the progress is
     * dismissed.
     */
    public final void startAlipayAuth() {
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(CoreApiService.class).getAliSign()
                .compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(final String authInfo) {
                super.onSuccess(authInfo);
                dismissProgressDialog();
                if (Util.isNotEmpty(authInfo)) {
                    // AuthTask blocks, so it runs off the main thread and reports back through the handler
                    Runnable authRunnable = new Runnable() {
                        @Override
                        public void run() {
                            AuthTask authTask = new AuthTask(PayTypeActivity.this);

                            Map<String, String> result = authTask.authV2(authInfo, true);
                            Message msg = new Message();
                            msg.what = REQUEST_ALIPAY_AUTH;
                            msg.obj = result;
                            // Posting through handler moves SHandler.handleMessage and the bind
                            // request onto the main thread, off this worker.
                            handler.sendMessage(msg);
                        }
                    };

                    Thread authThread = new Thread(authRunnable);
                    authThread.start();
                }
            }
        });
    }


    /**
     * Keeps the current nickname when the reply has no account info or an empty nickname, so a
     * reload never blanks a name already shown.
     */
    public final void showAlipayAccount(PayTypeBean payTypeBean) {
        if (payTypeBean.getAlipay_account_info() != null && Util.isNotEmpty(payTypeBean.getAlipay_account_info().getAlipay_user_nickname())) {
            alipayNickname = payTypeBean.getAlipay_account_info().getAlipay_user_nickname();
            tv_alipay_account.setText(alipayNickname);
        }
    }

    public final void initData() {
        source = IntentTool.getStringExtra(getIntent(), "where");
        loadPayTypes();
    }

    public final void initView() {
        StatusBarUtil.setupToolbar(this, toolBar);
        // Reads user_id from saved user info, passing CommonTool.getUserId(this) as the second
        // argument.
        userId = (String) SharedPreUtil.getUserInfo("user_id", CommonTool.getUserId(this));
    }

    /**
     * Progress is dismissed on both paths. Success resets the nickname to "", so the next Alipay
     * tap starts authorization again. Failure shows the exception message in an error snackbar.
     */
    public final void unbindAlipay() {
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(MineApiService.class).unBindAlipay()
                .compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                dismissProgressDialog();
                SnackbarUtil.show(PayTypeActivity.this, "解绑成功~", Prompt.SUCCESS);
                alipayNickname = "";
                tv_alipay_account.setText("");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
                SnackbarUtil.show(PayTypeActivity.this, e.getMessage(), Prompt.ERROR);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes 103 and 104 both reload on RESULT_OK. For 103 the returned intent must
        // also be non-null and carry a non-empty "bankinfo" extra, or nothing reloads.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            if (intent == null)
                return;
            String bankInfo = intent.getStringExtra("bankinfo");
            if (Util.isNotEmpty(bankInfo)) {
                loadPayTypes();
            }
        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            loadPayTypes();
        }
    }
}
