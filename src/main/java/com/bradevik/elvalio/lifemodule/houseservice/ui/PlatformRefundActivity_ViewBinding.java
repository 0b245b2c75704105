/*
 * Binds PlatformRefundActivity's toolbar, amount text, tips text and refund list from the layout,
 * and routes the accept button's clicks to the activity's onClick. unbind clears those fields and
 * the button listener so the views no longer reach the activity; a second unbind throws.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class PlatformRefundActivity_ViewBinding implements Unbinder {
    public PlatformRefundActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    public View acceptRefundView;

    @UiThread
    public PlatformRefundActivity_ViewBinding(PlatformRefundActivity target) {
        // Uses the decor view as the root, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlatformRefundActivity_ViewBinding(final PlatformRefundActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
        target.rvRefundList = Utils.findRequiredViewAsType(source, R.id.rv_refund_list, "field 'rvRefundList'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // If this id is missing, construction throws and names onClick in the message.
        view = Utils.findRequiredView(source, R.id.btn_accept_refund, "method 'onClick'");
        acceptRefundView = view;
        // Repeat clicks within the same frame are ignored, which keeps a fast double tap from
        // opening two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvRefundAmount = null;
        target.rvRefundList = null;
        target.tvTips = null;

        acceptRefundView.setOnClickListener(null);
        acceptRefundView = null;
    }
}
