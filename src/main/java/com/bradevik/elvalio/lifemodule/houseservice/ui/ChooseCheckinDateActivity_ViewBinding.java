/*
 * Binds the activity's month title and toolbar fields and routes clicks on the submit button to
 * its onClick, through a listener that drops rapid repeat clicks. unbind reverses this by clearing
 * the fields and the listener, and it can run only once.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class ChooseCheckinDateActivity_ViewBinding implements Unbinder {
  public ChooseCheckinDateActivity target;

  public View viewSubmit;

  @UiThread
  public ChooseCheckinDateActivity_ViewBinding(ChooseCheckinDateActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCheckinDateActivity_ViewBinding(final ChooseCheckinDateActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tvCurrentMonth, "field 'tvCurrentMonth'", TextView.class);
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.but_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCheckinDateActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentMonth = null;
    target.tool_bar = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
