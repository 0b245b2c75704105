/*
 * Attaches debounced click handlers to the UpdateServiceDialog's update and close views, both
 * calling the dialog's onClick with the clicked view, and removes them in unbind. No dialog fields
 * are written, so the target is held only to pass clicks on and to detect a repeated unbind.
 */
package com.bradevik.elvalio.housemodule.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.housemodule.R;

public class UpdateServiceDialog_ViewBinding implements Unbinder {
    private UpdateServiceDialog target;

    private View updateView;
    private View closeView;

    @UiThread
    public UpdateServiceDialog_ViewBinding(final UpdateServiceDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bltTvUpdate, "method 'onViewClicked'");
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is checked and nulled directly. With no dialog fields to clear afterwards, no
        // local copy of the target is needed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Both listeners are removed through the private view references, which are the only
        // handles this binding keeps on those views.
        updateView.setOnClickListener(null);
        updateView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
