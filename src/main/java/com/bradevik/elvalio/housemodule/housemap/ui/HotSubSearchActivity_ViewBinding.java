/*
 * Binds eight layout views of HotSubSearchActivity to its fields and sends clicks on three more
 * views, the close, delete-history and cancel controls, to its onClick. Those three are looked up
 * only for their listeners. They are kept in this object's fields so unbind can detach them after
 * nulling the activity's fields; a second unbind throws.
 */
package com.bradevik.elvalio.housemodule.housemap.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.HamsikViewPager;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.housemodule.R;

public class HotSubSearchActivity_ViewBinding implements Unbinder {
  private HotSubSearchActivity target;

  /**
   * These are held only to remove listeners on unbind; the activity has no field for these views.
   */
  private View tvCloseView;
  private View deleteHistoryView;
  private View cancelView;

  @UiThread
  public HotSubSearchActivity_ViewBinding(HotSubSearchActivity target) {
    // Searches from the window's decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotSubSearchActivity_ViewBinding(final HotSubSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type here throws, and the error message names the quoted field.
    target.searchTitleLayout = Utils.findRequiredViewAsType(source, R.id.search_title_ll, "field 'search_title_ll'", LinearLayout.class);
    target.historySearchLayout = Utils.findRequiredViewAsType(source, R.id.history_search_layout, "field 'history_search_layout'", ConstraintLayout.class);
    target.hotSubdistrictLayout = Utils.findRequiredViewAsType(source, R.id.cl_hot_subdistrict, "field 'cl_hot_subdistrict'", ConstraintLayout.class);
    target.houseSearchEdit = Utils.findRequiredViewAsType(source, R.id.et_house_search, "field 'et_house_search'", EditText.class);
    target.hotSubViewPager = Utils.findRequiredViewAsType(source, R.id.hot_sub_viewpager, "field 'hot_sub_viewpager'", HamsikViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", LinearLayout.class);
    target.searchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'search_history_list'", NoScrollListView.class);
    target.associatedList = Utils.findRequiredViewAsType(source, R.id.lv_associated_list, "field 'lv_associated_list'", ListView.class);
    // All three listeners call the same onClick, which must branch on the view id; the debouncing
    // base drops repeat taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "method 'onClick'");
    deleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_search_cancel, "method 'onClick'");
    cancelView = view;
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
    HotSubSearchActivity target = this.target;
    // target is nulled before any field is cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleLayout = null;
    target.historySearchLayout = null;
    target.hotSubdistrictLayout = null;
    target.houseSearchEdit = null;
    target.hotSubViewPager = null;
    target.dotsLayout = null;
    target.searchHistoryList = null;
    target.associatedList = null;

    // Clearing the listeners releases the anonymous classes that hold target, so the views cannot
    // keep the activity alive.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
