/*
 * Binds the seven steward views the activity fills in: avatar, name, description, both panels,
 * toolbar and contract status. Clicks on the contact button go to the activity's onClick, with
 * rapid repeats dropped. unbind undoes every field assignment and the listener, and it may run
 * only once.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

/**
 * @desc 专属管家
 */
public class ExclusiveStewardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null value is what marks the binding as already released.
   */
  public ExclusiveStewardActivity target;

  public View viewContactSteward;

  @UiThread
  public ExclusiveStewardActivity_ViewBinding(ExclusiveStewardActivity target) {
    // The one-argument form looks views up in the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExclusiveStewardActivity_ViewBinding(final ExclusiveStewardActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent or the view has a different type, and
    // the message names the field.
    target.steward_header = Utils.findRequiredViewAsType(source, R.id.steward_header, "field 'steward_header'", SimpleDraweeView.class);
    target.tv_steward_name = Utils.findRequiredViewAsType(source, R.id.tv_steward_name, "field 'tv_steward_name'", TextView.class);
    target.steward_des_tv = Utils.findRequiredViewAsType(source, R.id.steward_des_tv, "field 'steward_des_tv'", TextView.class);
    target.exclusive_steward_ll = Utils.findRequiredViewAsType(source, R.id.exclusive_steward_ll, "field 'exclusive_steward_ll'", RelativeLayout.class);
    target.no_lease_rl = Utils.findRequiredViewAsType(source, R.id.no_lease_rl, "field 'no_lease_rl'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    target.tv_contract_status = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tv_contract_status'", TextView.class);
    // The contact button has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_contact_steward, "method 'onClick'");
    viewContactSteward = view;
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
    ExclusiveStewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds these views after unbinding.
    target.steward_header = null;
    target.tv_steward_name = null;
    target.steward_des_tv = null;
    target.exclusive_steward_ll = null;
    target.no_lease_rl = null;
    target.toolBar = null;
    target.tv_contract_status = null;

    viewContactSteward.setOnClickListener(null);
    viewContactSteward = null;
  }
}
