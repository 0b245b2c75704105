/*
 * Connects NewComplaintsActivity to its layout, filling its six view fields by id and sending
 * clicks on the type chooser and the submit button to its onClick. unbind reverses this, clearing
 * the fields and the listeners so the views are no longer held.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class NewComplaintsActivity_ViewBinding implements Unbinder {
  public NewComplaintsActivity target;

  public View chooseTypeView;

  public View submitView;

  @UiThread
  public NewComplaintsActivity_ViewBinding(NewComplaintsActivity target) {
    // With no root given, lookups start from the window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewComplaintsActivity_ViewBinding(final NewComplaintsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type; the quoted name appears in
    // that error.
    target.etContent= Utils.findRequiredViewAsType(source,
        R.id.et_content, "field 'etContent'", EditText.class);
    target.tvAddress= Utils.findRequiredViewAsType(source,
        R.id.tv_address, "field 'tvAddress'", FixTextView.class);
    target.etPhoneNum= Utils.findRequiredViewAsType(source,
        R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.tvComplaintType= Utils.findRequiredViewAsType(source,
        R.id.tv_complaint_type, "field 'tvComplaintType'", FixTextView.class);
    target.rvDetailType= Utils.findRequiredViewAsType(source,
        R.id.rv_detail_type, "field 'rvDetailType'", RecyclerView.class);
    target.toolBar= Utils.findRequiredViewAsType(source,
        R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source,
        R.id.fl_choose_type, "method 'onClick'");
    chooseTypeView = view;
    // Debouncing drops repeated taps that arrive close together, so a double tap on submit does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.bltTvSubmit, "method 'onClick'");
    submitView = view;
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
    NewComplaintsActivity target = this.target;
    if (target == null) {
      // Calling unbind a second time throws, because target was cleared on the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etContent = null;
    target.tvAddress = null;
    target.etPhoneNum = null;
    target.tvComplaintType = null;
    target.rvDetailType = null;
    target.toolBar = null;

    // Click listeners are removed as well as the references, so the views no longer point back to
    // the activity.
    chooseTypeView.setOnClickListener(null);
    chooseTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
