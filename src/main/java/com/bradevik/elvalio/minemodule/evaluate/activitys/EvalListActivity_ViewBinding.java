/*
 * Finds the list's RecyclerView and refresh layout under a root view, stores them in
 * EvalListActivity's fields, and clears those fields again in unbind. The one-argument constructor
 * searches the window's decor view. A missing view or one of the wrong type makes the lookup
 * throw.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.minemodule.R;

/**
 * Provides unbinding from instances of {@link EvalListActivity}
 */
public class EvalListActivity_ViewBinding implements Unbinder {
  public EvalListActivity target;

  @UiThread
  public EvalListActivity_ViewBinding(EvalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvalListActivity_ViewBinding(EvalListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_eval_list, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", BltRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalListActivity target = this.target;
     // target also serves as the bound flag: null means unbind already ran, so a second call
     // throws IllegalStateException.
     if (target== null) throw new IllegalStateException("Bindings already cleared.");
     this.target = null;

    target.mRecyclerView = null;
    target.refreshlayout = null;
  }
}
