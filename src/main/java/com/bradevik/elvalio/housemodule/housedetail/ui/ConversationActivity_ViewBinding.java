/*
 * Wires the conversation screen's status view to a reconnect call through ButterKnife. The
 * one-argument constructor searches the activity's whole decor view. The two-argument one finds
 * the required view, keeps it, and makes its clicks call reconnectIm on the activity. unbind
 * removes that listener and throws if called a second time.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public class ConversationActivity_ViewBinding implements Unbinder {
    private ConversationActivity target;

    @UiThread
    public ConversationActivity_ViewBinding(ConversationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        this.imstatusview.setOnClickListener(null);
        this.imstatusview = null;
    }
    private View imstatusview;

    @UiThread
    public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
        this.target = target;

        // No activity field is set from this view; it is kept here only so unbind can remove its
        // listener.
        View tv_imstatus = Utils.findRequiredView(source, R.id.tv_im_status, "field 'tvImStatus' and method 'onIMStatusViewClick'");
        this.imstatusview = tv_imstatus;
        tv_imstatus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reconnectIm();
            }
        });
    }
}
