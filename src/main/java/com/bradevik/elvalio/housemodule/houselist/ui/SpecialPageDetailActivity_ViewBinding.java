/*
 * Connects SpecialPageDetailActivity's view fields to views in its layout and routes clicks on
 * seven views to the activity's onClick. The constructor looks up each required id in the source
 * view, checks its type and stores it on the activity. Clickable views also get a debouncing
 * listener and are kept in this object's own fields. unbind reverses both steps once: it nulls the
 * activity's fields, then removes each listener, and a second call throws. The activity's content
 * must already be laid out before binding, and its fields must not be used after unbind.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public class SpecialPageDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private SpecialPageDetailActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners later.
   */
  private View locationFilterView;
  private View houseTypeFilterView;
  private View rentFilterView;
  private View moreFilterView;
  private View sortFilterView;
  private View explainView;
  /**
   * backView has no matching field on the activity, so this is its only reference.
   */
  private View backView;

  @UiThread
  public SpecialPageDetailActivity_ViewBinding(SpecialPageDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialPageDetailActivity_ViewBinding(final SpecialPageDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.filterPopupLayout = Utils.findRequiredViewAsType(source, R.id.house_filter_pop_ll, "field 'filter_ll'", LinearLayout.class);
    // Views that are both fields and click targets are looked up once with findRequiredView, then
    // castView checks the type, so one lookup serves the field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.house_filter_location, "field 'llLocationFilter' and method 'onClick'");
    target.locationFilterLayout = Utils.castView(view, R.id.house_filter_location, "field 'llLocationFilter'", LinearLayout.class);
    locationFilterView = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart by v's
    // id; the debouncing base drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.locationFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_location, "field 'iv_house_filter_location'", ImageView.class);
    target.locationFilterText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_location, "field 'tv_house_filter_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_filter_house_type, "field 'llTypeFilter' and method 'onClick'");
    target.houseTypeFilterLayout = Utils.castView(view, R.id.house_filter_house_type, "field 'llTypeFilter'", LinearLayout.class);
    houseTypeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.houseTypeFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_house_type, "field 'iv_house_filter_house_type'", ImageView.class);
    target.houseTypeFilterText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_house_type, "field 'tv_house_filter_house_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_filter_rent, "field 'llRentFilter' and method 'onClick'");
    target.rentFilterLayout = Utils.castView(view, R.id.house_filter_rent, "field 'llRentFilter'", LinearLayout.class);
    rentFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rentFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_rent, "field 'iv_house_filter_rent'", ImageView.class);
    target.rentFilterText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_rent, "field 'tv_house_filter_rent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_filter_more, "field 'llMoreFilter' and method 'onClick'");
    target.moreFilterLayout = Utils.castView(view, R.id.house_filter_more, "field 'llMoreFilter'", LinearLayout.class);
    moreFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.moreFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_more, "field 'iv_house_filter_more'", ImageView.class);
    target.moreFilterText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_more, "field 'tv_house_filter_more'", TextView.class);
    // The sort entry binds only a label and no icon, unlike the four filter entries above.
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSortFilter' and method 'onClick'");
    target.sortLayout = Utils.castView(view, R.id.ll_sort, "field 'llSortFilter'", LinearLayout.class);
    sortFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sortText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_sort, "field 'tv_house_filter_sort'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'rvHouseList'", RecyclerView.class);
    // blankView is bound as a plain View, so no type check is made on it.
    target.blankView = Utils.findRequiredView(source, R.id.house_list_blank, "field 'house_list_blank'");
    target.floatButton = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragFloatActionButton.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewstub'", ViewStub.class);
    // explainView is stored both on the activity and here; unbind nulls the activity's copy first
    // but still removes the listener through this one.
    view = Utils.findRequiredView(source, R.id.bltTvExplain, "field 'bltTvExplain' and method 'onClick'");
    target.explainView = view;
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back control is looked up only for its click handler, yet a missing llBack still fails
    // binding even though no field holds it.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    backView = view;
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
    SpecialPageDetailActivity target = this.target;
    // target is cleared before anything else, so any call after the first throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of these assignments does not matter; each only drops the activity's reference to
    // a view.
    target.appBarLayout = null;
    target.headerImage = null;
    target.toolbar = null;
    target.filterPopupLayout = null;
    target.locationFilterLayout = null;
    target.locationFilterIcon = null;
    target.locationFilterText = null;
    target.houseTypeFilterLayout = null;
    target.houseTypeFilterIcon = null;
    target.houseTypeFilterText = null;
    target.rentFilterLayout = null;
    target.rentFilterIcon = null;
    target.rentFilterText = null;
    target.moreFilterLayout = null;
    target.moreFilterIcon = null;
    target.moreFilterText = null;
    target.sortLayout = null;
    target.sortText = null;
    target.recyclerView = null;
    target.blankView = null;
    target.floatButton = null;
    target.viewStub = null;
    target.explainView = null;

    // Removing each listener drops the anonymous classes that capture target, so the views no
    // longer reach the activity after unbind.
    locationFilterView.setOnClickListener(null);
    locationFilterView = null;
    houseTypeFilterView.setOnClickListener(null);
    houseTypeFilterView = null;
    rentFilterView.setOnClickListener(null);
    rentFilterView = null;
    moreFilterView.setOnClickListener(null);
    moreFilterView = null;
    sortFilterView.setOnClickListener(null);
    sortFilterView = null;
    explainView.setOnClickListener(null);
    explainView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
