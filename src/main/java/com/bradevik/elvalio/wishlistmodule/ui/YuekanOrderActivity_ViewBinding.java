/*
 * Assigns YuekanOrderActivity's toolbar and house ListView from a root view and clears both on
 * unbind. No clicks are wired, and a second unbind throws.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.wishlistmodule.R;

public class YuekanOrderActivity_ViewBinding implements Unbinder {
    private YuekanOrderActivity target;

    @UiThread
    public YuekanOrderActivity_ViewBinding(YuekanOrderActivity target) {
        // Passes the decor view as the root, which holds the layout only once the activity has set
        // its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YuekanOrderActivity_ViewBinding(YuekanOrderActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        // The view with this id must be a ListView or a subclass of it, and any other class fails
        // the typed lookup.
        target.houseListView = Utils.findRequiredViewAsType(source, R.id.lv_house_list, "field 'lv_house_list'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YuekanOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBar = null;
        target.houseListView = null;
    }
}
