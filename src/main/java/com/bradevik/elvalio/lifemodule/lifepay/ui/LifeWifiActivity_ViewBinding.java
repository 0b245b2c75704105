/*
 * Binds the views of LifeWifiActivity to its fields and sends clicks on the next-step button to
 * its onViewClicked method, then undoes all of it in unbind. The one-argument constructor searches
 * under the window's decor view, and the two-argument one accepts any root view. The target
 * reference doubles as the bound flag, so a second unbind throws IllegalStateException.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class LifeWifiActivity_ViewBinding implements Unbinder {
    public LifeWifiActivity target;
    public View nextStepView;

    @UiThread
    public LifeWifiActivity_ViewBinding(LifeWifiActivity lifeWifiActivity) {
        this(lifeWifiActivity, lifeWifiActivity.getWindow().getDecorView());
    }

    @UiThread
    public LifeWifiActivity_ViewBinding(final LifeWifiActivity lifeWifiActivity, View view) {
        this.target = lifeWifiActivity;
        lifeWifiActivity.mTvWifiName = Utils.findRequiredViewAsType(view, R.id.tv_wifi_name, "field 'mTvWifiName'", TextView.class);
        lifeWifiActivity.mEtWifiPassword = Utils.findRequiredViewAsType(view, R.id.et_wifi_password, "field 'mEtWifiPassword'", EditText.class);
        // A single lookup serves both the mBtNextStep field and the click listener, and the
        // description names both uses in the error raised when the view is missing.
        View nextStep = Utils.findRequiredView(view, R.id.bt_next_step, "field 'mBtNextStep' and method 'onViewClicked'");
        lifeWifiActivity.mBtNextStep = Utils.castView(nextStep, R.id.bt_next_step, "field 'mBtNextStep'", Button.class);
        // The button is kept here so unbind can detach its listener after the activity's fields
        // are cleared.
        this.nextStepView = nextStep;
        nextStep.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                lifeWifiActivity.onViewClicked(view2);
            }
        });
        lifeWifiActivity.tvTips = Utils.findRequiredViewAsType(view, R.id.tvTips, "field 'tvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeWifiActivity lifeWifiActivity = this.target;
        // Clearing target first marks the binding as released; a later call finds it null and
        // reaches the exception below.
        if (lifeWifiActivity != null) {
            this.target = null;
            lifeWifiActivity.mTvWifiName = null;
            lifeWifiActivity.mEtWifiPassword = null;
            lifeWifiActivity.mBtNextStep = null;
            lifeWifiActivity.tvTips = null;
            this.nextStepView.setOnClickListener(null);
            this.nextStepView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
