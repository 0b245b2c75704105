/*
 * Binds the suggestion screen's toolbar and suggestion EditText into the activity's fields, and
 * clears both on a single allowed unbind call.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.R;

public class SuggestForCustomerServiceActivity_ViewBinding implements Unbinder {
  private SuggestForCustomerServiceActivity target;

  @UiThread
  public SuggestForCustomerServiceActivity_ViewBinding(SuggestForCustomerServiceActivity target) {
    // Binding from the decor view means the activity's content view must be set first, since both
    // ids are required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestForCustomerServiceActivity_ViewBinding(SuggestForCustomerServiceActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    // The id begins with tv_, but the view must be an EditText. If the layout changes it to
    // another type, this cast fails at bind time.
    target.suggestEditText = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestForCustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.suggestEditText = null;
  }
}
