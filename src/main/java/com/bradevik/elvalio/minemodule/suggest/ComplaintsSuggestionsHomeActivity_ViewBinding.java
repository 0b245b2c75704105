/*
 * Binds the toolbar, tab layout and pager from the activity window into the home activity's
 * fields, and clears them on unbind.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class ComplaintsSuggestionsHomeActivity_ViewBinding implements Unbinder {
    public ComplaintsSuggestionsHomeActivity target;

    @UiThread
    public ComplaintsSuggestionsHomeActivity_ViewBinding(ComplaintsSuggestionsHomeActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintsSuggestionsHomeActivity_ViewBinding(ComplaintsSuggestionsHomeActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is of another type.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.tabLayoutNavigation = Utils.findRequiredViewAsType(source, R.id.tab_layout_navigation, "field 'tabLayoutNavigation'", TabLayout.class);
        target.viewPagerContent = Utils.findRequiredViewAsType(source, R.id.view_pager_content, "field 'viewPagerContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintsSuggestionsHomeActivity target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.tabLayoutNavigation = null;
        target.viewPagerContent = null;
    }
}
