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

/**
 * Binds the date-info page: lease term, rent, fees, pay days, pay plans and extra terms. Only the
 * two pay checkboxes and the next button get click handlers.
 */
public class SureContractDateInfoActivity_ViewBinding extends SureContractBaseActivity_ViewBinding {
  private SureContractDateInfoActivity boundActivity3;

  private View cbMonthPayView;

  private View cbThreePayView;

  private View tvNextView;

  @UiThread
  public SureContractDateInfoActivity_ViewBinding(SureContractDateInfoActivity target) {
    // Uses the decor view, so call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SureContractDateInfoActivity target = this.boundActivity3;
    // Throws on a repeated unbind. The reference is cleared before anything else, so a second call
    // never reaches the field clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity3 = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvLeaseData = null;
    target.cbConfirmTerm = null;
    target.rvRent = null;
    target.cbConfirmRentDeposit = null;
    target.clLiveContainer = null;
    target.llLiveLayout = null;
    target.cbConfirmLifeFee = null;
    target.tvLifeFeeTip = null;
    target.rvOnceFee = null;
    target.clOnceFee = null;
    target.cbConfirmOnceFee = null;
    target.tvAdvancePayDay = null;
    target.tvNextPayDay = null;
    target.cbConfirmPayDay = null;
    target.tvPayDayTip = null;
    target.tvMonthPayTitle = null;
    target.tvMonthPayMoney = null;
    target.tvServiceTitle = null;
    target.tvServiceMoney = null;
    target.tvThreePayTitle = null;
    target.tvThreePayMoney = null;
    target.rlMonthPay = null;
    target.rlThreePay = null;
    target.cbMonthPay = null;
    target.cbThreePay = null;
    target.clPayOnce = null;
    target.tvPayOnceAmount = null;
    target.clPeriodization = null;
    target.rvPeriodizationContent = null;
    target.tvFirstPeriodPayTimeTip = null;
    target.cbConfirmFirstPeriodPayTime = null;
    target.clExtraTerms = null;
    target.tvExtraTerms = null;
    target.cbConfirmExtraTerms = null;
    target.tvNext = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // nulled above. This releases each handler's reference to the activity.
    cbMonthPayView.setOnClickListener(null);
    cbMonthPayView = null;
    cbThreePayView.setOnClickListener(null);
    cbThreePayView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    // Called last, so the toolbar is cleared after this page's fields. The base unbind has its own
    // repeated-call check.
    super.unbind();
  }

