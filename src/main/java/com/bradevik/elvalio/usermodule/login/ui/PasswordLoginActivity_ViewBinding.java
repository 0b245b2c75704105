/*
 * Binds the password login screen. It assigns its toolbar, mobile and password inputs, checkboxes
 * and text views to the activity, and it attaches debounced click listeners to the get-code and
 * forgot-password views. Both listeners call target.onClick with the clicked view. unbind() nulls
 * the eight assigned fields, removes both listeners and must be called only once.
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
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.usermodule.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
    private PasswordLoginActivity target;

    private View tvGetCodeView;
    private View tvForgetPasswordView;

    @UiThread
    public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
        // The decor view is the lookup root, so this constructor expects the activity's layout to
        // be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing or if the view has a different class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.mobileInput = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.agreeCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        View view;
        // The view is both stored as getCodeButton, which must be a BltTextView, and used as a
        // click source. Its clicks go to target.onClick.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClick'");
        target.getCodeButton = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", BltTextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.agreementText = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.permissionsCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_permissions, "field 'cbPermissions'", CheckBox.class);
        target.permissionsText = Utils.findRequiredViewAsType(source, R.id.tv_permissions, "field 'tvPermissions'", TextView.class);
        // The forgot-password view has no field on the activity. It is kept only in
        // tvForgetPasswordView so that its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClick'");
        tvForgetPasswordView = view;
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
        PasswordLoginActivity target = this.target;
        // A second unbind() fails here instead of dereferencing the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mobileInput = null;
        target.passwordInput = null;
        target.agreeCheckBox = null;
        target.getCodeButton = null;
        target.agreementText = null;
        target.permissionsCheckBox = null;
        target.permissionsText = null;

        // Both listeners capture the activity, so removing them releases that reference from the
        // views.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvForgetPasswordView.setOnClickListener(null);
        tvForgetPasswordView = null;
    }
}
