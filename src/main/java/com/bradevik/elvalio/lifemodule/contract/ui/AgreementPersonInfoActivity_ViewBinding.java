/*
 * ButterKnife view binding for AgreementPersonInfoActivity. The constructor looks up each view by
 * id under a root view, assigns it to the activity's package-visible fields, and routes btn_sign
 * clicks to the activity's onClick through a debouncing listener. unbind reverses this by clearing
 * the fields and the listener, and it may run only once per binding.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

/**
 * Provides unbinding from butterknife for {@link AgreementPersonInfoActivity}
 */
public class AgreementPersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields. It is set to null by unbind, which is how a
     * second call is detected.
     */
    public AgreementPersonInfoActivity target;

    /**
     * Retained only so unbind can detach the click listener; the activity has no field for this
     * button.
     */
    public View btnSignView;

    @UiThread
    public AgreementPersonInfoActivity_ViewBinding(AgreementPersonInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementPersonInfoActivity_ViewBinding(final AgreementPersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted description only labels that error.
        target.cl_sign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'cl_sign'", ConstraintLayout.class);
        target.ll_agreement_overdue = Utils.findRequiredViewAsType(source, R.id.ll_agreement_overdue, "field 'll_agreement_overdue'", LinearLayout.class);
        target.et_account_name = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'et_account_name'", EditText.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.et_account_bank = Utils.findRequiredViewAsType(source, R.id.et_account_bank, "field 'et_account_bank'", EditText.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onClick'");
        btnSignView = view;
        // The debouncing listener drops a click that follows another too closely, before the
        // activity's own isNotFastClick check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementPersonInfoActivity target = this.target;
        // A second unbind fails loudly instead of clearing fields that may belong to a newer
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_sign = null;
        target.ll_agreement_overdue = null;
        target.et_account_name = null;
        target.et_account = null;
        target.et_account_bank = null;
        target.tv_tip = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        btnSignView.setOnClickListener(null);
        btnSignView = null;
    }
}
