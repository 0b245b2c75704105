/*
 * Connects ExtendFeedbackDialogActivity to its layout. The constructor looks up the radio group
 * and the two buttons in the source view, stores the radio group in the activity and routes both
 * button clicks to its onClick, which tells them apart by view id. unbind reverses this by
 * clearing the field and both listeners.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.MyRadioGroup;
import com.bradevik.elvalio.lifemodule.R;

public class ExtendFeedbackDialogActivity_ViewBinding implements Unbinder {
    public ExtendFeedbackDialogActivity target;

    public View cancelView;
    public View confirmView;

    @UiThread
    public ExtendFeedbackDialogActivity_ViewBinding(ExtendFeedbackDialogActivity target) {
        // Uses the window's decor view as the search root, so the views are found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExtendFeedbackDialogActivity_ViewBinding(final ExtendFeedbackDialogActivity target, View source) {
        this.target = target;

        View view;
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.extend_myRadioGroup, "field 'radioGroup'", MyRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.cancel_fb, "method 'onClick'");
        cancelView = view;
        // The debouncing listener ignores repeat clicks arriving in the same frame, which keeps a
        // fast double tap from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_fb, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtendFeedbackDialogActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
