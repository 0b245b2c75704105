/*
 * Fills the toolbar and record-list fields of OpenDoorRecordActivity from a root view, by default
 * the activity's decor view, and clears both on unbind. Each lookup throws if the id is missing or
 * the view has the wrong class, and calling unbind twice throws IllegalStateException.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class OpenDoorRecordActivity_ViewBinding implements Unbinder {
    public OpenDoorRecordActivity target;

    @UiThread
    public OpenDoorRecordActivity_ViewBinding(OpenDoorRecordActivity target) {
        // The decor view only holds the content after setContentView, so construct this once the
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenDoorRecordActivity_ViewBinding(OpenDoorRecordActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rvRecords, "field 'rvRecords'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenDoorRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.rvRecords = null;
    }
}
