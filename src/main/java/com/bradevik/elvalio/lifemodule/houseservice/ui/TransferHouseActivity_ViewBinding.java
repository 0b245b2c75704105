/*
 * Wires TransferHouseActivity's toolBar field to the SimpleToolbar with id tool_bar under a given
 * root view, and nulls that field again on unbind, which may run only once per binding.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class TransferHouseActivity_ViewBinding implements Unbinder {
  private TransferHouseActivity target;

  @UiThread
  public TransferHouseActivity_ViewBinding(TransferHouseActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the activity's content
    // must already be set or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferHouseActivity_ViewBinding(TransferHouseActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
  }
}
