/*
 * Connects RenewalScheduleActivity's annotated fields to the views in its layout. The constructor
 * finds each required view under the source view, stores it in the activity's field and routes
 * clicks on both buttons to onViewClicked through a debouncing listener. The two button views are
 * also kept here so that unbind can later detach their listeners and clear every field.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class RenewalScheduleActivity_ViewBinding implements Unbinder {
  public RenewalScheduleActivity target;

  public View viewRenewalPay;

  public View viewCancelApply;

  @UiThread
  public RenewalScheduleActivity_ViewBinding(RenewalScheduleActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewalScheduleActivity_ViewBinding(final RenewalScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if a view is missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.mTvScheduleReasonCue = Utils.findRequiredViewAsType(source, R.id.tv_schedule_reason_cue, "field 'mTvScheduleReasonCue'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_renewal_pay, "field 'mBtRenewalPay' and method 'onViewClicked'");
    target.mBtRenewalPay = Utils.castView(view, R.id.bt_renewal_pay, "field 'mBtRenewalPay'", Button.class);
    // Kept so unbind can remove this listener later.
    viewRenewalPay = view;
    // The debouncing listener lets only one click through per frame, so rapid double taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel_apply, "field 'mBtCancelApply' and method 'onViewClicked'");
    target.mBtCancelApply = Utils.castView(view, R.id.bt_cancel_apply, "field 'mBtCancelApply'", Button.class);
    viewCancelApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mClRenewalCue = Utils.findRequiredViewAsType(source, R.id.cl_renewal_cue, "field 'mClRenewalCue'", ConstraintLayout.class);
    target.mRcSchedule = Utils.findRequiredViewAsType(source, R.id.rc_schedule, "field 'mRcSchedule'", RecyclerView.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalScheduleActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvScheduleReasonCue = null;
    target.tv_tips = null;
    target.mBtRenewalPay = null;
    target.mBtCancelApply = null;
    target.mClRenewalCue = null;
    target.mRcSchedule = null;
    target.mViewBg = null;

    // Clears the listeners so the buttons stop holding references to the activity.
    viewRenewalPay.setOnClickListener(null);
    viewRenewalPay = null;
    viewCancelApply.setOnClickListener(null);
    viewCancelApply = null;
  }
}
