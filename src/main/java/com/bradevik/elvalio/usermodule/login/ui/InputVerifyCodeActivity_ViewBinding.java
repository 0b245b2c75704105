/*
 * Finds the verification code screen's mobile-number text, code input, toolbar and countdown text
 * by id under a root view and assigns them to the activity. unbind() clears those four fields
 * once. It throws on a repeated call.
 */
package com.bradevik.elvalio.usermodule.login.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeView;
import com.bradevik.elvalio.usermodule.R;

/**
 * 输入验证码界面
 */
public class InputVerifyCodeActivity_ViewBinding implements Unbinder {
    private InputVerifyCodeActivity target;

    @UiThread
    public InputVerifyCodeActivity_ViewBinding(InputVerifyCodeActivity target) {
        // The window's decor view is used as the root, so the layout must already be set on the
        // activity or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputVerifyCodeActivity_ViewBinding(InputVerifyCodeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or if the view is not of the given
        // class.
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", VerifyCodeView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputVerifyCodeActivity target = this.target;
        // Calling unbind() a second time fails here, because the first call has already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMobile = null;
        target.etVerifyCode = null;
        target.toolBar = null;
        target.tvCountDown = null;
    }
}
