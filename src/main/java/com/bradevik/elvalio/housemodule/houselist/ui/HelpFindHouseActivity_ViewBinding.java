/*
 * Binds views from HelpFindHouseActivity's layout into the activity's fields, and sends clicks on
 * seven views to the activity's single onClick(View) method, which must tell them apart by the
 * view it receives. The constructor looks up every view under one root view and stops at the first
 * lookup that fails. It also keeps each clickable view in a private field so that unbind can reach
 * it later. unbind reverses the work once: it nulls the activity's fields, clears the click
 * listeners and drops the stored views, and a second call throws.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.housemodule.R;

public class HelpFindHouseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, and unbind treats an
   * already-null value as a sign that it has run before.
   */
  private HelpFindHouseActivity target;

  /**
   * Each view that gets a click listener is also held in its own private field. Some of these
   * views, such as the back and dismiss views, have no activity field, so these fields are the
   * only way unbind can reach them to clear their listeners.
   */
  private View consultView;

  private View commitView;

  private View backView;

  private View chooseAreaView;

  private View companyAddressView;

  private View goHouseListView;

  private View dismissView;

  /**
   * This form is for binding an activity: it searches the window's decor view. It must run after
   * the content view is set, or the required lookups fail.
   */
  @UiThread
  public HelpFindHouseActivity_ViewBinding(HelpFindHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpFindHouseActivity_ViewBinding(final HelpFindHouseActivity target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredView(source, R.id.cl_header, "field 'cl_header'");
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'sv_container'", NestedScrollView.class);
    target.rentPriceList = Utils.findRequiredViewAsType(source, R.id.rv_choose_rent, "field 'rv_choose_rent'", RecyclerView.class);
    // One local variable is reused for each clickable view. The view is looked up, cast into an
    // activity field where it has one, saved in the matching private field, and then given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tv_consult' and method 'onClick'");
    target.consultText = Utils.castView(view, R.id.tv_consult, "field 'tv_consult'", TextView.class);
    consultView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in the same frame and forwards the
    // rest to target.onClick with the clicked view. The anonymous class captures the final target
    // parameter, so every listener holds a reference to the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.commitText = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are looked up for display only and get no listener, so unbind has nothing to
    // detach for them beyond nulling the fields.
    target.selectedAreaText = Utils.findRequiredViewAsType(source, R.id.tv_selected_area_sub, "field 'tv_selected_area_sub'", TextView.class);
    target.hireWayList = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'rv_house_type'", RecyclerView.class);
    target.companyAddressText = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.commuteTimesText = Utils.findRequiredViewAsType(source, R.id.tv_commute_times, "field 'tv_commute_times'", TextView.class);
    target.bottomContainer = Utils.findRequiredView(source, R.id.ll_bottom_container, "field 'll_bottom_container'");
    target.collectInfoBottomContainer = Utils.findRequiredView(source, R.id.ll_collect_info_bottom_container, "field 'll_collect_info_bottom_container'");
    target.topInfoGroup = Utils.findRequiredViewAsType(source, R.id.group_top_info, "field 'group_top_info'", Group.class);
    target.topImage = Utils.findRequiredView(source, R.id.iv_find_house_top2, "field 'iv_find_house_top2'");
    target.topSpace = Utils.findRequiredView(source, R.id.space_top_flag, "field 'space_top_flag'");
    // From here on, the views are bound for clicks only: the activity gets no field for them, and
    // their private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_area, "method 'onClick'");
    chooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_address, "method 'onClick'");
    companyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_house_list, "method 'onClick'");
    goHouseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "method 'onClick'");
    dismissView = view;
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
    // The field is copied to a local and nulled before any clearing happens, so a second unbind
    // hits the null check and throws instead of running against fields that are already cleared.
    HelpFindHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.scrollContainer = null;
    target.rentPriceList = null;
    target.consultText = null;
    target.commitText = null;
    target.selectedAreaText = null;
    target.hireWayList = null;
    target.companyAddressText = null;
    target.commuteTimesText = null;
    target.bottomContainer = null;
    target.collectInfoBottomContainer = null;
    target.topInfoGroup = null;
    target.topImage = null;
    target.topSpace = null;

    // Removing each listener cuts the link from the view back to the activity through the captured
    // target. The stored view is then dropped, so the binding holds no views either.
    consultView.setOnClickListener(null);
    consultView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
    chooseAreaView.setOnClickListener(null);
    chooseAreaView = null;
    companyAddressView.setOnClickListener(null);
    companyAddressView = null;
    goHouseListView.setOnClickListener(null);
    goHouseListView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
