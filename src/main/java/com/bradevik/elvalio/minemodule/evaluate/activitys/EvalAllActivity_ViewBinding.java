/*
 * ButterKnife binding that assigns the activity's RecyclerView field from the window or a given
 * view, then clears it again on unbind.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.minemodule.R;

public class EvalAllActivity_ViewBinding implements Unbinder {
  public EvalAllActivity target;

  @UiThread
  public EvalAllActivity_ViewBinding(EvalAllActivity target) {
    // Searches the whole decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvalAllActivity_ViewBinding(EvalAllActivity target, View source) {
    this.target = target;

    target.rcvEval = Utils.findRequiredViewAsType(source, R.id.rcv_eval, "field 'rcvEval'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalAllActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvEval = null;
  }
}
