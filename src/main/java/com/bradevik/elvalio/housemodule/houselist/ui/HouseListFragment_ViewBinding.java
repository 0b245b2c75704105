/*
 * Binds the refresh layout and the recycler view from HouseListFragment's view tree into the
 * fragment's fields. No listeners are set, so unbind only nulls the two fields, and it throws if
 * it is called a second time.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.housemodule.R;

public class HouseListFragment_ViewBinding implements Unbinder {
  private HouseListFragment target;

  /**
   * Only a constructor taking both the target and a root view exists, so the caller must pass the
   * view tree to search. Both lookups throw if the id is missing or the view is not of the
   * requested class.
   */
  @UiThread
  public HouseListFragment_ViewBinding(HouseListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.house_list_refreshlayout, "field 'house_list_refreshlayout'", BltRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'rv_house_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListFragment target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
