/*
 * Connects SubletingFragment's bound fields and click handler to its inflated view. The
 * constructor looks up each id in the source view and stores it on the target. For clickable views
 * it also keeps a reference and attaches a listener that forwards to target.onClick, so all eight
 * views share one handler. unbind reverses all of this and may run only once, because it clears
 * target and throws if target is already null.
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

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;

public class SubletingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    public SubletingFragment target;

    /**
     * View references are kept so that unbind can detach listeners, including on the two buttons
     * that have no field in the fragment.
     */
    public View viewTransferRules;

    public View viewButlerHelp;

    public View viewScale;

    public View viewButlerHelpIcon;

    public View viewEditDate;

    public View viewCustomService;

    public View viewCheckPublish;

    public View viewCancelTransfer;

    @UiThread
    public SubletingFragment_ViewBinding(final SubletingFragment target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field when the id is missing from the layout or the view
        // has another type.
        target.tsv = Utils.findRequiredViewAsType(source, R.id.tsv, "field 'tsv'", SubletStatusView.class);
        // A view that is both a field and clickable is looked up once and then cast, so the
        // listener goes on the same object the field points to.
        view = Utils.findRequiredView(source, R.id.tv_transfer_rules, "field 'tv_transfer_rules' and method 'onClick'");
        target.tv_transfer_rules = Utils.castView(view, R.id.tv_transfer_rules, "field 'tv_transfer_rules'", TextView.class);
        viewTransferRules = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession before
        // passing the click on as doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_butler_help, "field 'tv_butler_help' and method 'onClick'");
        target.tv_butler_help = Utils.castView(view, R.id.tv_butler_help, "field 'tv_butler_help'", TextView.class);
        viewButlerHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one call, and no reference is kept
        // here.
        target.tv_assist_lable = Utils.findRequiredViewAsType(source, R.id.tv_assist_lable, "field 'tv_assist_lable'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_scale, "field 'iv_scale' and method 'onClick'");
        target.iv_scale = Utils.castView(view, R.id.iv_scale, "field 'iv_scale'", ImageView.class);
        viewScale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
        target.tv_show_code = Utils.findRequiredViewAsType(source, R.id.tv_show_code, "field 'tv_show_code'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        // Stored as a plain View, so no type check is made.
        target.ll_rules = Utils.findRequiredView(source, R.id.ll_rules, "field 'll_rules'");
        view = Utils.findRequiredView(source, R.id.iv_butler_help, "field 'iv_butler_help' and method 'onClick'");
        target.iv_butler_help = Utils.castView(view, R.id.iv_butler_help, "field 'iv_butler_help'", ImageView.class);
        viewButlerHelpIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_date, "field 'tv_edit_date' and method 'onClick'");
        target.tv_edit_date = Utils.castView(view, R.id.tv_edit_date, "field 'tv_edit_date'", TextView.class);
        viewEditDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_custom_service, "field 'but_custom_service' and method 'onClick'");
        target.but_custom_service = Utils.castView(view, R.id.but_custom_service, "field 'but_custom_service'", Button.class);
        viewCustomService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This button has no field in the fragment, so only its listener and the reference needed
        // for unbind are set up.
        view = Utils.findRequiredView(source, R.id.but_check_publish, "method 'onClick'");
        viewCheckPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Set up the same way as the publish button: a listener plus a reference for unbind, with
        // no field.
        view = Utils.findRequiredView(source, R.id.but_cancel_transfer, "method 'onClick'");
        viewCancelTransfer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and clears the field first, so a second call hits the exception
        // instead of running again.
        SubletingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the fragment no longer refers to the views after unbind.
        target.tsv = null;
        target.tv_transfer_rules = null;
        target.tv_butler_help = null;
        target.tv_assist_lable = null;
        target.iv_scale = null;
        target.lv = null;
        target.tv_show_code = null;
        target.tv_tips = null;
        target.ll_rules = null;
        target.iv_butler_help = null;
        target.tv_edit_date = null;
        target.but_custom_service = null;

        // Removing listeners breaks the links from the views back to the fragment through the
        // forwarding listeners.
        viewTransferRules.setOnClickListener(null);
        viewTransferRules = null;
        viewButlerHelp.setOnClickListener(null);
        viewButlerHelp = null;
        viewScale.setOnClickListener(null);
        viewScale = null;
        viewButlerHelpIcon.setOnClickListener(null);
        viewButlerHelpIcon = null;
        viewEditDate.setOnClickListener(null);
        viewEditDate = null;
        viewCustomService.setOnClickListener(null);
        viewCustomService = null;
        viewCheckPublish.setOnClickListener(null);
        viewCheckPublish = null;
        viewCancelTransfer.setOnClickListener(null);
        viewCancelTransfer = null;
    }
}
