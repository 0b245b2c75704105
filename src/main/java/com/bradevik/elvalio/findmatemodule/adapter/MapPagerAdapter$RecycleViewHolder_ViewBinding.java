/*
 * Binds the views of a MapPagerAdapter.RecycleViewHolder. The constructor looks up each required
 * child of the row by id and assigns it to the matching public field. unbind later nulls those
 * fields and detaches the holder, so each binding can be cleared only once.
 */
package com.bradevik.elvalio.findmatemodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.findmatemodule.R;

public class MapPagerAdapter$RecycleViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private MapPagerAdapter.RecycleViewHolder target;

    @UiThread
    public MapPagerAdapter$RecycleViewHolder_ViewBinding(MapPagerAdapter.RecycleViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is missing
        // from the layout or the view has a different type. The quoted field name is used only in
        // that error message, so a layout change that drops any of these ids fails when the holder
        // is created.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvlag = Utils.findRequiredViewAsType(source, R.id.tvlag, "field 'tvlag'", TextView.class);
        target.tvlag2 = Utils.findRequiredViewAsType(source, R.id.tvlag2, "field 'tvlag2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapPagerAdapter.RecycleViewHolder target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so this binder drops the holder even
        // though the field assignments that follow use the local copy.
        this.target = null;

        target.ivHeader = null;
        target.tvName = null;
        target.ivGender = null;
        target.tvPrice = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.img = null;
        target.img2 = null;
        target.img3 = null;
        target.tvAddress = null;
        target.tvlag = null;
        target.tvlag2 = null;
    }
}
