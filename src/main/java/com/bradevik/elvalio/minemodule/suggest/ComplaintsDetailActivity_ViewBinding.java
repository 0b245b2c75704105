/*
 * Connects the views of a complaint detail screen to fields on ComplaintsDetailActivity and later
 * clears them again. The one-argument constructor searches the activity's window decor view. The
 * two-argument form looks up each required view by ID under any given root, casts it to the
 * field's type and assigns it. unbind then nulls the same fields so the views can be released.
 * Binding must come after the layout is set, and unbind may run only once per binding.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvalio.baseui.widget.PhotoGridView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class ComplaintsDetailActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind; once it is null, the bindings count as cleared and a
     * second unbind throws.
     */
    private ComplaintsDetailActivity activity;

    @UiThread
    public ComplaintsDetailActivity_ViewBinding(ComplaintsDetailActivity target) {
        // The decor view is the window's root, so this only finds the views once the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintsDetailActivity_ViewBinding(ComplaintsDetailActivity target, View source) {
        this.activity = target;
        // Each lookup fails with an exception when the ID is absent or the view has another type;
        // the quoted text only labels that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.typesView = Utils.findRequiredViewAsType(source, R.id.tv_types, "field 'tvTitle'", TextView.class);
        target.dealStatusView = Utils.findRequiredViewAsType(source, R.id.tv_deal_status, "field 'tvDealStatus'", TextView.class);
        target.submitTimeView = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
        target.contentList = Utils.findRequiredViewAsType(source, R.id.rv_complainnst_content, "field 'rvComplainnstContent'", RecyclerView.class);
        target.photosTextView = Utils.findRequiredViewAsType(source, R.id.tv_photos_text, "field 'tvPhotosText'", TextView.class);
        target.photoGrid = Utils.findRequiredViewAsType(source, R.id.blt_photo_grid_viwe_photos, "field 'bltPhotoGridViwePhotos'", PhotoGridView.class);
        target.expandView = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
        target.progressList = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
        target.orderIdView = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintsDetailActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.toolbar = null;
        target.typesView = null;
        target.dealStatusView = null;
        target.submitTimeView = null;
        target.contentList = null;
        target.photosTextView = null;
        target.photoGrid = null;
        target.expandView = null;
        target.progressList = null;
        target.orderIdView = null;
    }
}
