/*
 * Butter Knife binding for RenterOtherEvalActivity. It finds the toolbar and the evaluation list
 * by id in the given view, or in the window's decor view by default, and writes them into the
 * activity's fields. unbind nulls those fields and the target.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class RenterOtherEvalActivity_ViewBinding implements Unbinder {
  public RenterOtherEvalActivity target;

  @UiThread
  public RenterOtherEvalActivity_ViewBinding(RenterOtherEvalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenterOtherEvalActivity_ViewBinding(RenterOtherEvalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.rv_other_eval_list = Utils.findRequiredViewAsType(source, R.id.rv_other_eval_list, "field 'rv_other_eval_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenterOtherEvalActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_other_eval_list = null;
  }
}
