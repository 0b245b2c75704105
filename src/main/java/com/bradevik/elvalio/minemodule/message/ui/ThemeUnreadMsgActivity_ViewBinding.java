/*
 * Binds the reply list RecyclerView and the toolbar of a ThemeUnreadMsgActivity, using the
 * window's decor view as the default search root, and releases both fields in a single unbind
 * call.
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

public class ThemeUnreadMsgActivity_ViewBinding implements Unbinder {
    private ThemeUnreadMsgActivity target;

    @UiThread
    public ThemeUnreadMsgActivity_ViewBinding(ThemeUnreadMsgActivity target) {
        // Delegates to the two-argument constructor; both lookups throw IllegalStateException if
        // this runs before a layout holding reply_list and tool_bar is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThemeUnreadMsgActivity_ViewBinding(ThemeUnreadMsgActivity target, View source) {
        this.target = target;

        target.msgList = Utils.findRequiredViewAsType(source, R.id.reply_list, "field 'msgList'", RecyclerView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThemeUnreadMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are nulled here, because this binding attaches no listeners.
        target.msgList = null;
        target.toolBar = null;
    }
}
