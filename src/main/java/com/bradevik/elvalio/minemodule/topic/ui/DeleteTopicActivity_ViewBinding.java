/*
 * Fills DeleteTopicActivity's four bound view fields by id from a source view, and clears them
 * again in unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Each lookup uses ButterKnife's required-view helper, which fails if the id is missing or
 * the view has a different type. The descriptive strings passed to it name the field in that
 * failure message.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class DeleteTopicActivity_ViewBinding implements Unbinder {
  public DeleteTopicActivity target;

  @UiThread
  public DeleteTopicActivity_ViewBinding(DeleteTopicActivity target) {
    // Binding against the decor view means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteTopicActivity_ViewBinding(DeleteTopicActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.reason_et = Utils.findRequiredViewAsType(source, R.id.reason_et, "field 'reason_et'", EditText.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.reason_list = Utils.findRequiredViewAsType(source, R.id.reason_list, "field 'reason_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteTopicActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first keeps this binding from holding the activity after unbind.
    this.target = null;

    target.toolbar = null;
    target.reason_et = null;
    target.commit = null;
    target.reason_list = null;
  }
}
