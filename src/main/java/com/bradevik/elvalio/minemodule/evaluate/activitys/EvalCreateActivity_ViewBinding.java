/*
 * Connects EvalCreateActivity's fields to the views under a given root and routes clicks on the
 * submit button, the market link and the upload link to onViewClicked. The constructor looks up
 * each view by id and fails if one is missing or of the wrong type. unbind clears those fields and
 * click listeners and may run only once.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.minemodule.R;

public class EvalCreateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  public EvalCreateActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  public View btnSubmitView;
  public View tvEvaView;
  public View tvUploadPicView;

  @UiThread
  public EvalCreateActivity_ViewBinding(EvalCreateActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvalCreateActivity_ViewBinding(final EvalCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string names the field in that error.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.rbHouseholdFacility = Utils.findRequiredViewAsType(source, R.id.rb_household_facility, "field 'rbHouseholdFacility'", RatingBar.class);
    target.tvHouseEvalInfo = Utils.findRequiredViewAsType(source, R.id.tvHouseEvalInfo, "field 'tvHouseEvalInfo'", TextView.class);
    target.rbLandlordService = Utils.findRequiredViewAsType(source, R.id.rb_landlord_service, "field 'rbLandlordService'", RatingBar.class);
    target.tvLandlordEvalInfo = Utils.findRequiredViewAsType(source, R.id.tvLandlordEvalInfo, "field 'tvLandlordEvalInfo'", TextView.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'etComments'", EditText.class);
    target.evalPhoto = Utils.findRequiredViewAsType(source, R.id.eval_photo, "field 'evalPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fblHouseTag = Utils.findRequiredViewAsType(source, R.id.fblHouseTag, "field 'fblHouseTag'", FlexboxLayout.class);
    target.fblLandlordTag = Utils.findRequiredViewAsType(source, R.id.fblLandlordTag, "field 'fblLandlordTag'", FlexboxLayout.class);
    target.clEval = Utils.findRequiredView(source, R.id.cl_eval, "field 'clEval'");
    target.ivEval = Utils.findRequiredViewAsType(source, R.id.iv_eval, "field 'ivEval'", ImageView.class);
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    // No field is set for this view; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_eva, "method 'onViewClicked'");
    tvEvaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_pic, "method 'onViewClicked'");
    tvUploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalCreateActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.rbHouseholdFacility = null;
    target.tvHouseEvalInfo = null;
    target.rbLandlordService = null;
    target.tvLandlordEvalInfo = null;
    target.etComments = null;
    target.evalPhoto = null;
    target.btnSubmit = null;
    target.fblHouseTag = null;
    target.fblLandlordTag = null;
    target.clEval = null;
    target.ivEval = null;
    target.ivUpload = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click classes.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvEvaView.setOnClickListener(null);
    tvEvaView = null;
    tvUploadPicView.setOnClickListener(null);
    tvUploadPicView = null;
  }
}
