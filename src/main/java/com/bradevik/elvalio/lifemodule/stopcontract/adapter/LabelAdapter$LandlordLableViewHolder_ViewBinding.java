/*
 * Binds the label row's check box into LandlordLableViewHolder by id and clears it again in
 * unbind. unbind works once only, because it nulls the target first and a second call throws.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class LabelAdapter$LandlordLableViewHolder_ViewBinding implements Unbinder {
  public LabelAdapter.LandlordLableViewHolder target;

  @UiThread
  public LabelAdapter$LandlordLableViewHolder_ViewBinding(LabelAdapter.LandlordLableViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing from the row or is not a CheckBox.
    target.cbLabel = Utils.findRequiredViewAsType(source, R.id.cb_label, "field 'cbLabel'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelAdapter.LandlordLableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbLabel = null;
  }
}
