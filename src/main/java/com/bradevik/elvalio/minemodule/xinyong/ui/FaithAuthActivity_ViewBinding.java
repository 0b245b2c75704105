/*
 * Connects FaithAuthActivity's name_tv and toolBar fields and routes clicks on the three rows to
 * its onClick, then undoes all of it in unbind.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class FaithAuthActivity_ViewBinding implements Unbinder {
  public FaithAuthActivity target;

  /**
   * The three row views are kept so unbind can remove their listeners; the activity itself holds
   * no references to them.
   */
  public View shenfenView;

  public View xinyongView;

  public View nameView;

  @UiThread
  public FaithAuthActivity_ViewBinding(FaithAuthActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaithAuthActivity_ViewBinding(final FaithAuthActivity target, View source) {
    this.target = target;

    View view;
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    // Required lookups throw when the id is missing, naming the field or method in the message.
    view = Utils.findRequiredView(source, R.id.ll_shenfen, "method 'onClick'");
    shenfenView = view;
    // Each row gets a DebouncingOnClickListener that forwards to target.onClick, which then tells
    // the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xinyong, "method 'onClick'");
    xinyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    nameView = view;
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
    FaithAuthActivity target = this.target;
    // Calling unbind twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.toolBar = null;

    // Listeners are detached before the references are dropped, so the rows no longer hold the
    // anonymous listeners, which reference the activity.
    shenfenView.setOnClickListener(null);
    shenfenView = null;
    xinyongView.setOnClickListener(null);
    xinyongView = null;
    nameView.setOnClickListener(null);
    nameView = null;
  }
}
