/*
 * Binds CalendarDialog's views from a source view. Each id is looked up, cast and stored in a
 * target field, and the tv_sure and tv_cancel views get click listeners that forward to
 * target.onClick. The binding keeps its own references to those two clickable views, so unbind can
 * detach their listeners after the target's fields are cleared. tv_cancel has no target field, so
 * this is its only reference. unbind is meant to run once, after construction.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.bradevik.elvalio.lifemodule.R;

public class CalendarDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the binding as already cleared.
     */
    public CalendarDialog target;

    public View tvSureView;
    public View tvCancelView;

    @UiThread
    public CalendarDialog_ViewBinding(final CalendarDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the quoted text only names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap on confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'tvTitleDate'", TextView.class);
        target.flDateForward = Utils.findRequiredViewAsType(source, R.id.fl_date_forward, "field 'flDateForward'", FrameLayout.class);
        target.flDateNext = Utils.findRequiredViewAsType(source, R.id.fl_date_next, "field 'flDateNext'", FrameLayout.class);
        target.viewLoading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'viewLoading'", RelativeLayout.class);
        target.tv_seven_days_desc = Utils.findRequiredViewAsType(source, R.id.tv_seven_days_desc, "field 'tv_seven_days_desc'", TextView.class);
        // Only the click is bound for cancel; no target field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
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
        CalendarDialog target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSure = null;
        target.calendarView = null;
        target.tvTitleDate = null;
        target.flDateForward = null;
        target.flDateNext = null;
        target.viewLoading = null;
        target.tv_seven_days_desc = null;

        // The listeners are removed because they hold a reference to target through the anonymous
        // classes.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
