/*
 * Looks up eight views of the customer-service rating dialog and stores them in the dialog's
 * fields: close and no-comment buttons, message text, two checkable solved and not-solved options,
 * comment text, a RatingBar and a submit button. Unbind nulls all of them, so the dialog stops
 * holding view references.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.coremodule.R;

public class CommentCustomerServiceDialog_ViewBinding implements Unbinder {
  private CommentCustomerServiceDialog target;

  @UiThread
  public CommentCustomerServiceDialog_ViewBinding(CommentCustomerServiceDialog target) {
    // A dialog's window decor view holds its content, so this form needs the dialog's layout to be
    // set before it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentCustomerServiceDialog_ViewBinding(CommentCustomerServiceDialog target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has the wrong
    // type. The quoted text only labels that error and names the view id, not the Java field.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.bt_close, "field 'btClose'", ImageView.class);
    target.noCommentButton = Utils.findRequiredViewAsType(source, R.id.bt_no_comment, "field 'btNoComment'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.solvedCheck = Utils.findRequiredViewAsType(source, R.id.ctv_solved, "field 'ctvSolved'", CheckedTextView.class);
    target.noSolvedCheck = Utils.findRequiredViewAsType(source, R.id.ctv_no_solved, "field 'ctvNoSolved'", CheckedTextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.tv_comment_text, "field 'tvCommentText'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentCustomerServiceDialog target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws here instead of
    // touching a released dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.noCommentButton = null;
    target.messageText = null;
    target.solvedCheck = null;
    target.noSolvedCheck = null;
    target.commentText = null;
    target.ratingBar = null;
    target.submitButton = null;
  }
}
