/*
 * Binds the rule page's five content views and its toolbar into StopContractRuleActivity, and
 * routes clicks on the apply button and the refund agreement link to onViewClicked through
 * debounced listeners. unbind clears those fields, detaches both listeners, and throws if called a
 * second time.
 */
package com.bradevik.elvalio.lifemodule.stopcontract;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class StopContractRuleActivity_ViewBinding implements Unbinder {
  public StopContractRuleActivity target;

  /**
   * Raw clickable views, held so unbind can remove their listeners.
   */
  public View viewApplyCheckout;

  public View viewSevenDayRefundAgreement;

  @UiThread
  public StopContractRuleActivity_ViewBinding(StopContractRuleActivity target) {
    // Looks up ids across the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StopContractRuleActivity_ViewBinding(final StopContractRuleActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.rvRules = Utils.findRequiredViewAsType(source, R.id.rvRules, "field 'rvRules'", RecyclerView.class);
    // Found once, cast for the field and kept raw; onViewClicked compares the view it receives
    // with this field to pick its action.
    view = Utils.findRequiredView(source, R.id.bltTvApplyCheckout, "field 'bltTvApplyCheckout' and method 'onViewClicked'");
    target.bltTvApplyCheckout = Utils.castView(view, R.id.bltTvApplyCheckout, "field 'bltTvApplyCheckout'", TextView.class);
    viewApplyCheckout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvSevenDayRefundAgreement, "field 'tvSevenDayRefundAgreement' and method 'onViewClicked'");
    target.tvSevenDayRefundAgreement = Utils.castView(view, R.id.tvSevenDayRefundAgreement, "field 'tvSevenDayRefundAgreement'", TextView.class);
    viewSevenDayRefundAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopContractRuleActivity target = this.target;
    // Clearing target first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.rvRules = null;
    target.bltTvApplyCheckout = null;
    target.cbAgree = null;
    target.tvSevenDayRefundAgreement = null;
    target.toolbar = null;

    // Removing the listeners drops the target reference each anonymous listener captured.
    viewApplyCheckout.setOnClickListener(null);
    viewApplyCheckout = null;
    viewSevenDayRefundAgreement.setOnClickListener(null);
    viewSevenDayRefundAgreement = null;
  }
}
