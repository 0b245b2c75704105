/*
 * Fills the four view fields of the points flow screen from the inflated layout and clears them
 * again on unbind. No click listeners are attached here, because the flow screen wires its buttons
 * itself. Every lookup is required, so a layout that lacks any of the four ids fails in bind.
 */
package com.peldeza.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

/**
 * Auto-generated file. Do not modify.
 * @Package:com.peldeza.mine.ui
 */
public class RewardPointsFlowActivity$$ViewBinder<T extends RewardPointsFlowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.points_flow_list = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.points_flow_list,
        "field 'points_flow_list'"), R.id.points_flow_list, "field 'points_flow_list'");
    target.reward_points_count_tv = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.reward_points_count_tv, "field 'reward_points_count_tv'"), R.id.reward_points_count_tv,
        "field 'reward_points_count_tv'");
    target.no_point_flow_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.no_point_flow_ll, "field 'no_point_flow_ll'"), R.id.no_point_flow_ll, "field 'no_point_flow_ll'");
    target.points_rule = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.points_rule,
        "field 'points_rule'"), R.id.points_rule, "field 'points_rule'");
  }

  /**
   * Nulling the fields keeps the activity from holding the views after the layout is torn down.
   */
  @Override
  public void unbind(T target) {
    target.points_flow_list = null;
    target.reward_points_count_tv = null;
    target.no_point_flow_ll = null;
    target.points_rule = null;
  }
}
