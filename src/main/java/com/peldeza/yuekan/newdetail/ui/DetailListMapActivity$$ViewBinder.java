/*
 * Connects the route map screen's views to the activity's fields and its click handler. bindViews
 * looks up each id in the inflated layout through the finder, casts the view to the field's type
 * and stores it on the target. Six of the views also get a click listener that forwards to
 * target.onClick, which then switches on the view id. unbindViews clears the same fields, so the
 * activity no longer holds the views once it is done with them.
 */
package com.peldeza.yuekan.newdetail.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.peldeza.elvalio.R;

public class DetailListMapActivity$$ViewBinder<T extends DetailListMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Delegates to bindViews. ButterKnife.bind(this) in the activity's onCreate passes the activity
   * as both target and source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    bindViews(finder, target, source);
  }

  /**
   * Delegates to unbindViews, which sets the fields back to null.
   */
  @Override public void unbind(T target) {
    unbindViews(target);
  }

  public void bindViews(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id.
    // A renamed or removed id therefore breaks binding in onCreate instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    // castView converts the view to the field's declared type, so a layout view of another class
    // makes binding fail here.
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.llBack, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.llBack, "field 'mLlBack'");
    // The debouncing listener lets a quick burst of taps reach onClick once. It passes the clicked
    // view on, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ivDrive, "field 'mIvDrive'");
    target.mIvDrive = finder.castView(view, R.id.ivDrive, "field 'mIvDrive'");
    view = finder.findRequiredView(source, R.id.ivBus, "field 'mIvBus'");
    target.mIvBus = finder.castView(view, R.id.ivBus, "field 'mIvBus'");
    view = finder.findRequiredView(source, R.id.rlBus, "field 'mRlBus' and method 'onClick'");
    target.mRlBus = finder.castView(view, R.id.rlBus, "field 'mRlBus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ivWalk, "field 'mIvWalk'");
    target.mIvWalk = finder.castView(view, R.id.ivWalk, "field 'mIvWalk'");
    view = finder.findRequiredView(source, R.id.rlWalk, "field 'mRlWalk' and method 'onClick'");
    target.mRlWalk = finder.castView(view, R.id.rlWalk, "field 'mRlWalk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.routemap_choose, "field 'mRoutemapChoose'");
    target.mRoutemapChoose = finder.castView(view, R.id.routemap_choose, "field 'mRoutemapChoose'");
    view = finder.findRequiredView(source, R.id.ll_header, "field 'mLlHeader'");
    target.mLlHeader = finder.castView(view, R.id.ll_header, "field 'mLlHeader'");
    view = finder.findRequiredView(source, R.id.bus_result_list, "field 'mBusResultList'");
    target.mBusResultList = finder.castView(view, R.id.bus_result_list, "field 'mBusResultList'");
    view = finder.findRequiredView(source, R.id.llBusList, "field 'mLlBusList'");
    target.mLlBusList = finder.castView(view, R.id.llBusList, "field 'mLlBusList'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    target.mBottomLayout = finder.castView(view, R.id.bottom_layout, "field 'mBottomLayout'");
    view = finder.findRequiredView(source, R.id.firstline, "field 'mFirstline'");
    target.mFirstline = finder.castView(view, R.id.firstline, "field 'mFirstline'");
    view = finder.findRequiredView(source, R.id.secondline, "field 'mSecondline'");
    target.mSecondline = finder.castView(view, R.id.secondline, "field 'mSecondline'");
    view = finder.findRequiredView(source, R.id.tvWalk, "field 'mTvWalk'");
    target.mTvWalk = finder.castView(view, R.id.tvWalk, "field 'mTvWalk'");
    view = finder.findRequiredView(source, R.id.llBus, "field 'mLlBus'");
    target.mLlBus = finder.castView(view, R.id.llBus, "field 'mLlBus'");
    // The description names both a field and a method because this id is stored in llMore and also
    // routed to onClick.
    view = finder.findRequiredView(source, R.id.llMore, "field 'llMore' and method 'onClick'");
    target.llMore = finder.castView(view, R.id.llMore, "field 'llMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bus_segment_list, "field 'll_bus_segment_list'");
    target.ll_bus_segment_list = finder.castView(view, R.id.ll_bus_segment_list, "field 'll_bus_segment_list'");
    view = finder.findRequiredView(source, R.id.llNav, "field 'llNav' and method 'onClick'");
    target.llNav = finder.castView(view, R.id.llNav, "field 'llNav'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.ivMore, "field 'ivMore'");
    // rlDrive gets a click listener but no field, so unbindViews has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rlDrive, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears all twenty fields set by bindViews, in the same order. The click listeners remain
   * attached to the views themselves.
   */
  public void unbindViews(T target) {
    target.mMapView = null;
    target.mLlBack = null;
    target.mIvDrive = null;
    target.mIvBus = null;
    target.mRlBus = null;
    target.mIvWalk = null;
    target.mRlWalk = null;
    target.mRoutemapChoose = null;
    target.mLlHeader = null;
    target.mBusResultList = null;
    target.mLlBusList = null;
    target.mBottomLayout = null;
    target.mFirstline = null;
    target.mSecondline = null;
    target.mTvWalk = null;
    target.mLlBus = null;
    target.llMore = null;
    target.ll_bus_segment_list = null;
    target.llNav = null;
    target.ivMore = null;
  }
}
