/*
 * Connects the five view fields of RulesExplainActivity to their views and clears them again.
 * Lookups start from the decor view or a given root and fail at bind time when a view is missing
 * or has the wrong type. unbind clears the target before the fields, so a second call throws.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class RulesExplainActivity_ViewBinding implements Unbinder {
  public RulesExplainActivity target;

  @UiThread
  public RulesExplainActivity_ViewBinding(RulesExplainActivity target) {
    // The decor view serves as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RulesExplainActivity_ViewBinding(RulesExplainActivity target, View source) {
    this.target = target;

    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    target.rvRules = Utils.findRequiredViewAsType(source, R.id.rvRules, "field 'rvRules'", RecyclerView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    // ll_rules is found as a plain View without a type check, so any view type under that id
    // binds. The activity only changes its visibility.
    target.ll_rules = Utils.findRequiredView(source, R.id.ll_rules, "field 'll_rules'");
  }

  @CallSuper
  @Override
  public void unbind() {
    RulesExplainActivity target = this.target;
    // A second unbind hits this check and throws, because the target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_address_detail = null;
    target.rvRules = null;
    target.lv = null;
    target.ll_rules = null;
  }
}
