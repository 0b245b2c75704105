/*
 * Binds a house-list screen's views from a layout root into its activity: the toolbar, filter
 * controls, the RecyclerView list, refresh and empty views, a floating drag button and a
 * find-house prompt. It routes five clickable views through debouncing listeners to the activity's
 * shared onClick, then releases both on unbind. The constructor resolves each id inside source,
 * which is the decor view by default, and throws on the first missing or wrongly typed view. The
 * five clickable views are also held here so unbind can remove their listeners after clearing the
 * activity's fields.
 */
package com.bradevik.elvalio.housemodule.housemap.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public class NearbyHouseListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses a null here to detect a repeated call.
   */
  private NearbyHouseListActivity target;

  /**
   * These views are kept only for unbind. The views for ll_rent_type and iv_sort exist only here,
   * with no matching field on the activity.
   */
  private View llRentRangeView;

  private View llMoreFilterView;

  private View tvFindHouseView;

  private View llRentTypeView;

  private View ivSortView;

  /**
   * Binds against the whole window, so it works only after the activity's content view has been
   * set.
   */
  @UiThread
  public NearbyHouseListActivity_ViewBinding(NearbyHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyHouseListActivity_ViewBinding(final NearbyHouseListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", SimpleToolbar.class);
    // This view is both stored on the activity and clickable, so it needs a separate lookup and
    // cast rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.ll_rent_range, "field 'll_rent_range' and method 'onClick'");
    target.ll_rent_range = Utils.castView(view, R.id.ll_rent_range, "field 'll_rent_range'", LinearLayout.class);
    llRentRangeView = view;
    // Debounced so a rapid double tap is delivered once. Every listener in this class calls the
    // same onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_filter, "field 'll_more_filter' and method 'onClick'");
    target.ll_more_filter = Utils.castView(view, R.id.ll_more_filter, "field 'll_more_filter'", LinearLayout.class);
    llMoreFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.filter_arrow = Utils.findRequiredViewAsType(source, R.id.filter_arrow, "field 'filter_arrow'", AppCompatImageView.class);
    target.tv_rent_type = Utils.findRequiredViewAsType(source, R.id.tv_rent_type, "field 'tv_rent_type'", TextView.class);
    target.tv_rent_range = Utils.findRequiredViewAsType(source, R.id.tv_rent_range, "field 'tv_rent_range'", TextView.class);
    target.tv_more_filter = Utils.findRequiredViewAsType(source, R.id.tv_more_filter, "field 'tv_more_filter'", TextView.class);
    target.iv_rent_type = Utils.findRequiredViewAsType(source, R.id.iv_rent_type, "field 'iv_rent_type'", ImageView.class);
    target.iv_rent_range = Utils.findRequiredViewAsType(source, R.id.iv_rent_range, "field 'iv_rent_range'", ImageView.class);
    target.iv_more_filter = Utils.findRequiredViewAsType(source, R.id.iv_more_filter, "field 'iv_more_filter'", ImageView.class);
    target.rv_house_list = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'rv_house_list'", RecyclerView.class);
    target.house_list_refreshlayout = Utils.findRequiredViewAsType(source, R.id.house_list_refreshlayout, "field 'house_list_refreshlayout'", BltRefreshLayout.class);
    target.house_empty_view = Utils.findRequiredViewAsType(source, R.id.house_empty_view, "field 'house_empty_view'", LinearLayout.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragFloatActionButton.class);
    target.tvTokerMsg = Utils.findRequiredViewAsType(source, R.id.tvTokerMsg, "field 'tvTokerMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFindHouse, "field 'tvFindHouse' and method 'onClick'");
    target.tvFindHouse = Utils.castView(view, R.id.tvFindHouse, "field 'tvFindHouse'", BltTextView.class);
    tvFindHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so the layout may use any view type for this id.
    target.llFindHouse = Utils.findRequiredView(source, R.id.llFindHouse, "field 'llFindHouse'");
    view = Utils.findRequiredView(source, R.id.ll_rent_type, "method 'onClick'");
    llRentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "method 'onClick'");
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException when called twice, because target is nulled before anything else
   * is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    NearbyHouseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll_rent_range = null;
    target.ll_more_filter = null;
    target.filter_arrow = null;
    target.tv_rent_type = null;
    target.tv_rent_range = null;
    target.tv_more_filter = null;
    target.iv_rent_type = null;
    target.iv_rent_range = null;
    target.iv_more_filter = null;
    target.rv_house_list = null;
    target.house_list_refreshlayout = null;
    target.house_empty_view = null;
    target.dragView = null;
    target.tvTokerMsg = null;
    target.tvFindHouse = null;
    target.llFindHouse = null;

    // Listeners are removed because each one holds the activity through the captured target
    // parameter. Leaving a listener in place would keep the activity reachable from its views.
    llRentRangeView.setOnClickListener(null);
    llRentRangeView = null;
    llMoreFilterView.setOnClickListener(null);
    llMoreFilterView = null;
    tvFindHouseView.setOnClickListener(null);
    tvFindHouseView = null;
    llRentTypeView.setOnClickListener(null);
    llRentTypeView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
  }
}
