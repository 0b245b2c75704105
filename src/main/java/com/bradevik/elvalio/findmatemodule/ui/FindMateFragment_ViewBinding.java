/*
 * Binds FindMateFragment's fields to views under a given root and sends all of its clicks to one
 * handler. The constructor assigns 25 view fields, wraps 11 click targets in debouncing listeners
 * that call target.onClick, and keeps a raw reference to each target. unbind nulls the same 25
 * fields, removes all 11 listeners through those references, and throws if called twice. The
 * fragment's onClick must tell the sources apart by view id.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.findmatemodule.R;

public class FindMateFragment_ViewBinding implements Unbinder {
  private FindMateFragment target;

  /**
   * One reference per clickable view, kept so unbind can clear the listeners. The map and publish
   * icons are reachable only through these, since the fragment has no field for them.
   */
  private View findmateCityNameView;
  private View topicSearchView;
  private View llBackView;
  private View tvForRentView;
  private View tvNeedRentView;
  private View llMetroFilterView;
  private View llAreaFilterView;
  private View llRentFilterView;
  private View llMoreFilterView;
  private View topicMapView;
  private View publishTopicView;

  @UiThread
  public FindMateFragment_ViewBinding(final FindMateFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout, and the text names the
    // field in the error message.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
    target.rvTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rvTopicList'", RecyclerView.class);
    // Pattern for clickable fields: find the view, cast it to the field's type, keep the raw view
    // for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.findmate_city_name, "field 'findmate_city_name' and method 'onClick'");
    target.findmate_city_name = Utils.castView(view, R.id.findmate_city_name, "field 'findmate_city_name'", TextView.class);
    findmateCityNameView = view;
    // Every listener below forwards the clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topic_search, "field 'iv_topic_search' and method 'onClick'");
    target.iv_topic_search = Utils.castView(view, R.id.iv_topic_search, "field 'iv_topic_search'", ImageView.class);
    topicSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.findmate_city_arrow = Utils.findRequiredViewAsType(source, R.id.findmate_city_arrow, "field 'findmate_city_arrow'", ImageView.class);
    target.topic_empty_view_ll = Utils.findRequiredViewAsType(source, R.id.topic_empty_view_ll, "field 'topic_empty_view_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_for_rent, "field 'tv_for_rent' and method 'onClick'");
    target.tv_for_rent = Utils.castView(view, R.id.tv_for_rent, "field 'tv_for_rent'", TextView.class);
    tvForRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_need_rent, "field 'tv_need_rent' and method 'onClick'");
    target.tv_need_rent = Utils.castView(view, R.id.tv_need_rent, "field 'tv_need_rent'", TextView.class);
    tvNeedRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Dividers are bound as plain View, with no cast.
    target.for_rent_divider = Utils.findRequiredView(source, R.id.for_rent_divider, "field 'for_rent_divider'");
    target.need_rent_divider = Utils.findRequiredView(source, R.id.need_rent_divider, "field 'need_rent_divider'");
    target.filter_condition_ll = Utils.findRequiredViewAsType(source, R.id.filter_condition_ll, "field 'filter_condition_ll'", LinearLayout.class);
    // The field name filter_ll differs from its id house_filter_pop_ll; binding goes by id.
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.house_filter_pop_ll, "field 'filter_ll'", LinearLayout.class);
    // The metro, area, rent and "more" filters each bind a clickable container plus an icon and a
    // label, which the fragment can update when a filter changes.
    view = Utils.findRequiredView(source, R.id.house_filter_metro, "field 'llMetroFilter' and method 'onClick'");
    target.llMetroFilter = Utils.castView(view, R.id.house_filter_metro, "field 'llMetroFilter'", LinearLayout.class);
    llMetroFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_house_filter_metro = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_metro, "field 'iv_house_filter_metro'", ImageView.class);
    target.tv_house_filter_metro = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_metro, "field 'tv_house_filter_metro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_filter_area, "field 'llAreaFilter' and method 'onClick'");
    target.llAreaFilter = Utils.castView(view, R.id.house_filter_area, "field 'llAreaFilter'", LinearLayout.class);
    llAreaFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_house_filter_area = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_area, "field 'iv_house_filter_area'", ImageView.class);
    target.tv_house_filter_area = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_area, "field 'tv_house_filter_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_filter_rent, "field 'llRentFilter' and method 'onClick'");
    target.llRentFilter = Utils.castView(view, R.id.house_filter_rent, "field 'llRentFilter'", LinearLayout.class);
    llRentFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_house_filter_rent = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_rent, "field 'iv_house_filter_rent'", ImageView.class);
    target.tv_house_filter_rent = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_rent, "field 'tv_house_filter_rent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_filter_more, "field 'llMoreFilter' and method 'onClick'");
    target.llMoreFilter = Utils.castView(view, R.id.house_filter_more, "field 'llMoreFilter'", LinearLayout.class);
    llMoreFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_house_filter_more = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_more, "field 'iv_house_filter_more'", ImageView.class);
    target.tv_house_filter_more = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_more, "field 'tv_house_filter_more'", TextView.class);
    // These two views have no field in the fragment; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.iv_topic_map, "method 'onClick'");
    topicMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publish_topic, "method 'onClick'");
    publishTopicView = view;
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
    // target doubles as the bound flag, so a second unbind throws instead of nulling fields twice.
    FindMateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the fragment's references to views of a layout that is going
    // away.
    target.llTitle = null;
    target.rvTopicList = null;
    target.findmate_city_name = null;
    target.iv_topic_search = null;
    target.findmate_city_arrow = null;
    target.topic_empty_view_ll = null;
    target.llBack = null;
    target.tv_for_rent = null;
    target.tv_need_rent = null;
    target.for_rent_divider = null;
    target.need_rent_divider = null;
    target.filter_condition_ll = null;
    target.filter_ll = null;
    target.llMetroFilter = null;
    target.iv_house_filter_metro = null;
    target.tv_house_filter_metro = null;
    target.llAreaFilter = null;
    target.iv_house_filter_area = null;
    target.tv_house_filter_area = null;
    target.llRentFilter = null;
    target.iv_house_filter_rent = null;
    target.tv_house_filter_rent = null;
    target.llMoreFilter = null;
    target.iv_house_filter_more = null;
    target.tv_house_filter_more = null;

    // Listeners are removed through the stored references, so the views no longer point back to
    // the fragment.
    findmateCityNameView.setOnClickListener(null);
    findmateCityNameView = null;
    topicSearchView.setOnClickListener(null);
    topicSearchView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvForRentView.setOnClickListener(null);
    tvForRentView = null;
    tvNeedRentView.setOnClickListener(null);
    tvNeedRentView = null;
    llMetroFilterView.setOnClickListener(null);
    llMetroFilterView = null;
    llAreaFilterView.setOnClickListener(null);
    llAreaFilterView = null;
    llRentFilterView.setOnClickListener(null);
    llRentFilterView = null;
    llMoreFilterView.setOnClickListener(null);
    llMoreFilterView = null;
    topicMapView.setOnClickListener(null);
    topicMapView = null;
    publishTopicView.setOnClickListener(null);
    publishTopicView = null;
  }
}
