/*
 * Binds the LifePayHomePageActivity layout: eleven views go into the activity's fields. Two of
 * them, the pay-with-rent row and the next-rent row, forward clicks to the activity's onClick
 * through debouncing listeners. The binding keeps its own references to those two views so unbind
 * can detach their listeners after clearing every field. Both constructors require the views to
 * exist with the stated types, and unbind may run only once.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class LifePayHomePageActivity_ViewBinding implements Unbinder {
  public LifePayHomePageActivity target;

  /**
   * The same view as pay_with_rent_ll, held here because the target field is cleared before the
   * listener is removed.
   */
  public View payWithRentView;

  /**
   * Held for the same reason, for next_rent_rl.
   */
  public View nextRentView;

  @UiThread
  public LifePayHomePageActivity_ViewBinding(LifePayHomePageActivity target) {
    // Binds against the decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifePayHomePageActivity_ViewBinding(final LifePayHomePageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pay_with_rent_ll, "field 'pay_with_rent_ll' and method 'onClick'");
    target.pay_with_rent_ll = Utils.castView(view, R.id.pay_with_rent_ll, "field 'pay_with_rent_ll'", LinearLayout.class);
    payWithRentView = view;
    // onClick receives the row itself, so the activity can tell the two rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_pay_items = Utils.findRequiredViewAsType(source, R.id.lv_pay_items, "field 'lv_pay_items'", NoScrollListView.class);
    target.tv_life_pay_total_money = Utils.findRequiredViewAsType(source, R.id.tv_life_pay_total_money, "field 'tv_life_pay_total_money'", TextView.class);
    target.pay_items_ll = Utils.findRequiredViewAsType(source, R.id.pay_items_ll, "field 'pay_items_ll'", LinearLayout.class);
    target.show_and_pay_rl = Utils.findRequiredViewAsType(source, R.id.show_and_pay_rl, "field 'show_and_pay_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.next_rent_rl, "field 'next_rent_rl' and method 'onClick'");
    target.next_rent_rl = Utils.castView(view, R.id.next_rent_rl, "field 'next_rent_rl'", RelativeLayout.class);
    nextRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_next_rent_tip = Utils.findRequiredViewAsType(source, R.id.tv_next_rent_tip, "field 'tv_next_rent_tip'", TextView.class);
    target.tv_next_rent_date = Utils.findRequiredViewAsType(source, R.id.tv_next_rent_date, "field 'tv_next_rent_date'", TextView.class);
    target.tv_next_rent_money = Utils.findRequiredViewAsType(source, R.id.tv_next_rent_money, "field 'tv_next_rent_money'", TextView.class);
    // Looked up without a type check, so any View with this id is accepted.
    target.life_pay_cover = Utils.findRequiredView(source, R.id.life_pay_cover, "field 'life_pay_cover'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifePayHomePageActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with_rent_ll = null;
    target.lv_pay_items = null;
    target.tv_life_pay_total_money = null;
    target.pay_items_ll = null;
    target.show_and_pay_rl = null;
    target.next_rent_rl = null;
    target.tv_next_rent_tip = null;
    target.tv_next_rent_date = null;
    target.tv_next_rent_money = null;
    target.life_pay_cover = null;
    target.toolbar = null;

    // Listener removal comes after the fields are cleared and uses the saved references, because
    // the target's own fields are already null here.
    payWithRentView.setOnClickListener(null);
    payWithRentView = null;
    nextRentView.setOnClickListener(null);
    nextRentView = null;
  }
}
