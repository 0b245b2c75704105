/*
 * Binds the fragment's three view fields by id from the inflated root; findRequiredViewAsType
 * fails if a view is missing or has the wrong type. unbind sets them back to null and releases the
 * target.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.minemodule.R;

public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  @UiThread
  public TopicListFragment_ViewBinding(TopicListFragment target, View source) {
    this.target = target;

    target.publish_list = Utils.findRequiredViewAsType(source, R.id.publish_list, "field 'publish_list'", ListView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.publish_list_view_frame, "field 'ptrClassicFrameLayout'", BltRefreshLayout.class);
    target.empty_data_view = Utils.findRequiredViewAsType(source, R.id.empty_data_view, "field 'empty_data_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publish_list = null;
    target.ptrClassicFrameLayout = null;
    target.empty_data_view = null;
  }
}
