/*
 * Finds the three views the activity uses under a root view, assigns them to its fields, and
 * clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class SmartDoorLockVisitorPasswordListActivity_ViewBinding implements Unbinder {
  public SmartDoorLockVisitorPasswordListActivity target;

  @UiThread
  public SmartDoorLockVisitorPasswordListActivity_ViewBinding(
      SmartDoorLockVisitorPasswordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartDoorLockVisitorPasswordListActivity_ViewBinding(
      SmartDoorLockVisitorPasswordListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    target.rvPasswordList = Utils.findRequiredViewAsType(source, R.id.rvPasswordList, "field 'rvPasswordList'", RecyclerView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_classic_frame_layout, "field 'ptrClassicFrameLayout'", BltRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartDoorLockVisitorPasswordListActivity target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rvPasswordList = null;
    target.ptrClassicFrameLayout = null;
  }
}
