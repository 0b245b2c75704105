/*
 * Fills a MessagePopup's avatar, name, time and content views from a given root view and nulls
 * them again on unbind.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.coremodule.R;

public class MessagePopup_ViewBinding implements Unbinder {
  private MessagePopup target;

  /**
   * There is no one-argument constructor here, so the caller must supply the popup's inflated root
   * view. All four ids must exist under it, or construction throws.
   */
  @UiThread
  public MessagePopup_ViewBinding(MessagePopup target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.iv_header_portrait, "field 'mIvHeaderPortrait'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePopup target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameView = null;
    target.timeView = null;
    target.contentView = null;
  }
}
