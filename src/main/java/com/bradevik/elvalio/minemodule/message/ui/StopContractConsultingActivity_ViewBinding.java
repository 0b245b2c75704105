/*
 * Connects StopContractConsultingActivity's toolbar, question list and customer service link to
 * views found by id under a source view, and sends link clicks to onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that source. unbind clears every bound
 * field and the link's listener, and a second call throws IllegalStateException.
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

public class StopContractConsultingActivity_ViewBinding implements Unbinder {
    public StopContractConsultingActivity target;

    public View linkCustomerServiceView;

    @UiThread
    public StopContractConsultingActivity_ViewBinding(StopContractConsultingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StopContractConsultingActivity_ViewBinding(final StopContractConsultingActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw with the given field description when a view is missing or
        // has the wrong type.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", SimpleToolbar.class);
        target.mRvQuestions = Utils.findRequiredViewAsType(source, R.id.rv_questions, "field 'mRvQuestions'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_link_customer_service, "field 'mTvLinkCustomerService' and method 'onViewClicked'");
        target.mTvLinkCustomerService = Utils.castView(view, R.id.tv_link_customer_service, "field 'mTvLinkCustomerService'", TextView.class);
        // The link view is kept separately so unbind can still remove its listener after clearing
        // the activity's field.
        linkCustomerServiceView = view;
        // The debouncing listener ignores taps that follow too closely after an accepted one, so
        // one tap cannot open two chats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StopContractConsultingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later call hits the check above and throws.
        this.target = null;

        target.mToolBar = null;
        target.mRvQuestions = null;
        target.mTvLinkCustomerService = null;

        linkCustomerServiceView.setOnClickListener(null);
        linkCustomerServiceView = null;
    }
}
