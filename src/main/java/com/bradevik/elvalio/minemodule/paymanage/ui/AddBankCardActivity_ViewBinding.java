/*
 * Butter Knife binding that wires AddBankCardActivity's layout views into the activity's fields
 * and routes clicks on three of them to its onClick(View). Construction looks up each view by id
 * under a root view, casts it and stores it on the activity. For the three clickable views it also
 * keeps the view in a field of this binder. unbind later clears both the activity's fields and
 * those listeners. The binder must be built on the UI thread after the layout is set, and unbind
 * may run only once.
 */
package com.bradevik.elvalio.minemodule.paymanage.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  public AddBankCardActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners; the activity's
   * own fields are nulled separately.
   */
  public View commitView;

  public View bankBranchView;

  public View choiceTypeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is absent or the view has the wrong type, and the
   * quoted description names the field in the error message.
   */
  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.llAddTips = Utils.findRequiredViewAsType(source, R.id.ll_add_tips, "field 'llAddTips'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.etIdentityNum = Utils.findRequiredViewAsType(source, R.id.et_identity_num, "field 'etIdentityNum'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // The view is fetched untyped first so the same instance can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", Button.class);
    commitView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onClick once. Each of the three listeners passes the tapped view,
    // so onClick can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_branch, "field 'tvBankBranch' and method 'onClick'");
    target.tvBankBranch = Utils.castView(view, R.id.tv_bank_branch, "field 'tvBankBranch'", TextView.class);
    bankBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_choice_type, "field 'clChoiceType' and method 'onClick'");
    target.clChoiceType = Utils.castView(view, R.id.cl_choice_type, "field 'clChoiceType'", ConstraintLayout.class);
    choiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCardTypeName = Utils.findRequiredViewAsType(source, R.id.tv_card_type_name, "field 'tvCardTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be nulled first, so a repeat call fails with
    // IllegalStateException instead of clearing twice.
    AddBankCardActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llAddTips = null;
    target.etName = null;
    target.etCardNum = null;
    target.tvCardName = null;
    target.etIdentityNum = null;
    target.etPhoneNum = null;
    target.tvCommit = null;
    target.toolBar = null;
    target.tvBankBranch = null;
    target.clChoiceType = null;
    target.tvCardTypeName = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    bankBranchView.setOnClickListener(null);
    bankBranchView = null;
    choiceTypeView.setOnClickListener(null);
    choiceTypeView = null;
  }
}
