/*
 * Binds PhoneFeedbackActivity's ListView field and routes clicks on three views, the cancel view,
 * ll_empty and the confirm view, to the activity's single onClick. That handler must tell them
 * apart by the view it receives. The binder keeps the three clickable views only so it can remove
 * their listeners in unbind. unbind throws if called twice.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.housemodule.R;

public class PhoneFeedbackActivity_ViewBinding implements Unbinder {
    private PhoneFeedbackActivity target;
    /**
     * These three views fill no activity field; they are held here only so unbind can detach their
     * listeners.
     */
    private View cancelView;
    private View emptyView;
    private View confirmView;

    @UiThread
    public PhoneFeedbackActivity_ViewBinding(PhoneFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneFeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.feedbackList = null;
        // Each listener captures the activity, so clearing it stops the views from keeping the
        // activity reachable.
        cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.emptyView.setOnClickListener(null);
        this.emptyView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }

    @UiThread
    public PhoneFeedbackActivity_ViewBinding(final PhoneFeedbackActivity target, View source) {
        this.target = target;

        // The ListView is the only view stored on the activity; the typed lookup throws if the id
        // is missing or not a ListView.
        target.feedbackList = Utils.findRequiredViewAsType(source, R.id.lv_singlechoice_feedback, "field 'listView'", ListView.class);
        View cancleView;
        cancleView = Utils.findRequiredView(source, R.id.cancel_fb, "method 'onClick'");
        this.cancelView = cancleView;
        cancleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View empty_view;
        // ll_empty also forwards its clicks to onClick, so that handler receives three distinct
        // views, not two.
        empty_view = Utils.findRequiredView(source, R.id.ll_empty, "method 'onClick'");
        this.emptyView = empty_view;
        empty_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View confirm_view;
        confirm_view = Utils.findRequiredView(source, R.id.confirm_fb, "method 'onClick'");
        this.confirmView = confirm_view;
        // Like the other two, this listener is debounced, so a second tap landing before the
        // posted re-enable has run is dropped.
        confirm_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
