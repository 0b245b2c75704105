/*
 * Binds CollectListActivity's toolBar field to the R.id.tool_bar view, in the form
 * ButterKnife.bind expects, and clears the field again in unbind.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.wishlistmodule.R;

public class CollectListActivity_ViewBinding implements Unbinder {
    public CollectListActivity target;

    @UiThread
    public CollectListActivity_ViewBinding(CollectListActivity target) {
        // Uses the window's decor view as the root searched for the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectListActivity_ViewBinding(CollectListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or if the view is not a
        // SimpleToolbar.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectListActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
    }
}
