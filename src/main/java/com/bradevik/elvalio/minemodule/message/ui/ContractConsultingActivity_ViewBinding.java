/*
 * Binds the activity's view fields to views found under a root view and routes clicks on the
 * customer service text to the activity's onClick. unbind undoes both. The one-argument
 * constructor uses the window's decor view as that root.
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

public class ContractConsultingActivity_ViewBinding implements Unbinder {
  private ContractConsultingActivity activity;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view;

  @UiThread
  public ContractConsultingActivity_ViewBinding(ContractConsultingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractConsultingActivity_ViewBinding(final ContractConsultingActivity activity,
      View source) {
    this.activity = activity;

    View view;
    activity.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar,
        "field 'mToolBar'", SimpleToolbar.class);
    activity.mRvQuestions = Utils.findRequiredViewAsType(source, R.id.rv_questions,
        "field 'mRvQuestions'", RecyclerView.class);
    // Looked up once without a type so the same view serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_link_customer_service,
        "field 'mTvLinkCustomerService' and method 'onClick'");
    activity.mTvLinkCustomerService = Utils.castView(view, R.id.tv_link_customer_service,
        "field 'mTvLinkCustomerService'", TextView.class);
    this.view = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractConsultingActivity activity = this.activity;
    // A second unbind throws rather than passing silently.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mToolBar = null;
    activity.mRvQuestions = null;
    activity.mTvLinkCustomerService = null;

    view.setOnClickListener(null);
    view = null;
  }
}
