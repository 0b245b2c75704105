/*
 * Attaches the trade-history screen's views to fields of HistoryTradeActivity through ButterKnife,
 * and routes the back view's clicks to the activity's onClick. When only the activity is passed,
 * the lookups run under its window decor view. Six activity fields are set and later cleared. The
 * back view is held only by this binder, so unbind can drop its listener. Calling unbind twice
 * throws.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public class HistoryTradeActivity_ViewBinding implements Unbinder {
    private HistoryTradeActivity target;

    @UiThread
    public HistoryTradeActivity_ViewBinding(HistoryTradeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryTradeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleView = null;
        target.refreshLayout = null;
        target.listView = null;
        target.toolBar = null;
        target.parentView = null;
        target.emptyView = null;
        // Removing the listener matters, because the anonymous listener captures the activity and
        // would keep it reachable through the view.
        this.mllback.setOnClickListener(null);
        this.mllback = null;
    }
    private View mllback;

    @UiThread
    public HistoryTradeActivity_ViewBinding(final HistoryTradeActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BltRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_recommend_house, "field 'lv_recommend_house'", ListView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        // parentView and emptyView are looked up as plain View, so no class check is made on them,
        // unlike the typed lookups above.
        target.parentView = Utils.findRequiredView(source, R.id.flParent, "field 'flParent'");
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        View llback;
        // The description names only a method, because this view fills no activity field and
        // exists here just to carry the click listener.
        llback = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
        this.mllback = llback;
        llback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
