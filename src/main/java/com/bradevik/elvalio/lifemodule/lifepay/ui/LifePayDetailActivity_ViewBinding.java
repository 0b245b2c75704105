/*
 * Binds the eight views of the LifePayDetailActivity layout into its package-visible fields and
 * clears them again in unbind. No click listeners are attached here, because the activity wires
 * its own month-icon click. Each lookup fails at once if the id is absent under the source view or
 * the view has a different type, and unbind throws if run twice.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class LifePayDetailActivity_ViewBinding implements Unbinder {
  public LifePayDetailActivity target;

  @UiThread
  public LifePayDetailActivity_ViewBinding(LifePayDetailActivity target) {
    // Searches from the window's decor view, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifePayDetailActivity_ViewBinding(LifePayDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.current_month_title = Utils.findRequiredViewAsType(source, R.id.current_month_title, "field 'current_month_title'", TextView.class);
    target.current_month_sum_tv = Utils.findRequiredViewAsType(source, R.id.current_month_sum_tv, "field 'current_month_sum_tv'", TextView.class);
    target.choose_month_img = Utils.findRequiredViewAsType(source, R.id.choose_month_img, "field 'choose_month_img'", ImageView.class);
    // The field name pieChart differs from the id piechart, so the description string names the
    // field.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'pieChart'", PieChart.class);
    target.life_pay_list = Utils.findRequiredViewAsType(source, R.id.life_pay_list, "field 'life_pay_list'", ListView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.pay_detail_ll = Utils.findRequiredViewAsType(source, R.id.pay_detail_ll, "field 'pay_detail_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifePayDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.current_month_title = null;
    target.current_month_sum_tv = null;
    target.choose_month_img = null;
    target.pieChart = null;
    target.life_pay_list = null;
    target.empty_view = null;
    target.pay_detail_ll = null;
  }
}
