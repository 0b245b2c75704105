/*
 * Binds the toolbar and the upvoter ListView of an UpvoterListActivity by resource id, and clears
 * both fields on unbind. Neither view gets a listener here.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public class UpvoterListActivity_ViewBinding implements Unbinder {
  private UpvoterListActivity target;

  @UiThread
  public UpvoterListActivity_ViewBinding(UpvoterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpvoterListActivity_ViewBinding(UpvoterListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.lv_upvoter = Utils.findRequiredViewAsType(source, R.id.lv_upvoter, "field 'lv_upvoter'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpvoterListActivity target = this.target;
    // unbind works only once. It nulls target first, so a repeat call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lv_upvoter = null;
  }
}
