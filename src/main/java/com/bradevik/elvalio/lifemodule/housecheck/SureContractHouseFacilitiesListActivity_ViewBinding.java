/*
 * Binds SureContractHouseFacilitiesListActivity's list and next button from a source view and
 * forwards debounced next taps to its onClick. unbind clears both fields and the listener, and
 * throws if called again.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class SureContractHouseFacilitiesListActivity_ViewBinding implements Unbinder {
  public SureContractHouseFacilitiesListActivity target;

  /**
   * Kept so unbind can remove the listener after tvNext is nulled.
   */
  public View nextView;

  @UiThread
  public SureContractHouseFacilitiesListActivity_ViewBinding(
      SureContractHouseFacilitiesListActivity target) {
    // Without an explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureContractHouseFacilitiesListActivity_ViewBinding(
      final SureContractHouseFacilitiesListActivity target, View source) {
    this.target = target;

    View view;
    target.rvFacilitiesList = Utils.findRequiredViewAsType(source, R.id.rv_facilities_list, "field 'rvFacilitiesList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SureContractHouseFacilitiesListActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFacilitiesList = null;
    target.tvNext = null;

    // The listener captures target, so it is removed as well.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
