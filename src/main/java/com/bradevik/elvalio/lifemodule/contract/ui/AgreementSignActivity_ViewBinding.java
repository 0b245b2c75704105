/*
 * ButterKnife view binding for AgreementSignActivity. The constructor finds each view by id under
 * a root view and assigns it to the activity's fields. btn_sign is both a field and a click
 * target, so it is looked up once, cast to Button, and given a debouncing listener that calls the
 * activity's onClick. unbind clears the fields and that listener, and it may run only once.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

/**
 * Provides unbinding from butterknife for {@link AgreementSignActivity}
 */
public class AgreementSignActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind so a second call can be detected.
     */
    public AgreementSignActivity target;

    /**
     * Holds the same view as target.btn_sign, so the listener can still be removed after the field
     * is cleared.
     */
    public View btnSignView;

    @UiThread
    public AgreementSignActivity_ViewBinding(AgreementSignActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementSignActivity_ViewBinding(final AgreementSignActivity target, View source) {
        this.target = target;

        View view;
        target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", SimpleToolbar.class);
        target.pb_agreement = Utils.findRequiredViewAsType(source, R.id.pb_agreement, "field 'pb_agreement'", ProgressBar.class);
        target.wb_agreement = Utils.findRequiredViewAsType(source, R.id.wb_agreement, "field 'wb_agreement'", WebView.class);
        target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
        // One required lookup serves both the field and the listener. castView then checks that
        // the view really is a Button and throws otherwise.
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onClick'");
        target.btn_sign = Utils.castView(view, R.id.btn_sign, "field 'btn_sign'", Button.class);
        btnSignView = view;
        // The debouncing listener drops a click that follows another too closely, before the
        // activity's isNotFastClick check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fbl_agreement = Utils.findRequiredViewAsType(source, R.id.fbl_agreement, "field 'fbl_agreement'", FlexboxLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementSignActivity target = this.target;
        // A second unbind fails instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tool_bar = null;
        target.pb_agreement = null;
        target.wb_agreement = null;
        target.cb_agree = null;
        target.btn_sign = null;
        target.fbl_agreement = null;

        // Detaches the listener, whose anonymous class holds a reference to the activity.
        btnSignView.setOnClickListener(null);
        btnSignView = null;
    }
}
