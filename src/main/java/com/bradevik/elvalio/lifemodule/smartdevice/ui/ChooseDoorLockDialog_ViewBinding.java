/*
 * Connects ChooseDoorLockDialog to its layout by looking up the front-door and room-door lock text
 * views in a given root view and storing them in the dialog's fields. Clicks on both views go to
 * the dialog's single onClick method. The binding also keeps both views itself, so unbind can
 * detach their listeners and clear every reference, after which the binding cannot be used again.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.lifemodule.R;

public class ChooseDoorLockDialog_ViewBinding implements Unbinder {
    public ChooseDoorLockDialog target;

    /**
     * Kept only so unbind can remove the click listeners; the dialog's own fields are nulled
     * separately.
     */
    public View frontDoorLockView;
    public View roomDoorLockView;

    @UiThread
    public ChooseDoorLockDialog_ViewBinding(final ChooseDoorLockDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found under source, and the quoted description names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.bltTvFrontDoorLock, "field 'bltTvFrontDoorLock' and method 'onClick'");
        target.bltTvFrontDoorLock = Utils.castView(view, R.id.bltTvFrontDoorLock, "field 'bltTvFrontDoorLock'", BltTextView.class);
        frontDoorLockView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bltTvRoomDoorLock, "field 'bltTvRoomDoorLock' and method 'onClick'");
        target.bltTvRoomDoorLock = Utils.castView(view, R.id.bltTvRoomDoorLock, "field 'bltTvRoomDoorLock'", BltTextView.class);
        roomDoorLockView = view;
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
        ChooseDoorLockDialog target = this.target;
        // A second call to unbind fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bltTvFrontDoorLock = null;
        target.bltTvRoomDoorLock = null;

        frontDoorLockView.setOnClickListener(null);
        frontDoorLockView = null;
        roomDoorLockView.setOnClickListener(null);
        roomDoorLockView = null;
    }
}
