/*
 * Binds SubletRulesFragment's fields to the views of its inflated layout. It routes taps on the
 * apply button and the lease title to the fragment's single onClick, which tells them apart by
 * view id. unbind clears every field and both listeners, and can run only once per binding.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class SubletRulesFragment_ViewBinding implements Unbinder {
    public SubletRulesFragment target;
    /**
     * Both clickable views are kept so unbind can detach their listeners after the fragment's own
     * fields have been cleared.
     */
    public View butApplyView;
    public View tvLeaseTitleView;

    /**
     * Each lookup throws IllegalStateException if the id is missing or the view has the wrong
     * type, and the message names the field. The layout must therefore contain all eleven bound
     * views.
     */
    @UiThread
    public SubletRulesFragment_ViewBinding(final SubletRulesFragment subletRulesFragment, View view) {
        this.target = subletRulesFragment;
        subletRulesFragment.tv_address = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        subletRulesFragment.tv_address_detail = Utils.findRequiredViewAsType(view, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
        subletRulesFragment.cb_rules = Utils.findRequiredViewAsType(view, R.id.cb_rules, "field 'cb_rules'", CheckBox.class);
        View butApply = Utils.findRequiredView(view, R.id.but_apply, "field 'but_apply' and method 'onClick'");
        subletRulesFragment.but_apply = Utils.castView(butApply, R.id.but_apply, "field 'but_apply'", Button.class);
        this.butApplyView = butApply;
        // Debouncing drops rapid repeat taps, so a double tap on apply does not start the
        // application or the chat twice.
        butApply.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                subletRulesFragment.onClick(view2);
            }
        });
        // A plain View lookup with no cast, since these fields are declared as View.
        subletRulesFragment.rl_info = Utils.findRequiredView(view, R.id.rl_info, "field 'rl_info'");
        View tvLeaseTitle = Utils.findRequiredView(view, R.id.tv_lease_title, "field 'tv_lease_title' and method 'onClick'");
        subletRulesFragment.tv_lease_title = Utils.castView(tvLeaseTitle, R.id.tv_lease_title, "field 'tv_lease_title'", TextView.class);
        this.tvLeaseTitleView = tvLeaseTitle;
        tvLeaseTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                subletRulesFragment.onClick(view2);
            }
        });
        subletRulesFragment.ivStatus = Utils.findRequiredViewAsType(view, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        subletRulesFragment.ll_rules = Utils.findRequiredView(view, R.id.ll_rules, "field 'll_rules'");
        subletRulesFragment.lv = Utils.findRequiredViewAsType(view, R.id.lv, "field 'lv'", RecyclerView.class);
        subletRulesFragment.ll_parent = Utils.findRequiredView(view, R.id.ll_parent, "field 'll_parent'");
        subletRulesFragment.rvRules = Utils.findRequiredViewAsType(view, R.id.rvRules, "field 'rvRules'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubletRulesFragment subletRulesFragment = this.target;
        // A null target means the binding was already cleared, and unbind then throws instead of
        // clearing again.
        if (subletRulesFragment != null) {
            this.target = null;
            subletRulesFragment.tv_address = null;
            subletRulesFragment.tv_address_detail = null;
            subletRulesFragment.cb_rules = null;
            subletRulesFragment.but_apply = null;
            subletRulesFragment.rl_info = null;
            subletRulesFragment.tv_lease_title = null;
            subletRulesFragment.ivStatus = null;
            subletRulesFragment.ll_rules = null;
            subletRulesFragment.lv = null;
            subletRulesFragment.ll_parent = null;
            subletRulesFragment.rvRules = null;
            // Detaching the listeners drops the anonymous classes' references to the fragment, so
            // the views no longer keep it reachable.
            this.butApplyView.setOnClickListener(null);
            this.butApplyView = null;
            this.tvLeaseTitleView.setOnClickListener(null);
            this.tvLeaseTitleView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
