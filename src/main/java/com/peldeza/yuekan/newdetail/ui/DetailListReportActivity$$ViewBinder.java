/*
 * Binds the report text box to its field and wires the submit view's clicks, through a debouncing
 * listener, to the activity's onClick. unbind clears only the field reference.
 */
package com.peldeza.yuekan.newdetail.ui;

import android.view.View;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

/**
 * 详情页面举报的Activity的注解
 */
public class DetailListReportActivity$$ViewBinder<T extends DetailListReportActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs after the layout is set; a missing id makes the required lookup fail.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.detaillist_report_et, "field 'detaillist_report_et'");
        target.detaillist_report_et = finder.castView(view, R.id.detaillist_report_et, "field 'detaillist_report_et'");
        // Clicks reach target.onClick with the view, where the view's id selects the submit
        // branch.
        view = finder.findRequiredView(source, R.id.detaillist_iv_commit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override public void unbind(T target) {
        target.detaillist_report_et = null;
    }
}
