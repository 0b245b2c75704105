/*
 * Binds PublishAllActivity's toolbar from a root view and clears it on unbind. The one-argument
 * constructor uses the window decor view, so the content view must be set first.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class PublishAllActivity_ViewBinding implements Unbinder {
  private PublishAllActivity target;

  @UiThread
  public PublishAllActivity_ViewBinding(PublishAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAllActivity_ViewBinding(PublishAllActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAllActivity target = this.target;
    // unbind may run once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
  }
}
