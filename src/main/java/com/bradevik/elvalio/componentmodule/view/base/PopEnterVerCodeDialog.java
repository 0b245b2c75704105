/*
 * A dialog that wraps a PayVerifyView with a resend countdown, an error line and a progress bar.
 * Showing it starts a 45-second countdown, and a completed code shows the progress bar and goes to
 * verifyListener.onVerified with the stored phone. Tapping the countdown text calls
 * onVerifyFailed. setVerifyListener must come before either, since the listener is used without a
 * null check, and callers report back through showError or hideProgress.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradevik.elvalio.componentmodule.listener.OnYilianVerifyListener;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;

import java.util.Locale;

public class PopEnterVerCodeDialog extends Dialog {

    public TextView countDownView;
    public TextView errorTipView;
    public ProgressBar progressBar;
    public PayVerifyView verifyCodeView;
    public OnYilianVerifyListener verifyListener;
    public String phone;

    /**
     * Ticks once a second for 45 seconds showing whole seconds left, so 44999 ms shows 44, and
     * keeps the label disabled until onFinish re-enables it.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(45000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countDownView.setText(String.format(Locale.CHINA, "%ds后重发", millisUntilFinished / 1000));
            countDownView.setEnabled(false);
        }

        @Override
        public void onFinish() {
            countDownView.setEnabled(true);
            countDownView.setText("获取验证码");
        }
    };

    public PopEnterVerCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void onCodeComplete(String code) {
        showProgress();
        verifyListener.onVerified(phone, code);
    }

    @Override
    public void dismiss() {
        // The timer is cancelled after dismissing so it stops updating the label of a closed
        // dialog.
        super.dismiss();
        countDownTimer.cancel();
    }

    /**
     * Keeps the previous message when errorMsg is empty, shakes the tip sideways over 1000ms
     * played twice because of repeat count 1, then clears the boxes for a new try.
     */
    public void showError(String errorMsg) {
        if (Util.isNotEmpty(errorMsg)) {
            errorTipView.setText(errorMsg);
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(errorTipView, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(1);
        objectAnimator.setDuration(1000);
        objectAnimator.start();
        verifyCodeView.clearCode();
    }

    /**
     * Inserts a space at index 3 and then at index 8, which after the first insert falls after the
     * seventh original digit: 12345678901 becomes 123 4567 8901. Input shorter than seven
     * characters throws StringIndexOutOfBoundsException.
     */
    public final String formatPhone(String phone) {
        StringBuilder res = new StringBuilder(phone);
        res.insert(3, " ");
        res.insert(8, " ");
        return res.toString();
    }

    public final void initView(Context context) {
        // Inflated with no parent, so the root's layout params are not applied and the window
        // width set below sizes the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.pay_verfiy_layout, null, false);
        countDownView = view.findViewById(R.id.tv_count_down);
        countDownView.setOnClickListener(v -> {
            verifyListener.onVerifyFailed(phone);
        });
        errorTipView = view.findViewById(R.id.tv_error_code_tip);
        progressBar = view.findViewById(R.id.progressbar);
        verifyCodeView = view.findViewById(R.id.verify_code_view);
        verifyCodeView.setOnCompleteListener(code -> {
            onCodeComplete(code);
        });


        int width = ScreenUtil.getScreenWidth(context);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Dialog width is 70% of the screen width, so 1080px gives 756px.
            lp.width = (int) (width * 0.7);
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // The countdown starts on every show, so the resend label is disabled from the moment the
        // dialog appears.
        countDownTimer.start();
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyListener(OnYilianVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
