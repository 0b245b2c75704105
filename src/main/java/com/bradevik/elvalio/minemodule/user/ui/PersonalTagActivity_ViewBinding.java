/*
 * Connects a PersonalTagActivity to its layout. The second constructor binds four FlexboxLayout
 * containers, an input field, a plain divider view and the toolbar into the activity's fields. It
 * also wires one view to the activity's onClick. unbind clears those fields and the listener, and
 * throws if called twice.
 */
package com.bradevik.elvalio.minemodule.user.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class PersonalTagActivity_ViewBinding implements Unbinder {
  private PersonalTagActivity target;

  /**
   * Kept only so unbind can remove the listener from the view with ID tag_save_tv.
   */
  private View tagSaveTvView;

  @UiThread
  public PersonalTagActivity_ViewBinding(PersonalTagActivity target) {
    // The content view must be set first, because the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalTagActivity_ViewBinding(final PersonalTagActivity target, View source) {
    this.target = target;

    View view;
    target.tagOneLayout = Utils.findRequiredViewAsType(source, R.id.tag_one_fbl, "field 'tagOneFbl'", FlexboxLayout.class);
    target.tagFourLayout = Utils.findRequiredViewAsType(source, R.id.tag_four_fbl, "field 'tagFourFbl'", FlexboxLayout.class);
    target.tagContentLayout = Utils.findRequiredViewAsType(source, R.id.tag_content, "field 'tag_content'", FlexboxLayout.class);
    target.checkedTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_checked_fbl, "field 'tagCheckedFbl'", FlexboxLayout.class);
    target.customTagEdit = Utils.findRequiredViewAsType(source, R.id.tag_four_et, "field 'tagFourEt'", EditText.class);
    // Bound without a type check, so any View class in the layout is accepted for the divider.
    target.checkedDivider = Utils.findRequiredView(source, R.id.tag_checked_divider, "field 'tag_checked_divider'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.tag_save_tv, "method 'onClick'");
    tagSaveTvView = view;
    // The debouncing listener ignores a click arriving right after another before forwarding to
    // target.onClick.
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
    PersonalTagActivity target = this.target;
    // Fails fast on a second unbind instead of reaching the nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagOneLayout = null;
    target.tagFourLayout = null;
    target.tagContentLayout = null;
    target.checkedTagLayout = null;
    target.customTagEdit = null;
    target.checkedDivider = null;
    target.toolBar = null;

    tagSaveTvView.setOnClickListener(null);
    tagSaveTvView = null;
  }
}
