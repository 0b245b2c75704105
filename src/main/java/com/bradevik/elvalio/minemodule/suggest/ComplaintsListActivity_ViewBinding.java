/*
 * Fills ComplaintsListActivity's three @BindView fields by looking up their ids under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Utils.findRequiredViewAsType fails with an exception naming the field when a
 * view is missing or of another type. unbind may run once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class ComplaintsListActivity_ViewBinding implements Unbinder {
  public ComplaintsListActivity target;

  @UiThread
  public ComplaintsListActivity_ViewBinding(ComplaintsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsListActivity_ViewBinding(ComplaintsListActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    target.rvComplaintsList = Utils.findRequiredViewAsType(source, R.id.rv_complaints_list, "field 'rvComplaintsList'", RecyclerView.class);
    target.refreshListViewFrame = Utils.findRequiredViewAsType(source, R.id.refresh_list_view_frame, "field 'refreshListViewFrame'", BltRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rvComplaintsList = null;
    target.refreshListViewFrame = null;
  }
}
