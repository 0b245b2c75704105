/*
 * Binds the single toolbar field of a ChooseProfessionActivity and clears it on unbind. The
 * one-argument constructor searches the activity window's decor view. unbind nulls the field once
 * and throws on a second call.
 */
package com.bradevik.elvalio.minemodule.user.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class ChooseProfessionActivity_ViewBinding implements Unbinder {
  public ChooseProfessionActivity target;

  @UiThread
  public ChooseProfessionActivity_ViewBinding(ChooseProfessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProfessionActivity_ViewBinding(ChooseProfessionActivity target, View source) {
    this.target = target;

    // A required lookup: the binding fails here if tool_bar is absent or is not a SimpleToolbar.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProfessionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
  }
}
