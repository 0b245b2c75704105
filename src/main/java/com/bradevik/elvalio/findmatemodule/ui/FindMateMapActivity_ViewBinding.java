/*
 * Connects FindMateMapActivity's view fields to views found under a root view, and sends clicks on
 * five of them to the activity's single onClick method. For each field, the constructor looks up
 * the required view by id, casts it to the field's type and stores it on the activity. For each
 * clickable view it also keeps the view in a private field so unbind can detach the listener
 * later. unbind clears every field it set and removes the listeners; a second call throws, because
 * target is null by then.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.view.SpeedRecyclerView;

public class FindMateMapActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get assigned. It is nulled by unbind, and a null target is how a
     * repeated unbind is detected.
     */
    private FindMateMapActivity target;
    /**
     * These views carry click listeners and are kept here only so unbind can remove those
     * listeners; the activity's own fields for them are cleared separately.
     */
    private View viewFindHouse;
    private View viewFindMate;
    private View viewLocation;
    private View viewTransfer;
    private View viewBack;

    @UiThread
    public FindMateMapActivity_ViewBinding(FindMateMapActivity findMateMapActivity) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found. The content view must already be set, or every required lookup fails.
        this(findMateMapActivity, findMateMapActivity.getWindow().getDecorView());
    }

    @UiThread
    public FindMateMapActivity_ViewBinding(final FindMateMapActivity findMateMapActivity, View view) {
        this.target = findMateMapActivity;
        findMateMapActivity.title_fbl = (FlexboxLayout) Utils.findRequiredViewAsType(view, R.id.title_fbl, "field 'title_fbl'", FlexboxLayout.class);
        int findMateId = R.id.tvFind_mate;
        // findRequiredView throws IllegalStateException naming this field and method when the id
        // is absent, so a layout missing the view fails here rather than later on a null field.
        View tvFindMateView = Utils.findRequiredView(view, findMateId, "field 'tvFindMate' and method 'onClick'");
        // castView reports a type mismatch with the same kind of description, for example if
        // tvFind_mate were a plain TextView instead of a MediumBoldTextView.
        findMateMapActivity.tvFindMate = (MediumBoldTextView) Utils.castView(tvFindMateView, findMateId, "field 'tvFindMate'", MediumBoldTextView.class);
        this.viewFindMate = tvFindMateView;
        // The debouncing listener lets one click through and ignores repeats until it re-arms, so
        // a fast double tap reaches onClick once. All five clickable views share one activity
        // handler, which has to tell them apart by view id.
        tvFindMateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                findMateMapActivity.onClick(v);
            }
        });
        findMateMapActivity.tvLoading = (TextView) Utils.findRequiredViewAsType(view, R.id.tvLoading, "field 'tvLoading'", TextView.class);
        int findHouseId = R.id.tvFind_house;
        View tvFindHouseView = Utils.findRequiredView(view, findHouseId, "field 'tvFindHouse' and method 'onClick'");
        findMateMapActivity.tvFindHouse = (MediumBoldTextView) Utils.castView(tvFindHouseView, findHouseId, "field 'tvFindHouse'", MediumBoldTextView.class);
        this.viewFindHouse = tvFindHouseView;
        tvFindHouseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                findMateMapActivity.onClick(v);
            }
        });
        // The map view is only assigned here; its own lifecycle calls are left to the activity.
        findMateMapActivity.findMap = (MapView) Utils.findRequiredViewAsType(view, R.id.find_map, "field 'findMap'", MapView.class);
        int locationId = R.id.ivLocation;
        View ivLocationView = Utils.findRequiredView(view, locationId, "field 'ivLocation' and method 'onClick'");
        findMateMapActivity.ivLocation = (ImageView) Utils.castView(ivLocationView, locationId, "field 'ivLocation'", ImageView.class);
        this.viewLocation = ivLocationView;
        ivLocationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                findMateMapActivity.onClick(v);
            }
        });
        findMateMapActivity.llProgress = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
        findMateMapActivity.house_src = (SpeedRecyclerView) Utils.findRequiredViewAsType(view, R.id.house_src, "field 'house_src'", SpeedRecyclerView.class);
        // These three are bound as plain View, so they get no cast and no type check, only the
        // presence check.
        findMateMapActivity.findMateView = Utils.findRequiredView(view, R.id.findMate_view, "field 'findMateView'");
        findMateMapActivity.findHouseView = Utils.findRequiredView(view, R.id.findHouse_view, "field 'findHouseView'");
        findMateMapActivity.transferView = Utils.findRequiredView(view, R.id.transfer_view, "field 'transferView'");
        int transferId = R.id.tvTransfer;
        View tvTransferView = Utils.findRequiredView(view, transferId, "field 'tvTransfer' and method 'onClick'");
        findMateMapActivity.tvTransfer = (MediumBoldTextView) Utils.castView(tvTransferView, transferId, "field 'tvTransfer'", MediumBoldTextView.class);
        this.viewTransfer = tvTransferView;
        tvTransferView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                findMateMapActivity.onClick(v);
            }
        });
        int backId = R.id.back_ll;
        View backLlView = Utils.findRequiredView(view, backId, "field 'back_ll' and method 'onClick'");
        findMateMapActivity.back_ll = (LinearLayout) Utils.castView(backLlView, backId, "field 'back_ll'", LinearLayout.class);
        this.viewBack = backLlView;
        backLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                findMateMapActivity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindMateMapActivity findMateMapActivity = this.target;
        if (findMateMapActivity != null) {
            this.target = null;
            findMateMapActivity.title_fbl = null;
            findMateMapActivity.tvFindMate = null;
            findMateMapActivity.tvLoading = null;
            findMateMapActivity.tvFindHouse = null;
            findMateMapActivity.findMap = null;
            findMateMapActivity.ivLocation = null;
            findMateMapActivity.llProgress = null;
            findMateMapActivity.house_src = null;
            findMateMapActivity.findMateView = null;
            findMateMapActivity.findHouseView = null;
            findMateMapActivity.transferView = null;
            findMateMapActivity.tvTransfer = null;
            findMateMapActivity.back_ll = null;
            // Each anonymous listener captures the activity, so detaching it removes that
            // reference from the view. Listeners are removed only after the activity fields are
            // nulled, and both steps run only while target is still set.
            this.viewFindMate.setOnClickListener(null);
            this.viewFindMate = null;
            this.viewFindHouse.setOnClickListener(null);
            this.viewFindHouse = null;
            this.viewLocation.setOnClickListener(null);
            this.viewLocation = null;
            this.viewTransfer.setOnClickListener(null);
            this.viewTransfer = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            return;
        }
        // Reached only when target is already null, which means unbind ran before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
