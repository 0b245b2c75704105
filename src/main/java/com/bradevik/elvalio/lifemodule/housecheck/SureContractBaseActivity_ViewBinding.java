/*
 * Base binding for the contract screens: it fills the activity's toolbar from the layout and
 * clears it again on unbind. Each screen's binding extends it, calling this constructor before
 * binding its own views and this unbind after clearing them.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class SureContractBaseActivity_ViewBinding implements Unbinder {
  private SureContractBaseActivity boundActivity;

  @UiThread
  public SureContractBaseActivity_ViewBinding(SureContractBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    SureContractBaseActivity target = this.boundActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this makes a repeated unbind throw on the check above instead of clearing the
    // toolbar twice.
    this.boundActivity = null;

    target.toolbar = null;
  }

  @UiThread
  public SureContractBaseActivity_ViewBinding(SureContractBaseActivity target, View source) {
    this.boundActivity = target;

    // Throws if tool_bar is absent or is not a SimpleToolbar, so subclasses never see a half-bound
    // activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
  }
}
