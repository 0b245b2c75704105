/*
 * Generated view binding that finds the toolbar, the expandable list and the empty-state layout in
 * the activity's view tree and assigns them to its fields. unbind clears those fields and can run
 * only once.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class TemporaryBillListActivity_ViewBinding implements Unbinder {
  public TemporaryBillListActivity target;

  @UiThread
  public TemporaryBillListActivity_ViewBinding(TemporaryBillListActivity target) {
    // The one-argument constructor looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemporaryBillListActivity_ViewBinding(TemporaryBillListActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing or the view has another type. The
    // quoted field name is used in that failure message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    target.lv_temp_bill = Utils.findRequiredViewAsType(source, R.id.lv_my_bill, "field 'lv_temp_bill'", ExpandableListView.class);
    target.no_bill_ll = Utils.findRequiredViewAsType(source, R.id.no_bill_ll, "field 'no_bill_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemporaryBillListActivity target = this.target;
    // target is cleared on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.lv_temp_bill = null;
    target.no_bill_ll = null;
  }
}
