/*
 * Connects SubletConsultingActivity's three views to its fields and sends clicks on the customer
 * service link to onViewClicked through a debouncing listener. The one-argument constructor binds
 * against the window's decor view. unbind clears the fields and the listener, and throws if it is
 * called a second time.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class SubletConsultingActivity_ViewBinding implements Unbinder {
  public SubletConsultingActivity activity;

  public View view;

  @UiThread
  public SubletConsultingActivity_ViewBinding(SubletConsultingActivity target) {
    // Uses the decor view as the root so lookups search the whole window; the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubletConsultingActivity_ViewBinding(final SubletConsultingActivity target, View source) {
    this.activity = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", SimpleToolbar.class);
    target.mRvQuestions = Utils.findRequiredViewAsType(source, R.id.rv_questions, "field 'mRvQuestions'", RecyclerView.class);
    int linkId = R.id.tv_link_customer_service;
    // The required lookup throws when the id is missing, and its message names both the field and
    // the click method.
    View linkView = Utils.findRequiredView(source, linkId, "field 'mTvLinkCustomerService' and method 'onViewClicked'");
    target.mTvLinkCustomerService = Utils.castView(linkView, linkId, "field 'mTvLinkCustomerService'", TextView.class);
    this.view = linkView;
    linkView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SubletConsultingActivity target = this.activity;
    // A null activity marks the binding as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mToolBar = null;
    target.mRvQuestions = null;
    target.mTvLinkCustomerService = null;

    // Removing the listener drops its reference to the activity.
    view.setOnClickListener(null);
    this.view = null;
  }
}
