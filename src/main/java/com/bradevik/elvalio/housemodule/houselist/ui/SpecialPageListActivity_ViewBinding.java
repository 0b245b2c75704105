/*
 * Binds the toolbar and RecyclerView of SpecialPageListActivity from its layout and clears them
 * again on unbind. No click handlers are attached, so unbind only nulls the two fields. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public class SpecialPageListActivity_ViewBinding implements Unbinder {
  private SpecialPageListActivity target;

  @UiThread
  public SpecialPageListActivity_ViewBinding(SpecialPageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialPageListActivity_ViewBinding(SpecialPageListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", SimpleToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialPageListActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
