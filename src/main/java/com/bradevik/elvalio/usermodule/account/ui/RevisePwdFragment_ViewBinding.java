/*
 * Binds a RevisePwdFragment to its password form. The old, new and confirm EditTexts, the submit
 * Button, a set-password ImageView and TextView, and a tips TextView are stored in the fragment's
 * fields. Clicks on the submit button and on both set-password views are sent to the fragment's
 * onClick with the clicked view, and unbind clears the fields and listeners once.
 */
package com.bradevik.elvalio.usermodule.account.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.usermodule.R;

public class RevisePwdFragment_ViewBinding implements Unbinder {
    private RevisePwdFragment target;

    /**
     * Kept so unbind can detach the three listeners.
     */
    private View btnLoginView;
    private View ivSetPwdView;
    private View tvSetPwdView;

    @UiThread
    public RevisePwdFragment_ViewBinding(final RevisePwdFragment target, View source) {
        this.target = target;

        View view;
        target.oldPwdEditText = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        target.newPwdEditText = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        target.confirmPwdEditText = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", EditText.class);
        // The submit button is found under the btn_login id and must be a Button, or the cast
        // throws.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.submitButton = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The set-password image and text each get their own listener, both calling the same
        // onClick, so the fragment tells them apart only by the view it receives.
        view = Utils.findRequiredView(source, R.id.iv_set_pwd, "field 'ivSetPwd' and method 'onClick'");
        target.setPwdImage = Utils.castView(view, R.id.iv_set_pwd, "field 'ivSetPwd'", ImageView.class);
        ivSetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_pwd, "field 'tvSetPwd' and method 'onClick'");
        target.setPwdText = Utils.castView(view, R.id.tv_set_pwd, "field 'tvSetPwd'", TextView.class);
        tvSetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only stored in a field; no listener is set on it.
        target.tipsView = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RevisePwdFragment target = this.target;
        // Throws on a second call, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPwdEditText = null;
        target.newPwdEditText = null;
        target.confirmPwdEditText = null;
        target.submitButton = null;
        target.setPwdImage = null;
        target.setPwdText = null;
        target.tipsView = null;

        // Each listener captured target, so removing them lets go of the fragment.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        ivSetPwdView.setOnClickListener(null);
        ivSetPwdView = null;
        tvSetPwdView.setOnClickListener(null);
        tvSetPwdView = null;
    }
}
