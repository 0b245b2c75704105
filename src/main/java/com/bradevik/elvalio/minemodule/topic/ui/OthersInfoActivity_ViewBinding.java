/*
 * Binds OthersInfoActivity's views from a root view and wires six clickable views to the
 * activity's single onClick method, each through a debouncing listener. A view that is both a
 * field and a click target is looked up once, cast for the field and kept in a private holder so
 * unbind can later remove its listener. unbind nulls the activity's fields, then detaches the
 * listeners and drops the held views. It may run only once per binding.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ismaeltoe.FlowLayout;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.minemodule.R;

public class OthersInfoActivity_ViewBinding implements Unbinder {
  private OthersInfoActivity target;

  /**
   * Held only so unbind can detach their listeners; these references keep the views reachable
   * until unbind runs.
   */
  private View headerClickView;
  private View moreClickView;
  private View doubanClickView;
  private View weiboClickView;
  private View chatClickView;
  private View backClickView;

  @UiThread
  public OthersInfoActivity_ViewBinding(OthersInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthersInfoActivity_ViewBinding(final OthersInfoActivity target, View source) {
    this.target = target;

    // The quoted text names the layout id, not the field, and appears only in the error thrown
    // when the view is missing or has the wrong type.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    View view;
    // The view is looked up once, then castView checks its type for the field. The listener goes
    // on the same object, so the field and the click target are always one view.
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onClick'");
    target.headerImage = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", SimpleDraweeView.class);
    headerClickView = view;
    // Every clickable view here forwards to the same target.onClick, which has to tell them apart
    // by the view it receives. The debouncing wrapper drops further taps until it re-enables after
    // a handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.professionText = Utils.findRequiredViewAsType(source, R.id.tvProfession, "field 'tvProfession'", TextView.class);
    target.signatureText = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    target.genderImage = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.hometownText = Utils.findRequiredViewAsType(source, R.id.tvHomeTown, "field 'tvHomeTown'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.moreText = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.flTags, "field 'flTags'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDouban, "field 'ivDouban' and method 'onClick'");
    target.doubanImage = Utils.castView(view, R.id.ivDouban, "field 'ivDouban'", ImageView.class);
    doubanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWeibo, "field 'ivWeibo' and method 'onClick'");
    target.weiboImage = Utils.castView(view, R.id.ivWeibo, "field 'ivWeibo'", ImageView.class);
    weiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ageHomeLayout = Utils.findRequiredViewAsType(source, R.id.llAgeHome, "field 'llAgeHome'", LinearLayout.class);
    target.noListLayout = Utils.findRequiredViewAsType(source, R.id.llNoList, "field 'llNoList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'll_chat' and method 'onClick'");
    target.chatLayout = Utils.castView(view, R.id.ll_chat, "field 'll_chat'", LinearLayout.class);
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view is bound only for its click, so no activity field receives it. It is still
    // kept in backClickView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    backClickView = view;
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
    OthersInfoActivity target = this.target;
    // Calling unbind twice throws here, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.headerImage = null;
    target.nameText = null;
    target.professionText = null;
    target.signatureText = null;
    target.genderImage = null;
    target.ageText = null;
    target.hometownText = null;
    target.listView = null;
    target.moreText = null;
    target.tagsLayout = null;
    target.doubanImage = null;
    target.weiboImage = null;
    target.ageHomeLayout = null;
    target.noListLayout = null;
    target.chatLayout = null;

    // Listeners are removed after the fields are nulled. Each held view is non-null at this point,
    // since the constructor either assigned all six or threw.
    headerClickView.setOnClickListener(null);
    headerClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    doubanClickView.setOnClickListener(null);
    doubanClickView = null;
    weiboClickView.setOnClickListener(null);
    weiboClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
