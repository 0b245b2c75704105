/*
 * Binds BltMainActivity to its layout: the content frame, the tab group, five tab icons, a
 * message-count label, five tab label views and two plain views go into the activity's fields. Six
 * views forward clicks to the activity's one onClick through debouncing listeners, so onClick has
 * to tell tabs apart by the view it receives. The view constructor does all the lookups. unbind
 * clears each field and listener and throws if the binding was already cleared.
 */
package com.bradevik.elvalio.coremodule.config;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView;
import com.bradevik.elvalio.coremodule.R;

/**
 * The six View fields below hold the clickable views so that unbind can remove their listeners.
 */
public class BltMainActivity_ViewBinding implements Unbinder {
  private BltMainActivity target;

  private View homeView;

  private View wishListView;

  private View welfareView;

  private View messageView;

  private View mineView;

  private View videosAreaView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups throw.
   */
  @UiThread
  public BltMainActivity_ViewBinding(BltMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BltMainActivity_ViewBinding(final BltMainActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'content'", FrameLayout.class);
    target.llTabGroup = Utils.findRequiredViewAsType(source, R.id.ll_tab_group, "field 'llTabGroup'", LinearLayout.class);
    // Each tab icon is looked up once and used twice: it is cast to CheckedImageView for the
    // activity field and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onClick'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", CheckedImageView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wish_list, "field 'ivWishList' and method 'onClick'");
    target.ivWishList = Utils.castView(view, R.id.iv_wish_list, "field 'ivWishList'", CheckedImageView.class);
    wishListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_welfare, "field 'ivWelfare' and method 'onClick'");
    target.ivWelfare = Utils.castView(view, R.id.iv_welfare, "field 'ivWelfare'", CheckedImageView.class);
    welfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", CheckedImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine, "field 'ivMine' and method 'onClick'");
    target.ivMine = Utils.castView(view, R.id.iv_mine, "field 'ivMine'", CheckedImageView.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to viewDivider the views are looked up without listeners; llVideoArea and
    // viewDivider are stored as plain Views with no cast.
    target.bltTvMessageCount = Utils.findRequiredViewAsType(source, R.id.bltTvMessageCount, "field 'bltTvMessageCount'", TextView.class);
    target.ctvHome = Utils.findRequiredViewAsType(source, R.id.ctv_home, "field 'ctvHome'", CheckedTextView.class);
    target.ctvWish = Utils.findRequiredViewAsType(source, R.id.ctv_wish, "field 'ctvWish'", CheckedTextView.class);
    target.ctvMsg = Utils.findRequiredViewAsType(source, R.id.ctv_msg, "field 'ctvMsg'", CheckedTextView.class);
    target.ctvMy = Utils.findRequiredViewAsType(source, R.id.ctv_my, "field 'ctvMy'", CheckedTextView.class);
    target.ctvVideosArea = Utils.findRequiredViewAsType(source, R.id.ctv_videos_area, "field 'ctvVideosArea'", CheckedTextView.class);
    target.llVideoArea = Utils.findRequiredView(source, R.id.llVideoArea, "field 'llVideoArea'");
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    // The videos-area icon is clickable but is never stored on the activity, so only this binding
    // holds it.
    view = Utils.findRequiredView(source, R.id.iv_videos_area, "method 'onClick'");
    videosAreaView = view;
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
    // A second call sees a null target and throws "Bindings already cleared."
    BltMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to its views.
    target.content = null;
    target.llTabGroup = null;
    target.ivHome = null;
    target.ivWishList = null;
    target.ivWelfare = null;
    target.ivMessage = null;
    target.ivMine = null;
    target.bltTvMessageCount = null;
    target.ctvHome = null;
    target.ctvWish = null;
    target.ctvMsg = null;
    target.ctvMy = null;
    target.ctvVideosArea = null;
    target.llVideoArea = null;
    target.viewDivider = null;

    // Clearing each listener releases the anonymous listener and its captured reference to the
    // activity.
    homeView.setOnClickListener(null);
    homeView = null;
    wishListView.setOnClickListener(null);
    wishListView = null;
    welfareView.setOnClickListener(null);
    welfareView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    videosAreaView.setOnClickListener(null);
    videosAreaView = null;
  }
}
