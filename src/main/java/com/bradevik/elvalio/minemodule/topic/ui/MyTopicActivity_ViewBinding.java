/*
 * Looks up each view that MyTopicActivity marks with BindView inside a root view, casts it to the
 * field's type and stores it, then clears those fields again on unbind. The one-argument
 * constructor uses the activity window's decor view as the root, so setContentView must have run
 * first.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.base.ViewPagerEx;
import com.bradevik.elvalio.minemodule.R;

public class MyTopicActivity_ViewBinding implements Unbinder {
  private MyTopicActivity target;

  @UiThread
  public MyTopicActivity_ViewBinding(MyTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTopicActivity_ViewBinding(MyTopicActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type. A layout change that drops any of these ids therefore breaks binding at once.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.do_publish = Utils.findRequiredViewAsType(source, R.id.do_publish, "field 'do_publish'", ImageView.class);
    target.tv_mine_publish = Utils.findRequiredViewAsType(source, R.id.tv_mine_publish, "field 'tv_mine_publish'", TextView.class);
    target.tv_mine_involved = Utils.findRequiredViewAsType(source, R.id.tv_mine_involved, "field 'tv_mine_involved'", TextView.class);
    target.mine_publish_divider = Utils.findRequiredView(source, R.id.mine_publish_divider, "field 'mine_publish_divider'");
    target.mine_involved_divider = Utils.findRequiredView(source, R.id.mine_involved_divider, "field 'mine_involved_divider'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.topic_vp, "field 'viewPager'", ViewPagerEx.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTopicActivity target = this.target;
    // A second unbind call throws here, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.do_publish = null;
    target.tv_mine_publish = null;
    target.tv_mine_involved = null;
    target.mine_publish_divider = null;
    target.mine_involved_divider = null;
    target.viewPager = null;
    target.toolBar = null;
  }
}
