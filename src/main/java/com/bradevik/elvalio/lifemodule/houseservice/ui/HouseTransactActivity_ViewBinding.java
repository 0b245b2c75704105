/*
 * Fills the five view fields of HouseTransactActivity from its layout when constructed, and sets
 * them back to null in unbind. The activity reads these fields in initView and initData, so this
 * construction must happen before those run, which ButterKnife.bind in onCreate arranges.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class HouseTransactActivity_ViewBinding implements Unbinder {
    public HouseTransactActivity target;

    @UiThread
    public HouseTransactActivity_ViewBinding(HouseTransactActivity target) {
        // Searches from the window decor view, which holds the content view set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseTransactActivity_ViewBinding(HouseTransactActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type, naming the
        // field in the message.
        target.transacthouse_subname_tv = Utils.findRequiredViewAsType(source, R.id.transacthouse_subname_tv, "field 'transacthouse_subname_tv'", TextView.class);
        target.transacthouse_tv_address = Utils.findRequiredViewAsType(source, R.id.transacthouse_tv_address, "field 'transacthouse_tv_address'", TextView.class);
        target.transacthouse_tv_Roomdetail = Utils.findRequiredViewAsType(source, R.id.transacthouse_tv_Roomdetail, "field 'transacthouse_tv_Roomdetail'", TextView.class);
        target.transacthouse_2Dbarcode_iv = Utils.findRequiredViewAsType(source, R.id.transacthouse_2Dbarcode_iv, "field 'transacthouse_2Dbarcode_iv'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseTransactActivity target = this.target;
        // Guards against a second unbind, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.transacthouse_subname_tv = null;
        target.transacthouse_tv_address = null;
        target.transacthouse_tv_Roomdetail = null;
        target.transacthouse_2Dbarcode_iv = null;
        target.toolBar = null;
    }
}
