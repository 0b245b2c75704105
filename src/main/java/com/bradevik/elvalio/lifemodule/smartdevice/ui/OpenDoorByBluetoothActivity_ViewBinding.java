/*
 * Fills the six view fields of OpenDoorByBluetoothActivity from a root view and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root, so it has to
 * run after the content view is set, or the lookups fail. Each lookup throws if the id is missing
 * or the view is not of the expected class, and the quoted field name appears in the message.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.CircleProgressbar;
import com.bradevik.elvalio.lifemodule.R;

public class OpenDoorByBluetoothActivity_ViewBinding implements Unbinder {
    public OpenDoorByBluetoothActivity target;

    @UiThread
    public OpenDoorByBluetoothActivity_ViewBinding(OpenDoorByBluetoothActivity target) {
        // Delegates to the two-argument constructor, using the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenDoorByBluetoothActivity_ViewBinding(OpenDoorByBluetoothActivity target, View source) {
        this.target = target;

        target.circleProgressbar = Utils.findRequiredViewAsType(source, R.id.circleProgressbar, "field 'circleProgressbar'", CircleProgressbar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.groupOpening = Utils.findRequiredViewAsType(source, R.id.groupOpening, "field 'groupOpening'", Group.class);
        target.groupStatus = Utils.findRequiredViewAsType(source, R.id.groupStatus, "field 'groupStatus'", Group.class);
        target.ivOpenLockSuccessOrFail = Utils.findRequiredViewAsType(source, R.id.ivOpenLockSuccessOrFail, "field 'ivOpenLockSuccessOrFail'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenDoorByBluetoothActivity target = this.target;
        // Guards against unbinding twice; the target is dropped before its fields are cleared, so
        // the binding cannot be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleProgressbar = null;
        target.tvProgress = null;
        target.tvStatus = null;
        target.groupOpening = null;
        target.groupStatus = null;
        target.ivOpenLockSuccessOrFail = null;
    }
}
