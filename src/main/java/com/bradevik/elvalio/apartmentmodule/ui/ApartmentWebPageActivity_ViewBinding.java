/*
 * Finds the toolbar and web view of ApartmentWebPageActivity under a root view and stores them in
 * the activity's fields, and unbind sets both fields back to null. Both constructors are marked
 * for the UI thread, and one binding can be unbound only once.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;

public class ApartmentWebPageActivity_ViewBinding implements Unbinder {
    private ApartmentWebPageActivity target;

    @UiThread
    public ApartmentWebPageActivity_ViewBinding(ApartmentWebPageActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or both lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApartmentWebPageActivity_ViewBinding(ApartmentWebPageActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.apartment_webview, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApartmentWebPageActivity target = this.target;
        // Clearing target before the fields makes a second unbind fail here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
    }
}