  @UiThread
  public SureContractDateInfoActivity_ViewBinding(final SureContractDateInfoActivity target, View source) {
    // Super runs first, so the toolbar exists before any field below is bound.
    super(target, source);

    this.boundActivity3 = target;

    View view;
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_lease_content, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_lease_content, "field 'tvEndTime'", TextView.class);
    target.tvLeaseData = Utils.findRequiredViewAsType(source, R.id.tv_lease_date_content, "field 'tvLeaseData'", TextView.class);
    target.cbConfirmTerm = Utils.findRequiredViewAsType(source, R.id.cb_confirm_term, "field 'cbConfirmTerm'", CheckBox.class);
    target.rvRent = Utils.findRequiredViewAsType(source, R.id.rv_rent, "field 'rvRent'", RecyclerView.class);
    target.cbConfirmRentDeposit = Utils.findRequiredViewAsType(source, R.id.cb_confirm_rent_and_deposit, "field 'cbConfirmRentDeposit'", CheckBox.class);
    target.clLiveContainer = Utils.findRequiredViewAsType(source, R.id.cl_live_container, "field 'clLiveContainer'", ConstraintLayout.class);
    target.llLiveLayout = Utils.findRequiredViewAsType(source, R.id.ll_live_layout, "field 'llLiveLayout'", LinearLayout.class);
    target.cbConfirmLifeFee = Utils.findRequiredViewAsType(source, R.id.cb_confirm_life_fee, "field 'cbConfirmLifeFee'", CheckBox.class);
    target.tvLifeFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_life_fee_tip, "field 'tvLifeFeeTip'", TextView.class);
    target.rvOnceFee = Utils.findRequiredViewAsType(source, R.id.rv_once_fee, "field 'rvOnceFee'", RecyclerView.class);
    target.clOnceFee = Utils.findRequiredViewAsType(source, R.id.cl_once_fee, "field 'clOnceFee'", ConstraintLayout.class);
    target.cbConfirmOnceFee = Utils.findRequiredViewAsType(source, R.id.cb_confirm_once_fee, "field 'cbConfirmOnceFee'", CheckBox.class);
    target.tvAdvancePayDay = Utils.findRequiredViewAsType(source, R.id.tv_advance_pay_day_content, "field 'tvAdvancePayDay'", TextView.class);
    target.tvNextPayDay = Utils.findRequiredViewAsType(source, R.id.tv_next_pay_day_content, "field 'tvNextPayDay'", TextView.class);
    target.cbConfirmPayDay = Utils.findRequiredViewAsType(source, R.id.cb_confirm_pay_day, "field 'cbConfirmPayDay'", CheckBox.class);
    target.tvPayDayTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_day_tip, "field 'tvPayDayTip'", TextView.class);
    target.tvMonthPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_month_pay_title, "field 'tvMonthPayTitle'", TextView.class);
    target.tvMonthPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_pay_money, "field 'tvMonthPayMoney'", TextView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvThreePayTitle = Utils.findRequiredViewAsType(source, R.id.tv_three_pay_title, "field 'tvThreePayTitle'", TextView.class);
    target.tvThreePayMoney = Utils.findRequiredViewAsType(source, R.id.tv_three_pay_money, "field 'tvThreePayMoney'", TextView.class);
    target.rlMonthPay = Utils.findRequiredViewAsType(source, R.id.rl_month_pay, "field 'rlMonthPay'", RelativeLayout.class);
    // This id does not follow the field name, so searching layouts for the field name will not
    // find it.
    target.rlThreePay = Utils.findRequiredViewAsType(source, R.id.rl_mortgage_one_pay_three, "field 'rlThreePay'", RelativeLayout.class);
    // Both pay checkboxes route to the same target.onClick. The handler must tell them apart by
    // the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.cb_month_pay, "field 'cbMonthPay' and method 'onClick'");
    target.cbMonthPay = Utils.castView(view, R.id.cb_month_pay, "field 'cbMonthPay'", CheckBox.class);
    cbMonthPayView = view;
    // ButterKnife's debouncing listener ignores a click while an earlier one is still pending, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_three_pay, "field 'cbThreePay' and method 'onClick'");
    target.cbThreePay = Utils.castView(view, R.id.cb_three_pay, "field 'cbThreePay'", CheckBox.class);
    cbThreePayView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clPayOnce = Utils.findRequiredViewAsType(source, R.id.cl_pay_once, "field 'clPayOnce'", ConstraintLayout.class);
    target.tvPayOnceAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_once_amount, "field 'tvPayOnceAmount'", TextView.class);
    target.clPeriodization = Utils.findRequiredViewAsType(source, R.id.cl_periodization, "field 'clPeriodization'", ConstraintLayout.class);
    target.rvPeriodizationContent = Utils.findRequiredViewAsType(source, R.id.rv_periodization_content, "field 'rvPeriodizationContent'", RecyclerView.class);
    target.tvFirstPeriodPayTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_first_period_pay_time_tip, "field 'tvFirstPeriodPayTimeTip'", TextView.class);
    target.cbConfirmFirstPeriodPayTime = Utils.findRequiredViewAsType(source, R.id.cb_confirm_first_period_pay_time, "field 'cbConfirmFirstPeriodPayTime'", CheckBox.class);
    target.clExtraTerms = Utils.findRequiredViewAsType(source, R.id.cl_extra_terms, "field 'clExtraTerms'", ConstraintLayout.class);
    target.tvExtraTerms = Utils.findRequiredViewAsType(source, R.id.tv_extra_terms, "field 'tvExtraTerms'", TextView.class);
    target.cbConfirmExtraTerms = Utils.findRequiredViewAsType(source, R.id.cb_confirm_extra_terms, "field 'cbConfirmExtraTerms'", CheckBox.class);
    // The next button also routes to onClick, which gives that method a third id to handle.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
