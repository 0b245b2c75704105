/*
 * Binds an AccountSettingActivity to its settings screen: it fills the activity's fields with the
 * toolbar, labels, toggle, switch, row views and three dividers found by id, and routes clicks
 * from nine views to the activity's single onClick. Six of the clickable views are also stored on
 * the activity, while the privacy-setting, about-us and privacy-policy rows are held only here.
 * Every lookup is required, so binding fails with an exception at the first view the layout lacks.
 * unbind clears the activity fields, then detaches and forgets each listener, and it throws if run
 * twice.
 */
package com.bradevik.elvalio.usermodule.account.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvalio.baseui.widget.BltSwitch;
import com.bradevik.elvalio.componentmodule.view.base.SWToggleButton;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.usermodule.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on this to detect a repeated call.
     */
    private AccountSettingActivity target;

    /**
     * One reference per clickable view, kept so unbind can remove its listener; for the last three
     * these are the only references anywhere.
     */
    private View btnExitLoginView;
    private View phoneView;
    private View editPwView;
    private View rlLogoutView;
    private View rlDoNotDisturbSettingView;
    private View rlUserAgreementView;
    private View privacySettingView;
    private View aboutUsView;
    private View privacyPolicyView;

    @UiThread
    public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
        // Uses the decor view as root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
        this.target = target;

        View view;
        // Stored without a listener; this binding only sets it here and clears it in unbind.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        // Found once and used twice: for the exitLoginButton field, after a cast that fails unless
        // the view is a TextView, and for the click listener.
        view = Utils.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onClick'");
        target.exitLoginButton = Utils.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'", TextView.class);
        btnExitLoginView = view;
        // The debouncing listener lets a quick double-tap reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four are plain lookups with no listener attached here, so any change handling for
        // the toggle and the switch has to be set up by the activity itself.
        target.phoneNumberText = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.cancelMonthlyPayLayout = Utils.findRequiredViewAsType(source, R.id.rl_cancel_monthly_pay, "field 'rlCancelMonthlyPay'", RelativeLayout.class);
        target.cancelMonthlyPayToggle = Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'toggleButton'", SWToggleButton.class);
        target.autoPlayVideoSwitch = Utils.findRequiredViewAsType(source, R.id.videoSwitch, "field 'videoSwitch'", BltSwitch.class);
        // Row views are stored as plain View with no cast, so any view type at these ids is
        // accepted.
        view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onClick'");
        target.phoneRow = view;
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_pw, "field 'editPw' and method 'onClick'");
        target.editPwRow = view;
        editPwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_logout, "field 'rlLogout' and method 'onClick'");
        target.logoutRow = view;
        rlLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_do_not_disturb_setting, "field 'rlDoNotDisturbSetting' and method 'onClick'");
        target.doNotDisturbRow = view;
        rlDoNotDisturbSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_agreement, "field 'rlUserAgreement' and method 'onClick'");
        target.userAgreementRow = view;
        rlUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The dividers are only looked up and stored; no listener is set on them.
        target.divider0 = Utils.findRequiredView(source, R.id.viewDivider0, "field 'viewDivider0'");
        target.divider1 = Utils.findRequiredView(source, R.id.viewDivider1, "field 'viewDivider1'");
        target.divider2 = Utils.findRequiredView(source, R.id.viewDivider2, "field 'viewDivider2'");
        // These three rows get listeners but no activity field, so the activity reaches them only
        // through the view passed to onClick.
        view = Utils.findRequiredView(source, R.id.rl_privacy_setting, "method 'onClick'");
        privacySettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onClick'");
        privacyPolicyView = view;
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
        AccountSettingActivity target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same fourteen fields the constructor filled, so the activity holds no bound
        // views after unbind.
        target.toolbar = null;
        target.exitLoginButton = null;
        target.phoneNumberText = null;
        target.cancelMonthlyPayLayout = null;
        target.cancelMonthlyPayToggle = null;
        target.autoPlayVideoSwitch = null;
        target.phoneRow = null;
        target.editPwRow = null;
        target.logoutRow = null;
        target.doNotDisturbRow = null;
        target.userAgreementRow = null;
        target.divider0 = null;
        target.divider1 = null;
        target.divider2 = null;

        // Each of the nine listeners captured target, so removing them lets the views outlive the
        // activity without holding on to it.
        btnExitLoginView.setOnClickListener(null);
        btnExitLoginView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        editPwView.setOnClickListener(null);
        editPwView = null;
        rlLogoutView.setOnClickListener(null);
        rlLogoutView = null;
        rlDoNotDisturbSettingView.setOnClickListener(null);
        rlDoNotDisturbSettingView = null;
        rlUserAgreementView.setOnClickListener(null);
        rlUserAgreementView = null;
        privacySettingView.setOnClickListener(null);
        privacySettingView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
    }
}
