/*
 * Looks up the views of a FaithProofActivity layout, stores them in the activity's fields, and
 * routes clicks on ten views to the activity's onClick. The two-argument constructor resolves
 * eleven views and assigns them straight onto the target. For each of the ten clickable views it
 * keeps its own reference and attaches a debouncing listener that forwards to target.onClick.
 * unbind reverses this: it nulls the target fields, detaches every listener and drops the stored
 * references, and it may run only once per instance.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class FaithProofActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value is how unbind detects that it
   * has already run.
   */
  public FaithProofActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener without searching the
   * hierarchy again; the other nine view fields below serve the same purpose.
   */
  public View viewIvCard;

  public View viewIvWork;

  public View viewIvContract;

  public View viewIvShop;

  public View viewIvBusinessPhoto;

  public View viewIvWorkPhoto;

  public View viewLlEmail;

  public View viewIvNetworkPhoto;

  public View viewIvSocialPhoto;

  public View viewIvGjj;

  @UiThread
  public FaithProofActivity_ViewBinding(FaithProofActivity target) {
    // Searches from the activity's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaithProofActivity_ViewBinding(final FaithProofActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each of the ten clickable views in turn.
    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.mLlBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'mLlBusiness'", LinearLayout.class);
    target.mMgvBusiness = Utils.findRequiredViewAsType(source, R.id.mgv_business, "field 'mMgvBusiness'", NoScrollGridView.class);
    target.mLlWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'mLlWork'", LinearLayout.class);
    target.mMgvWork = Utils.findRequiredViewAsType(source, R.id.mgv_work, "field 'mMgvWork'", NoScrollGridView.class);
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayout.class);
    target.mMgvNetwork = Utils.findRequiredViewAsType(source, R.id.mgv_network, "field 'mMgvNetwork'", NoScrollGridView.class);
    target.mLlSocial = Utils.findRequiredViewAsType(source, R.id.ll_social, "field 'mLlSocial'", LinearLayout.class);
    target.mMgvSocial = Utils.findRequiredViewAsType(source, R.id.mgv_social, "field 'mMgvSocial'", NoScrollGridView.class);
    target.mLlEmailSuccess = Utils.findRequiredViewAsType(source, R.id.ll_email_success, "field 'mLlEmailSuccess'", LinearLayout.class);
    target.mIvEmailNext = Utils.findRequiredViewAsType(source, R.id.iv_email_next, "field 'mIvEmailNext'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    // The description names the onClick binding so that a missing view is reported against that
    // method rather than against a field.
    view = Utils.findRequiredView(source, R.id.ivCard, "method 'onClick'");
    viewIvCard = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the re-enable
    // it posts to the main thread has run. This holds across all debounced views, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same handler and pass the clicked view, so the handler can
        // tell the sources apart by that view.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWork, "method 'onClick'");
    viewIvWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivContract, "method 'onClick'");
    viewIvContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShop, "method 'onClick'");
    viewIvShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_photo, "method 'onClick'");
    viewIvBusinessPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_work_photo, "method 'onClick'");
    viewIvWorkPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClick'");
    viewLlEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_network_photo, "method 'onClick'");
    viewIvNetworkPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_social_photo, "method 'onClick'");
    viewIvSocialPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGjj, "method 'onClick'");
    viewIvGjj = view;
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
    FaithProofActivity target = this.target;
    // A second call to unbind throws here instead of running into the null references it cleared
    // before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding on to views after unbinding.
    target.mLlBusiness = null;
    target.mMgvBusiness = null;
    target.mLlWork = null;
    target.mMgvWork = null;
    target.mLlNetwork = null;
    target.mMgvNetwork = null;
    target.mLlSocial = null;
    target.mMgvSocial = null;
    target.mLlEmailSuccess = null;
    target.mIvEmailNext = null;
    target.toolbar = null;

    // Removing the listener matters because each anonymous listener captures the target, so the
    // view would otherwise keep the activity reachable.
    viewIvCard.setOnClickListener(null);
    viewIvCard = null;
    viewIvWork.setOnClickListener(null);
    viewIvWork = null;
    viewIvContract.setOnClickListener(null);
    viewIvContract = null;
    viewIvShop.setOnClickListener(null);
    viewIvShop = null;
    viewIvBusinessPhoto.setOnClickListener(null);
    viewIvBusinessPhoto = null;
    viewIvWorkPhoto.setOnClickListener(null);
    viewIvWorkPhoto = null;
    viewLlEmail.setOnClickListener(null);
    viewLlEmail = null;
    viewIvNetworkPhoto.setOnClickListener(null);
    viewIvNetworkPhoto = null;
    viewIvSocialPhoto.setOnClickListener(null);
    viewIvSocialPhoto = null;
    viewIvGjj.setOnClickListener(null);
    viewIvGjj = null;
  }
}
