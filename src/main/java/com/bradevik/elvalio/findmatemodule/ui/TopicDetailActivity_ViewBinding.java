/*
 * Connects TopicDetailActivity's views by id. The constructor assigns eight view fields on the
 * activity and wires five clickable views (reply button, liuyan_rl, edit_rl, tv_set_top,
 * tv_free_recommend) to one shared target.onClick, which has to tell them apart by view id. It
 * also keeps its own reference to each of the five clickable views, so unbind can detach their
 * listeners even though the activity holds no fields for them. unbind clears the activity's fields
 * and the listeners and may run only once.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and the null check there rejects a second
   * call.
   */
  private TopicDetailActivity target;

  private View viewBtnReply;

  private View viewLiuyanRl;

  private View viewEditRl;

  private View viewTvSetTop;

  private View viewTvFreeRecommend;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Uses the decor view as the lookup root, so it must be called after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable lookup; each result is copied to its own
    // field before the next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.topic_detail_container = Utils.findRequiredViewAsType(source, R.id.topic_detail_container, "field 'topic_detail_container'", RelativeLayout.class);
    // The field name mRefreshLayout differs from the id topic_detail_refresh_layout; a missing
    // view reports the field name given in the string.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topic_detail_refresh_layout, "field 'mRefreshLayout'", BltRefreshLayout.class);
    target.topic_comment_list = Utils.findRequiredViewAsType(source, R.id.topic_comment_list, "field 'topic_comment_list'", ListView.class);
    target.action_call = Utils.findRequiredViewAsType(source, R.id.action_call, "field 'action_call'", ImageView.class);
    target.ll_my_layout = Utils.findRequiredViewAsType(source, R.id.ll_my_layout, "field 'll_my_layout'", LinearLayout.class);
    target.ll_other_layout = Utils.findRequiredViewAsType(source, R.id.ll_other_layout, "field 'll_other_layout'", LinearLayout.class);
    target.et_reply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'et_reply'", EditText.class);
    // Clickable views are looked up as "method 'onClick'", so a missing id throws an error that
    // names the method rather than a field.
    view = Utils.findRequiredView(source, R.id.btn_reply, "method 'onClick'");
    viewBtnReply = view;
    // The debouncing listener keeps a quick double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liuyan_rl, "method 'onClick'");
    viewLiuyanRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_rl, "method 'onClick'");
    viewEditRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_top, "method 'onClick'");
    viewTvSetTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_recommend, "method 'onClick'");
    viewTvFreeRecommend = view;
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
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so activity code that touches them after
    // unbinding would throw a NullPointerException.
    target.toolbar = null;
    target.topic_detail_container = null;
    target.mRefreshLayout = null;
    target.topic_comment_list = null;
    target.action_call = null;
    target.ll_my_layout = null;
    target.ll_other_layout = null;
    target.et_reply = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    viewBtnReply.setOnClickListener(null);
    viewBtnReply = null;
    viewLiuyanRl.setOnClickListener(null);
    viewLiuyanRl = null;
    viewEditRl.setOnClickListener(null);
    viewEditRl = null;
    viewTvSetTop.setOnClickListener(null);
    viewTvSetTop = null;
    viewTvFreeRecommend.setOnClickListener(null);
    viewTvFreeRecommend = null;
  }
}
