/*
 * Binds fifteen views of HouseMapActivity to its fields through ButterKnife, among them a map
 * view, a ConstraintLayout, several text and image views, a RecyclerView and a LinearLayout. No
 * click handlers are attached here, so binding only sets fields and unbind only nulls them. The
 * one-argument constructor passes the window decor view as the search root. Either constructor
 * must run before unbind, and a second unbind throws.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public class HouseMapActivity_ViewBinding implements Unbinder {
    private HouseMapActivity target;

    @UiThread
    public HouseMapActivity_ViewBinding(HouseMapActivity target) {
        // Searching the decor view covers the whole window, so any id in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing makes a repeated call fail at the check above
        // instead of clearing again.
        this.target = null;
        // After this, the activity no longer holds these views; any code that reads the fields
        // later sees null.
        target.toolbar = null;
        target.mMapView = null;
        target.clPoiDesc = null;
        target.tvPoiTitle = null;
        target.tvPoiDesc = null;
        target.tvPoiDistance = null;
        target.rvMapTab = null;
        target.rlSpecialEval = null;
        target.ivQuestionAvatar = null;
        target.tvTokerName = null;
        target.tvTokerDesc = null;
        target.ivChat = null;
        target.ivCall = null;
        target.llEvals = null;
        target.tvMore = null;
    }

    @UiThread
    public HouseMapActivity_ViewBinding(HouseMapActivity target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing under source or the view is not of the
        // given class; the quoted string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.house_map, "field 'mMapView'", MapView.class);
        target.clPoiDesc = Utils.findRequiredViewAsType(source, R.id.cl_poi_desc, "field 'clPoiDesc'", ConstraintLayout.class);
        target.tvPoiTitle = Utils.findRequiredViewAsType(source, R.id.tv_poi_title, "field 'tvPoiTitle'", TextView.class);
        target.tvPoiDesc = Utils.findRequiredViewAsType(source, R.id.tv_poi_desc, "field 'tvPoiDesc'", TextView.class);
        target.tvPoiDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvPoiDistance'", TextView.class);
        target.rvMapTab = Utils.findRequiredViewAsType(source, R.id.rvMapTab, "field 'rvMapTab'", RecyclerView.class);
        // This lookup is untyped, so the field receives the plain View without a class check.
        target.rlSpecialEval = Utils.findRequiredView(source, R.id.rlSpecialEval, "field 'rlSpecialEval'");
        target.ivQuestionAvatar = Utils.findRequiredViewAsType(source, R.id.iv_question_avatar, "field 'ivQuestionAvatar'", SimpleDraweeView.class);
        target.tvTokerName = Utils.findRequiredViewAsType(source, R.id.tv_toker_name, "field 'tvTokerName'", TextView.class);
        target.tvTokerDesc = Utils.findRequiredViewAsType(source, R.id.tv_toker_desc, "field 'tvTokerDesc'", TextView.class);
        target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
        target.llEvals = Utils.findRequiredViewAsType(source, R.id.ll_evals, "field 'llEvals'", LinearLayout.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    }
}
