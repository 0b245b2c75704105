/*
 * Binds the contract date screen: after the base binding fills the toolbar, it finds the
 * cb_month_pay and cb_three_pay checkboxes and the tv_next view, and sends clicks from each to the
 * activity's single onClick through debouncing listeners. It keeps each view so that unbind can
 * detach exactly these listeners before handing off to the base unbind, which clears the toolbar.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class SureContractDateInfoActivity_ViewBinding extends SureContractBaseActivity_ViewBinding {
  private SureContractDateInfoActivity boundActivity3;

  private View cbMonthPayView;

  private View cbThreePayView;

  private View tvNextView;

  @UiThread
  public SureContractDateInfoActivity_ViewBinding(SureContractDateInfoActivity target) {
    // Uses the window's decor view as the search root, so each required view lookup throws unless
    // the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SureContractDateInfoActivity target = this.boundActivity3;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind therefore stops at the check above instead of hitting the view fields that
    // are nulled below.
    this.boundActivity3 = null;


    // Detaching the listeners means these views no longer call back into the activity if they
    // outlive this binding.
    cbMonthPayView.setOnClickListener(null);
    cbMonthPayView = null;
    cbThreePayView.setOnClickListener(null);
    cbThreePayView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    super.unbind();
  }

  @UiThread
  public SureContractDateInfoActivity_ViewBinding(final SureContractDateInfoActivity target, View source) {
    // The base binding runs first, so a missing tool_bar fails construction before any of the
    // views below are looked up.
    super(target, source);

    this.boundActivity3 = target;

    View view;
    // This id does not follow the field name, so searching layouts for the field name will not
    // find it.
    // Both pay checkboxes route to the same target.onClick. The handler must tell them apart by
    // the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.cb_month_pay, "field 'cbMonthPay' and method 'onClick'");
    cbMonthPayView = view;
    // The debouncing listener drops a click that arrives right after another debounced click, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_three_pay, "field 'cbThreePay' and method 'onClick'");
    cbThreePayView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
