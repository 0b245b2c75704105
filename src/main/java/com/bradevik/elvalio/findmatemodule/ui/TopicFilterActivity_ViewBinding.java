/*
 * Binds the topic-filter screen's views to the fields of a TopicFilterActivity and routes four
 * clickable views to its single onClick handler. The two-argument constructor looks up every view
 * under the source view by resource id, stores each one in the activity, and attaches debouncing
 * listeners to the clickable ones. unbind reverses this by clearing the activity's fields and
 * detaching those listeners. It may be called only once per binding.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public class TopicFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind tells that it
   * has already run.
   */
  private TopicFilterActivity target;

  /**
   * The four click targets are kept here only so that unbind can remove their listeners. subway_rl
   * is also stored in the activity, but the other three are held nowhere else.
   */
  private View subwayRlClick;
  private View positionRlClick;
  private View rentRlClick;
  private View confirmClick;

  @UiThread
  public TopicFilterActivity_ViewBinding(TopicFilterActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content view by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicFilterActivity_ViewBinding(final TopicFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type. A layout change that drops any of these ids breaks binding at
    // runtime.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.tv_work_place = Utils.findRequiredViewAsType(source, R.id.tv_work_place, "field 'tv_work_place'", TextView.class);
    target.tv_rent_range = Utils.findRequiredViewAsType(source, R.id.tv_rent_range, "field 'tv_rent_range'", TextView.class);
    target.cb_female_limit = Utils.findRequiredViewAsType(source, R.id.cb_female_limit, "field 'cb_female_limit'", CheckBox.class);
    target.cb_male_limit = Utils.findRequiredViewAsType(source, R.id.cb_male_limit, "field 'cb_male_limit'", CheckBox.class);
    target.cb_one_month_more = Utils.findRequiredViewAsType(source, R.id.cb_one_month_more, "field 'cb_one_month_more'", CheckBox.class);
    target.cb_near_live = Utils.findRequiredViewAsType(source, R.id.cb_near_live, "field 'cb_near_live'", CheckBox.class);
    target.cb_find_house = Utils.findRequiredViewAsType(source, R.id.cb_find_house, "field 'cb_find_house'", CheckBox.class);
    target.cb_find_mate = Utils.findRequiredViewAsType(source, R.id.cb_find_mate, "field 'cb_find_mate'", CheckBox.class);
    target.cb_zhuanzu = Utils.findRequiredViewAsType(source, R.id.cb_zhuanzu, "field 'cb_zhuanzu'", CheckBox.class);
    target.cb_bed = Utils.findRequiredViewAsType(source, R.id.cb_bed, "field 'cb_bed'", CheckBox.class);
    target.cb_single_room = Utils.findRequiredViewAsType(source, R.id.cb_single_room, "field 'cb_single_room'", CheckBox.class);
    // This one lookup serves both the subway_rl field and its click listener. The view is found
    // once, cast for the field, then reused as the click target.
    view = Utils.findRequiredView(source, R.id.subway_rl, "field 'subway_rl' and method 'onClick'");
    target.subway_rl = Utils.castView(view, R.id.subway_rl, "field 'subway_rl'", RelativeLayout.class);
    subwayRlClick = view;
    // A DebouncingOnClickListener drops clicks that arrive straight after an accepted one, so
    // rapid taps reach onClick only once. The handler receives the clicked view and can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.subway_tv = Utils.findRequiredViewAsType(source, R.id.subway_tv, "field 'subway_tv'", TextView.class);
    // This view gets a click listener but no field in the activity, so the activity can reach it
    // only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.topic_filter_position_rl, "method 'onClick'");
    positionRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_filter_rent_rl, "method 'onClick'");
    rentRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button goes to the same onClick as the three rows above.
    view = Utils.findRequiredView(source, R.id.btn_filter_cofirm, "method 'onClick'");
    confirmClick = view;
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
    TopicFilterActivity target = this.target;
    // A second call fails fast because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_work_place = null;
    target.tv_rent_range = null;
    target.cb_female_limit = null;
    target.cb_male_limit = null;
    target.cb_one_month_more = null;
    target.cb_near_live = null;
    target.cb_find_house = null;
    target.cb_find_mate = null;
    target.cb_zhuanzu = null;
    target.cb_bed = null;
    target.cb_single_room = null;
    target.subway_rl = null;
    target.subway_tv = null;

    // Detaching each listener matters because the listener holds the activity through target.
    // Without this the views would still reference it.
    subwayRlClick.setOnClickListener(null);
    subwayRlClick = null;
    positionRlClick.setOnClickListener(null);
    positionRlClick = null;
    rentRlClick.setOnClickListener(null);
    rentRlClick = null;
    confirmClick.setOnClickListener(null);
    confirmClick = null;
  }
}
