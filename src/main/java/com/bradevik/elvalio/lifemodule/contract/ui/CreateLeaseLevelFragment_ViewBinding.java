/*
 * Binds the annotated view fields and click handler of CreateLeaseLevelFragment. The constructor
 * looks up each required view in the source layout, casts it into the matching field of the
 * target, and gives the three clickable views a debouncing listener that forwards to
 * target.onClick. unbind undoes this by clearing those fields and listeners.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class CreateLeaseLevelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null as the already-unbound
   * marker.
   */
  public CreateLeaseLevelFragment target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so that unbind can
   * still remove their listeners after it has nulled those fields.
   */
  public View oldPayMethodView;

  public View newPayMethodView;

  public View joinView;

  @UiThread
  public CreateLeaseLevelFragment_ViewBinding(final CreateLeaseLevelFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_old_pay_method, "field 'll_old_pay_method' and method 'onClick'");
    target.ll_old_pay_method = Utils.castView(view, R.id.ll_old_pay_method, "field 'll_old_pay_method'", RelativeLayout.class);
    oldPayMethodView = view;
    // All three clickable views forward to the same onClick. The debouncing base class drops a
    // click that comes too soon after another, before onClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_old_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_old_pay_way, "field 'tv_old_pay_way'", TextView.class);
    target.tv_old_pay_month = Utils.findRequiredViewAsType(source, R.id.tv_old_pay_month, "field 'tv_old_pay_month'", TextView.class);
    target.iv_old_pay_selected = Utils.findRequiredViewAsType(source, R.id.iv_old_pay_selected, "field 'iv_old_pay_selected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_new_pay_method, "field 'rl_new_pay_method' and method 'onClick'");
    target.rl_new_pay_method = Utils.castView(view, R.id.rl_new_pay_method, "field 'rl_new_pay_method'", RelativeLayout.class);
    newPayMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_month_pay = Utils.findRequiredViewAsType(source, R.id.tv_month_pay, "field 'tv_month_pay'", TextView.class);
    target.tv_month_text = Utils.findRequiredViewAsType(source, R.id.tv_month_text, "field 'tv_month_text'", TextView.class);
    target.iv_month_pay_selected = Utils.findRequiredViewAsType(source, R.id.iv_month_pay_selected, "field 'iv_month_pay_selected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'onClick'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLeaseLevelFragment target = this.target;
    // A second unbind throws instead of passing quietly, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_old_pay_method = null;
    target.tv_old_pay_way = null;
    target.tv_old_pay_month = null;
    target.iv_old_pay_selected = null;
    target.rl_new_pay_method = null;
    target.tv_month_pay = null;
    target.tv_month_text = null;
    target.iv_month_pay_selected = null;
    target.tv_join = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment, from the views.
    oldPayMethodView.setOnClickListener(null);
    oldPayMethodView = null;
    newPayMethodView.setOnClickListener(null);
    newPayMethodView = null;
    joinView.setOnClickListener(null);
    joinView = null;
  }
}
