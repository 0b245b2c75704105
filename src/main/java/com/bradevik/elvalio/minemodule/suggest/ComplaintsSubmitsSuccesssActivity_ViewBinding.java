/*
 * Wires the success screen's views into its fields and connects the list button to
 * goComplaintsList. It keeps that button so unbind can detach its listener.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class ComplaintsSubmitsSuccesssActivity_ViewBinding implements Unbinder {
    public ComplaintsSubmitsSuccesssActivity target;

    public View goComplaintsListView;

    @UiThread
    public ComplaintsSubmitsSuccesssActivity_ViewBinding(ComplaintsSubmitsSuccesssActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view, so
        // this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintsSubmitsSuccesssActivity_ViewBinding(final ComplaintsSubmitsSuccesssActivity target, View source) {
        this.target = target;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
        View view;
        // The view is fetched untyped first because it serves both the field and the click
        // binding. It is then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_go_complaints_list, "field 'tvGoComplaintsList' and method 'goComplaintsList'");
        target.tvGoComplaintsList = Utils.castView(view, R.id.tv_go_complaints_list, "field 'tvGoComplaintsList'",TextView.class);
        goComplaintsListView = view;
        // The debouncing listener ignores clicks that follow too quickly, so a double tap does not
        // open the list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goComplaintsList();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintsSubmitsSuccesssActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail at the check above.
        this.target = null;

        target.toolBar = null;
        target.ivPhoto = null;
        target.tvReplyContent = null;
        target.tvGoComplaintsList = null;

        // Removing the listener drops its reference to the old target, then the stored view is
        // cleared as well.
        goComplaintsListView.setOnClickListener(null);
        goComplaintsListView = null;
    }
}
