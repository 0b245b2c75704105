/*
 * Binds the views of SmartDoorLockCreateVisitorPasswordActivity with Butter Knife. The constructor
 * looks up twelve views by id under a root view and assigns them into the activity's fields. Four
 * of them, the duration, start time, use type and confirm views, also get debounced click
 * listeners that all forward to the activity's single onClick, which tells them apart by identity.
 * Those four views are kept here so unbind can detach their listeners after nulling the activity's
 * fields, and a second unbind throws.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class SmartDoorLockCreateVisitorPasswordActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which uses null here to detect a repeated call.
     */
    public SmartDoorLockCreateVisitorPasswordActivity target;

    /**
     * Held only so unbind can remove its click listener; the three view fields below serve the
     * same purpose.
     */
    public View validTimeView;

    public View validTimeStartView;

    public View useTypeView;

    public View confirmView;

    @UiThread
    public SmartDoorLockCreateVisitorPasswordActivity_ViewBinding(SmartDoorLockCreateVisitorPasswordActivity target) {
        // Resolves views from the decor view, so ids from anywhere in the activity window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartDoorLockCreateVisitorPasswordActivity_ViewBinding(final SmartDoorLockCreateVisitorPasswordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // so a layout mismatch shows up at bind time rather than as a later null field.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.etVisitorName = Utils.findRequiredViewAsType(source, R.id.etVisitorName, "field 'etVisitorName'", EditText.class);
        target.viewDivider1 = Utils.findRequiredView(source, R.id.viewDivider1, "field 'viewDivider1'");
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
        // The view is looked up once and reused for the cast field and the listener, so both refer
        // to the same instance that onClick compares against.
        View view = Utils.findRequiredView(source, R.id.bltTvValidTime, "field 'bltTvValidTime' and method 'onClick'");
        target.bltTvValidTime = Utils.castView(view, R.id.bltTvValidTime, "field 'bltTvValidTime'", BltTextView.class);
        validTimeView = view;
        // Debouncing drops rapid repeat taps, so one quick double tap does not open the duration
        // sheet twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Dividers are bound without a cast or a listener; only their presence in the layout is
        // required.
        target.viewDivider2 = Utils.findRequiredView(source, R.id.viewDivider2, "field 'viewDivider2'");
        view = Utils.findRequiredView(source, R.id.bltTvValidTimeStart, "field 'bltTvValidTimeStart' and method 'onClick'");
        target.bltTvValidTimeStart = Utils.castView(view, R.id.bltTvValidTimeStart, "field 'bltTvValidTimeStart'", BltTextView.class);
        validTimeStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewDivider3 = Utils.findRequiredView(source, R.id.viewDivider3, "field 'viewDivider3'");
        target.tvValidTimeEnd = Utils.findRequiredViewAsType(source, R.id.tvValidTimeEnd, "field 'tvValidTimeEnd'", TextView.class);
        target.viewDivider4 = Utils.findRequiredView(source, R.id.viewDivider4, "field 'viewDivider4'");
        view = Utils.findRequiredView(source, R.id.bltTvUseType, "field 'bltTvUseType' and method 'onClick'");
        target.bltTvUseType = Utils.castView(view, R.id.bltTvUseType, "field 'bltTvUseType'", BltTextView.class);
        useTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Routes to validateAndSubmit through the activity's onClick.
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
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
        SmartDoorLockCreateVisitorPasswordActivity target = this.target;
        // Fails fast on a repeated call instead of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.etVisitorName = null;
        target.viewDivider1 = null;
        target.etPhoneNum = null;
        target.bltTvValidTime = null;
        target.viewDivider2 = null;
        target.bltTvValidTimeStart = null;
        target.viewDivider3 = null;
        target.tvValidTimeEnd = null;
        target.viewDivider4 = null;
        target.bltTvUseType = null;
        target.tvConfirm = null;

        // Listeners are removed after the fields are cleared; the held view references make this
        // possible even though the activity no longer points at these views.
        validTimeView.setOnClickListener(null);
        validTimeView = null;
        validTimeStartView.setOnClickListener(null);
        validTimeStartView = null;
        useTypeView.setOnClickListener(null);
        useTypeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
