/*
 * Connects RepairDetailActivity's view fields to views found by id under a root view, and sends
 * clicks on three views to the activity's onClick(View), which gets the clicked view to tell them
 * apart. The constructor fills the fields and keeps the three clickable views in private fields.
 * Unbind nulls every activity field, detaches the three listeners and drops those references; a
 * second unbind throws.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvalio.baseui.widget.PhotoGridView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  /**
   * Held only so unbind can remove the click listener; the same view also sits in
   * target.tvNotSolve.
   */
  private View notSolveView;

  private View notifyLandlordView;

  /**
   * No activity field matches this view, so this reference is the only place the tv_has_repair
   * view is kept.
   */
  private View hasRepairView;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // Starts lookups at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing
    // under source, so a layout that drops a view fails here rather than later with a null.
    target.tvRenterName = Utils.findRequiredViewAsType(source, R.id.tv_renter_name, "field 'tvRenterName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvRepairDetail = Utils.findRequiredViewAsType(source, R.id.tv_repair_detail, "field 'tvRepairDetail'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvWorkOrder = Utils.findRequiredViewAsType(source, R.id.tv_work_order, "field 'tvWorkOrder'", TextView.class);
    target.tvDealStatusIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_deal_status_introduce, "field 'tvDealStatusIntroduce'", TextView.class);
    target.tvDealStatus = Utils.findRequiredViewAsType(source, R.id.tv_deal_status, "field 'tvDealStatus'", TextView.class);
    target.viewStubReply = Utils.findRequiredViewAsType(source, R.id.view_stub_reply, "field 'viewStubReply'", ViewStub.class);
    target.llBottomContainer = Utils.findRequiredView(source, R.id.ll_bottom_container, "field 'llBottomContainer'");
    // The view is found once untyped so the same instance serves as the typed field, the listener
    // owner and the reference kept for unbind; castView throws if it is not a BltTextView.
    view = Utils.findRequiredView(source, R.id.tv_not_solve, "field 'tvNotSolve' and method 'onClick'");
    target.tvNotSolve = Utils.castView(view, R.id.tv_not_solve, "field 'tvNotSolve'", BltTextView.class);
    this.notSolveView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // runs the re-enable it posts, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);      }
    });
    target.groupPhotos = Utils.findRequiredViewAsType(source, R.id.group_photos, "field 'groupPhotos'", Group.class);
    target.groupExpectTime = Utils.findRequiredViewAsType(source, R.id.group_expect_time, "field 'groupExpectTime'", Group.class);
    target.tvExpectSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_submit_time, "field 'tvExpectSubmitTime'", TextView.class);
    target.tvSolveIng = Utils.findRequiredViewAsType(source, R.id.tv_solve_ing, "field 'tvSolveIng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notify_landlord, "field 'tvNotifyLandlord' and method 'onClick'");
    target.tvNotifyLandlord = Utils.castView(view, R.id.tv_notify_landlord, "field 'tvNotifyLandlord'", TextView.class);
    this.notifyLandlordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);      }
    });
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.viewDivider2 = Utils.findRequiredView(source, R.id.view_divider2, "field 'viewDivider2'");
    target.llTips = Utils.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
    // Bound for its click only; onClick receives this view and can match it by id.
    view = Utils.findRequiredView(source, R.id.tv_has_repair, "method 'onClick'");
    this.hasRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running the cleanup twice.
    this.target = null;

    target.tvRenterName = null;
    target.tvLocation = null;
    target.tvRepairDetail = null;
    target.tvSubmitTime = null;
    target.tvWorkOrder = null;
    target.tvDealStatusIntroduce = null;
    target.tvDealStatus = null;
    target.viewStubReply = null;
    target.llBottomContainer = null;
    target.tvNotSolve = null;
    target.groupPhotos = null;
    target.groupExpectTime = null;
    target.tvExpectSubmitTime = null;
    target.tvSolveIng = null;
    target.tvNotifyLandlord = null;
    target.tvVideoTitle = null;
    target.viewDivider2 = null;
    target.llTips = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners that capture target.
    notSolveView.setOnClickListener(null);
    notSolveView = null;
    notifyLandlordView.setOnClickListener(null);
    notifyLandlordView = null;
    hasRepairView.setOnClickListener(null);
    hasRepairView = null;
  }
}
