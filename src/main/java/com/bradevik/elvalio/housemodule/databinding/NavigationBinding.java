/*
 * Wraps the navigation layout, whose root is a SlidingUpPanelLayout, in one object with a typed
 * field for each view it names. The inflate overloads build the view tree from
 * R.layout.navigation, attach it to a parent if asked, and hand the root to bind. bind looks up
 * each child by ID in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that resource. The constructor only stores references, so bind is the only
 * place that checks them. The root appears twice, as rootView and as slidingPanel, and both fields
 * hold the same object.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.view.PageIndicatorView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Every field is
 * public and final and is set once in the constructor. An instance holds no state beyond these
 * view references.
 */
public final class NavigationBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is the same instance as slidingPanel
   * when the binding comes from bind.
   */
  @NonNull
  public final SlidingUpPanelLayout rootView;

  @NonNull
  public final TextView btnDriveNavi;

  @NonNull
  public final TextView btnWalkNavi;

  @NonNull
  public final ListView busSegmentList;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final ImageView ivBus;

  /**
   * Declared as plain View rather than ImageView, like the other divider fields. Only View methods
   * can be called on it without a cast.
   */
  @NonNull
  public final View ivBusDivider;

  @NonNull
  public final ImageView ivDrive;

  @NonNull
  public final View ivDriveDivider;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivRide;

  @NonNull
  public final View ivRideDivider;

  @NonNull
  public final ImageView ivWalk;

  @NonNull
  public final View ivWalkDivider;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView lineDrive;

  @NonNull
  public final ImageView lineWalk;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Typed as RelativeLayout, as is llWalk, so calls or casts that expect LinearLayout will not
   * compile against this field.
   */
  @NonNull
  public final RelativeLayout llDrive;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llHouseList;

  @NonNull
  public final LinearLayout llMetroList;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llShowMetroList;

  @NonNull
  public final LinearLayout llStationList;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RelativeLayout llWalk;

  @NonNull
  public final LinearLayout llWalkInfo;

  /**
   * Set from the root itself rather than from a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final ListView mMetroList;

  @NonNull
  public final ListView mStationList;

  /**
   * The binding only holds this reference and forwards no lifecycle calls to the map view. Any
   * such calls must be made by the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final BltRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBus;

  @NonNull
  public final RelativeLayout rlDrive;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlRide;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final RelativeLayout rlWalk;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvAbove;

  @NonNull
  public final TextView tvBelow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisName;

  @NonNull
  public final TextView tvDriveLength;

  @NonNull
  public final TextView tvDriveMoney;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final TextView tvWalkCal;

  @NonNull
  public final TextView tvWalkLength;

  @NonNull
  public final TextView tvWalkLight;

  @NonNull
  public final TextView tvWalkTime;

  @NonNull
  public final ViewPager viewPager;

  public NavigationBinding(@NonNull SlidingUpPanelLayout rootView, @NonNull TextView btnDriveNavi,
      @NonNull TextView btnWalkNavi, @NonNull ListView busSegmentList,
      @NonNull LinearLayout dragView, @NonNull ImageView ivBus, @NonNull View ivBusDivider,
      @NonNull ImageView ivDrive, @NonNull View ivDriveDivider, @NonNull ImageView ivFinish,
      @NonNull ImageView ivRide, @NonNull View ivRideDivider, @NonNull ImageView ivWalk,
      @NonNull View ivWalkDivider, @NonNull ImageView line, @NonNull ImageView lineDrive,
      @NonNull ImageView lineWalk, @NonNull LinearLayout linear1, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout llDrive, @NonNull LinearLayout llHouse,
      @NonNull LinearLayout llHouseList, @NonNull LinearLayout llMetroList,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llShowMetroList,
      @NonNull LinearLayout llStationList, @NonNull LinearLayout llSwitch,
      @NonNull RelativeLayout llWalk, @NonNull LinearLayout llWalkInfo,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull ListView mListView,
      @NonNull ListView mMetroList, @NonNull ListView mStationList, @NonNull MapView mapView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull BltRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBus, @NonNull RelativeLayout rlDrive,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlRide,
      @NonNull RelativeLayout rlViewPager, @NonNull RelativeLayout rlWalk,
      @NonNull LinearLayout top, @NonNull TextView tvAbove, @NonNull TextView tvBelow,
      @NonNull TextView tvContent, @NonNull TextView tvDisName, @NonNull TextView tvDriveLength,
      @NonNull TextView tvDriveMoney, @NonNull TextView tvDriveTime, @NonNull TextView tvHouse,
      @NonNull TextView tvLoadingText, @NonNull TextView tvName, @NonNull TextView tvTodo,
      @NonNull TextView tvWalkCal, @NonNull TextView tvWalkLength, @NonNull TextView tvWalkLight,
      @NonNull TextView tvWalkTime, @NonNull ViewPager viewPager) {
    // The assignments are independent of each other, so their order does not matter.
    this.rootView = rootView;
    this.btnDriveNavi = btnDriveNavi;
    this.btnWalkNavi = btnWalkNavi;
    this.busSegmentList = busSegmentList;
    this.dragView = dragView;
    this.ivBus = ivBus;
    this.ivBusDivider = ivBusDivider;
    this.ivDrive = ivDrive;
    this.ivDriveDivider = ivDriveDivider;
    this.ivFinish = ivFinish;
    this.ivRide = ivRide;
    this.ivRideDivider = ivRideDivider;
    this.ivWalk = ivWalk;
    this.ivWalkDivider = ivWalkDivider;
    this.line = line;
    this.lineDrive = lineDrive;
    this.lineWalk = lineWalk;
    this.linear1 = linear1;
    this.llBack = llBack;
    this.llDrive = llDrive;
    this.llHouse = llHouse;
    this.llHouseList = llHouseList;
    this.llMetroList = llMetroList;
    this.llProgress = llProgress;
    this.llShowMetroList = llShowMetroList;
    this.llStationList = llStationList;
    this.llSwitch = llSwitch;
    this.llWalk = llWalk;
    this.llWalkInfo = llWalkInfo;
    this.slidingPanel = slidingPanel;
    this.mListView = mListView;
    this.mMetroList = mMetroList;
    this.mStationList = mStationList;
    this.mapView = mapView;
    this.pageIndicatorView = pageIndicatorView;
    this.refreshLayout = refreshLayout;
    this.rlBus = rlBus;
    this.rlDrive = rlDrive;
    this.rlHeader = rlHeader;
    this.rlRide = rlRide;
    this.rlViewPager = rlViewPager;
    this.rlWalk = rlWalk;
    this.top = top;
    this.tvAbove = tvAbove;
    this.tvBelow = tvBelow;
    this.tvContent = tvContent;
    this.tvDisName = tvDisName;
    this.tvDriveLength = tvDriveLength;
    this.tvDriveMoney = tvDriveMoney;
    this.tvDriveTime = tvDriveTime;
    this.tvHouse = tvHouse;
    this.tvLoadingText = tvLoadingText;
    this.tvName = tvName;
    this.tvTodo = tvTodo;
    this.tvWalkCal = tvWalkCal;
    this.tvWalkLength = tvWalkLength;
    this.tvWalkLight = tvWalkLight;
    this.tvWalkTime = tvWalkTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then has no parent to build LayoutParams from, so
    // layout attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is requested. This way
    // inflate returns the layout root rather than the parent, and the parent, if given, still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.navigation, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails here with
    // NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required ID fails inside bind, after the view has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static NavigationBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so the failure path after the block can name
    // the view that was not found.
    int id;
    // A labeled block: each break jumps past the return to the error code below. Only a run in
    // which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.btnDriveNavi;
      // findChildViewById searches the descendants of rootView. The result type comes from the
      // variable it is assigned to, so a view of the wrong class throws ClassCastException here
      // instead of returning null.
      TextView btnDriveNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnDriveNavi == null) {
        break missingId;
      }

      // Worked case: if btnWalkNavi is absent, id holds R.id.btnWalkNavi at the break. The
      // exception names that resource, and none of the later lookups run.
      id = R.id.btnWalkNavi;
      TextView btnWalkNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnWalkNavi == null) {
        break missingId;
      }

      id = R.id.bus_segment_list;
      ListView busSegmentList = ViewBindings.findChildViewById(rootView, id);
      if (busSegmentList == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.ivBusDivider;
      // Looked up as a plain View, so any view class with this ID is accepted; the other dividers
      // are handled the same way.
      View ivBusDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivBusDivider == null) {
        break missingId;
      }

      id = R.id.ivDrive;
      ImageView ivDrive = ViewBindings.findChildViewById(rootView, id);
      if (ivDrive == null) {
        break missingId;
      }

      id = R.id.ivDriveDivider;
      View ivDriveDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveDivider == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivRide;
      ImageView ivRide = ViewBindings.findChildViewById(rootView, id);
      if (ivRide == null) {
        break missingId;
      }

      id = R.id.ivRideDivider;
      View ivRideDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivRideDivider == null) {
        break missingId;
      }

      id = R.id.ivWalk;
      ImageView ivWalk = ViewBindings.findChildViewById(rootView, id);
      if (ivWalk == null) {
        break missingId;
      }

      id = R.id.ivWalkDivider;
      View ivWalkDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivWalkDivider == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_drive;
      ImageView lineDrive = ViewBindings.findChildViewById(rootView, id);
      if (lineDrive == null) {
        break missingId;
      }

      id = R.id.line_walk;
      ImageView lineWalk = ViewBindings.findChildViewById(rootView, id);
      if (lineWalk == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llDrive;
      // Expects a RelativeLayout under this ID; a LinearLayout here throws ClassCastException
      // rather than taking the missing-ID path.
      RelativeLayout llDrive = ViewBindings.findChildViewById(rootView, id);
      if (llDrive == null) {
        break missingId;
      }

      id = R.id.llHouse;
      LinearLayout llHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.llHouseList;
      LinearLayout llHouseList = ViewBindings.findChildViewById(rootView, id);
      if (llHouseList == null) {
        break missingId;
      }

      id = R.id.llMetroList;
      LinearLayout llMetroList = ViewBindings.findChildViewById(rootView, id);
      if (llMetroList == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llShowMetroList;
      LinearLayout llShowMetroList = ViewBindings.findChildViewById(rootView, id);
      if (llShowMetroList == null) {
        break missingId;
      }

      id = R.id.llStationList;
      LinearLayout llStationList = ViewBindings.findChildViewById(rootView, id);
      if (llStationList == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.llWalk;
      RelativeLayout llWalk = ViewBindings.findChildViewById(rootView, id);
      if (llWalk == null) {
        break missingId;
      }

      id = R.id.llWalkInfo;
      LinearLayout llWalkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWalkInfo == null) {
        break missingId;
      }

      // The panel is the root itself, which a child search would not return, so it is cast
      // directly. id is not updated, and a failed cast throws ClassCastException rather than
      // breaking out of the block.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mMetroList;
      ListView mMetroList = ViewBindings.findChildViewById(rootView, id);
      if (mMetroList == null) {
        break missingId;
      }

      id = R.id.mStationList;
      ListView mStationList = ViewBindings.findChildViewById(rootView, id);
      if (mStationList == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Resolves the map view by ID like any other child; creating and managing the map is left to
      // the caller.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BltRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBus;
      RelativeLayout rlBus = ViewBindings.findChildViewById(rootView, id);
      if (rlBus == null) {
        break missingId;
      }

      id = R.id.rlDrive;
      RelativeLayout rlDrive = ViewBindings.findChildViewById(rootView, id);
      if (rlDrive == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlRide;
      RelativeLayout rlRide = ViewBindings.findChildViewById(rootView, id);
      if (rlRide == null) {
        break missingId;
      }

      id = R.id.rlViewPager;
      RelativeLayout rlViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rlViewPager == null) {
        break missingId;
      }

      id = R.id.rlWalk;
      RelativeLayout rlWalk = ViewBindings.findChildViewById(rootView, id);
      if (rlWalk == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvAbove;
      TextView tvAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvAbove == null) {
        break missingId;
      }

      id = R.id.tvBelow;
      TextView tvBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvBelow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisName;
      TextView tvDisName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisName == null) {
        break missingId;
      }

      id = R.id.tvDriveLength;
      TextView tvDriveLength = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveLength == null) {
        break missingId;
      }

      id = R.id.tvDriveMoney;
      TextView tvDriveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveMoney == null) {
        break missingId;
      }

      id = R.id.tvDriveTime;
      TextView tvDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTodo;
      TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      id = R.id.tvWalkCal;
      TextView tvWalkCal = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkCal == null) {
        break missingId;
      }

      id = R.id.tvWalkLength;
      TextView tvWalkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkLength == null) {
        break missingId;
      }

      id = R.id.tvWalkLight;
      TextView tvWalkLight = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkLight == null) {
        break missingId;
      }

      id = R.id.tvWalkTime;
      TextView tvWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The final lookup. Passing this check means every required view was found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again and passed as the first argument. slidingPanel is the same object,
      // so the constructor receives it twice.
      return new NavigationBinding((SlidingUpPanelLayout) rootView, btnDriveNavi, btnWalkNavi,
          busSegmentList, dragView, ivBus, ivBusDivider, ivDrive, ivDriveDivider, ivFinish, ivRide,
          ivRideDivider, ivWalk, ivWalkDivider, line, lineDrive, lineWalk, linear1, llBack, llDrive,
          llHouse, llHouseList, llMetroList, llProgress, llShowMetroList, llStationList, llSwitch,
          llWalk, llWalkInfo, slidingPanel, mListView, mMetroList, mStationList, mapView,
          pageIndicatorView, refreshLayout, rlBus, rlDrive, rlHeader, rlRide, rlViewPager, rlWalk,
          top, tvAbove, tvBelow, tvContent, tvDisName, tvDriveLength, tvDriveMoney, tvDriveTime,
          tvHouse, tvLoadingText, tvName, tvTodo, tvWalkCal, tvWalkLength, tvWalkLight, tvWalkTime,
          viewPager);
    }
    // Reached only through a break. id still holds the ID that failed, and getResourceName turns
    // it into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance. The
    // message names the one missing view, and views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
