/*
 * Connects the month-pay entry screen's layout views to its fields: finds each required view by
 * id, casts it to the field type, and attaches click handling to the back row and the two choices.
 * Each click is routed to the activity's single onClick method. unbind clears all four references.
 */
package com.peldeza.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

public class ApplyMonthpayActivity$$ViewBinder<T extends ApplyMonthpayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the inflated
    // layout, so layout changes must keep these ids.
    view = finder.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.llBack, "field 'llBack'");
    // The debouncing listener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yiyouqianyue, "field 'yiyouqianyue' and method 'onClick'");
    target.yiyouqianyue = finder.castView(view, R.id.yiyouqianyue, "field 'yiyouqianyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.haiweiqianyue, "field 'haiweiqianyue' and method 'onClick'");
    target.haiweiqianyue = finder.castView(view, R.id.haiweiqianyue, "field 'haiweiqianyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The banner is bound without a click handler.
    view = finder.findRequiredView(source, R.id.apply_banner, "field 'apply_banner'");
    target.apply_banner = finder.castView(view, R.id.apply_banner, "field 'apply_banner'");
  }

  /**
   * Nulling the fields keeps the activity from holding views after unbinding.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.yiyouqianyue = null;
    target.haiweiqianyue = null;
    target.apply_banner = null;
  }
}
