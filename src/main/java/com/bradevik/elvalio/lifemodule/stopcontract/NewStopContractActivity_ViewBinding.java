/*
 * Looks up every view the stop-contract screen uses from a root view, stores each in the matching
 * field of NewStopContractActivity, and wires eight clickable views to the activity's single
 * onClick method through debounced listeners. The constructor does all lookups and wiring at once,
 * and unbind later clears the activity's view fields and detaches the listeners. The eight view
 * fields on this class are the state shared by those two steps: they hold the raw clickable views
 * so unbind can reach them, including two views that have no field on the activity. Bind once on
 * the UI thread after the layout is set, and unbind at most once.
 */
package com.bradevik.elvalio.lifemodule.stopcontract;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.HuluwaScrollView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.houseservice.view.StopContractStatusView;

public class NewStopContractActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  public NewStopContractActivity target;

  /**
   * Raw reference to the date view, kept only so unbind can remove its click listener; each of the
   * other view fields below plays the same role for its own id.
   */
  public View viewChooseDate;

  public View viewFeeQuestion;

  public View viewMethodRefund;

  public View viewTakePhoto;

  public View viewContact;

  public View viewSure;

  public View viewLookDetail;

  public View viewGetCheckoutTipsDetail;

  @UiThread
  public NewStopContractActivity_ViewBinding(NewStopContractActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStopContractActivity_ViewBinding(final NewStopContractActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the tree or the view is not of the
    // requested class; the quoted text only names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", SimpleToolbar.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragFloatActionButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", HuluwaScrollView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'cl_container'", ConstraintLayout.class);
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'cl_header'", ConstraintLayout.class);
    target.tvCheckoutStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_checkout_status_desc, "field 'tv_checkout_status_desc'", TextView.class);
    target.tvCheckoutTipsOld = Utils.findRequiredViewAsType(source, R.id.tv_checkout_desc, "field 'tv_checkout_desc'", TextView.class);
    target.tvCurrentStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_current_status_desc, "field 'tv_current_status_desc'", TextView.class);
    target.llCheckoutRule = Utils.findRequiredViewAsType(source, R.id.ll_checkout_rule, "field 'll_checkout_rule'", LinearLayout.class);
    target.ivProtection = Utils.findRequiredViewAsType(source, R.id.iv_protection, "field 'iv_protection'", ImageView.class);
    // Fields typed as plain View need no cast, so the untyped lookup is enough.
    target.vDividerProtection = Utils.findRequiredView(source, R.id.v_divider_protection, "field 'v_divider_protection'");
    target.tvProtectionDesc = Utils.findRequiredViewAsType(source, R.id.tv_protection_desc, "field 'tv_protection_desc'", TextView.class);
    target.usv = Utils.findRequiredViewAsType(source, R.id.usv, "field 'usv'", StopContractStatusView.class);
    target.clCheckOutDate = Utils.findRequiredViewAsType(source, R.id.cl_checkout_date, "field 'cl_checkout_date'", ConstraintLayout.class);
    // Views that are both a field and a click target are found once as View, cast for the field,
    // and the same instance is kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tv_choose_date' and method 'onClick'");
    target.tvChooseDate = Utils.castView(view, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
    viewChooseDate = view;
    // The debouncing listener collapses rapid repeat taps into a single doClick, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable id ends in this same onClick, which must tell the views apart by the
        // View it receives.
        target.onClick(p0);
      }
    });
    target.tvCheckoutTips = Utils.findRequiredViewAsType(source, R.id.tv_checkout_tips, "field 'tv_checkout_tips'", TextView.class);
    target.tvHousePhoto = Utils.findRequiredViewAsType(source, R.id.tv_house_photo, "field 'tv_house_photo'", TextView.class);
    target.tvHousePhotoExtra = Utils.findRequiredViewAsType(source, R.id.tv_house_photo_extra, "field 'tv_house_photo_extra'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fee_question, "field 'tv_fee_question' and method 'onClick'");
    target.tvFeeQuestion = Utils.castView(view, R.id.tv_fee_question, "field 'tv_fee_question'", TextView.class);
    viewFeeQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_method_refund, "field 'tv_method_refund' and method 'onClick'");
    target.tvMethodRefund = Utils.castView(view, R.id.tv_method_refund, "field 'tv_method_refund'", TextView.class);
    viewMethodRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tv_take_photo' and method 'onClick'");
    target.tvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'tv_take_photo'", TextView.class);
    viewTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clCheckoutInfo = Utils.findRequiredViewAsType(source, R.id.cl_checkout_info, "field 'cl_checkout_info'", ConstraintLayout.class);
    // The field name rvCheckouInfo is used as it stands; the activity's field must carry exactly
    // this name.
    target.rvCheckouInfo = Utils.findRequiredViewAsType(source, R.id.rv_checkout_info, "field 'rv_checkout_info'", RecyclerView.class);
    target.tvFeeHighlightTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_highlight_title, "field 'tv_fee_highlight_title'", TextView.class);
    target.clCheckoutTotal = Utils.findRequiredViewAsType(source, R.id.cl_checkout_total, "field 'cl_checkout_total'", ConstraintLayout.class);
    target.tvFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_fee_amount, "field 'tv_fee_amount'", TextView.class);
    target.tvAmountDesc = Utils.findRequiredViewAsType(source, R.id.tv_amount_desc, "field 'tv_amount_desc'", TextView.class);
    target.clCheckoutExpectFee = Utils.findRequiredViewAsType(source, R.id.cl_checkout_expect_fee, "field 'cl_checkout_expect_fee'", ConstraintLayout.class);
    target.tvExpectFee = Utils.findRequiredViewAsType(source, R.id.tv_expect_fee, "field 'tv_expect_fee'", TextView.class);
    target.tvExpectAmountDesc = Utils.findRequiredViewAsType(source, R.id.tv_expect_amount_desc, "field 'tv_expect_amount_desc'", TextView.class);
    target.clCheckoutFeeDetail = Utils.findRequiredViewAsType(source, R.id.cl_checkout_fee_detail, "field 'cl_checkout_fee_detail'", ConstraintLayout.class);
    target.rvFeeDetail = Utils.findRequiredViewAsType(source, R.id.rv_fee_detail, "field 'rv_fee_detail'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.blt_tv_contact, "field 'bltTvContact' and method 'onClick'");
    target.bltTvContact = Utils.castView(view, R.id.blt_tv_contact, "field 'bltTvContact'", BltTextView.class);
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    target.llReadRule = Utils.findRequiredViewAsType(source, R.id.ll_read_rule, "field 'll_read_rule'", LinearLayout.class);
    target.cbReadRule = Utils.findRequiredViewAsType(source, R.id.cb_read_rule, "field 'cb_read_rule'", CheckBox.class);
    target.tvCheckoutRule = Utils.findRequiredViewAsType(source, R.id.tv_checkout_rule, "field 'tv_checkout_rule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", BltTextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // empty_view and viewDivider2 are taken as plain View, so no type check applies to them.
    target.view_empty = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.viewDivider2 = Utils.findRequiredView(source, R.id.viewDivider2, "field 'viewDivider2'");
    // This view and the next are bound only for clicks; the activity has no field for them, so the
    // reference kept here is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onClick'");
    viewLookDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCheckoutTipsDetail, "method 'onClick'");
    viewGetCheckoutTipsDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the activity's fields and listeners
   * stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewStopContractActivity target = this.target;
    // Reading and clearing target first makes any later call throw here, so the clearing below
    // runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; touching any of these
    // views after unbind raises a NullPointerException.
    target.toolbar = null;
    target.dragView = null;
    target.scrollView = null;
    target.clContainer = null;
    target.clHeader = null;
    target.tvCheckoutStatusDesc = null;
    target.tvCheckoutTipsOld = null;
    target.tvCurrentStatusDesc = null;
    target.llCheckoutRule = null;
    target.ivProtection = null;
    target.vDividerProtection = null;
    target.tvProtectionDesc = null;
    target.usv = null;
    target.clCheckOutDate = null;
    target.tvChooseDate = null;
    target.tvCheckoutTips = null;
    target.tvHousePhoto = null;
    target.tvHousePhotoExtra = null;
    target.tvFeeQuestion = null;
    target.tvMethodRefund = null;
    target.tvTakePhoto = null;
    target.clCheckoutInfo = null;
    target.rvCheckouInfo = null;
    target.tvFeeHighlightTitle = null;
    target.clCheckoutTotal = null;
    target.tvFeeAmount = null;
    target.tvAmountDesc = null;
    target.clCheckoutExpectFee = null;
    target.tvExpectFee = null;
    target.tvExpectAmountDesc = null;
    target.clCheckoutFeeDetail = null;
    target.rvFeeDetail = null;
    target.llBottom = null;
    target.bltTvContact = null;
    target.ll_bottom_layout = null;
    target.llReadRule = null;
    target.cbReadRule = null;
    target.tvCheckoutRule = null;
    target.btnSure = null;
    target.view_empty = null;
    target.viewDivider2 = null;

    // Each anonymous listener captures the final target, so removing the listeners breaks the link
    // from the views back to the activity.
    viewChooseDate.setOnClickListener(null);
    viewChooseDate = null;
    viewFeeQuestion.setOnClickListener(null);
    viewFeeQuestion = null;
    viewMethodRefund.setOnClickListener(null);
    viewMethodRefund = null;
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewLookDetail.setOnClickListener(null);
    viewLookDetail = null;
    viewGetCheckoutTipsDetail.setOnClickListener(null);
    viewGetCheckoutTipsDetail = null;
  }
}
