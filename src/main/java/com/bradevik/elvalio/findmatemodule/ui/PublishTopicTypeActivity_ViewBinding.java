/*
 * Connects PublishTopicTypeActivity's views by id. The constructor looks up the toolbar and the
 * list into the activity's fields and sends clicks on the next button to the activity's onClick
 * through a debouncing listener. unbind reverses all of this and can run only once, because a
 * second call finds target already null and throws.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public class PublishTopicTypeActivity_ViewBinding implements Unbinder {
  private PublishTopicTypeActivity target;

  /**
   * Kept only so that unbind can detach the click listener, because the activity has no field for
   * this button.
   */
  private View viewBtnTopicNext;

  @UiThread
  public PublishTopicTypeActivity_ViewBinding(PublishTopicTypeActivity target) {
    // Uses the window's decor view as the root for the lookups, so it must be called after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTopicTypeActivity_ViewBinding(final PublishTopicTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted name identifies the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.lv_topic_type = Utils.findRequiredViewAsType(source, R.id.lv_topic_type, "field 'lv_topic_type'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_topic_next, "method 'onClick'");
    viewBtnTopicNext = view;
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
    PublishTopicTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lv_topic_type = null;

    // Detaching the listener drops the anonymous listener, which holds a reference to the
    // activity.
    viewBtnTopicNext.setOnClickListener(null);
    viewBtnTopicNext = null;
  }
}
