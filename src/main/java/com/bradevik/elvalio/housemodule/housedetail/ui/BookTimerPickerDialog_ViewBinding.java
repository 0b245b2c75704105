/*
 * Binds the time-picker dialog's views to its fields through ButterKnife. The constructor looks up
 * two text buttons and three DataPickerView wheels under the given root, and routes both buttons'
 * clicks to the dialog's onClick. unbind undoes all of it. The view ids come from the component
 * module's R class. The constructor must run before unbind, and unbind may be called only once.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.R;
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView;

/**
 * 预约看房时间选择dialog
 */
public class BookTimerPickerDialog_ViewBinding implements Unbinder {
    private BookTimerPickerDialog target;
    /**
     * Kept so unbind can detach the click listeners, which hold the dialog through the captured
     * target.
     */
    private View tvCancelView;
    private View tvConfirmView;

    @UiThread
    public BookTimerPickerDialog_ViewBinding(final BookTimerPickerDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the quoted description is only
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = view;
        // The debouncing listener ignores a click that arrives before the re-enable posted by the
        // previous click has run, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        this.tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The wheels get no listeners, so they are only assigned here and only nulled in unbind;
        // the typed lookup also throws if the view is not a DataPickerView.
        target.dataPickerViewDay = Utils.findRequiredViewAsType(source, R.id.dataPickerViewDay, "field 'dataPickerViewDay'", DataPickerView.class);
        target.dataPickerViewHour = Utils.findRequiredViewAsType(source, R.id.dataPickerViewHour, "field 'dataPickerViewHour'", DataPickerView.class);
        target.dataPickerViewMinute = Utils.findRequiredViewAsType(source, R.id.dataPickerViewMinute, "field 'dataPickerViewMinute'", DataPickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookTimerPickerDialog target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.dataPickerViewDay = null;
        target.dataPickerViewHour = null;
        target.dataPickerViewMinute = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
        this.tvConfirmView.setOnClickListener(null);
        this.tvConfirmView = null;
    }
}
