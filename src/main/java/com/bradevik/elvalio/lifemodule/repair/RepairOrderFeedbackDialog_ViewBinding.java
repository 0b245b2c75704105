/*
 * Connects RepairOrderFeedbackDialog to its layout. The constructor finds rv_repair_facility and
 * the commit button in the source view and sends button clicks to target.onClick. unbind clears
 * these references and detaches the click listener.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class RepairOrderFeedbackDialog_ViewBinding implements Unbinder {
    public RepairOrderFeedbackDialog target;

    public View commitButton;

    @UiThread
    public RepairOrderFeedbackDialog_ViewBinding(RepairOrderFeedbackDialog target) {
        // For a dialog, the window's decor view is the root that both views are looked up in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairOrderFeedbackDialog_ViewBinding(final RepairOrderFeedbackDialog target, View source) {
        this.target = target;

        View view;
        target.rv_repair_facility = Utils.findRequiredViewAsType(source, R.id.rv_repair_facility, "field 'rv_repair_facility'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        commitButton = view;
        // DebouncingOnClickListener sends clicks to doClick, which forwards the clicked view so
        // onClick can check its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairOrderFeedbackDialog target = this.target;
        // target is cleared on the first unbind, so a second call fails here instead of
        // dereferencing a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_repair_facility = null;

        commitButton.setOnClickListener(null);
        commitButton = null;
    }
}
