/*
 * Binds the login screen: it finds its inputs, checkboxes and text views by id, assigns them to
 * the activity and attaches debounced click listeners on six views. All six listeners forward to
 * target.onClick. Binding runs either from the activity's decor view or from a given root.
 * unbind() clears the nine assigned fields and detaches the listeners, and it must run at most
 * once.
 */
package com.bradevik.elvalio.usermodule.login.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.usermodule.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These keep the six clickable views, including two with no activity field, so unbind() can
     * remove their listeners.
     */
    private View rlCloseView;
    private View tvLoginVoxCodeView;
    private View tvGetCodeView;
    private View tvInputCodeView;
    private View tvLoginOneStepView;
    private View tvLoginPswView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // This relies on the content view already being in the window. Otherwise the required
        // lookups under the decor view throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the lookup fails, so
        // it can differ from the field's name.
        target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onClick'");
        // closeView is kept as a plain View, so no cast is needed here, unlike the text views
        // below.
        target.closeView = view;
        rlCloseView = view;
        // Debouncing drops a click that arrives before clicks are re-enabled after the previous
        // one. The listener passes the clicked view so that the shared onClick can tell which view
        // fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_voxCode, "field 'tvLoginVoxCode' and method 'onClick'");
        target.voiceCodeView = Utils.castView(view, R.id.tv_login_voxCode, "field 'tvLoginVoxCode'", TextView.class);
        tvLoginVoxCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.agreeCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        // The get-code view must be a BltTextView, or castView throws.
        target.codeButton = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", BltTextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.agreementView = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_input_code, "field 'tvInputCode' and method 'onClick'");
        target.inputCodeView = Utils.castView(view, R.id.tv_input_code, "field 'tvInputCode'", TextView.class);
        tvInputCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.permissionsCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_permissions, "field 'cbPermissions'", CheckBox.class);
        target.permissionsView = Utils.findRequiredViewAsType(source, R.id.tv_permissions, "field 'tvPermissions'", TextView.class);
        // The one-step and password-login views only get listeners. Their sole references are
        // tvLoginOneStepView and tvLoginPswView.
        view = Utils.findRequiredView(source, R.id.tv_login_one_step, "method 'onClick'");
        tvLoginOneStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_psw, "method 'onClick'");
        tvLoginPswView = view;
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
        LoginActivity target = this.target;
        // A repeated unbind() fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mobileEditText = null;
        target.closeView = null;
        target.voiceCodeView = null;
        target.agreeCheckBox = null;
        target.codeButton = null;
        target.agreementView = null;
        target.inputCodeView = null;
        target.permissionsCheckBox = null;
        target.permissionsView = null;

        // The listeners capture the activity. Clearing them stops these views from holding the
        // activity after unbind.
        rlCloseView.setOnClickListener(null);
        rlCloseView = null;
        tvLoginVoxCodeView.setOnClickListener(null);
        tvLoginVoxCodeView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvInputCodeView.setOnClickListener(null);
        tvInputCodeView = null;
        tvLoginOneStepView.setOnClickListener(null);
        tvLoginOneStepView = null;
        tvLoginPswView.setOnClickListener(null);
        tvLoginPswView = null;
    }
}
