/*
 * Binds the toolbar and the message list of VisitForFirstPayActivity to its fields and clears them
 * again. The one-argument constructor looks the views up under the window's decor view. unbind may
 * run only once per binding, because the second call finds target already null.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class VisitForFirstPayActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields this binding filled. It is null after unbind, and that null is how
     * a repeated unbind is detected.
     */
    public VisitForFirstPayActivity target;

    @UiThread
    public VisitForFirstPayActivity_ViewBinding(VisitForFirstPayActivity visitForFirstPayActivity) {
        // Uses the whole window decor view as the search root, so both ids must exist somewhere in
        // the activity's layout.
        this(visitForFirstPayActivity, visitForFirstPayActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VisitForFirstPayActivity visitForFirstPayActivity = this.target;
        if (visitForFirstPayActivity != null) {
            this.target = null;
            visitForFirstPayActivity.mToolBar = null;
            visitForFirstPayActivity.mRvMessages = null;
            return;
        }
        // Reached only when unbind runs a second time, after target was nulled by the first call.
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public VisitForFirstPayActivity_ViewBinding(VisitForFirstPayActivity visitForFirstPayActivity, View view) {
        this.target = visitForFirstPayActivity;
        // The string names the field, so a missing or wrongly typed view is reported against
        // mToolBar.
        visitForFirstPayActivity.mToolBar = (SimpleToolbar) Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'mToolBar'", SimpleToolbar.class);
        visitForFirstPayActivity.mRvMessages = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_messages, "field 'mRvMessages'", RecyclerView.class);
    }
}
