/*
 * Connects the activity's view fields to views found under a root view, and routes clicks on the
 * time button, submit button and description panel to target.onClick. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind reverses
 * everything and may succeed only once; a second call throws.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvalio.baseui.widget.PhotoGridView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class RepairApplyAddDescActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it and uses null as the sign that bindings are already
     * gone.
     */
    public RepairApplyAddDescActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    public View bltTvChooseRepairTimeView;
    public View tvSubmitView;
    public View llRepairDescView;

    @UiThread
    public RepairApplyAddDescActivity_ViewBinding(RepairApplyAddDescActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairApplyAddDescActivity_ViewBinding(final RepairApplyAddDescActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, with a
        // message naming the field.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.tvSubItemName = Utils.findRequiredViewAsType(source, R.id.tvSubItemName, "field 'tvSubItemName'", TextView.class);
        target.rvDesc = Utils.findRequiredViewAsType(source, R.id.rvDesc, "field 'rvDesc'", RecyclerView.class);
        target.photoGridViewPhoto = Utils.findRequiredViewAsType(source, R.id.photo_grid_view_photo, "field 'photoGridViewPhoto'", PhotoGridView.class);


        View view;
        // Clickable views are found first, then cast, then given a DebouncingOnClickListener,
        // which ignores rapid repeat clicks before forwarding to onClick.
        view = Utils.findRequiredView(source, R.id.bltTvChooseRepairTime, "field 'bltTvChooseRepairTime' and method 'onClick'");
        target.bltTvChooseRepairTime = Utils.castView(view, R.id.bltTvChooseRepairTime, "field 'bltTvChooseRepairTime'", BltTextView.class);
        bltTvChooseRepairTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llRepairDesc, "field 'llRepairDesc' and method 'onClick'");
        // llRepairDesc is declared as a plain View, so no cast step is needed.
        target.llRepairDesc = view;
        llRepairDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etRepairDesc = Utils.findRequiredViewAsType(source, R.id.etRepairDesc, "field 'etRepairDesc'", EditText.class);
        target.tvNumberCountOfRepairDesc = Utils.findRequiredViewAsType(source, R.id.tvNumberCountOfRepairDesc, "field 'tvNumberCountOfRepairDesc'", TextView.class);
        target.bltTvRespDesc = Utils.findRequiredViewAsType(source, R.id.bltTvRespDesc, "field 'bltTvRespDesc'", BltTextView.class);
        target.rvAreas = Utils.findRequiredViewAsType(source, R.id.rvAreas, "field 'rvAreas'", RecyclerView.class);
        target.photoGridViewVideo = Utils.findRequiredViewAsType(source, R.id.photo_grid_view_video, "field 'photoGridViewVideo'", PhotoGridView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        RepairApplyAddDescActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields that are already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBar = null;
        target.tvSubItemName = null;
        target.rvDesc = null;
        target.photoGridViewPhoto = null;
        target.bltTvChooseRepairTime = null;
        target.tvSubmit = null;
        target.llRepairDesc = null;
        target.etRepairDesc = null;
        target.tvNumberCountOfRepairDesc = null;
        target.bltTvRespDesc = null;
        target.rvAreas = null;
        target.photoGridViewVideo = null;

        // Removing the listeners drops the views' references to target through the anonymous click
        // handlers.
        bltTvChooseRepairTimeView.setOnClickListener(null);
        bltTvChooseRepairTimeView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llRepairDescView.setOnClickListener(null);
        llRepairDescView = null;
    }
}
