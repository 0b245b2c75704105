/*
 * Connects a PrivacySettingActivity to its toolbar and a RecyclerView by resource ID, and nulls
 * both activity fields again on unbind.
 */
package com.bradevik.elvalio.minemodule.user.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // Looks up views under the decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
    this.target = target;

    // Either lookup throws IllegalStateException when its ID is missing or the view has another
    // type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.permissionRecycler = Utils.findRequiredViewAsType(source, R.id.rv_permission_list, "field 'rvPermission'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.permissionRecycler = null;
  }
}
