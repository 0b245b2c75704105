/*
 * Binds the ad screen's time text, ad image, title and detail text into AdActivity fields, taking
 * lookups from the window's decor view, and clears them in unbind, which throws if called a second
 * time.
 */
package com.peldeza.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldeza.elvalio.R;

public class AdActivity_ViewBinding implements Unbinder {
    private AdActivity target;

    @UiThread
    public AdActivity_ViewBinding(AdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdActivity_ViewBinding(AdActivity target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        // The title id comes from the com.elvalio.im resource class rather than this module's R,
        // so the layout must use that module's tv_title id for the lookup to succeed.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.elvalio.im.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdDetail = Utils.findRequiredViewAsType(source, R.id.tv_ad_detail, "field 'tvAdDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.ivAd = null;
        target.tvTitle = null;
        target.tvAdDetail = null;
    }
}
