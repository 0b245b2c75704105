/*
 * The activity is both the screen and the presenter's ILoginView, so the presenter's results come
 * back here through showError and onLoginSuccess. A 60-second CountDownTimer keeps the resend link
 * disabled. It starts once in onCreate and again each time a new code is sent. Typing the code
 * needs no submit button, because the code view's completion listener starts the login directly.
 * onDestroy stops the timer and releases the presenter.
 */
package com.bradevik.elvalio.usermodule.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeView;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.usermodule.R;
import com.bradevik.elvalio.usermodule.login.presenter.LoginPresenterImpl;
import com.bradevik.elvalio.usermodule.login.view.ILoginView;

/**
 * 输入验证码界面: the code sent to "mobile" logs the user in as soon as its last digit is typed,
 * and the user goes back to the caller under "userInfo"; once the countdown ends a tap sends a
 * new code.
 */
public class InputVerifyCodeActivity extends BaseActivity implements ILoginView {
    public TextView tvMobile;
    public VerifyCodeView etVerifyCode;
    public SimpleToolbar toolBar;
    public TextView tvCountDown;

    public String mobile;
    public LoginPresenterImpl<InputVerifyCodeActivity> presenter;
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_verify_code);
        ButterKnife.bind(this);
        StatusBarUtil.fitToolbar(this, toolBar);
        mobile = IntentTool.getStringExtra(getIntent(), "mobile", "");
        // entrance defaults to "1" when the caller passes none; the register entrance is fixed at
        // "0".
        presenter = new LoginPresenterImpl<>(this, IntentTool.getStringExtra(getIntent(), "entrance", "1"), "0", this);
        tvMobile.setText(mobile);
        etVerifyCode.setOnCompleteListener(code -> presenter.login(mobile, code));
        // Type 1 asks for an SMS code; the link is disabled while the countdown runs, so taps
        // reach here only after it ends.
        tvCountDown.setOnClickListener(v -> presenter.requestVerifyCode(1, mobile));
        startCountDown();
    }

    public final void startCountDown() {
        tvCountDown.setEnabled(false);
        // 60 000 ms in steps of 1 000 ms; the label shows whole seconds by integer division, e.g.
        // 59 500 ms left shows 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountDown.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                tvCountDown.setEnabled(true);
                tvCountDown.setText("重新获取验证码");
            }
        }.start();
    }

    /**
     * A new code was sent.
     */
    @Override
    public void showError(int type, String notice) {
        SnackbarUtil.showSnackbar(this, notice, Prompt.SUCCESS);
        // Restarting the countdown disables the link again for a new 60 seconds.
        startCountDown();
    }

    @Override
    public void onLoginSuccess(UserEntity entity) {
        Intent data = new Intent();
        data.putExtra("userInfo", entity);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so that onTick no longer writes to the label once the activity is gone.
        countDownTimer.cancel();
        presenter.release();
    }
}
