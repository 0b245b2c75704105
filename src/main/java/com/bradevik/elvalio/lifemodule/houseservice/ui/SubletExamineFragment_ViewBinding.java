/*
 * Connects SubletExamineFragment's fields to its layout's views, and sends clicks on the cancel
 * button, the dial text and the dial button to the fragment's onClick. The constructor fails with
 * an exception naming the field if a required view is missing or of the wrong type. It keeps each
 * of the three clickable views so unbind can detach their listeners. unbind clears all nine bound
 * fragment fields and the three listeners, and may run only once.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;

public class SubletExamineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; unbind uses its null value to detect a second call.
     */
    public SubletExamineFragment target;

    public View cancelView;
    public View dialTextView;
    /**
     * but_dial has no field in the fragment, so this reference is the only way unbind can reach it
     * to remove its listener.
     */
    public View dialButtonView;

    @UiThread
    public SubletExamineFragment_ViewBinding(final SubletExamineFragment target, View source) {
        this.target = target;

        View view;
        target.tsv = Utils.findRequiredViewAsType(source, R.id.tsv, "field 'tsv'", SubletStatusView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.ic_apply_commit_succ = Utils.findRequiredView(source, R.id.ic_apply_commit_succ, "field 'ic_apply_commit_succ'");
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
        target.tv_refuse_reason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tv_refuse_reason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.but_cancel, "field 'but_cancel' and method 'onClick'");
        target.but_cancel = Utils.castView(view, R.id.but_cancel, "field 'but_cancel'", Button.class);
        cancelView = view;
        // The debouncing listener ignores repeat clicks until the next frame, so one double tap
        // cannot open two dialogs or send two apply requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ic_apply_refuse = Utils.findRequiredView(source, R.id.ic_apply_refuse, "field 'ic_apply_refuse'");
        view = Utils.findRequiredView(source, R.id.tv_dial, "field 'tv_dial' and method 'onClick'");
        target.tv_dial = Utils.castView(view, R.id.tv_dial, "field 'tv_dial'", TextView.class);
        dialTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view is looked up only for its click, so the error text names just the method and
        // no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.but_dial, "method 'onClick'");
        dialButtonView = view;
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
        SubletExamineFragment target = this.target;
        // Throws on a repeated unbind rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tsv = null;
        target.ivStatus = null;
        target.ic_apply_commit_succ = null;
        target.tv_address = null;
        target.tv_address_detail = null;
        target.tv_refuse_reason = null;
        target.but_cancel = null;
        target.ic_apply_refuse = null;
        target.tv_dial = null;

        // Detaching the listeners releases the views' references to the anonymous listeners, which
        // capture the fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
        dialTextView.setOnClickListener(null);
        dialTextView = null;
        dialButtonView.setOnClickListener(null);
        dialButtonView = null;
    }
}
