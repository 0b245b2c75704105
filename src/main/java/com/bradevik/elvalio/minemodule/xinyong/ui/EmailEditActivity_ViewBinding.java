/*
 * Binds EmailEditActivity's toolBar field to the R.id.tool_bar view and clears it again on unbind.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class EmailEditActivity_ViewBinding implements Unbinder {
  public EmailEditActivity target;

  @UiThread
  public EmailEditActivity_ViewBinding(EmailEditActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailEditActivity_ViewBinding(EmailEditActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailEditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
  }
}
