/*
 * Binds LandlordShopActivity's toolbar, a RadioGroup, two RadioButtons, a ViewPager, a collapsing
 * layout and a count text view through ButterKnife. No clicks are bound, so unbind only nulls
 * these seven fields and throws on a repeated call.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

/**
 * 房东店铺Activity
 */
public class LandlordShopActivity_ViewBinding implements Unbinder {
    private LandlordShopActivity target;

    @UiThread
    public LandlordShopActivity_ViewBinding(LandlordShopActivity target) {
        // Uses the window decor view as the root, so lookups reach every view in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        LandlordShopActivity target = this.target;
        // Because target is set to null before the fields are cleared, a second call stops here
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.tabGroup = null;
        target.viewPager = null;
        target.introduceRadio = null;
        target.collapsingLayout = null;
        target.evalRadio = null;
        target.evalCountView = null;
    }

    @UiThread
    public LandlordShopActivity_ViewBinding(LandlordShopActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", SimpleToolbar.class);
        target.tabGroup = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_landlord, "field 'vp_landlord'", ViewPager.class);
        target.introduceRadio = Utils.findRequiredViewAsType(source, R.id.rb_introduce, "field 'rb_introduce'", RadioButton.class);
        // Typed only as ViewGroup, so any layout class at this id passes the cast.
        target.collapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", ViewGroup.class);
        target.evalRadio = Utils.findRequiredViewAsType(source, R.id.rb_eval, "field 'rb_eval'", RadioButton.class);
        target.evalCountView = Utils.findRequiredViewAsType(source, R.id.tvDefaultEvalCount, "field 'tvDefaultEvalCount'", TextView.class);
    }
}
