/*
 * Binds the apply fragment's views by ID and routes three of them to its onClick. The constructor
 * looks up each required view, casts it to the field's type and assigns it into the fragment. For
 * the canTransfer, liveTime and publish views, it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this by clearing the
 * fragment fields and detaching those listeners; it can run only once.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvalio.baseui.widget.PhotoGridView;
import com.bradevik.elvalio.lifemodule.R;

public class TransferHouseApplyFragment_ViewBinding implements Unbinder {
  public TransferHouseApplyFragment target;

  /**
   * These three references exist only so unbind can detach the click listeners; the publish view
   * has no field in the fragment at all.
   */
  public View canTransferView;

  public View liveTimeView;

  public View publishView;

  @UiThread
  public TransferHouseApplyFragment_ViewBinding(final TransferHouseApplyFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws here, with the quoted description naming the
    // field in the error message.
    target.bltPhotoGridView = Utils.findRequiredViewAsType(source, R.id.transferhouse_sendpicture_gv, "field 'bltPhotoGridView'", PhotoGridView.class);
    target.transferhouse_subname_tv = Utils.findRequiredViewAsType(source, R.id.transferhouse_subname_tv, "field 'transferhouse_subname_tv'", TextView.class);
    // Looked up once and used twice: cast into the fragment field and kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.transferhouse_tv_canTransfer, "field 'transferhouse_tv_canTransfer' and method 'onClick'");
    target.transferhouse_tv_canTransfer = Utils.castView(view, R.id.transferhouse_tv_canTransfer, "field 'transferhouse_tv_canTransfer'", TextView.class);
    canTransferView = view;
    // The debouncing listener drops clicks that come too close together, which limits repeated
    // submits or calendar launches from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.transferhouse_tv_publish = Utils.findRequiredViewAsType(source, R.id.transferhouse_tv_publish, "field 'transferhouse_tv_publish'", TextView.class);
    target.transferhouse_tv_address = Utils.findRequiredViewAsType(source, R.id.transferhouse_tv_address, "field 'transferhouse_tv_address'", TextView.class);
    target.transferhouse_tv_Roomdetail = Utils.findRequiredViewAsType(source, R.id.transferhouse_tv_Roomdetail, "field 'transferhouse_tv_Roomdetail'", TextView.class);
    target.transferhouse_tv_photos_limit = Utils.findRequiredViewAsType(source, R.id.transferhouse_tv_photos_limit, "field 'transferhouse_tv_photos_limit'", TextView.class);
    target.transferhouse_et_liveTime = Utils.findRequiredViewAsType(source, R.id.transferhouse_et_liveTime, "field 'transferhouse_et_liveTime'", EditText.class);
    target.transferhouse_et_publishWord = Utils.findRequiredViewAsType(source, R.id.transferhouse_et_publishWord, "field 'transferhouse_et_publishWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.transferhouse_ll_liveTime, "field 'transferhouse_ll_liveTime' and method 'onClick'");
    target.transferhouse_ll_liveTime = Utils.castView(view, R.id.transferhouse_ll_liveTime, "field 'transferhouse_ll_liveTime'", LinearLayout.class);
    liveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish button is bound only for its click, so its description names the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.transferhouse_publish, "method 'onClick'");
    publishView = view;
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
    TransferHouseApplyFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bltPhotoGridView = null;
    target.transferhouse_subname_tv = null;
    target.transferhouse_tv_canTransfer = null;
    target.transferhouse_tv_publish = null;
    target.transferhouse_tv_address = null;
    target.transferhouse_tv_Roomdetail = null;
    target.transferhouse_tv_photos_limit = null;
    target.transferhouse_et_liveTime = null;
    target.transferhouse_et_publishWord = null;
    target.transferhouse_ll_liveTime = null;

    // Detaching the listeners releases the anonymous classes that hold the fragment, so the views
    // no longer call into it after unbinding.
    canTransferView.setOnClickListener(null);
    canTransferView = null;
    liveTimeView.setOnClickListener(null);
    liveTimeView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
