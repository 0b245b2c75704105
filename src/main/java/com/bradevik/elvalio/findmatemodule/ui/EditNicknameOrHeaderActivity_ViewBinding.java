/*
 * Connects EditNicknameOrHeaderActivity to its layout. The constructor finds each required view by
 * id, fills the activity's avatar, nickname and toolbar fields, and gives the avatar, camera icon
 * and submit button debouncing listeners that all call target.onClick. unbind clears those fields
 * and listeners and refuses a second call.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public class EditNicknameOrHeaderActivity_ViewBinding implements Unbinder {
  private EditNicknameOrHeaderActivity target;

  /**
   * Raw references kept only so unbind can remove their click listeners; ivCamera has no field in
   * the activity.
   */
  private View ivHeaderView;
  private View ivCameraView;
  private View commitView;

  @UiThread
  public EditNicknameOrHeaderActivity_ViewBinding(EditNicknameOrHeaderActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNicknameOrHeaderActivity_ViewBinding(final EditNicknameOrHeaderActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", SimpleDraweeView.class);
    ivHeaderView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the previous one has
    // been processed, which keeps double taps from opening two sheets or sending two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.postAddNickname = Utils.findRequiredViewAsType(source, R.id.post_add_nickname, "field 'postAddNickname'", ClearEditText.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.ivCamera, "method 'onClick'");
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.posted_commit_tv, "method 'onClick'");
    commitView = view;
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
    EditNicknameOrHeaderActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.postAddNickname = null;
    target.toolBar = null;

    // Removing the listeners keeps the views from holding on to the activity after unbinding.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
