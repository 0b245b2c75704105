/*
 * Fills the fragment's list and empty-view fields from views found by id in a given root, and
 * nulls them again on unbind.
 */
package com.bradevik.elvalio.minemodule.rewardcenter.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.minemodule.R;

public class ExchangeHistoryFragment_ViewBinding implements Unbinder {
  public ExchangeHistoryFragment target;

  @UiThread
  public ExchangeHistoryFragment_ViewBinding(ExchangeHistoryFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the root or
    // has the wrong view type.
    target.exchange_history_list = Utils.findRequiredViewAsType(source, R.id.exchange_history_list, "field 'exchange_history_list'", ListView.class);
    target.empty_view_ll = Utils.findRequiredViewAsType(source, R.id.empty_view_ll, "field 'empty_view_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeHistoryFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchange_history_list = null;
    target.empty_view_ll = null;
  }
}
