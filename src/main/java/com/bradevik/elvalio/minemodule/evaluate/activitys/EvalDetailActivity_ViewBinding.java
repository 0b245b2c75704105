/*
 * Connects EvalDetailActivity's @BindView fields to views found under a root view and sends clicks
 * on three views to the activity's onClick. unbind undoes all of it. The one-argument constructor
 * uses the window's decor view as the root, so the activity's content must be set before binding.
 * Every lookup is required: a missing id or a view of the wrong type makes the Utils call throw,
 * naming the field from the description string. The three click views are kept in fields only so
 * unbind can remove their listeners.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.view.View;
import android.widget.Button;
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

/**
 * Provides unbinding from instances of {@link EvalDetailActivity}
 */
public class EvalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * cleared.
   */
  public EvalDetailActivity target;

  /**
   * Held only so unbind can remove its listener.
   */
  public View btnSubmitView;

  /**
   * tv_eva and tv_upload_pic have no field in the activity, so these two references are the only
   * handles to their listeners.
   */
  public View evaView;

  public View uploadPicView;

  @UiThread
  public EvalDetailActivity_ViewBinding(EvalDetailActivity target) {
    // Binding against the decor view means the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvalDetailActivity_ViewBinding(final EvalDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it. The string names the field in
    // the exception thrown when the view is missing or of another type.
    target.rbHouseholdFacility = Utils.findRequiredViewAsType(source, R.id.rb_household_facility, "field 'rbHouseholdFacility'", RatingBar.class);
    target.tvHouseEvalInfo = Utils.findRequiredViewAsType(source, R.id.tvHouseEvalInfo, "field 'tvHouseEvalInfo'", TextView.class);
    target.fblHouseTag = Utils.findRequiredViewAsType(source, R.id.fblHouseTag, "field 'fblHouseTag'", FlexboxLayout.class);
    target.rbLandlordService = Utils.findRequiredViewAsType(source, R.id.rb_landlord_service, "field 'rbLandlordService'", RatingBar.class);
    target.tvLandlordEvalInfo = Utils.findRequiredViewAsType(source, R.id.tvLandlordEvalInfo, "field 'tvLandlordEvalInfo'", TextView.class);
    target.fblLandlordTag = Utils.findRequiredViewAsType(source, R.id.fblLandlordTag, "field 'fblLandlordTag'", FlexboxLayout.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.evalPhoto = Utils.findRequiredViewAsType(source, R.id.eval_photo, "field 'evalPhoto'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.sdvHead = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.sdvHeadLandlord = Utils.findRequiredViewAsType(source, R.id.sdv_head_landlord, "field 'sdvHeadLandlord'", ImageView.class);
    target.tvNameLandlord = Utils.findRequiredViewAsType(source, R.id.tv_name_landlord, "field 'tvNameLandlord'", TextView.class);
    target.tvContentLandlord = Utils.findRequiredViewAsType(source, R.id.tvContent_landlord, "field 'tvContentLandlord'", TextView.class);
    View view;
    // btn_submit is both stored in a field and given a listener, so its lookup description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, then calls doClick, which passes the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three fields are declared as plain View, so findRequiredView needs no cast.
    target.tvTimeLine = Utils.findRequiredView(source, R.id.tvTimeLine, "field 'tvTimeLine'");
    target.tvContentLine = Utils.findRequiredView(source, R.id.tvContentLine, "field 'tvContentLine'");
    target.clEval = Utils.findRequiredView(source, R.id.cl_eval, "field 'clEval'");
    target.ivEval = Utils.findRequiredViewAsType(source, R.id.iv_eval, "field 'ivEval'", ImageView.class);
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    // tv_eva and tv_upload_pic only get listeners. The activity stores neither view.
    view = Utils.findRequiredView(source, R.id.tv_eva, "method 'onClick'");
    evaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_pic, "method 'onClick'");
    uploadPicView = view;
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
    EvalDetailActivity target = this.target;
     // A second unbind call fails here because target was already cleared.
     if (target== null) throw new IllegalStateException("Bindings already cleared.");
     this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.rbHouseholdFacility = null;
    target.tvHouseEvalInfo = null;
    target.fblHouseTag = null;
    target.rbLandlordService = null;
    target.tvLandlordEvalInfo = null;
    target.fblLandlordTag = null;
    target.tvComments = null;
    target.evalPhoto = null;
    target.tvTime = null;
    target.sdvHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.sdvHeadLandlord = null;
    target.tvNameLandlord = null;
    target.tvContentLandlord = null;
    target.btnSubmit = null;
    target.tvTimeLine = null;
    target.tvContentLine = null;
    target.clEval = null;
    target.ivEval = null;
    target.ivUpload = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which hold the
    // activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    evaView.setOnClickListener(null);
    evaView = null;
    uploadPicView.setOnClickListener(null);
    uploadPicView = null;
  }
}
