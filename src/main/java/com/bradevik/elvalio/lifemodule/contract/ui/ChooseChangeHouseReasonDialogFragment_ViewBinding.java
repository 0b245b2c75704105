/*
 * Attaches the reason dialog's two option views and its confirm view, found under the given root.
 * It stores the options in the fragment's fields and sends every tap on the three views to the
 * fragment's onClick. Because each view is also kept in this object, unbind can clear the
 * fragment's fields, detach all three listeners, and drop the fragment reference. unbind may run
 * only once.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class ChooseChangeHouseReasonDialogFragment_ViewBinding implements Unbinder {
    public ChooseChangeHouseReasonDialogFragment target;

    /**
     * These hold the clickable views apart from the fragment's fields, so listeners can still be
     * removed after those fields are nulled; confirmView has no fragment field at all.
     */
    public View notChangeHouseView;
    public View changeHouseView;
    public View confirmView;

    @UiThread
    public ChooseChangeHouseReasonDialogFragment_ViewBinding(final ChooseChangeHouseReasonDialogFragment target, View source) {
        this.target = target;

        View view;
        // The view is found once and then cast, so the same instance fills the field and receives
        // the listener. A missing id or a wrong type throws IllegalStateException naming the
        // field.
        view = Utils.findRequiredView(source, R.id.ctv_not_change_house, "field 'ctvNotChangeHouse' and method 'onClick'");
        target.ctvNotChangeHouse = Utils.castView(view, R.id.ctv_not_change_house, "field 'ctvNotChangeHouse'", CheckedTextView.class);
        notChangeHouseView = view;
        // Debounced: a second tap on any debounced view is ignored until the previous tap's posted
        // re-enable has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv_change_house, "field 'ctvChangeHouse' and method 'onClick'");
        target.ctvChangeHouse = Utils.castView(view, R.id.ctv_change_house, "field 'ctvChangeHouse'", CheckedTextView.class);
        changeHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Listener only; the fragment tells this view apart from the two options by its id inside
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseChangeHouseReasonDialogFragment target = this.target;
        // A second call throws instead of silently repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctvNotChangeHouse = null;
        target.ctvChangeHouse = null;

        // Removing each listener drops the view's reference to the fragment, which the anonymous
        // listener captured as target.
        notChangeHouseView.setOnClickListener(null);
        notChangeHouseView = null;
        changeHouseView.setOnClickListener(null);
        changeHouseView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
