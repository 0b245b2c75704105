/*
 * Binds a CustomerServiceActivity's toolbar, progress bar and BltWebView, taking them from an
 * explicit root or from the activity window's decor view, and clears those fields on unbind.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.webview.BltWebView;
import com.bradevik.elvalio.minemodule.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    private CustomerServiceActivity target;

    @UiThread
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
        // The whole window is the search root, so the activity's content view must already be set
        // when this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", SimpleToolbar.class);
        target.pb_customer_service = Utils.findRequiredViewAsType(source, R.id.pb_customer_service, "field 'mPbCustomerService'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView_service, "field 'mWebView'", BltWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerServiceActivity target = this.target;
        // A null target means unbind already ran; the field is cleared before the views so that a
        // repeat call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.pb_customer_service = null;
        target.webView = null;
    }
}
