/*
 * Binds the environment-config screen's toolbar and RecyclerView into the activity's fields and
 * clears them again. Unbind must follow binding, and a second unbind call throws.
 */
package com.bradevik.elvalio.coremodule.envirment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.R;

public class EnvironmentConfigActivity_ViewBinding implements Unbinder {
  private EnvironmentConfigActivity target;

  @UiThread
  public EnvironmentConfigActivity_ViewBinding(EnvironmentConfigActivity target) {
    // The one-argument form searches the whole window's decor view, so the activity's layout must
    // already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnvironmentConfigActivity_ViewBinding(EnvironmentConfigActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    target.rvConfigs = Utils.findRequiredViewAsType(source, R.id.rv_configs, "field 'rvConfigs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentConfigActivity target = this.target;
    // Nulling target before the fields makes this check a one-shot guard: calling unbind twice
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rvConfigs = null;
  }
}
