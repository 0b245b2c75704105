/*
 * Binds a CaptureDialog to its layout: a name label, a portrait image, a QR-code image and the
 * parent layout go into the dialog's fields. Three clickable text views send debounced clicks to
 * the dialog's onClick. unbind clears the fields and the listeners, and it throws if called twice.
 */
package com.bradevik.elvalio.coremodule.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.coremodule.R;

public class CaptureDialog_ViewBinding implements Unbinder {
  private CaptureDialog target;

  /**
   * The three button views are held only by this binding, never by the dialog, so that unbind can
   * remove their listeners.
   */
  private View wechatView;

  private View wxCircleView;

  private View cancelView;

  @UiThread
  public CaptureDialog_ViewBinding(final CaptureDialog target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", ImageView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    // The parent layout is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.mParentLayout = Utils.findRequiredView(source, R.id.cl_parent, "field 'clParent'");
    // A missing button id makes this throw while the dialog is being bound, not later on click.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons share onClick, which must tell them apart by the view it
        // receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_circle, "method 'onViewClicked'");
    wxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the method null the dialog's
    // fields after marking the binding as spent.
    CaptureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvPortrait = null;
    target.mIvQrCode = null;
    target.mParentLayout = null;

    wechatView.setOnClickListener(null);
    wechatView = null;
    wxCircleView.setOnClickListener(null);
    wxCircleView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
