/*
 * Connects SmartDeviceActivity to its layout. The constructor looks up the toolbar and the two
 * device entries under a root view and routes clicks on both entries to target.onClick through
 * debouncing listeners, which drop rapid repeat clicks. unbind reverses this: it clears the
 * target's toolbar, detaches the listeners and drops the view references, and it can succeed only
 * once.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class SmartDeviceActivity_ViewBinding implements Unbinder {
    public SmartDeviceActivity target;

    public View smartMeterView;
    public View smartDoorLockView;

    @UiThread
    public SmartDeviceActivity_ViewBinding(SmartDeviceActivity target) {
        // Uses the activity window's decor view as the search root, so every id is looked up
        // across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartDeviceActivity_ViewBinding(final SmartDeviceActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call fails with the quoted field or method name when its id is absent
        // from the layout.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        view = Utils.findRequiredView(source, R.id.bltTvSmartMeter, "method 'onClick'");
        smartMeterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bltTvSmartDoorLock, "method 'onClick'");
        smartDoorLockView = view;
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
        SmartDeviceActivity target = this.target;
        // target is set to null right after this check, so a second unbind fails here instead of
        // touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;

        smartMeterView.setOnClickListener(null);
        smartMeterView = null;
        smartDoorLockView.setOnClickListener(null);
        smartDoorLockView = null;
    }
}
