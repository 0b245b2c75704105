/*
 * Binds the activity's six view fields by id from a root view and clears them again in unbind. A
 * missing view or a view of the wrong type fails during construction, with the field name in the
 * message.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class RepairApplyStartActivity_ViewBinding implements Unbinder {
    public RepairApplyStartActivity activity;

    @UiThread
    public RepairApplyStartActivity_ViewBinding(RepairApplyStartActivity activity) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RepairApplyStartActivity_ViewBinding(RepairApplyStartActivity activity, View source) {
        this.activity = activity;
        activity.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        activity.rvItemsLeft = Utils.findRequiredViewAsType(source, R.id.rvItemsLeft, "field 'rvItemsLeft'", RecyclerView.class);
        activity.rvItemsRight = Utils.findRequiredViewAsType(source, R.id.rvItemsRight, "field 'rvItemsRight'", RecyclerView.class);
        activity.clRepair = Utils.findRequiredView(source, R.id.cl_fix_service, "field 'clRepair'");
        activity.tvFixTimes = Utils.findRequiredViewAsType(source, R.id.tv_fix_times, "field 'tvFixTimes'", TextView.class);
        activity.tvRespTime = Utils.findRequiredViewAsType(source, R.id.tv_resp_time, "field 'tvRespTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairApplyStartActivity activity = this.activity;
        // A second unbind throws, because the first call clears the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields so the guard above trips on any later call.
        this.activity = null;
        activity.toolBar = null;
        activity.rvItemsLeft = null;
        activity.rvItemsRight = null;
        activity.clRepair = null;
        activity.tvFixTimes = null;
        activity.tvRespTime = null;
    }
}
