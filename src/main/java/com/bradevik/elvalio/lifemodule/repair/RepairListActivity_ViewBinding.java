/*
 * Holds a RepairListActivity as target without binding any view or listener, so its only effect is
 * the one-shot check in unbind.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class RepairListActivity_ViewBinding implements Unbinder {
  private RepairListActivity target;

  @UiThread
  public RepairListActivity_ViewBinding(RepairListActivity target) {
    // Reaches the decor view through getWindow(), so it needs an activity that has a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairListActivity_ViewBinding(RepairListActivity target, View source) {
    this.target = target;

  }

  @Override
  @CallSuper
  public void unbind() {
    RepairListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw IllegalStateException.
    this.target = null;

  }
}
