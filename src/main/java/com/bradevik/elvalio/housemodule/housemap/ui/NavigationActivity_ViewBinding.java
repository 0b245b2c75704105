/*
 * Wires the views of the navigation screen's layout into fields of its activity and routes clicks,
 * then undoes both on unbind. The constructor looks up each view by resource id inside a source
 * view, which is the window's decor view unless another root is passed. It stores each view in a
 * field of the target. For thirteen clickable views it also installs a debouncing listener that
 * forwards the click to the activity's single onClick. Those thirteen views are kept in this
 * object's own fields so that unbind can detach their listeners. Binding must happen after the
 * activity's content view exists, and unbind may run only once.
 */
package com.bradevik.elvalio.housemodule.housemap.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.view.PageIndicatorView;

public class NavigationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity is set by the constructor and cleared by unbind, so a null value here marks
   * bindings that are already released.
   */
  private NavigationActivity target;

  /**
   * Each private View field in this block holds a view that was given a click listener. It is kept
   * only so unbind can remove that listener, and the activity may also hold the same instance in
   * one of its own fields.
   */
  private View rlViewPagerView;

  private View tvAboveView;

  private View tvBelowView;

  private View rlDriveView;

  private View rlBusView;

  private View rlWalkView;

  private View rlRideView;

  private View llBackView;

  private View llShowMetroListView;

  private View ivFinishView;

  private View btnWalkNaviView;

  private View btnDriveNaviView;

  private View llHouseView;

  /**
   * Convenience entry that binds against the activity's decor view, so every id is searched for
   * across the whole window. It calls getWindow, so the activity must already have its window and
   * content.
   */
  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each required view from source into the target and attaches click forwarding. An id
   * absent from source, or a view of the wrong type, makes the ButterKnife lookup throw, so
   * binding stops at the first failure and fields assigned before it keep their values.
   */
  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    // Reused holder for views that need both a field and a listener, so one looked-up instance can
    // be cast, stored on the activity, remembered here and given a listener.
    View view;
    // The quoted text is only a description that appears in the lookup's error message. It names
    // the layout element and does not have to match the activity field the view is stored in, as
    // with tvWalkTime stored into walkTimeView.
    target.walkTimeView = Utils.findRequiredViewAsType(source, R.id.tvWalkTime, "field 'tvWalkTime'", TextView.class);
    target.walkLightView = Utils.findRequiredViewAsType(source, R.id.tvWalkLight, "field 'tvWalkLight'", TextView.class);
    target.walkLengthView = Utils.findRequiredViewAsType(source, R.id.tvWalkLength, "field 'tvWalkLength'", TextView.class);
    target.walkCalView = Utils.findRequiredViewAsType(source, R.id.tvWalkCal, "field 'tvWalkCal'", TextView.class);
    target.walkLayout = Utils.findRequiredViewAsType(source, R.id.llWalk, "field 'llWalk'", RelativeLayout.class);
    target.driveLayout = Utils.findRequiredViewAsType(source, R.id.llDrive, "field 'llDrive'", RelativeLayout.class);
    target.driveTimeView = Utils.findRequiredViewAsType(source, R.id.tvDriveTime, "field 'tvDriveTime'", TextView.class);
    target.driveLengthView = Utils.findRequiredViewAsType(source, R.id.tvDriveLength, "field 'tvDriveLength'", TextView.class);
    target.driveMoneyView = Utils.findRequiredViewAsType(source, R.id.tvDriveMoney, "field 'tvDriveMoney'", TextView.class);
    // Lookup and cast are split here, not done by findRequiredViewAsType, because the untyped view
    // is also kept in rlViewPagerView for listener removal.
    view = Utils.findRequiredView(source, R.id.rlViewPager, "field 'rlViewPager' and method 'onClick'");
    target.viewPagerLayout = Utils.castView(view, R.id.rlViewPager, "field 'rlViewPager'", RelativeLayout.class);
    rlViewPagerView = view;
    // DebouncingOnClickListener drops further clicks until its debounce resets, so a rapid double
    // tap reaches onClick once. Every listener passes the clicked view to the same onClick, so the
    // activity must tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slidingPanel = Utils.findRequiredViewAsType(source, R.id.mLayout, "field 'mLayout'", SlidingUpPanelLayout.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    // The dividers are bound as plain View with no cast, so the layout may use any view type for
    // these ids.
    target.driveDivider = Utils.findRequiredView(source, R.id.ivDriveDivider, "field 'ivDriveDivider'");
    target.busDivider = Utils.findRequiredView(source, R.id.ivBusDivider, "field 'ivBusDivider'");
    target.walkDivider = Utils.findRequiredView(source, R.id.ivWalkDivider, "field 'ivWalkDivider'");
    target.rideDivider = Utils.findRequiredView(source, R.id.ivRideDivider, "field 'ivRideDivider'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.busSegmentList = Utils.findRequiredViewAsType(source, R.id.bus_segment_list, "field 'bus_segment_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvAbove, "field 'tvAbove' and method 'onClick'");
    target.aboveView = Utils.castView(view, R.id.tvAbove, "field 'tvAbove'", TextView.class);
    tvAboveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBelow, "field 'tvBelow' and method 'onClick'");
    target.belowView = Utils.castView(view, R.id.tvBelow, "field 'tvBelow'", TextView.class);
    tvBelowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.llSwitch, "field 'llSwitch'", LinearLayout.class);
    target.metroList = Utils.findRequiredViewAsType(source, R.id.mMetroList, "field 'mMetroList'", ListView.class);
    target.metroListLayout = Utils.findRequiredViewAsType(source, R.id.llMetroList, "field 'llMetroList'", LinearLayout.class);
    target.stationList = Utils.findRequiredViewAsType(source, R.id.mStationList, "field 'mStationList'", ListView.class);
    target.stationListLayout = Utils.findRequiredViewAsType(source, R.id.llStationList, "field 'llStationList'", LinearLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.disNameView = Utils.findRequiredViewAsType(source, R.id.tvDisName, "field 'tvDisName'", TextView.class);
    target.houseListLayout = Utils.findRequiredViewAsType(source, R.id.llHouseList, "field 'llHouseList'", LinearLayout.class);
    target.houseView = Utils.findRequiredViewAsType(source, R.id.tvHouse, "field 'tvHouse'", TextView.class);
    target.todoView = Utils.findRequiredViewAsType(source, R.id.tvTodo, "field 'tvTodo'", TextView.class);
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.tvLoadingText, "field 'tvLoadingText'", TextView.class);
    target.houseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BltRefreshLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlDrive, "field 'rlDrive' and method 'onClick'");
    target.driveRouteLayout = Utils.castView(view, R.id.rlDrive, "field 'rlDrive'", RelativeLayout.class);
    rlDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBus, "field 'rlBus' and method 'onClick'");
    target.busRouteLayout = Utils.castView(view, R.id.rlBus, "field 'rlBus'", RelativeLayout.class);
    rlBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWalk, "field 'rlWalk' and method 'onClick'");
    target.walkRouteLayout = Utils.castView(view, R.id.rlWalk, "field 'rlWalk'", RelativeLayout.class);
    rlWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRide, "field 'rlRide' and method 'onClick'");
    target.rideRouteLayout = Utils.castView(view, R.id.rlRide, "field 'rlRide'", RelativeLayout.class);
    rlRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.busIcon = Utils.findRequiredViewAsType(source, R.id.ivBus, "field 'ivBus'", ImageView.class);
    target.driveIcon = Utils.findRequiredViewAsType(source, R.id.ivDrive, "field 'ivDrive'", ImageView.class);
    target.walkIcon = Utils.findRequiredViewAsType(source, R.id.ivWalk, "field 'ivWalk'", ImageView.class);
    target.rideIcon = Utils.findRequiredViewAsType(source, R.id.ivRide, "field 'ivRide'", ImageView.class);
    // From here on the clickable views have no field on the activity. Only the click is bound, and
    // the view is remembered solely in this binding so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.llShowMetroList, "method 'onClick'");
    llShowMetroListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWalkNavi, "method 'onClick'");
    btnWalkNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDriveNavi, "method 'onClick'");
    btnDriveNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHouse, "method 'onClick'");
    llHouseView = view;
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
    NavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the view tree can be
    // collected even while the activity instance is still reachable.
    target.walkTimeView = null;
    target.walkLightView = null;
    target.walkLengthView = null;
    target.walkCalView = null;
    target.walkLayout = null;
    target.driveLayout = null;
    target.driveTimeView = null;
    target.driveLengthView = null;
    target.driveMoneyView = null;
    target.viewPagerLayout = null;
    target.slidingPanel = null;
    target.dragLayout = null;
    target.mapView = null;
    target.driveDivider = null;
    target.busDivider = null;
    target.walkDivider = null;
    target.rideDivider = null;
    target.viewPager = null;
    target.pageIndicator = null;
    target.busSegmentList = null;
    target.aboveView = null;
    target.nameView = null;
    target.contentView = null;
    target.belowView = null;
    target.switchLayout = null;
    target.metroList = null;
    target.metroListLayout = null;
    target.stationList = null;
    target.stationListLayout = null;
    target.progressLayout = null;
    target.disNameView = null;
    target.houseListLayout = null;
    target.houseView = null;
    target.todoView = null;
    target.loadingTextView = null;
    target.houseListView = null;
    target.refreshLayout = null;
    target.headerLayout = null;
    target.topLayout = null;
    target.driveRouteLayout = null;
    target.busRouteLayout = null;
    target.walkRouteLayout = null;
    target.rideRouteLayout = null;
    target.backLayout = null;
    target.busIcon = null;
    target.driveIcon = null;
    target.walkIcon = null;
    target.rideIcon = null;

    // Each anonymous listener holds the activity through the captured target parameter. Clearing
    // the listener cuts that reference from the view back to the activity, and the order among
    // these pairs does not matter.
    rlViewPagerView.setOnClickListener(null);
    rlViewPagerView = null;
    tvAboveView.setOnClickListener(null);
    tvAboveView = null;
    tvBelowView.setOnClickListener(null);
    tvBelowView = null;
    rlDriveView.setOnClickListener(null);
    rlDriveView = null;
    rlBusView.setOnClickListener(null);
    rlBusView = null;
    rlWalkView.setOnClickListener(null);
    rlWalkView = null;
    rlRideView.setOnClickListener(null);
    rlRideView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llShowMetroListView.setOnClickListener(null);
    llShowMetroListView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    btnWalkNaviView.setOnClickListener(null);
    btnWalkNaviView = null;
    btnDriveNaviView.setOnClickListener(null);
    btnDriveNaviView = null;
    llHouseView.setOnClickListener(null);
    llHouseView = null;
  }
}
