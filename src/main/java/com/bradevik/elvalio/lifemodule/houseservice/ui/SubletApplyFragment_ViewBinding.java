/*
 * Binds SubletApplyFragment's views through ButterKnife. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it to the fragment. It attaches debounced
 * click listeners to the two date views, the apply button and the help icon, all forwarding to the
 * fragment's onClick. These four views are kept so that unbind can remove their listeners; unbind
 * also nulls every injected field.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvalio.baseui.widget.PhotoGridView;
import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;

public class SubletApplyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public SubletApplyFragment target;

  /**
   * This field and the three view fields below it are kept only so unbind can remove their click
   * listeners.
   */
  public View tvChoiceDateView;

  public View tvLiveDateView;

  public View butApplyView;

  public View ivExplainView;

  @UiThread
  public SubletApplyFragment_ViewBinding(final SubletApplyFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type, and the message
    // names the field.
    target.tsv = Utils.findRequiredViewAsType(source, R.id.tsv, "field 'tsv'", SubletStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_date, "field 'tv_choice_date' and method 'onClick'");
    target.tv_choice_date = Utils.castView(view, R.id.tv_choice_date, "field 'tv_choice_date'", TextView.class);
    tvChoiceDateView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, which guards the apply button against double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_date, "field 'tv_live_date' and method 'onClick'");
    target.tv_live_date = Utils.castView(view, R.id.tv_live_date, "field 'tv_live_date'", FixTextView.class);
    tvLiveDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.transferhouse_sendpicture_gv = Utils.findRequiredViewAsType(source, R.id.transferhouse_sendpicture_gv, "field 'transferhouse_sendpicture_gv'", PhotoGridView.class);
    target.cb_contact_me = Utils.findRequiredViewAsType(source, R.id.cb_contact_me, "field 'cb_contact_me'", CheckBox.class);
    target.cb_contact_landlord = Utils.findRequiredViewAsType(source, R.id.cb_contact_landlord, "field 'cb_contact_landlord'", CheckBox.class);
    target.tv_lease_title = Utils.findRequiredViewAsType(source, R.id.tv_lease_title, "field 'tv_lease_title'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    target.tv_room_des = Utils.findRequiredViewAsType(source, R.id.tv_room_des, "field 'tv_room_des'", EditText.class);
    // The apply button and help icon get only a click listener; the fragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.but_apply, "method 'onClick'");
    butApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explain, "method 'onClick'");
    ivExplainView = view;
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
    SubletApplyFragment target = this.target;
    // Calling unbind a second time is rejected with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tsv = null;
    target.tv_choice_date = null;
    target.tv_live_date = null;
    target.transferhouse_sendpicture_gv = null;
    target.cb_contact_me = null;
    target.cb_contact_landlord = null;
    target.tv_lease_title = null;
    target.ivStatus = null;
    target.tv_address = null;
    target.tv_address_detail = null;
    target.tv_room_des = null;

    // Removing the listeners keeps the views from holding the fragment after unbinding.
    tvChoiceDateView.setOnClickListener(null);
    tvChoiceDateView = null;
    tvLiveDateView.setOnClickListener(null);
    tvLiveDateView = null;
    butApplyView.setOnClickListener(null);
    butApplyView = null;
    ivExplainView.setOnClickListener(null);
    ivExplainView = null;
  }
}
