/*
 * Connects SubletEvaluateFragment's fields to the views of its inflated layout, and routes clicks
 * on the refund-bill link and the commit button to the fragment's onClick. The constructor looks
 * up each view by id and fails with an exception naming the field when a view is absent or of the
 * wrong type. It keeps the two clickable views so that unbind can detach their listeners. unbind
 * clears every bound fragment field and both listeners, and can run only once per binding.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;

public class SubletEvaluateFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it to tell whether the bindings
     * were already cleared.
     */
    public SubletEvaluateFragment target;

    /**
     * These two references exist so unbind can remove the listeners set on the refund link and the
     * commit button.
     */
    public View refundBillView;
    public View commitView;

    @UiThread
    public SubletEvaluateFragment_ViewBinding(final SubletEvaluateFragment target, View source) {
        this.target = target;

        View view;
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
        target.tsv = Utils.findRequiredViewAsType(source, R.id.tsv, "field 'tsv'", SubletStatusView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_refund_bill, "field 'tv_refund_bill' and method 'onClick'");
        target.tv_refund_bill = Utils.castView(view, R.id.tv_refund_bill, "field 'tv_refund_bill'", TextView.class);
        refundBillView = view;
        // DebouncingOnClickListener ignores further clicks until the next main-thread frame, so a
        // quick double tap reaches the fragment's onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_commit, "field 'but_commit' and method 'onClick'");
        target.but_commit = Utils.castView(view, R.id.but_commit, "field 'but_commit'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rb_satr = Utils.findRequiredViewAsType(source, R.id.rb_satr, "field 'rb_satr'", RatingBar.class);
        target.et_evaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'et_evaluate'", EditText.class);
        // The two panels are bound as plain View because the fragment only changes their
        // visibility.
        target.ll_no_evalu = Utils.findRequiredView(source, R.id.ll_no_evalu, "field 'll_no_evalu'");
        target.rl_had_evalu = Utils.findRequiredView(source, R.id.rl_had_evalu, "field 'rl_had_evalu'");
        target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubletEvaluateFragment target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_address = null;
        target.tv_address_detail = null;
        target.tsv = null;
        target.ivStatus = null;
        target.tv_refund_bill = null;
        target.but_commit = null;
        target.rb_satr = null;
        target.et_evaluate = null;
        target.ll_no_evalu = null;
        target.rl_had_evalu = null;
        target.tv_evaluate = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the fragment.
        refundBillView.setOnClickListener(null);
        refundBillView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
