/*
 * Fills ComplaintsPublicityActivity's toolbar, tab layout and view pager fields by looking up
 * their ids under a root view, and nulls them in unbind. The one-argument constructor uses the
 * window's decor view as the root. A missing view, or one of another type, makes
 * findRequiredViewAsType throw with the field's name. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class ComplaintsPublicityActivity_ViewBinding implements Unbinder {
  public ComplaintsPublicityActivity target;

  @UiThread
  public ComplaintsPublicityActivity_ViewBinding(ComplaintsPublicityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsPublicityActivity_ViewBinding(ComplaintsPublicityActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    target.tabTypes = Utils.findRequiredViewAsType(source, R.id.tab_types, "field 'tabTypes'", TabLayout.class);
    target.viewPagerData = Utils.findRequiredViewAsType(source, R.id.view_pager_data, "field 'viewPagerData'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsPublicityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tabTypes = null;
    target.viewPagerData = null;
  }
}
