/*
 * Screen for reviewing and updating the user's bank card number and its bound phone number.
 * onCreate binds the views and installs a watcher that spaces the card number into groups of four.
 * It then creates the API service and loads the stored card details into both fields. The click
 * handler checks that both fields are non-empty, shows a progress dialog and sends the two values.
 * Success shows a toast and closes the screen; a server error code or a network failure shows a
 * snackbar and keeps the screen open.
 */
package com.bradevik.elvalio.minemodule.paymanage.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.baseui.toast.ToastUtil;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.config.MineApiService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankcardVerifyActivity extends BaseActivity {

    @BindView(12959)
    SimpleToolbar toolBar;
    @BindView(R.id.et_bankcard)
    EditText etBankcard;
    @BindView(R.id.et_bankcard_mobile)
    EditText etBankcardMobile;

    /**
     * Created in initData before loadBankInfo and also used by submitVerify, so initData must run
     * before any submit.
     */
    public MineApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard_verify);
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarWithToolbar(this, toolBar);

        initView();
        initData();
    }

    public final void initView() {
        // The watcher reformats the whole text after every change, including text set by code such
        // as the loaded card number.
        etBankcard.addTextChangedListener(new TextWatcher() {
            public StringBuilder buffer = new StringBuilder();
            public String formatted;

            @Override
            public void afterTextChanged(Editable s) {
                // The length includes any spaces already present, so text shorter than four
                // characters is left as typed.
                if (s.length() >= 4) {
                    // The setText below would fire this watcher again; removing it first and
                    // re-adding it at the end prevents endless recursion.
                    etBankcard.removeTextChangedListener(this);

                    // The pattern removes every whitespace run, so spaces from a previous pass or
                    // typed by the user are discarded before regrouping.
                    formatted = s.toString().replaceAll("\\s*", "");

                    // Group the card number into blocks of four characters
                    buffer.setLength(0);
                    // A space follows every fourth character. For example, "12345678" becomes
                    // "1234 5678 ", and trim drops the trailing space to give "1234 5678".
                    for (int i = 0; i < formatted.length(); i++) {
                        buffer.append(formatted.charAt(i));
                        if ((i + 1) % 4 == 0) {
                            buffer.append(" ");
                        }
                    }
                    etBankcard.setText(buffer.toString().trim());
                    // Replacing the text resets the cursor, so it is moved to the end so that
                    // typing keeps appending.
                    etBankcard.setSelection(etBankcard.getText().toString().length());

                    etBankcard.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public final void initData() {
        apiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
        loadBankInfo();
    }

    public final void loadBankInfo() {
        // The request runs on an IO thread and its callbacks run on the main thread. The
        // subscription ends when the activity is destroyed, so no view is touched afterwards.
        apiService.getBankCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onBankInfoLoaded, this::onBankInfoError);
    }

    private void onBankInfoLoaded(HttpResultBase<BankBean> bankBean) {
        // Code 0 counts as success; any other code shows the server's message as a warning.
        if (bankBean.getCode() == 0) {
            BankBean result = bankBean.getResult();
            // Empty or missing values are shown as blank. Setting the card number passes through
            // the watcher, so the number appears grouped.
            etBankcard.setText(Util.isNotEmpty(result.getBank_account()) ? result.getBank_account() : "");
            etBankcardMobile.setText(Util.isNotEmpty(result.getBank_mobile()) ? result.getBank_mobile() : "");
        } else {
            SnackbarUtil.showSnackbar(this, bankBean.getMsg(), Prompt.WARNING);
        }
    }

    private void onBankInfoError(Throwable throwable) {
        SnackbarUtil.showSnackbar(this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
    }

    @OnClick(8848)
    public void onClick() {
        submitVerify();
    }

    public final void submitVerify() {
        // The text is sent exactly as shown, including the spaces inserted by the watcher.
        String bankcard = etBankcard.getText().toString();
        // Only emptiness is checked; the format is not validated before sending.
        if (TextUtils.isEmpty(bankcard)) {
            SnackbarUtil.showSnackbar(this, "请输入正确的银行卡号", Prompt.WARNING);
            return;
        }

        String mobile = etBankcardMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            SnackbarUtil.showSnackbar(this, "请输入正确的手机号", Prompt.WARNING);
            return;
        }

        // Both callbacks below dismiss this dialog, so it closes on success, on a server error and
        // on a network failure.
        showProgressWithMessage("正在提交...");
        apiService.updateBankCardInfo(bankcard, mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onVerifySubmitted, this::onVerifySubmitError);
    }

    private void onVerifySubmitted(HttpResultBase<String> httpResult) {
        dismissProgressDialog();
        if (httpResult.getCode() == 0) {
            ToastUtil.showToast("更新银行卡信息成功");
            // The screen closes only on code 0, so the entered values stay in place after a
            // rejected update.
            finish();
        } else {
            SnackbarUtil.showSnackbar(this, httpResult.getMsg(), Prompt.WARNING);
        }
    }

    private void onVerifySubmitError(Throwable error) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
    }
}
