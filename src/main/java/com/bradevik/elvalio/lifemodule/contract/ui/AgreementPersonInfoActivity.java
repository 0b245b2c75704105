/*
 * Collects bank account details so an agreement can be generated for the mediation record
 * identified by the injected mediateId. onCreate injects the intent extras, registers with
 * EventBus and fetches the user's name through getUserName. The response status either prefills
 * the account name or replaces the form with a notice panel. The sign button validates the three
 * inputs and calls createProtocol, which either opens a returned URL in the common web page or
 * launches AgreementSignActivity for a result. A RESULT_OK for request 147, or any CloseBankEvent
 * on the bus, closes this screen.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.CloseBankEvent;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.CreateBestProtocolBean;
import com.bradevik.elvalio.lifemodule.bean.UserNameBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import de.greenrobot.event.EventBus;

/**
 * Registered with ARouter under this path, so other modules can open it by path and pass
 * mediate_id and entrance as extras.
 */
@Route(path = "/life/agreement_person_info")
public class AgreementPersonInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Form container; it is hidden when the server reports status "1" or "2".
     */
    @BindView(R2.id.cl_sign)
    ConstraintLayout cl_sign;
    /**
     * Notice panel shown in place of the form, with its message in tv_tip.
     */
    @BindView(R2.id.ll_agreement_overdue)
    LinearLayout ll_agreement_overdue;

    /**
     * Prefilled from the server only for status "0"; it stays editable and is validated like the
     * other two fields.
     */
    @BindView(R2.id.et_account_name)
    EditText et_account_name;
    @BindView(R2.id.et_account)
    EditText et_account;
    @BindView(R2.id.et_account_bank)
    EditText et_account_bank;

    @BindView(R2.id.tv_tip)
    TextView tv_tip;

    /**
     * Holds this default until injectActivity runs in onCreate. It is sent to getUserName and
     * createBestProtocol and forwarded to AgreementSignActivity.
     */
    @Inject(name = "mediate_id")
    public String mediateId = "";
    /**
     * Used only as the first argument of getUserName.
     */
    @Inject(name = "entrance")
    public String entrance = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_person_info);
        // Injection must happen before initData, because the request reads mediateId and entrance.
        InjectProcessor.injectActivity(this);

        // Registering lets onEventMainThread receive CloseBankEvent. The unregister in onDestroy
        // keeps the bus from holding on to a destroyed activity.
        EventBus.getDefault().register(this);

        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void initData() {
        loadUserName();
    }

    /**
     * Shows the progress dialog first, then sends the request only when a user id is stored.
     */
    public final void loadUserName() {
        showDefaultProgress();
        if (!Util.isNotEmpty(CommonTool.getUserId(this))) {
            return;
        }
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getUserName(entrance, mediateId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<UserNameBean>(this) {
                    @Override
                    public void onSuccess(UserNameBean data) {
                        super.onSuccess(data);
                        dismissProgressDialog();
                        // A null body or an empty status leaves the form as it is.
                        if (data == null || !Util.isNotEmpty(data.getStatus())) {
                            return;
                        }
                        // Status "0" prefills the name. Statuses "1" and "2" swap the form for the
                        // notice, using the server's msg or a built-in fallback text. Any other
                        // value changes nothing.
                        switch (data.getStatus()) {
                            case "0":
                                et_account_name.setText(data.getUser_name());
                                break;
                            case "1":
                                cl_sign.setVisibility(View.GONE);
                                tv_tip.setText(Util.isNotEmpty(data.getMsg()) ? data.getMsg() : "链接已失效!");
                                ll_agreement_overdue.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                cl_sign.setVisibility(View.GONE);
                                tv_tip.setText(Util.isNotEmpty(data.getMsg()) ? data.getMsg() : "协议已签署!");
                                ll_agreement_overdue.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }

                    // Server-side failures are reported through showToast, so the progress dialog
                    // is dismissed here as well as in onSuccess.
                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * The generated binding attaches this method to btn_sign through a debouncing listener.
     */
    @OnClick({R2.id.btn_sign})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        // Rapid repeat taps skip all handling, but the click is still tracked at the end.
        if (Util.isNotFastClick()) {
            if (viewId == R.id.btn_sign) { //生成协议
                String strName = et_account_name.getText().toString().trim();
                String strAccount = et_account.getText().toString().trim();
                String strBank = et_account_bank.getText().toString().trim();
                // Fields are checked in the order name, card number, bank, and only the first
                // empty one is reported. Each early return tracks the click itself, so every tap
                // records exactly one analytics click.
                if (!Util.isNotEmpty(strName)) {
                    SnackbarUtil.showSnackbar(AgreementPersonInfoActivity.this, "您输入的账户名不能为空", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!Util.isNotEmpty(strAccount)) {
                    SnackbarUtil.showSnackbar(AgreementPersonInfoActivity.this, "您输入的银行卡号不能为空", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!Util.isNotEmpty(strBank)) {
                    SnackbarUtil.showSnackbar(AgreementPersonInfoActivity.this, "您输入的开户行不能为空", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Only the card number and the bank are passed on; the name must be filled in but
                // is not sent.
                if (Util.isNotEmpty(CommonTool.getUserId(this))) {
                    createProtocol(strAccount, strBank);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Calls createBestProtocol with "1" as the last argument; AgreementSignActivity calls the same
     * endpoint with "2".
     */
    public final void createProtocol(String account, String accountBank) {
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .createBestProtocol(mediateId, account, accountBank, "1")
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<CreateBestProtocolBean>(this) {
                    @Override
                    public void onSuccess(CreateBestProtocolBean data) {
                        super.onSuccess(data);
                        dismissProgressDialog();
                        // A non-empty url takes priority over status. For example, a response with
                        // a url and status "0" opens the web page and never reaches the signing
                        // screen.
                        if (data != null && Util.isNotEmpty(data.getUrl())) {
                            BltRouterManager.startActivity(AgreementPersonInfoActivity.this, "/main/common_web_page", "url", data.getUrl());
                            return;
                        }
                        if (data == null || !Util.isNotEmpty(data.getStatus())) {
                            return;
                        }
                        switch (data.getStatus()) {
                            case "0":
                                // Hands the whole response plus the entered account and bank to
                                // AgreementSignActivity. The extra names match that activity's
                                // @Inject names.
                                Intent intent = new Intent(AgreementPersonInfoActivity.this, AgreementSignActivity.class);
                                intent.putExtra("data", data);
                                intent.putExtra("mediate_id", mediateId);
                                intent.putExtra("account", account);
                                intent.putExtra("account_bank", accountBank);
                                // 147 must match the request code checked in onActivityResult.
                                startActivityForResult(intent, 147);
                                break;
                            case "1":
                                SnackbarUtil.showSnackbar(AgreementPersonInfoActivity.this, Util.isNotEmpty(data.getMsg()) ? data.getMsg() : "", Prompt.WARNING);
                                break;
                            case "2":
                                SnackbarUtil.showSnackbar(AgreementPersonInfoActivity.this, "该协议已签署", Prompt.WARNING);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AgreementSignActivity returns RESULT_OK only after the server reports status "2".
        // Backing out of it therefore keeps this form open.
        if (requestCode == 147 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * EventBus delivers events on the main thread to methods with this name. Any posted
     * CloseBankEvent closes the screen.
     */
    public void onEventMainThread(CloseBankEvent closeBankEvent) {
        if (closeBankEvent != null)
            finish();
    }
}
