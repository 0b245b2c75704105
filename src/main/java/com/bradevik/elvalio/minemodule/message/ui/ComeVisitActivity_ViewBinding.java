/*
 * Finds each view the activity annotates by its id and stores it in the matching activity field;
 * unbind clears those fields again.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class ComeVisitActivity_ViewBinding implements Unbinder {
  public ComeVisitActivity target;

  @UiThread
  public ComeVisitActivity_ViewBinding(ComeVisitActivity target) {
    // With no root given, the lookups search the window's decor view, which contains everything
    // set through setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComeVisitActivity_ViewBinding(ComeVisitActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type, naming the quoted
    // field in the message.
    target.ll_top_view = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'll_top_view'", LinearLayout.class);
    target.come_visit_list = Utils.findRequiredViewAsType(source, R.id.come_visit_list, "field 'come_visit_list'", ListView.class);
    target.empty_data_view = Utils.findRequiredViewAsType(source, R.id.empty_data_view, "field 'empty_data_view'", LinearLayout.class);
    target.today_view_count = Utils.findRequiredViewAsType(source, R.id.today_view_count, "field 'today_view_count'", TextView.class);
    target.total_view_count = Utils.findRequiredViewAsType(source, R.id.total_view_count, "field 'total_view_count'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BltRefreshLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComeVisitActivity target = this.target;
    // Unbind works only once; a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are released.
    this.target = null;

    target.ll_top_view = null;
    target.come_visit_list = null;
    target.empty_data_view = null;
    target.today_view_count = null;
    target.total_view_count = null;
    target.mRefreshLayout = null;
    target.toolBar = null;
  }
}
