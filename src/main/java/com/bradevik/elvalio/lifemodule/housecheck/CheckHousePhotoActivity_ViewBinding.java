/*
 * Binds the four annotated views of CheckHousePhotoActivity by looking each one up by id under a
 * root view and assigning it to the activity's field. unbind reverses this by nulling those
 * fields, and it may run only once.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class CheckHousePhotoActivity_ViewBinding implements Unbinder {
    public CheckHousePhotoActivity target;
    @UiThread
    public CheckHousePhotoActivity_ViewBinding(CheckHousePhotoActivity target) {
        // With no explicit root, the window's decor view is used, so the lookups search the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckHousePhotoActivity_ViewBinding(CheckHousePhotoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of a different type,
        // and the message names the field concerned.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.rvHousePhoto = Utils.findRequiredViewAsType(source, R.id.rv_house_photo, "field 'rvHousePhoto'", RecyclerView.class);
        target.llHouseVideo = Utils.findRequiredViewAsType(source, R.id.ll_house_video, "field 'llHouseVideo'", LinearLayout.class);
        target.rvHouseVideo = Utils.findRequiredViewAsType(source, R.id.rv_house_video, "field 'rvHouseVideo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckHousePhotoActivity target = this.target;
        // A second unbind throws here, because target is cleared on the first call before the view
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvHousePhoto = null;
        target.llHouseVideo = null;
        target.rvHouseVideo = null;
    }
}
