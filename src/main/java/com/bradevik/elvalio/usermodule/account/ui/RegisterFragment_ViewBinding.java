/*
 * Binds a RegisterFragment to its view tree. It stores the phone, verify-code and password
 * EditTexts, the login Button and two VerifyCodeTextViews in the fragment's fields, and sends
 * clicks on the verify-code, login and voice-code-tips views to the fragment's onClick. Only a
 * constructor taking an explicit root is given, so the caller must supply the fragment's inflated
 * view. unbind reverses all of this once.
 */
package com.bradevik.elvalio.usermodule.account.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeTextView;
import com.bradevik.elvalio.usermodule.R;

public class RegisterFragment_ViewBinding implements Unbinder {
    private RegisterFragment target;

    /**
     * Kept so unbind can remove the listeners; each one matches a clickable view that is also
     * stored on the fragment.
     */
    private View tvVerifyCodeView;
    private View btnLoginView;
    private View tvVoiceCodeTipsView;

    @UiThread
    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        this.target = target;

        View view;
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onClick'");
        // The cast fails unless the view at this id is a VerifyCodeTextView.
        target.verifyCodeView = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", VerifyCodeTextView.class);
        tvVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // Lookups run in order, so a missing login button stops binding after the fields above
        // have already been set.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.loginButton = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like the verify-code view, this is a VerifyCodeTextView, and all three listeners call
        // the same onClick with the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_voice_code_tips, "field 'tvVoiceCodeTips' and method 'onClick'");
        target.voiceCodeTipsView = Utils.castView(view, R.id.tv_voice_code_tips, "field 'tvVoiceCodeTips'", VerifyCodeTextView.class);
        tvVoiceCodeTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterFragment target = this.target;
        // Fails on a second call, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEditText = null;
        target.verifyCodeView = null;
        target.verifyCodeEditText = null;
        target.passwordEditText = null;
        target.loginButton = null;
        target.voiceCodeTipsView = null;

        // Detaching the listeners drops their captured reference to the fragment.
        tvVerifyCodeView.setOnClickListener(null);
        tvVerifyCodeView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvVoiceCodeTipsView.setOnClickListener(null);
        tvVoiceCodeTipsView = null;
    }
}
