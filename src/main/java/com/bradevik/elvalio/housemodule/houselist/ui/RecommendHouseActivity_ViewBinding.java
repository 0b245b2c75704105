/*
 * Binds RecommendHouseActivity's toolbar, refresh layout and house list view into its fields. It
 * wires no click handlers, so unbind only nulls the three fields, and it throws if it is called
 * again.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public class RecommendHouseActivity_ViewBinding implements Unbinder {
  private RecommendHouseActivity target;

  /**
   * This form is for binding an activity: it searches the window's decor view, so the content view
   * must already be set.
   */
  @UiThread
  public RecommendHouseActivity_ViewBinding(RecommendHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendHouseActivity_ViewBinding(RecommendHouseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BltRefreshLayout.class);
    target.houseListView = Utils.findRequiredViewAsType(source, R.id.lv_recommend_house, "field 'lv_recommend_house'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHouseActivity target = this.target;
    // The target is nulled right after this check, so only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.houseListView = null;
  }
}
