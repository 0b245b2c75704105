/*
 * Binds the list and its container from the inflated view into the fragment's fields, and unbinds
 * by nulling them.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.minemodule.R;

public class ComplaintsPublicityFragment_ViewBinding implements Unbinder {
    public ComplaintsPublicityFragment target;

    @UiThread
    public ComplaintsPublicityFragment_ViewBinding(ComplaintsPublicityFragment target, View source) {
        this.target = target;
        // Both lookups throw if the layout lacks the id or the view has another type, so the
        // layout must contain these views.
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintsPublicityFragment target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.flContainer = null;
    }
}
