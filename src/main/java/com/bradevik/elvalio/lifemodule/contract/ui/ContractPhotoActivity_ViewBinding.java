/*
 * Binds ContractPhotoActivity's toolbar, photo grid and save button from the layout to the
 * activity's fields, and clears them on unbind. The one-argument constructor looks them up from
 * the window's decor view, and a missing ID or a wrong view class throws. A second unbind throws
 * IllegalStateException.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvalio.baseui.widget.PhotoGridView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class ContractPhotoActivity_ViewBinding implements Unbinder {
    public ContractPhotoActivity target;

    /**
     * Must run after setContentView, because the required lookups search the decor view and throw
     * when an ID is absent.
     */
    @UiThread
    public ContractPhotoActivity_ViewBinding(ContractPhotoActivity contractPhotoActivity) {
        this(contractPhotoActivity, contractPhotoActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractPhotoActivity contractPhotoActivity = this.target;
        if (contractPhotoActivity != null) {
            // Clearing target first makes any later call fall through to the exception.
            this.target = null;
            contractPhotoActivity.toolBar = null;
            contractPhotoActivity.gvPhoto = null;
            contractPhotoActivity.tvSave = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public ContractPhotoActivity_ViewBinding(ContractPhotoActivity contractPhotoActivity, View view) {
        // Assigns target before the lookups, so unbind can tell the binding is live.
        this.target = contractPhotoActivity;
        contractPhotoActivity.toolBar = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        contractPhotoActivity.gvPhoto = Utils.findRequiredViewAsType(view, R.id.gv_photo, "field 'gvPhoto'", PhotoGridView.class);
        contractPhotoActivity.tvSave = Utils.findRequiredViewAsType(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    }
}
