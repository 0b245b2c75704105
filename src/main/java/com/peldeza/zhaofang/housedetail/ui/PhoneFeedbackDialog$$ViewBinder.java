/*
 * Binds PhoneFeedbackDialog's radio group and its two buttons from an inflated source, and sends
 * clicks on either button to the dialog's single onClick. unbind clears the three fields again.
 */
package com.peldeza.zhaofang.housedetail.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.MyRadioGroup;

public class PhoneFeedbackDialog$$ViewBinder<T extends PhoneFeedbackDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.myRadioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.myRadioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.cancel_fb, "field 'cancel_fb' and method 'onClick'");
    target.cancel_fb = finder.castView(view, R.id.cancel_fb, "field 'cancel_fb'");
    // The debouncing listener drops a second tap that arrives before the first is handled, so one
    // quick double tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.confirm_fb, "field 'confirm_fb' and method 'onClick'");
    target.confirm_fb = finder.castView(view, R.id.confirm_fb, "field 'confirm_fb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the field references are cleared here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.radioGroup = null;
    target.cancel_fb = null;
    target.confirm_fb = null;
  }
}
