/*
 * Binds only the toolbar of a ReviseAccountActivity into its toolbar field, adds no click
 * handling, and clears that field on unbind.
 */
package com.bradevik.elvalio.usermodule.account.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.usermodule.R;

public class ReviseAccountActivity_ViewBinding implements Unbinder {
    private ReviseAccountActivity target;

    @UiThread
    public ReviseAccountActivity_ViewBinding(ReviseAccountActivity target) {
        // Uses the decor view as root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviseAccountActivity_ViewBinding(ReviseAccountActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviseAccountActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
