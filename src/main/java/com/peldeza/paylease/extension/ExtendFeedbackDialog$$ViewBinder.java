/*
 * Generated-style ButterKnife binder that wires ExtendFeedbackDialog's radio group and two text
 * buttons from the inflated layout into the activity's package-private fields. bind and unbind
 * cast the untyped target to T and delegate to bindViews and unbindViews. Both buttons share one
 * debounced click path into the activity's onClick, which tells them apart by view id.
 */
package com.peldeza.paylease.extension;

import android.view.View;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.MyRadioGroup;

public class ExtendFeedbackDialog$$ViewBinder<T extends ExtendFeedbackDialog> implements ButterKnife.ViewBinder {
  @Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
    bindViews(finder, (T) target, source);
  }

  @Override public void unbind(Object target) {
    unbindViews((T) target);
  }

  /**
   * Each view is looked up once. The same reference then fills the field and, for the buttons,
   * receives the listener. bindViews must therefore run after the activity's content view is set.
   */
  public void bindViews(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.extend_myRadioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.extend_myRadioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.cancel_fb, "field 'cancel_fb' and method 'onClick'");
    target.cancel_fb = finder.castView(view, R.id.cancel_fb, "field 'cancel_fb'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on confirm does not fire
    // two submits through onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_fb, "field 'confirm_fb' and method 'onClick'");
    target.confirm_fb = finder.castView(view, R.id.confirm_fb, "field 'confirm_fb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls all three bound fields so the activity stops referencing its views once unbound;
   * listeners already attached to the views are left in place.
   */
  public void unbindViews(T target) {
    target.radioGroup = null;
    target.cancel_fb = null;
    target.confirm_fb = null;
  }
}
