/*
 * Lets the user enter an email address and request a verification mail for it, then reports back
 * to the caller. onCreate reads a prefilled address and a verification status from the launching
 * intent, and the status decides the button label, the notice text and whether editing or
 * resending is allowed. The commit button validates the typed text and calls sendVerifyEmail; the
 * resend row, wired only in the pending state, resends the address held in the email field. A
 * successful send stores the address in resultEmail, which both back paths return under the
 * "email" extra with RESULT_CANCELED.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.StringFormatUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.config.MineApiService;

public class EmailEditActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; the other views are looked up with findViewById
     * instead.
     */
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    public EditText emailEditText;
    /**
     * Starts as the intent's "email_text" extra and is overwritten by every commit click, so
     * resend sends whatever was last typed, valid or not.
     */
    public String email;
    public String verifyStatus;
    public String userId;
    public RelativeLayout resendLayout;
    public TextView emailTextView;
    /**
     * Set only after a send succeeds, so it stays null if the screen is left before any successful
     * send.
     */
    public String resultEmail;

    /**
     * 点击返回
     */
    @SensorsDataInstrumented
    private void onBackResult(View view) {
        // Gives the same result as the hardware back path in onKeyDown; the caller gets
        // RESULT_CANCELED either way and must read the "email" extra to learn of a sent address.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("email", resultEmail);
        setResult(RESULT_CANCELED, resultIntent);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_edit);
        // Must run before StatusBarUtil and the back-icon listener, since toolBar is null until
        // bound.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarWithToolbar(this, toolBar);
        Intent intent = getIntent();
        // A missing or empty extra leaves email or verifyStatus null; a null status skips the
        // switch below and keeps the layout's default button state.
        if (Util.isNotEmpty(intent.getStringExtra("email_text"))) {
            email = intent.getStringExtra("email_text");
        }
        if (Util.isNotEmpty(intent.getStringExtra("email_verify_status"))) {
            verifyStatus = intent.getStringExtra("email_verify_status");
        }
        userId = CommonTool.getUserId(EmailEditActivity.this);
        emailEditText = (EditText) findViewById(R.id.et_email);
        emailTextView = (TextView) findViewById(R.id.tv_email);
        resendLayout = (RelativeLayout) findViewById(R.id.rl_resend);
        toolBar.setBackIconOnClickListener(v -> onBackResult(v));
        Button commitBtn = (Button) findViewById(R.id.tv_commit);
        if (Util.isNotEmpty(email)) {
            emailEditText.setText(email);
        }
        if (Util.isNotEmpty(verifyStatus)) {
            switch (verifyStatus) {
                case "0": // 未验证
                    commitBtn.setEnabled(true);
                    commitBtn.setText("立即验证");
                    break;
                case "1": // 待验证
                    resendLayout.setVisibility(View.VISIBLE);
                    emailEditText.setText(email);
                    String emailMsg = "示例租房已向您" + email + "的邮箱发送了验证邮件，请登录您的邮箱按邮件提示要求进行验证。";
                    StringFormatUtil emailMsgFormatUtil = new StringFormatUtil(this, emailMsg, email, R.color.email_blue).highlight();
                    emailTextView.setText(emailMsgFormatUtil.getSpannable());
                    commitBtn.setEnabled(true);
                    bindResendClick();
                    break;
                case "2": // 验证成功
                    emailEditText.setText(email);
                    emailEditText.setEnabled(false);
                    String suc = email + "的邮箱已验证完成。";
                    commitBtn.setEnabled(false);
                    StringFormatUtil emailVerifyFormatUtil = new StringFormatUtil(this, suc, email, R.color.email_blue).highlight();
                    emailTextView.setText(emailVerifyFormatUtil.getSpannable());
                    commitBtn.setText("验证成功");
                    break;
                default:
                    break;
            }
        }
        commitBtn.setOnClickListener(v -> onCommitClick(v));
    }

    /**
     * 点击提交
     */
    @SensorsDataInstrumented
    private void onCommitClick(View view) {
        // Empty text and malformed text each get their own toast and send nothing; only text
        // passing Util.isValidEmail reaches sendVerifyEmail.
        String emailStr = emailEditText.getText().toString();
        email = emailStr;
        if (Util.isNotEmpty(emailStr)) {
            if (Util.isValidEmail(emailStr)) {
                sendVerifyEmail(userId, emailStr);
            } else {
                ToastUtil.show("邮箱格式不正确");
            }
        } else {
            ToastUtil.show("邮箱地址不能为空");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击重发按钮
     */
    @SensorsDataInstrumented
    private void onResendClick(View view) {
        // Uses the field, not the edit text, so this resends the text of the last commit click or,
        // before any click, the initial extra.
        sendVerifyEmail(userId, email);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void bindResendClick() {
        resendLayout.setOnClickListener(v -> onResendClick(v));
    }


    /**
     * 发送验证邮箱
     */
    public final void sendVerifyEmail(String userId, final String email) {
        // The email parameter shadows the field; the success callback uses the parameter, so
        // resultEmail records exactly the address that was sent.
        showProgressWithMessage("正在发送...");
        RetrofitUtil.getRetrofit().create(MineApiService.class).sendVerifyEmail(userId, email)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        String text = "示例租房已您向您" + email + "的邮箱发送了验证邮件，请登录您的邮箱按邮件提示要求进行验证。";
                        StringFormatUtil formatUtil = new StringFormatUtil(EmailEditActivity.this, text, email, R.color.email_blue).highlight();
                        emailTextView.setText(formatUtil.getSpannable());
                        resultEmail = email;
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first event of a held key; returning true
        // consumes it so the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("email", resultEmail);
            setResult(RESULT_CANCELED, resultIntent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
