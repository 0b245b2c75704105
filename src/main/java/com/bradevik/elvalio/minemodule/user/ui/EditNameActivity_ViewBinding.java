/*
 * Connects an EditNameActivity to its layout. The second constructor looks up six widgets by
 * resource ID and writes them into the activity's fields. It then attaches click listeners to two
 * more views, and both forward to the activity's one onClick. unbind undoes all of it and can run
 * only once per binding.
 */
package com.bradevik.elvalio.minemodule.user.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  /**
   * Held only so unbind can detach the listener, since the activity has no field for this view.
   */
  private View mineClearEditView;

  private View signatureCommitBtnView;

  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the ID is missing
    // from the layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.mine_edit_name, "field 'mineEditName'", EditText.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.mineEdit_name_ll, "field 'mineEditNameLl'", LinearLayout.class);
    target.signatureInput = Utils.findRequiredViewAsType(source, R.id.edit_signature_et, "field 'editSignatureEt'", EditText.class);
    target.signatureCount = Utils.findRequiredViewAsType(source, R.id.signature_count, "field 'signatureCount'", TextView.class);
    target.signatureLayout = Utils.findRequiredViewAsType(source, R.id.mineEdit_sign_ll, "field 'mineEditSignLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_clear_edit, "method 'onClick'");
    mineClearEditView = view;
    // Both clickable views call the same target.onClick, so the activity has to tell them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_commit_btn, "method 'onClick'");
    signatureCommitBtnView = view;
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
    EditNameActivity target = this.target;
    // Stops a second unbind here, which would otherwise dereference the listener views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nameInput = null;
    target.nameLayout = null;
    target.signatureInput = null;
    target.signatureCount = null;
    target.signatureLayout = null;

    mineClearEditView.setOnClickListener(null);
    mineClearEditView = null;
    signatureCommitBtnView.setOnClickListener(null);
    signatureCommitBtnView = null;
  }
}
