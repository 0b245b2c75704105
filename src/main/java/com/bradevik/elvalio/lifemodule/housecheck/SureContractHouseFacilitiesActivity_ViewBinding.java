/*
 * Binds SureContractHouseFacilitiesActivity's notice bar, two lists and two buttons, and sends
 * taps on both next and skip to the same onClick with the tapped view. unbind nulls the fields,
 * then detaches both stored listeners, and a second call throws.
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

import com.bradevik.elvalio.componentmodule.view.base.NoticeBar;
import com.bradevik.elvalio.lifemodule.R;

public class SureContractHouseFacilitiesActivity_ViewBinding implements Unbinder {
  public SureContractHouseFacilitiesActivity target;

  public View nextView;

  /**
   * Second stored button; without it unbind could not remove the skip listener once tvSkip is
   * nulled.
   */
  public View skipView;

  @UiThread
  public SureContractHouseFacilitiesActivity_ViewBinding(
      SureContractHouseFacilitiesActivity target) {
    // Uses the decor view as the root, as for any activity binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureContractHouseFacilitiesActivity_ViewBinding(
      final SureContractHouseFacilitiesActivity target, View source) {
    this.target = target;

    target.noticeBar = Utils.findRequiredViewAsType(source, R.id.noticebar, "field 'noticeBar'", NoticeBar.class);
    target.rvFacilitiesName = Utils.findRequiredViewAsType(source, R.id.rv_facilities_name, "field 'rvFacilitiesName'", RecyclerView.class);
    target.rvFacilitiesDetail = Utils.findRequiredViewAsType(source, R.id.rv_facilities_detail, "field 'rvFacilitiesDetail'", RecyclerView.class);
    // The local view is reused for the skip button below, so nextView has to be saved before that
    // reassignment.
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    skipView = view;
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
    SureContractHouseFacilitiesActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeBar = null;
    target.rvFacilitiesName = null;
    target.rvFacilitiesDetail = null;
    target.tvNext = null;
    target.tvSkip = null;

    nextView.setOnClickListener(null);
    nextView = null;
    // Each listener captures target, so both must be removed for the activity to be released.
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
