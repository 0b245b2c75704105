/*
 * Binds the haggle amount EditText and attaches debounced click listeners to four views of the
 * HaggleDialog, then releases them in unbind. All four listeners call the same onClick method and
 * pass it the clicked view, which is how one handler can serve several buttons. Each clickable
 * view is also kept in a private field, because unbind needs those references to remove the
 * listeners.
 */
package com.bradevik.elvalio.housemodule.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.housemodule.R;

public class HaggleDialog_ViewBinding implements Unbinder {
    private HaggleDialog target;

    private View llHaggleOneView;
    private View llHaggleTwoView;
    private View llHaggleThreeView;
    private View bltTvHaggleView;

    @UiThread
    public HaggleDialog_ViewBinding(final HaggleDialog target, View source) {
        this.target = target;

        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_haggle_money, "field 'etHaggleMoney'", EditText.class);
        // One local is reused for every lookup. What lasts is the reference copied into the
        // matching private field right after each assignment.
        View view;
        // The description names 'onViewClicked' while the listener calls onClick. The string is
        // only used in the error message when the view is missing.
        view = Utils.findRequiredView(source, R.id.ll_haggle_one, "method 'onViewClicked'");
        llHaggleOneView = view;
        // Each view gets its own debouncing listener, so quickly repeated taps on a button reach
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_haggle_two, "method 'onViewClicked'");
        llHaggleTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_haggle_three, "method 'onViewClicked'");
        llHaggleThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.blt_tv_haggle, "method 'onViewClicked'");
        bltTvHaggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HaggleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the binding's reference first makes any later unbind throw, while the local copy
        // still lets the EditText field be cleared.
        this.target = null;

        target.etMoney = null;

        // Each listener is removed before its view reference is dropped, since once the field is
        // null there is no handle left to detach it.
        llHaggleOneView.setOnClickListener(null);
        llHaggleOneView = null;
        llHaggleTwoView.setOnClickListener(null);
        llHaggleTwoView = null;
        llHaggleThreeView.setOnClickListener(null);
        llHaggleThreeView = null;
        bltTvHaggleView.setOnClickListener(null);
        bltTvHaggleView = null;
    }
}
