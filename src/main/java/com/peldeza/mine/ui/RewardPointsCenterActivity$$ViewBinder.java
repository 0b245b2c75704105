/*
 * Connects the reward points center screen's layout views to its fields and routes the back and
 * history taps to its onClick. bind looks up each view by id in source, casts it into the matching
 * field of target, and attaches debounced listeners to the two clickable views. unbind clears the
 * same five fields. bind must run after the layout has been set, since every lookup is required.
 */
package com.peldeza.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

/**
 * Auto-generated file. Do not modify.
 * @Package:com.peldeza.mine.ui
 */
public class RewardPointsCenterActivity$$ViewBinder<T extends RewardPointsCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings name the field, and the method where there is one, for the error
   * raised when a required view is missing or has the wrong type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.llBack, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = (LinearLayout) finder.castView(view, R.id.llBack, "field 'mLlBack'");
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself after the
    // current click, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.reward_points_count_tv = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.reward_points_count_tv, "field 'reward_points_count_tv'"), R.id.reward_points_count_tv,
        "field 'reward_points_count_tv'");
    View historyView = (View) finder.findRequiredView(source, R.id.reward_points_history_btn,
        "field 'reward_points_history_btn' and method 'onClick'");
    target.reward_points_history_btn = (TextView) finder.castView(historyView, R.id.reward_points_history_btn,
        "field 'reward_points_history_btn'");
    historyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.reward_points_center_list = (ListView) finder.castView((View) finder.findRequiredView(source,
        R.id.reward_points_center_list, "field 'reward_points_center_list'"), R.id.reward_points_center_list,
        "field 'reward_points_center_list'");
    target.ivEmpty = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivEmpty, "field 'ivEmpty'"),
        R.id.ivEmpty, "field 'ivEmpty'");
  }

  /**
   * Nulling the fields lets the activity drop its references to the views, but the listeners set
   * in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mLlBack = null;
    target.reward_points_count_tv = null;
    target.reward_points_history_btn = null;
    target.reward_points_center_list = null;
    target.ivEmpty = null;
  }
}
