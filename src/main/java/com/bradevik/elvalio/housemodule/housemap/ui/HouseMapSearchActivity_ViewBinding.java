/*
 * Connects an activity's layout to its view fields and click handling. The constructor looks up
 * each view by resource id under a root view and stores it in the matching field of the target
 * activity. It also installs a debouncing click listener on each clickable view, and every
 * listener forwards to the activity's single onClick(View). The clickable views are also kept in
 * this object's own fields, so that unbind can later detach their listeners and clear both the
 * activity's references and its own.
 */
package com.bradevik.elvalio.housemodule.housemap.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.housemodule.R;

/**
 * Holds the bound activity and one reference per clickable view. Both stay set between
 * construction and unbind, and unbind is valid only once.
 */
public class HouseMapSearchActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, set in the constructor and cleared first in unbind. A null value here is how
   * unbind detects a second call.
   */
  private HouseMapSearchActivity target;

  /**
   * Each field named with a View suffix holds a view that received a click listener. These
   * references are kept only so unbind can remove that listener, including for views such as
   * ll_search that the activity has no field for.
   */
  private View llHouseCountView;

  private View ivHouseCountView;

  private View tvLastStationView;

  private View tvNextStationView;

  private View houseFilterLocationView;

  private View houseFilterRentView;

  private View houseFilterMoreView;

  private View llSortView;

  private View tvFindHouseView;

  private View viewBgView;

  private View tvNameView;

  private View llSearchView;

  private View llBackView;

  private View ivToHouseListView;

  private View ivMyCompanyView;

  private View ivRefreshLocationView;

  private View houseFilterHouseTypeView;

  private View tvDelMetroInfoView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view;
   * otherwise the required lookups below fail.
   */
  @UiThread
  public HouseMapSearchActivity_ViewBinding(HouseMapSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Any view missing from the layout under source, or of the wrong
   * type, aborts the whole binding with an exception, leaving the activity's fields only partly
   * set.
   */
  @UiThread
  public HouseMapSearchActivity_ViewBinding(final HouseMapSearchActivity target, View source) {
    this.target = target;

    // Reused temporary for each clickable view, so it can get a listener after it has been
    // assigned to the activity's field.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // ConstraintLayout. The quoted text is used only in that error message and does not have to
    // match the Java field name, for example 'mMapView' versus mapView.
    target.constraintRoot = Utils.findRequiredViewAsType(source, R.id.cl_house_map_search, "field 'cl_house_map_search'", ConstraintLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.headView = Utils.findRequiredView(source, R.id.headView, "field 'headView'");
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.searchButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_search, "field 'll_btn_search'", LinearLayout.class);
    target.shadowView = Utils.findRequiredView(source, R.id.v_shadow, "field 'v_shadow'");
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.iv_location_icon, "field 'iv_location_icon'", ImageView.class);
    // Clickable views take two steps: look up the untyped view, then cast it. The plain View is
    // needed both for the listener and for the field that unbind uses.
    view = Utils.findRequiredView(source, R.id.ll_house_count, "field 'll_house_count' and method 'onClick'");
    // castView checks the type against LinearLayout and throws with the given description if it
    // does not match. It returns the same instance that view already refers to.
    target.houseCountLayout = Utils.castView(view, R.id.ll_house_count, "field 'll_house_count'", LinearLayout.class);
    // Stored so unbind can remove this listener; the activity field alone would not let this
    // object detach it.
    llHouseCountView = view;
    // The debouncing listener filters rapid repeated taps before they reach doClick, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to the same onClick, which must tell the source apart by v,
        // typically through v.getId().
        target.onClick(v);
      }
    });
    // A plain bind: the view has no listener and no extra reference here, so unbind only nulls the
    // activity field.
    target.houseCountText = Utils.findRequiredViewAsType(source, R.id.ftv_house_count, "field 'ftv_house_count'", FixTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_house_count, "field 'iv_house_count' and method 'onClick'");
    target.houseCountHint = Utils.castView(view, R.id.iv_house_count, "field 'iv_house_count'", TextView.class);
    ivHouseCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only bound here; any change listener for the seek bar is set up by the activity itself.
    target.distanceSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_last_station, "field 'tv_last_station' and method 'onClick'");
    target.lastStationText = Utils.castView(view, R.id.tv_last_station, "field 'tv_last_station'", TextView.class);
    tvLastStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.subwayStationText = Utils.findRequiredViewAsType(source, R.id.tv_subway_station, "field 'tv_subway_station'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_station, "field 'tv_next_station' and method 'onClick'");
    target.nextStationText = Utils.castView(view, R.id.tv_next_station, "field 'tv_next_station'", TextView.class);
    tvNextStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These five distance labels are bound only, with no click handling of their own.
    target.oneKmText = Utils.findRequiredViewAsType(source, R.id.tv_one_km, "field 'tv_one_km'", TextView.class);
    target.twoKmText = Utils.findRequiredViewAsType(source, R.id.tv_two_km, "field 'tv_two_km'", TextView.class);
    target.threeKmText = Utils.findRequiredViewAsType(source, R.id.tv_three_km, "field 'tv_three_km'", TextView.class);
    target.fourKmText = Utils.findRequiredViewAsType(source, R.id.tv_four_km, "field 'tv_four_km'", TextView.class);
    target.fiveKmText = Utils.findRequiredViewAsType(source, R.id.tv_five_km, "field 'tv_five_km'", TextView.class);
    // Container for the filter popup; the clickable filter headers that follow are bound
    // separately with listeners.
    target.filterPopLayout = Utils.findRequiredViewAsType(source, R.id.house_filter_pop_ll, "field 'filter_ll'", LinearLayout.class);
    // The description names 'llMetroFilter' while the activity field is locationFilterLayout. Only
    // the id and the target field decide where the view goes.
    view = Utils.findRequiredView(source, R.id.house_filter_location, "field 'llMetroFilter' and method 'onClick'");
    target.locationFilterLayout = Utils.castView(view, R.id.house_filter_location, "field 'llMetroFilter'", LinearLayout.class);
    houseFilterLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.locationFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_location, "field 'iv_house_filter_location'", ImageView.class);
    target.locationFilterText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_location, "field 'tv_house_filter_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_filter_rent, "field 'llRentFilter' and method 'onClick'");
    target.rentFilterLayout = Utils.castView(view, R.id.house_filter_rent, "field 'llRentFilter'", LinearLayout.class);
    houseFilterRentView = view;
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
    houseFilterMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.moreFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_more, "field 'iv_house_filter_more'", ImageView.class);
    target.moreFilterText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_more, "field 'tv_house_filter_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSortFilter' and method 'onClick'");
    target.sortLayout = Utils.castView(view, R.id.ll_sort, "field 'llSortFilter'", LinearLayout.class);
    llSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sortText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_sort, "field 'tv_house_filter_sort'", TextView.class);
    target.houseTypeText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_house_type, "field 'tv_house_filter_house_type'", MediumBoldTextView.class);
    target.houseTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_house_type, "field 'iv_house_filter_house_type'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under clMetro is accepted.
    target.metroLayout = Utils.findRequiredView(source, R.id.clMetro, "field 'clMetro'");
    target.findHouseLayout = Utils.findRequiredView(source, R.id.llFindHouse, "field 'llFindHouse'");
    target.tokerMsgText = Utils.findRequiredViewAsType(source, R.id.tvTokerMsg, "field 'tvTokerMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFindHouse, "field 'tvFilterFindHouse' and method 'onClick'");
    target.findHouseButton = Utils.castView(view, R.id.tvFindHouse, "field 'tvFilterFindHouse'", BltTextView.class);
    tvFindHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewBg needs no cast because the activity field filterMaskView is a plain View. The same
    // instance serves as both the field value and the listener holder.
    view = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg' and method 'onClick'");
    target.filterMaskView = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.areaNameText = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A click-only binding: the activity has no field for ll_search, so llSearchView is the only
    // reference to it, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_house_list, "method 'onClick'");
    ivToHouseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_company, "method 'onClick'");
    ivMyCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh_location, "method 'onClick'");
    ivRefreshLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_filter_house_type, "method 'onClick'");
    houseFilterHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last listener registration. All eighteen click-bound views share the target.onClick entry
    // point, and the matching cleanup runs at the end of unbind.
    view = Utils.findRequiredView(source, R.id.tvDelMetroInfo, "method 'onClick'");
    tvDelMetroInfoView = view;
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
    // Copied into a local so this.target can be cleared at once while the activity's fields are
    // still reachable through the local.
    HouseMapSearchActivity target = this.target;
    // Guards against a double unbind, which would otherwise reach null View fields below and fail
    // less clearly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup, so even if a later step throws, a repeated call is
    // still rejected.
    this.target = null;

    // Drops the activity's references to layout views, so nothing in the activity points at the
    // old hierarchy after unbinding.
    target.constraintRoot = null;
    target.mapView = null;
    target.headView = null;
    target.progressLayout = null;
    target.searchButtonLayout = null;
    target.shadowView = null;
    target.locationIcon = null;
    target.houseCountLayout = null;
    target.houseCountText = null;
    target.houseCountHint = null;
    target.distanceSeekBar = null;
    target.lastStationText = null;
    target.subwayStationText = null;
    target.nextStationText = null;
    target.oneKmText = null;
    target.twoKmText = null;
    target.threeKmText = null;
    target.fourKmText = null;
    target.fiveKmText = null;
    target.filterPopLayout = null;
    target.locationFilterLayout = null;
    target.locationFilterIcon = null;
    target.locationFilterText = null;
    target.rentFilterLayout = null;
    target.rentFilterIcon = null;
    target.rentFilterText = null;
    target.moreFilterLayout = null;
    target.moreFilterIcon = null;
    target.moreFilterText = null;
    target.sortLayout = null;
    target.sortText = null;
    target.houseTypeText = null;
    target.houseTypeIcon = null;
    target.metroLayout = null;
    target.findHouseLayout = null;
    target.tokerMsgText = null;
    target.findHouseButton = null;
    target.areaNameText = null;
    target.filterMaskView = null;

    // Each registered view has its listener removed before its reference is cleared. Otherwise the
    // view would keep a listener that holds the activity. These calls assume the constructor
    // finished and set every field.
    llHouseCountView.setOnClickListener(null);
    llHouseCountView = null;
    ivHouseCountView.setOnClickListener(null);
    ivHouseCountView = null;
    tvLastStationView.setOnClickListener(null);
    tvLastStationView = null;
    tvNextStationView.setOnClickListener(null);
    tvNextStationView = null;
    houseFilterLocationView.setOnClickListener(null);
    houseFilterLocationView = null;
    houseFilterRentView.setOnClickListener(null);
    houseFilterRentView = null;
    houseFilterMoreView.setOnClickListener(null);
    houseFilterMoreView = null;
    llSortView.setOnClickListener(null);
    llSortView = null;
    tvFindHouseView.setOnClickListener(null);
    tvFindHouseView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivToHouseListView.setOnClickListener(null);
    ivToHouseListView = null;
    ivMyCompanyView.setOnClickListener(null);
    ivMyCompanyView = null;
    ivRefreshLocationView.setOnClickListener(null);
    ivRefreshLocationView = null;
    houseFilterHouseTypeView.setOnClickListener(null);
    houseFilterHouseTypeView = null;
    // Cleared last; the order among these pairs has no effect, since each pair touches only its
    // own view.
    tvDelMetroInfoView.setOnClickListener(null);
    tvDelMetroInfoView = null;
  }
}
