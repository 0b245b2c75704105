/*
 * Looks up five views of a TopicInvolvedFragment in a given root view, stores them in the
 * fragment's fields, and clears those fields later. The constructor resolves each id under the
 * source view and casts the result to the declared type. unbind nulls the same five fields. Each
 * binding object can be unbound only once: a second call finds the target already cleared and
 * throws.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.minemodule.R;

public class TopicInvolvedFragment_ViewBinding implements Unbinder {
  public TopicInvolvedFragment target;

  @UiThread
  public TopicInvolvedFragment_ViewBinding(TopicInvolvedFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here. The quoted
    // field name is passed in so that failure can name the field.
    target.publish_list = Utils.findRequiredViewAsType(source, R.id.publish_list, "field 'publish_list'", ListView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.publish_list_view_frame, "field 'ptrClassicFrameLayout'", BltRefreshLayout.class);
    target.empty_data_view = Utils.findRequiredViewAsType(source, R.id.empty_data_view, "field 'empty_data_view'", RelativeLayout.class);
    target.tv_nav_to_list = Utils.findRequiredViewAsType(source, R.id.tv_nav_to_list, "field 'tv_nav_to_list'", TextView.class);
    target.nav_to_list = Utils.findRequiredViewAsType(source, R.id.nav_to_list, "field 'nav_to_list'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicInvolvedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are nulled. Afterwards the binding
    // no longer points at the fragment, and the null check above detects any repeat call.
    this.target = null;

    target.publish_list = null;
    target.ptrClassicFrameLayout = null;
    target.empty_data_view = null;
    target.tv_nav_to_list = null;
    target.nav_to_list = null;
  }
}
