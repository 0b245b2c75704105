/*
 * Binds a RecyclerView and a NestedScrollView to fields of LandlordEvalListFragment through
 * ButterKnife. unbind nulls both fields and throws if called twice.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.housemodule.R;

/**
 * 房东详情-评价列表Fragment
 */

public class LandlordEvalListFragment_ViewBinding implements Unbinder {
    private LandlordEvalListFragment target;

    /**
     * Only this two-argument form exists, so the caller must supply the root view to search; there
     * is no window-based shortcut as in the activity binders.
     */
    @UiThread
    public LandlordEvalListFragment_ViewBinding(LandlordEvalListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_eval_list, "field 'rv_eval_list'", RecyclerView.class);
        target.noEvalView = Utils.findRequiredViewAsType(source, R.id.sv_no_eval, "field 'sv_no_eval'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LandlordEvalListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.noEvalView = null;
    }
}
