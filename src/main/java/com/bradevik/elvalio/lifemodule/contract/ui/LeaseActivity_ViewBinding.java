/*
 * Binds LeaseActivity's views by resource ID and sends clicks on twenty of them to its single
 * onClick method. The constructor looks up every view under a root view and writes toolbar and
 * parentView into the activity. It also keeps each clickable view in a private field so that
 * unbind() can later detach its listener. Each listener passes the clicked view to target.onClick,
 * so the activity tells the source apart by the view's ID. unbind() may run only once and undoes
 * both the field writes and the listeners.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class LeaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(). A null value means the bindings are
   * gone, which is how a second unbind() call is detected.
   */
  private LeaseActivity target;

  /**
   * Each of these view fields holds a clickable view only so that unbind() can remove its
   * listener. Nothing else reads them.
   */
  private View contractStatusView;

  private View cancelContractView;

  private View intelligentDeviceView;

  private View saveContractPhotoView;

  private View downloadEContractView;

  private View knowMonthPayView;

  private View signContractView;

  private View checkHouseListView;

  private View nextContractView;

  private View editContractView;

  private View contractChangeTipsView;

  private View goRenewOrCancelDetailView;

  private View bltCancelContractView;

  private View bltRenewView;

  private View electronicContractView;

  private View refreshView;

  private View agreeChangeRenterView;

  private View editView;

  private View seeChangeView;

  private View bltShareView;

  /**
   * Uses the window's decor view as the search root. The activity must have its content view set
   * before this runs, or every required lookup fails.
   */
  @UiThread
  public LeaseActivity_ViewBinding(LeaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds under an explicit root. If any of these IDs is missing under source, the required lookup
   * throws, with the quoted description in its message, so the layout must contain every one of
   * them.
   */
  @UiThread
  public LeaseActivity_ViewBinding(final LeaseActivity target, View source) {
    this.target = target;

    // Reused for each lookup. Its value is stored in a dedicated field before the next lookup
    // overwrites it.
    View view;
    // findRequiredViewAsType also casts the result, so a tool_bar view that is not a SimpleToolbar
    // fails here rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_status, "field 'tv_contract_status' and method 'onClick'");
    contractStatusView = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // main thread. This applies across all such listeners, so a quick double tap, even on two
    // different views, reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler calls the same method with the clicked view, so onClick has to branch on
        // the view's ID to know which control fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_contract, "field 'tv_cancel_contract' and method 'onClick'");
    cancelContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intelligent_device_rl, "field 'intelligent_device_rl' and method 'onClick'");
    intelligentDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_contract_photo, "field 'tv_save_contract_photo' and method 'onClick'");
    saveContractPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download_e_contract, "field 'iv_download_e_contract' and method 'onClick'");
    downloadEContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKnowMonthPay, "field 'tvKnowMonthPay' and method 'onClick'");
    knowMonthPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_contract, "field 'btnSignContract' and method 'onClick'");
    signContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_house_list_view, "field 'rlCheckHouseLisetView' and method 'onClick'");
    checkHouseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_contract_tv, "field 'tvNextContract' and method 'onClick'");
    nextContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_contract, "field 'ivEditContract' and method 'onClick'");
    editContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_change_tips, "field 'tvContractChangeTips' and method 'onClick'");
    contractChangeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bltTvGoRenewOrCancelDetail, "field 'bltTvGoRenewOrCancelDetail' and method 'onClick'");
    goRenewOrCancelDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bltTvCancelContract, "field 'bltTvCancelContract' and method 'onClick'");
    bltCancelContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bltTvRenew, "field 'bltTvRenew' and method 'onClick'");
    bltRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // parentView is assigned as a plain View with no click handler, so unbind() only nulls the
    // activity's field for it and has no listener to remove.
    target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
    // Also a plain View binding. llOperator needs no more specific type.
    // Only a click handler is bound here, with no field on the target. The view is reachable only
    // through electronicContractView, which unbind() uses to detach it.
    view = Utils.findRequiredView(source, R.id.iv_electronic_contract, "method 'onClick'");
    electronicContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree_change_renter, "method 'onClick'");
    agreeChangeRenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftv_see_change, "method 'onClick'");
    seeChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding. unbind() releases the views in the same order they were bound here.
    view = Utils.findRequiredView(source, R.id.bltTvShare, "method 'onClick'");
    bltShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's bound fields, then detaches and drops each click listener. Removing the
   * listeners matters because every anonymous listener captures the activity, so a view that
   * outlives the activity would otherwise keep it reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaseActivity target = this.target;
    // A second call finds target already null and throws instead of running again on fields that
    // are already null. The assignment on the next line is what arms this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The constructor wrote only these two target fields, so only they are reset.
    target.toolbar = null;
    target.parentView = null;

    // Each view is detached before its field is nulled. Swapping the two steps would call
    // setOnClickListener on null and throw a NullPointerException partway through unbinding.
    contractStatusView.setOnClickListener(null);
    contractStatusView = null;
    cancelContractView.setOnClickListener(null);
    cancelContractView = null;
    intelligentDeviceView.setOnClickListener(null);
    intelligentDeviceView = null;
    saveContractPhotoView.setOnClickListener(null);
    saveContractPhotoView = null;
    downloadEContractView.setOnClickListener(null);
    downloadEContractView = null;
    knowMonthPayView.setOnClickListener(null);
    knowMonthPayView = null;
    signContractView.setOnClickListener(null);
    signContractView = null;
    checkHouseListView.setOnClickListener(null);
    checkHouseListView = null;
    nextContractView.setOnClickListener(null);
    nextContractView = null;
    editContractView.setOnClickListener(null);
    editContractView = null;
    contractChangeTipsView.setOnClickListener(null);
    contractChangeTipsView = null;
    goRenewOrCancelDetailView.setOnClickListener(null);
    goRenewOrCancelDetailView = null;
    bltCancelContractView.setOnClickListener(null);
    bltCancelContractView = null;
    bltRenewView.setOnClickListener(null);
    bltRenewView = null;
    electronicContractView.setOnClickListener(null);
    electronicContractView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    agreeChangeRenterView.setOnClickListener(null);
    agreeChangeRenterView = null;
    editView.setOnClickListener(null);
    editView = null;
    seeChangeView.setOnClickListener(null);
    seeChangeView = null;
    bltShareView.setOnClickListener(null);
    bltShareView = null;
  }
}
