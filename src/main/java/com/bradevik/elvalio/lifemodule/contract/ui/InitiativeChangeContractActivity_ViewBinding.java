/*
 * Fills the contract-change screen's toolbar, step images and labels, district name and address
 * texts, and two layouts from the root view. It connects the contact-landlord button to the
 * activity's onClick through a debouncing listener. unbind nulls all nine fields and detaches that
 * listener, and it may be called only once.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class InitiativeChangeContractActivity_ViewBinding implements Unbinder {
  public InitiativeChangeContractActivity target;

  /**
   * The contact button has no field on the activity, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  public View contactLandlordView;

  @UiThread
  public InitiativeChangeContractActivity_ViewBinding(InitiativeChangeContractActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiativeChangeContractActivity_ViewBinding(final InitiativeChangeContractActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException describing the field if the id is missing or the
    // view has a different type. All nine views and the button must therefore exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.ivStepOne = Utils.findRequiredViewAsType(source, R.id.iv_step_one, "field 'ivStepOne'", ImageView.class);
    target.btvStepTwo = Utils.findRequiredViewAsType(source, R.id.btv_step_two, "field 'btvStepTwo'", BltTextView.class);
    target.ivStepTwo = Utils.findRequiredViewAsType(source, R.id.iv_step_two, "field 'ivStepTwo'", ImageView.class);
    target.btvStepThree = Utils.findRequiredViewAsType(source, R.id.btv_step_three, "field 'btvStepThree'", BltTextView.class);
    target.tvSubdistrictName = Utils.findRequiredViewAsType(source, R.id.tv_subdistrict_name, "field 'tvSubdistrictName'", TextView.class);
    target.tvSubdistrictAddress = Utils.findRequiredViewAsType(source, R.id.tv_subdistrict_address, "field 'tvSubdistrictAddress'", TextView.class);
    target.llContractChangeContent = Utils.findRequiredViewAsType(source, R.id.ll_contract_change_content, "field 'llContractChangeContent'", LinearLayout.class);
    target.llBottomButtons = Utils.findRequiredViewAsType(source, R.id.llBottomButtons, "field 'llBottomButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btv_contact_landlord, "method 'onClick'");
    contactLandlordView = view;
    // The debouncing listener drops taps until the main thread runs its queued re-enable, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiativeChangeContractActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivStepOne = null;
    target.btvStepTwo = null;
    target.ivStepTwo = null;
    target.btvStepThree = null;
    target.tvSubdistrictName = null;
    target.tvSubdistrictAddress = null;
    target.llContractChangeContent = null;
    target.llBottomButtons = null;

    contactLandlordView.setOnClickListener(null);
    contactLandlordView = null;
  }
}
