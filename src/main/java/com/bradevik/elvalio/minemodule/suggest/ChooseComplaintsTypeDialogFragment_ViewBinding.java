/*
 * ButterKnife.bind uses this class for the dialog fragment. It sets rvChoices to the
 * R.id.rv_choices view inside source and fails if that view is absent or is not a RecyclerView.
 * unbind clears the field and may run only once; a second call throws IllegalStateException.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.minemodule.R;

public class ChooseComplaintsTypeDialogFragment_ViewBinding implements Unbinder {
    public ChooseComplaintsTypeDialogFragment target;

    @UiThread
    public ChooseComplaintsTypeDialogFragment_ViewBinding(ChooseComplaintsTypeDialogFragment target, View source) {
        this.target = target;

        target.rvChoices = Utils.findRequiredViewAsType(source, R.id.rv_choices, "field 'rvChoices'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseComplaintsTypeDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvChoices = null;
    }
}
