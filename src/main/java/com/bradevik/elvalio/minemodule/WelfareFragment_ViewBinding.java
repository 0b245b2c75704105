/*
 * Looks up seven views of the welfare fragment's layout by id and stores each, cast to its field's
 * type, in the fragment's fields; unbind later sets the same seven fields to null and lets go of
 * the fragment. The string passed with each lookup names the field in the exception Utils throws
 * when a view is missing or of another type. A binder can be unbound only once.
 */
package com.bradevik.elvalio.minemodule;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView;

/**
 * The binder ButterKnife.bind finds for WelfareFragment's @BindView fields.
 */
public class WelfareFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means this binder has already been
     * unbound.
     */
    private WelfareFragment target;

    @UiThread
    public WelfareFragment_ViewBinding(WelfareFragment target, View source) {
        this.target = target;

        // Every lookup searches source, so source must be the inflated view that holds these ids.
        // If one id is missing, the constructor stops with an exception, and the fields assigned
        // before it keep their views.
        target.welfareRefreshlayout = Utils.findRequiredViewAsType(source, R.id.welfare_refreshlayout, "field 'welfareRefreshlayout'", BltRefreshLayout.class);
        target.elvAllWelfare = Utils.findRequiredViewAsType(source, R.id.elv_all_welfare, "field 'elvAllWelfare'", ExpandableListView.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragFloatActionButton.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.llWefareParticipateInfo = Utils.findRequiredViewAsType(source, R.id.ll_wefare_participate_info, "field 'llWefareParticipateInfo'", LinearLayout.class);
        target.tvParticipateNum = Utils.findRequiredViewAsType(source, R.id.tv_participate_num, "field 'tvParticipateNum'", TextView.class);
        target.stvParticipateInfo = Utils.findRequiredViewAsType(source, R.id.stv_participate_info, "field 'stvParticipateInfo'", SlideTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareFragment target = this.target;
        // A second call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above rejects any later call.
        this.target = null;

        target.welfareRefreshlayout = null;
        target.elvAllWelfare = null;
        target.dragView = null;
        target.llTitleBar = null;
        target.llWefareParticipateInfo = null;
        target.tvParticipateNum = null;
        target.stvParticipateInfo = null;
    }
}
