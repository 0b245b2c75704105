/*
 * Fills the activity's list, balance text, no-records layout, rules row and toolbar fields from
 * views found by id, and nulls them again on unbind.
 */
package com.bradevik.elvalio.minemodule.rewardcenter.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class RewardPointsFlowActivity_ViewBinding implements Unbinder {
  public RewardPointsFlowActivity target;

  @UiThread
  public RewardPointsFlowActivity_ViewBinding(RewardPointsFlowActivity target) {
    // The one-argument form binds against the window's decor view, so it can only run after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardPointsFlowActivity_ViewBinding(RewardPointsFlowActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type, so layout ids and field types must stay in step.
    target.points_flow_list = Utils.findRequiredViewAsType(source, R.id.points_flow_list, "field 'points_flow_list'", ListView.class);
    target.reward_points_count_tv = Utils.findRequiredViewAsType(source, R.id.reward_points_count_tv, "field 'reward_points_count_tv'", TextView.class);
    target.no_point_flow_ll = Utils.findRequiredViewAsType(source, R.id.no_point_flow_ll, "field 'no_point_flow_ll'", LinearLayout.class);
    target.points_rule = Utils.findRequiredViewAsType(source, R.id.points_rule, "field 'points_rule'", LinearLayout.class);
    // The layout id tool_bar is bound to the field toolbar; the error text names the field, not
    // the id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardPointsFlowActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops this binding's references to the views; any later code in the
    // activity that reads them will see null.
    target.points_flow_list = null;
    target.reward_points_count_tv = null;
    target.no_point_flow_ll = null;
    target.points_rule = null;
    target.toolbar = null;
  }
}
