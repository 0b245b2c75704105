/*
 * Finds the toolbar, the day, hour and minute text views and the list of PreferentialListActivity
 * under a root view, and stores them in the activity's fields; unbind clears them. No clicks are
 * wired, so unbinding only drops field references, and it throws if called a second time.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;

public class PreferentialListActivity_ViewBinding implements Unbinder {
    private PreferentialListActivity target;

    @UiThread
    public PreferentialListActivity_ViewBinding(PreferentialListActivity target) {
        // Searches from the decor view, which holds the activity's content, so this must run after
        // the layout is set or the first lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreferentialListActivity_ViewBinding(PreferentialListActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", SimpleToolbar.class);
        target.lastDayView = Utils.findRequiredViewAsType(source, R.id.tv_last_day, "field 'tv_last_day'", TextView.class);
        target.lastHourView = Utils.findRequiredViewAsType(source, R.id.tv_last_hour, "field 'tv_last_hour'", TextView.class);
        target.lastMinuteView = Utils.findRequiredViewAsType(source, R.id.tv_last_minute, "field 'tv_last_minute'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_preferential_list, "field 'lv_preferential_list'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferentialListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a second unbind into an exception at the check above.
        this.target = null;

        target.toolBar = null;
        target.lastDayView = null;
        target.lastHourView = null;
        target.lastMinuteView = null;
        target.listView = null;
    }
}
