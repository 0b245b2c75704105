/*
 * Binds the CommunityInfoDialog's recycler view field and a debounced close-click handler, and
 * undoes both in unbind. The dialog gets no field for the close view, so this binding keeps it
 * privately, because unbind needs it to detach the listener.
 */
package com.bradevik.elvalio.housemodule.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.housemodule.R;

public class CommunityInfoDialog_ViewBinding implements Unbinder {
    private CommunityInfoDialog target;

    private View ivCloseView;

    @UiThread
    public CommunityInfoDialog_ViewBinding(final CommunityInfoDialog target, View source) {
        this.target = target;

        target.rvCommunityInfo = Utils.findRequiredViewAsType(source, R.id.rvCommunityInfo, "field 'rvCommunityInfo'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
        ivCloseView = view;
        // The debouncing listener ignores taps that arrive in quick succession, so a double tap
        // calls onCloseClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommunityInfo = null;

        // Detaching the listener breaks the link from the view to the anonymous class, which
        // captures the dialog.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
