/*
 * Sends clicks on the bt_wifi_config button of LifeWifiConfigActivity to its onViewClicked method.
 * No activity fields are assigned; only the button is kept here so that unbind can detach its
 * listener. A null target marks the binding as cleared, and a second unbind throws
 * IllegalStateException.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class LifeWifiConfigActivity_ViewBinding implements Unbinder {
    public LifeWifiConfigActivity target;
    public View wifiConfigView;

    @UiThread
    public LifeWifiConfigActivity_ViewBinding(LifeWifiConfigActivity lifeWifiConfigActivity) {
        // The one-argument form searches for the button under the window's decor view.
        this(lifeWifiConfigActivity, lifeWifiConfigActivity.getWindow().getDecorView());
    }

    @UiThread
    public LifeWifiConfigActivity_ViewBinding(final LifeWifiConfigActivity lifeWifiConfigActivity, View view) {
        this.target = lifeWifiConfigActivity;
        View configButton = Utils.findRequiredView(view, R.id.bt_wifi_config, "method 'onViewClicked'");
        this.wifiConfigView = configButton;
        configButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                lifeWifiConfigActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            this.wifiConfigView.setOnClickListener(null);
            this.wifiConfigView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
