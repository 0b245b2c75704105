/*
 * Binds ReportActivity's report text field and choice grid, and routes clicks on three views (the
 * commit icon, the top layout and the cancel text) to the activity's one onClick, which receives
 * the clicked View. Only the two form views become activity fields. The three clickable views are
 * held by the binding until unbind detaches their listeners.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.wishlistmodule.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    private View viewListIvCommit;

    private View viewListReportTopLl;

    private View viewListTvCancle;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // Searches the decor view, so it needs the activity's content already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        // commitEt must be an EditText and reportCommitGv a NoScrollGridView, otherwise the typed
        // lookup throws IllegalStateException.
        target.commitEt = Utils.findRequiredViewAsType(source, R.id.detaillist_report_et, "field 'list_report_et'", EditText.class);
        target.reportCommitGv = Utils.findRequiredViewAsType(source, R.id.gv_singlechoice, "field 'gv_singlechoice'", NoScrollGridView.class);
        view = Utils.findRequiredView(source, R.id.list_iv_commit, "method 'onClick'");
        this.viewListIvCommit = view;
        // Each click is debounced, so two rapid taps on one of these views produce one onClick
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.list_report_top_ll, "method 'onClick'");
        this.viewListReportTopLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.list_tv_cancle, "method 'onClick'");
        this.viewListTvCancle = view;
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
        ReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commitEt = null;
        target.reportCommitGv = null;

        // Detaching the listeners removes, from these views, the anonymous classes that capture
        // the activity.
        this.viewListIvCommit.setOnClickListener(null);
        this.viewListIvCommit = null;
        this.viewListReportTopLl.setOnClickListener(null);
        this.viewListReportTopLl = null;
        this.viewListTvCancle.setOnClickListener(null);
        this.viewListTvCancle = null;
    }
}
