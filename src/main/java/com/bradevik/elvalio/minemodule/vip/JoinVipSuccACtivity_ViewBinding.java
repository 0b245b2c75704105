/*
 * Ties a JoinVipSuccACtivity to two views of its layout. The pay-rent TextView is stored in the
 * activity's payButton field, and clicks on it and on the check-coupon view both go to the
 * activity's onClick with the clicked view. The constructor does all the binding, and unbind
 * undoes it once; a second unbind throws.
 */
package com.bradevik.elvalio.minemodule.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.minemodule.R;

public class JoinVipSuccACtivity_ViewBinding implements Unbinder {
    private JoinVipSuccACtivity target;

    /**
     * These two references exist only so unbind can remove the click listeners. The check-coupon
     * view has no activity field, so its reference here is the only handle to it.
     */
    private View payRentView;
    private View checkCouponView;

    @UiThread
    public JoinVipSuccACtivity_ViewBinding(JoinVipSuccACtivity target) {
        // Searches from the window's decor view, so the activity must already have set its content
        // view or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinVipSuccACtivity_ViewBinding(final JoinVipSuccACtivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id is in the tree; the string only names the binding in that
        // error.
        view = Utils.findRequiredView(source, R.id.tv_pay_rent, "field 'tv_pay_rent' and method 'onViewClick'");
        target.payButton = Utils.castView(view, R.id.tv_pay_rent, "field 'tv_pay_rent'", TextView.class);
        payRentView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // processed, so a fast double-tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_coupon, "method 'onViewClick'");
        checkCouponView = view;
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
        JoinVipSuccACtivity target = this.target;
        // Because target is cleared first, a second unbind fails here instead of touching fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payButton = null;

        // The anonymous listeners capture target, so they are removed to stop the views keeping
        // the activity alive.
        payRentView.setOnClickListener(null);
        payRentView = null;
        checkCouponView.setOnClickListener(null);
        checkCouponView = null;
    }
}
