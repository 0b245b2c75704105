/*
 * Binds the views of a ChangeHouseActivity's layout to the activity's fields and routes taps on
 * the confirm button to the activity's onClick. unbind undoes both. The constructors must run on
 * the UI thread after the layout is in place, because every lookup requires its view to exist.
 * unbind may run once only; after it, the activity's bound fields are null.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class ChangeHouseActivity_ViewBinding implements Unbinder {
    public ChangeHouseActivity target;

    public View confirmView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this is constructed.
     */
    @UiThread
    public ChangeHouseActivity_ViewBinding(ChangeHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeHouseActivity_ViewBinding(final ChangeHouseActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the id is absent
        // or the view is not of the given type. A layout edit that drops or retypes one of these
        // views therefore fails here, at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.tvSubdistrictName = Utils.findRequiredViewAsType(source, R.id.tv_subdistrict_name, "field 'tvSubdistrictName'", TextView.class);
        target.etSubdistrictName = Utils.findRequiredViewAsType(source, R.id.et_subdistrict_name, "field 'etSubdistrictName'", EditText.class);
        // Bound as a plain View with no type check, so any view class under this id satisfies it.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.rvSubdistrict = Utils.findRequiredViewAsType(source, R.id.rv_subdistrict, "field 'rvSubdistrict'", RecyclerView.class);
        target.llSubTemplate = Utils.findRequiredViewAsType(source, R.id.ll_sub_template, "field 'llSubTemplate'", LinearLayout.class);
        target.vsOtherHouseInfo = Utils.findRequiredViewAsType(source, R.id.vs_other_house_info, "field 'vsOtherHouseInfo'", ViewStub.class);
        View view;
        // The confirm button has no field on the activity, so this binding holds its only
        // reference and unbind can still detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        confirmView = view;
        // Debouncing ignores a tap on any debounced view until the re-enable task posted by the
        // previous tap has run, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChangeHouseActivity target = this.target;
        // A second call throws instead of silently repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvSubdistrictName = null;
        target.etSubdistrictName = null;
        target.divider = null;
        target.rvSubdistrict = null;
        target.llSubTemplate = null;
        target.vsOtherHouseInfo = null;

        // Removing the listener drops the button's reference to the activity, which the anonymous
        // listener captured as target.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
