/*
 * ButterKnife view binding for SmartDoorLockManageActivity: it finds each annotated view by id,
 * assigns it to the activity's field, and routes four click targets to onViewClicked. Clicks pass
 * through DebouncingOnClickListener, which drops rapid repeat clicks. unbind reverses the work,
 * clearing fields and listeners, and may run only once.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class SmartDoorLockManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public SmartDoorLockManageActivity target;

    /**
     * These four views are kept here so unbind can detach their listeners after the activity's own
     * fields are cleared.
     */
    public View viewSafePasswordValidStatus;
    public View viewManageVisitorPassword;
    public View viewOpenDoorByBlueTooth;
    public View viewOpenDoorRecord;

    /**
     * With no root given, the window's decor view is searched, so setContentView must run first.
     */
    @UiThread
    public SmartDoorLockManageActivity_ViewBinding(SmartDoorLockManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartDoorLockManageActivity_ViewBinding(final SmartDoorLockManageActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.tvSafePassword = Utils.findRequiredViewAsType(source, R.id.tvSafePassword, "field 'tvSafePassword'", TextView.class);
        // The clickable views are looked up once, cast to the field type, stored for unbinding,
        // and then given a listener. The same pattern repeats for each click target.
        view = Utils.findRequiredView(source, R.id.bltTvSafePasswordValidStatus, "field 'bltTvSafePasswordValidStatus' and method 'onViewClicked'");
        target.bltTvSafePasswordValidStatus = Utils.castView(view, R.id.bltTvSafePasswordValidStatus, "field 'bltTvSafePasswordValidStatus'", BltTextView.class);
        viewSafePasswordValidStatus = view;
        // The view itself is passed on, so onViewClicked tells targets apart by comparing it to
        // the bound fields.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bltTvManageVisitorPassword, "field 'bltTvManageVisitorPassword' and method 'onViewClicked'");
        target.bltTvManageVisitorPassword = Utils.castView(view, R.id.bltTvManageVisitorPassword, "field 'bltTvManageVisitorPassword'", BltTextView.class);
        viewManageVisitorPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bltTvOpenDoorByBlueTooth, "field 'bltTvOpenDoorByBlueTooth' and method 'onViewClicked'");
        target.bltTvOpenDoorByBlueTooth = Utils.castView(view, R.id.bltTvOpenDoorByBlueTooth, "field 'bltTvOpenDoorByBlueTooth'", BltTextView.class);
        viewOpenDoorByBlueTooth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llOpenDoorRecord, "field 'llOpenDoorRecord' and method 'onViewClicked'");
        // The field is a plain View, so no cast is needed.
        target.llOpenDoorRecord = view;
        viewOpenDoorRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three rows are only shown or hidden by the activity and get no click handler.
        target.llBluetooth = Utils.findRequiredView(source, R.id.llBluetooth, "field 'llBluetooth'");
        target.svContainer = Utils.findRequiredView(source, R.id.svContainer, "field 'svContainer'");
        target.llVisitorPassword = Utils.findRequiredView(source, R.id.llVisitorPassword, "field 'llVisitorPassword'");
    }

    /**
     * target is cleared before its fields, so a second call throws instead of touching a released
     * activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        SmartDoorLockManageActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.tvSafePassword = null;
        target.bltTvSafePasswordValidStatus = null;
        target.bltTvManageVisitorPassword = null;
        target.bltTvOpenDoorByBlueTooth = null;
        target.llOpenDoorRecord = null;
        target.llBluetooth = null;
        target.svContainer = null;
        target.llVisitorPassword = null;

        // Detaching listeners stops the anonymous classes, which capture target, from keeping the
        // activity reachable through the views.
        viewSafePasswordValidStatus.setOnClickListener(null);
        viewSafePasswordValidStatus = null;
        viewManageVisitorPassword.setOnClickListener(null);
        viewManageVisitorPassword = null;
        viewOpenDoorByBlueTooth.setOnClickListener(null);
        viewOpenDoorByBlueTooth = null;
        viewOpenDoorRecord.setOnClickListener(null);
        viewOpenDoorRecord = null;
    }
}
