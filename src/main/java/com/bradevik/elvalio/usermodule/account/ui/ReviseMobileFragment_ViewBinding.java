/*
 * Binds a ReviseMobileFragment using the same ids as the RegisterFragment binding. The phone,
 * verify-code and password EditTexts, a login Button and two VerifyCodeTextViews go into the
 * fragment's fields, and the verify-code, login and voice-code-tips views forward clicks to the
 * fragment's onClick. The caller passes the root view to search, and unbind undoes the binding a
 * single time.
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

public class ReviseMobileFragment_ViewBinding implements Unbinder {
    private ReviseMobileFragment target;

    /**
     * References kept for unbind so it can detach the three click listeners.
     */
    private View tvVerifyCodeView;
    private View btnLoginView;
    private View tvVoiceCodeTipsView;

    @UiThread
    public ReviseMobileFragment_ViewBinding(final ReviseMobileFragment target, View source) {
        this.target = target;

        View view;
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // One lookup feeds both the typed field and the listener, so the view stored on the
        // fragment and the one that fires onClick are the same object.
        view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onClick'");
        target.verifyCodeView = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", VerifyCodeTextView.class);
        tvVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        // Required like every other lookup: the layout must contain et_pwd or binding throws at
        // this point.
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.loginButton = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // The debouncing listener lets a rapid double-tap reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The cast requires a VerifyCodeTextView at this id or binding fails.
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
        ReviseMobileFragment target = this.target;
        // Throws on a repeated unbind, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEditText = null;
        target.verifyCodeView = null;
        target.verifyCodeEditText = null;
        target.passwordEditText = null;
        target.loginButton = null;
        target.voiceCodeTipsView = null;

        // Removing the listeners releases the fragment that they captured.
        tvVerifyCodeView.setOnClickListener(null);
        tvVerifyCodeView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvVoiceCodeTipsView.setOnClickListener(null);
        tvVoiceCodeTipsView = null;
    }
}
