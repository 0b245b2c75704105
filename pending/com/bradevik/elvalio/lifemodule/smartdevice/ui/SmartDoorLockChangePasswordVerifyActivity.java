package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.InputTool;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeView;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import java.util.Locale;

/**
 * 密码
 */
public class SmartDoorLockChangePasswordVerifyActivity extends BaseActivity {
    @Inject(name = "deviceId")
    public String deviceId;
    /**
     * Comes from the previous screen and is submitted together with the verification code.
     */
    @Inject(name = "password")
    public String password;

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R2.id.bltTvObtainVerifyCode)
    TextView bltTvObtainVerifyCode;
    @BindView(R2.id.tvObtainVoiceVerifyCode)
    TextView tvObtainVoiceVerifyCode;
    @BindView(R2.id.verifyCodeView)
    VerifyCodeView verifyCodeView;

    /**
     * One timer per channel; both are cancelled in onDestroy so ticks cannot reach views of a
     * finished activity.
     */
    public CountDownTimer codeTimer, voiceTimer;

    public static void start(Activity activity, int requestCode, String deviceId, String password) {
        final Intent intent = new Intent(activity, SmartDoorLockChangePasswordVerifyActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("password", password);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_smart_door_lock_change_password_verify);

        StatusBarUtil.setupToolbar(this, toolBar);

        InjectProcessor.injectActivity(this);

        verifyCodeView.setOnCompleteListener(this::onVerifyCodeComplete);

        RichTextHelper.from(this, "收不到短信？试试语音验证码")
                .addText("试试语音验证码")
                .setTextColorRes(R.color.blue_4e8cee)
                .applyTo(tvObtainVoiceVerifyCode);

        // The SMS code is requested as soon as the screen opens.
        requestVerifyCode(1);
    }

    private void onVerifyCodeComplete(String code) {
        submitNewPassword(code);

        // Uses the last input cell of the code view as the anchor for hiding the keyboard.
        InputTool.hideSoftInput(verifyCodeView.getChildAt(verifyCodeView.getChildCount() - 1));
    }

    public final void submitNewPassword(String code) {
        showProgressWithMessage("请求中...");

        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .saveLockPassword(deviceId, password, code)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showSuccess("修改密码成功");

                        setResult(RESULT_OK);

                        // Finishing is posted so it runs after the current success callback has
                        // returned, once the toast and result are already set.
                        verifyCodeView.post(this::finishActivity);
                    }

                    private void finishActivity() {
                        SmartDoorLockChangePasswordVerifyActivity.this.finish();
                    }
                });
    }

    /**
     * Type 1 is SMS and 2 is voice. The countdown starts only on success, so a failed request
     * leaves the button enabled.
     */
    public final void requestVerifyCode(final int type) {
        showProgressWithMessage("获取验证码...");

        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .saveLockCode(type)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        if (type == 1) { // 短信
                            startCodeCountdown();
                        } else { // 语音
                            startVoiceCountdown();
                        }
                    }
                });
    }

    public final void startCodeCountdown() {
        bltTvObtainVerifyCode.setText("重新获取(60秒)");
        bltTvObtainVerifyCode.setEnabled(false);
        // Cancels the previous timer so two timers never update the same label.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        codeTimer = new CountDownTimer(60 * 1000, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up, e.g. 59400 ms shows 60 and 800 ms shows 1, so the
                // label never reads 0 before onFinish.
                int time = (int) Math.ceil(millisUntilFinished * 0.001D);
                bltTvObtainVerifyCode.setText(String.format(Locale.CHINA, "重新获取(%d秒)", time));
            }

            @Override
            public void onFinish() {
                bltTvObtainVerifyCode.setText("重新获取");
                bltTvObtainVerifyCode.setEnabled(true);
            }
        };
        codeTimer.start();
    }

    public final void startVoiceCountdown() {
        RichTextHelper.from(this, "语音验证码（60秒）")
                .addText("语音验证码（60秒）")
                .setTextColorRes(R.color.blue_4e8cee)
                .applyTo(tvObtainVoiceVerifyCode);
        // Stays disabled for the 60 seconds; onFinish restores the prompt text and enables it
        // again.
        tvObtainVoiceVerifyCode.setEnabled(false);

        if (voiceTimer != null) {
            voiceTimer.cancel();
        }
        voiceTimer = new CountDownTimer(60 * 1000, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) Math.ceil(millisUntilFinished * 0.001D);
                String s = String.format(Locale.CHINA, "语音验证码(%d秒)", time);
                RichTextHelper.from(SmartDoorLockChangePasswordVerifyActivity.this, s)
                        .addText(s)
                        .setTextColorRes(R.color.blue_4e8cee)
                        .applyTo(tvObtainVoiceVerifyCode);
            }

            @Override
            public void onFinish() {
                RichTextHelper.from(SmartDoorLockChangePasswordVerifyActivity.this, "收不到短信？试试语音验证码")
                        .addText("试试语音验证码")
                        .setTextColorRes(R.color.blue_4e8cee)
                        .applyTo(tvObtainVoiceVerifyCode);
                tvObtainVoiceVerifyCode.setEnabled(true);
            }
        };
        voiceTimer.start();
    }

    @OnClick({R2.id.tvObtainVoiceVerifyCode, R2.id.bltTvObtainVerifyCode})
    public void onViewClicked(View view) {
        // Compares view identity because both ids route to this handler.
        if (view == tvObtainVoiceVerifyCode) {
            requestVerifyCode(2);
        } else if (view == bltTvObtainVerifyCode) {
            requestVerifyCode(1);
        }
    }

    @Override
    public void onDestroy() {
        // Timers are cancelled before super.onDestroy so no tick runs against a destroyed
        // activity.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        if (voiceTimer != null) {
            voiceTimer.cancel();
        }

        super.onDestroy();
    }
}
