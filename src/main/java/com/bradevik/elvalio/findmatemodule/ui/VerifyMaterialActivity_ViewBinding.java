package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

/**
 * Binds the RecyclerView and toolbar of a VerifyMaterialActivity by resource id. It sends taps on
 * the confirm button to the activity's onClick through a debouncing listener, and unbind clears
 * the fields and that listener.
 */
public class VerifyMaterialActivity_ViewBinding implements Unbinder {
  private VerifyMaterialActivity target;

  /**
   * Holds the confirm button only so that unbind can detach its listener. The activity keeps no
   * field for it.
   */
  private View confirmClick;

  @UiThread
  public VerifyMaterialActivity_ViewBinding(VerifyMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyMaterialActivity_ViewBinding(final VerifyMaterialActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_material_confirm, "method 'onClick'");
    confirmClick = view;
    // The debounce drops rapid repeat taps. The activity's onClick also checks
    // Util.isNotFastClick, so a tap must pass both filters before the result is set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyMaterialActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.toolBar = null;

    confirmClick.setOnClickListener(null);
    confirmClick = null;
  }
}
