/*
 * Binds FreeADActivity's toolbar and three count text views from a root view, and routes clicks on
 * the share button to onViewClicked. The share button is not stored on the activity; it is kept
 * only here so unbind can remove its listener. unbind clears everything it assigned, and a second
 * call throws.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public class FreeADActivity_ViewBinding implements Unbinder {
    private FreeADActivity target;
    private View viewShare;

    @UiThread
    public FreeADActivity_ViewBinding(FreeADActivity freeADActivity) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(freeADActivity, freeADActivity.getWindow().getDecorView());
    }

    @UiThread
    public FreeADActivity_ViewBinding(final FreeADActivity freeADActivity, View view) {
        this.target = freeADActivity;
        freeADActivity.toolbar = (SimpleToolbar) Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        freeADActivity.countTv = (TextView) Utils.findRequiredViewAsType(view, R.id.count_tv, "field 'countTv'", TextView.class);
        freeADActivity.oldCountTv = (TextView) Utils.findRequiredViewAsType(view, R.id.old_count_tv, "field 'oldCountTv'", TextView.class);
        freeADActivity.surplusTv = (TextView) Utils.findRequiredViewAsType(view, R.id.surplus_tv, "field 'surplusTv'", TextView.class);
        // Looked up only for its click method, so a missing btn_share throws with a message naming
        // onViewClicked.
        View shareButton = Utils.findRequiredView(view, R.id.btn_share, "method 'onViewClicked'");
        this.viewShare = shareButton;
        // The debouncing listener passes one click and ignores repeats until it re-arms, so a
        // double tap requests share text once.
        shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                freeADActivity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeADActivity freeADActivity = this.target;
        if (freeADActivity != null) {
            this.target = null;
            freeADActivity.toolbar = null;
            freeADActivity.countTv = null;
            freeADActivity.oldCountTv = null;
            freeADActivity.surplusTv = null;
            // The listener captures the activity, so it is detached before the reference is
            // dropped.
            this.viewShare.setOnClickListener(null);
            this.viewShare = null;
            return;
        }
        // Reached only when target is already null after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
