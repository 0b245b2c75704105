/*
 * Looks up each view the fragment annotates, by its id in the given root view, and stores it in
 * the matching fragment field; unbind clears those fields again.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.minemodule.R;

public class BroadcastMessageFragment_ViewBinding implements Unbinder {
  public BroadcastMessageFragment target;

  @UiThread
  public BroadcastMessageFragment_ViewBinding(BroadcastMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type, and the quoted
    // field name appears in the message.
    target.mrLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mrLvList'", ListView.class);
    target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mPullToRefreshView'", BltRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.llTip = Utils.findRequiredView(source, R.id.llTip, "field 'llTip'");
    target.btnOperate = Utils.findRequiredViewAsType(source, R.id.btnOperate, "field 'btnOperate'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastMessageFragment target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrLvList = null;
    target.mPullToRefreshView = null;
    target.empty_view = null;
    target.llTip = null;
    target.btnOperate = null;
    target.ivDel = null;
  }
}
