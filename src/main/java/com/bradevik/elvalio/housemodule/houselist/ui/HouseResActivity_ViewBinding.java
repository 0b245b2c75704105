/*
 * Binds HouseResActivity's toolbar, message entry, search bar, filter tabs, sort control, floating
 * login window, find-house prompt, card and recommendation views into the activity's fields. It
 * also connects twelve views so their clicks reach the activity's single onClick(View). The
 * constructor resolves every view under one root, throws at the first view that is missing or of
 * the wrong class, and stores each clickable view in a private field as well. unbind may run once:
 * it nulls the activity's fields, then detaches the twelve listeners and drops the stored views.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.view.HouseListRecommendView;
import com.bradevik.elvalio.housemodule.view.HouseListTokerCardView;

public class HouseResActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it and uses that null value to reject a second call.
   */
  private HouseResActivity target;

  /**
   * The twelve click targets are kept separately from the activity's fields. Several of them, such
   * as the home page, map switch, login button, house type tab and add-wechat button, have no
   * activity field at all.
   */
  private View toMessageView;

  private View houseSearchView;

  private View deleteSearchView;

  private View locationFilterView;

  private View rentFilterView;

  private View moreFilterView;

  private View sortFilterView;

  private View homePageView;

  private View switchMapView;

  private View loginNowView;

  private View houseTypeFilterView;

  private View addWechatView;

  /**
   * This form is for binding an activity: it searches the window's decor view, so it needs the
   * content view to be set first.
   */
  @UiThread
  public HouseResActivity_ViewBinding(HouseResActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseResActivity_ViewBinding(final HouseResActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", SimpleToolbar.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.cl_menu, "field 'clMenu'", ConstraintLayout.class);
    // One local is reused for every clickable view. It is looked up, assigned or cast into an
    // activity field where one exists, remembered privately, and given a debouncing listener that
    // forwards to target.onClick.
    View view;
    view = Utils.findRequiredView(source, R.id.to_message_ll, "field 'to_message_ll' and method 'onClick'");
    // The message entry is stored as a plain View with no cast, so any view class under that id is
    // accepted. The unread-count text is looked up separately as a TextView.
    target.messageLayout = view;
    toMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.unreadMessageText = Utils.findRequiredViewAsType(source, R.id.tv_unreadMessage, "field 'tv_unreadMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_search, "field 'house_search' and method 'onClick'");
    // castView checks the already-found view against TextView and throws with the description if
    // it does not match. The activity's searchText field and the click target are therefore the
    // same instance.
    target.searchText = Utils.castView(view, R.id.house_search, "field 'house_search'", TextView.class);
    houseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'iv_search_delete' and method 'onClick'");
    target.searchDeleteIcon = Utils.castView(view, R.id.iv_search_delete, "field 'iv_search_delete'", ImageView.class);
    deleteSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The filter pop layout is bound for display only and gets no click listener.
    target.filterPopLayout = Utils.findRequiredViewAsType(source, R.id.house_filter_pop_ll, "field 'filter_ll'", LinearLayout.class);
    // Each filter tab is bound in three parts. Its container becomes both an activity field and a
    // click target, and its icon and label are looked up separately as plain fields. Clicks
    // therefore always arrive from the container view, not from the icon or the label.
    view = Utils.findRequiredView(source, R.id.house_filter_location, "field 'llMetroFilter' and method 'onClick'");
    target.filterLocationLayout = Utils.castView(view, R.id.house_filter_location, "field 'llMetroFilter'", LinearLayout.class);
    locationFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.filterLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_location, "field 'iv_house_filter_location'", ImageView.class);
    target.filterLocationText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_location, "field 'tv_house_filter_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_filter_rent, "field 'llRentFilter' and method 'onClick'");
    target.filterRentLayout = Utils.castView(view, R.id.house_filter_rent, "field 'llRentFilter'", LinearLayout.class);
    rentFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.filterRentIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_rent, "field 'iv_house_filter_rent'", ImageView.class);
    target.filterRentText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_rent, "field 'tv_house_filter_rent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_filter_more, "field 'llMoreFilter' and method 'onClick'");
    target.filterMoreLayout = Utils.castView(view, R.id.house_filter_more, "field 'llMoreFilter'", LinearLayout.class);
    moreFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.filterMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_more, "field 'iv_house_filter_more'", ImageView.class);
    target.filterMoreText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_more, "field 'tv_house_filter_more'", TextView.class);
    // The sort tab follows the same pattern but binds only a label, with no icon.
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
    target.filterTagRecycler = Utils.findRequiredViewAsType(source, R.id.rl_filter_tag, "field 'rl_filter_tag'", RecyclerView.class);
    // The floating login window is bound only as a layout. Its login button, btn_login_now, is
    // bound further down as a click-only view.
    target.floatingLoginWindow = Utils.findRequiredViewAsType(source, R.id.cl_floating_login_window, "field 'clFloatingLoginWindow'", ConstraintLayout.class);
    target.findHouseLayout = Utils.findRequiredViewAsType(source, R.id.ll_find_house, "field 'llFindHouse'", LinearLayout.class);
    target.findHouseContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.findHouseButton = Utils.findRequiredViewAsType(source, R.id.tv_find_house, "field 'tvFindHouse'", BltTextView.class);
    target.houseTypeText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_house_type, "field 'tv_house_filter_house_type'", MediumBoldTextView.class);
    target.houseTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_house_type, "field 'iv_house_filter_house_type'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    // The card and add-wechat layouts are bound as plain View with no type check. The add-wechat
    // button inside is wired separately for clicks.
    target.cardView = Utils.findRequiredView(source, R.id.llCard, "field 'llCard'");
    target.addWechatLayout = Utils.findRequiredView(source, R.id.cl_add_wechat, "field 'clAddWechat'");
    // Both are module-specific custom views; the lookup throws if the layout holds a different
    // class under these ids.
    target.tokerCardView = Utils.findRequiredViewAsType(source, R.id.tokerCardView, "field 'tokerCardView'", HouseListTokerCardView.class);
    target.recommendView = Utils.findRequiredViewAsType(source, R.id.recommendView, "field 'recommendView'", HouseListRecommendView.class);
    // These five views are wired for clicks only. Their private field is the only reference the
    // binding keeps, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.to_home_page_ll, "method 'onClick'");
    homePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchListMap, "method 'onClick'");
    switchMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_now, "method 'onClick'");
    loginNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The house type tab container is clickable here, while its label and icon were already bound
    // as houseTypeText and houseTypeIcon, following the same split as the other filter tabs.
    view = Utils.findRequiredView(source, R.id.house_filter_house_type, "method 'onClick'");
    houseTypeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_wechat, "method 'onClick'");
    addWechatView = view;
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
    // Copying and then nulling target first means a repeated unbind fails on the null check before
    // touching anything.
    HouseResActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its view references. messageLayout is cleared last,
    // and the order among these assignments has no effect because none of the fields is read here.
    target.toolbar = null;
    target.menuLayout = null;
    target.unreadMessageText = null;
    target.searchText = null;
    target.searchDeleteIcon = null;
    target.filterPopLayout = null;
    target.filterLocationLayout = null;
    target.filterLocationIcon = null;
    target.filterLocationText = null;
    target.filterRentLayout = null;
    target.filterRentIcon = null;
    target.filterRentText = null;
    target.filterMoreLayout = null;
    target.filterMoreIcon = null;
    target.filterMoreText = null;
    target.sortLayout = null;
    target.sortText = null;
    target.filterTagRecycler = null;
    target.floatingLoginWindow = null;
    target.findHouseLayout = null;
    target.findHouseContent = null;
    target.findHouseButton = null;
    target.houseTypeText = null;
    target.houseTypeIcon = null;
    target.appBarLayout = null;
    target.cardView = null;
    target.addWechatLayout = null;
    target.tokerCardView = null;
    target.recommendView = null;
    target.messageLayout = null;

    // Clearing each listener removes the captured reference from that view back to the activity.
    // Nulling the private field then drops the binding's own reference to the view.
    toMessageView.setOnClickListener(null);
    toMessageView = null;
    houseSearchView.setOnClickListener(null);
    houseSearchView = null;
    deleteSearchView.setOnClickListener(null);
    deleteSearchView = null;
    locationFilterView.setOnClickListener(null);
    locationFilterView = null;
    rentFilterView.setOnClickListener(null);
    rentFilterView = null;
    moreFilterView.setOnClickListener(null);
    moreFilterView = null;
    sortFilterView.setOnClickListener(null);
    sortFilterView = null;
    homePageView.setOnClickListener(null);
    homePageView = null;
    switchMapView.setOnClickListener(null);
    switchMapView = null;
    loginNowView.setOnClickListener(null);
    loginNowView = null;
    houseTypeFilterView.setOnClickListener(null);
    houseTypeFilterView = null;
    addWechatView.setOnClickListener(null);
    addWechatView = null;
  }
}
