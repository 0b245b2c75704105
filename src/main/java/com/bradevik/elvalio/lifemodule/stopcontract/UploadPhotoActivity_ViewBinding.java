/*
 * Binds the views of an UploadPhotoActivity by looking them up by id under a root view: the
 * photo-group list, the marquee and the top-tips row are stored in the activity's fields. Clicks
 * on the tips row and on the confirm button go to the activity's onClick through debouncing
 * listeners. unbind undoes all of this and works only once, because it nulls the target before
 * clearing anything.
 */
package com.bradevik.elvalio.lifemodule.stopcontract;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.MarqueeView;
import com.bradevik.elvalio.lifemodule.R;

public class UploadPhotoActivity_ViewBinding implements Unbinder {
  public UploadPhotoActivity target;

  public View viewLlTopTips;

  public View viewBtnSure;

  @UiThread
  public UploadPhotoActivity_ViewBinding(UploadPhotoActivity target) {
    // With one argument the window's decor view is the lookup root, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPhotoActivity_ViewBinding(final UploadPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.rv_photo_group = Utils.findRequiredViewAsType(source, R.id.rv_photo_group, "field 'rv_photo_group'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.ll_top_tips, "field 'll_top_tips' and method 'onClick'");
    target.ll_top_tips = view;
    // The tips row is also kept here so that unbind can still detach its listener after the
    // activity's field has been nulled.
    viewLlTopTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    // The confirm button has no field in the activity and is held here only so unbind can remove
    // its listener.
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPhotoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_photo_group = null;
    target.marqueeView = null;
    target.ll_top_tips = null;

    viewLlTopTips.setOnClickListener(null);
    viewLlTopTips = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
