/*
 * ButterKnife view binding for SmartDoorLockSafePasswordInfoActivity: it assigns six views to the
 * activity's fields and routes clicks on the change-password button to onViewClicked. The listener
 * is debounced, so rapid repeat taps are dropped. unbind clears the fields and the listener and
 * throws if called twice.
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

public class SmartDoorLockSafePasswordInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null marks the binding as released.
     */
    public SmartDoorLockSafePasswordInfoActivity target;

    /**
     * The change button is kept here so its listener can still be removed after the field on
     * target is cleared.
     */
    public View viewChangeSafePassword;

    /**
     * Searches the window's decor view, so the activity's layout must be set before this runs.
     */
    @UiThread
    public SmartDoorLockSafePasswordInfoActivity_ViewBinding(final SmartDoorLockSafePasswordInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing from the layout makes the required lookups fail, with the quoted text naming
     * the field.
     */
    @UiThread
    public SmartDoorLockSafePasswordInfoActivity_ViewBinding(final SmartDoorLockSafePasswordInfoActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.tvValidTimeEndTitle = Utils.findRequiredViewAsType(source, R.id.tvValidTimeEndTitle, "field 'tvValidTimeEndTitle'", TextView.class);
        target.tvValidTimeEnd = Utils.findRequiredViewAsType(source, R.id.tvValidTimeEnd, "field 'tvValidTimeEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bltTvChangeSafePassword, "field 'bltTvChangeSafePassword' and method 'onViewClicked'");
        target.bltTvChangeSafePassword = Utils.castView(view, R.id.bltTvChangeSafePassword, "field 'bltTvChangeSafePassword'", BltTextView.class);
        viewChangeSafePassword = view;
        // onViewClicked takes no view argument, so the click is forwarded without one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // These two views are bound after the button; lookup order has no effect, since each is
        // found by its own id.
        target.tvSafetyCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvSafetyCodeTitle, "field 'tvSafetyCodeTitle'", TextView.class);
        target.tvSafetyCode = Utils.findRequiredViewAsType(source, R.id.tvSafetyCode, "field 'tvSafetyCode'", BltTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartDoorLockSafePasswordInfoActivity target = this.target;
        // A second unbind call stops here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.tvValidTimeEndTitle = null;
        target.tvValidTimeEnd = null;
        target.bltTvChangeSafePassword = null;
        target.tvSafetyCodeTitle = null;
        target.tvSafetyCode = null;

        // Removing the listener drops the anonymous class that holds target.
        viewChangeSafePassword.setOnClickListener(null);
        viewChangeSafePassword = null;
    }
}
