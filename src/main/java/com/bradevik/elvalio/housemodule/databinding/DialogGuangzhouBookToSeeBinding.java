/*
 * View binding for the booking dialog layout, holding its ConstraintLayout root, the close icon
 * and the order button. Both inflate overloads inflate without attaching and then go through bind.
 * bind looks the two children up by id and returns the binding only when both exist.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.housemodule.R;
import com.noober.background.view.BLTextView;
/**
 * Binding for dialog_guangzhou_book_to_see: btnCancel is the close icon (iconClose), btnSubmit the order button (tvOrderNow).
 */
public final class DialogGuangzhouBookToSeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontView btnCancel;

  @NonNull
  public final BLTextView btnSubmit;

  private DialogGuangzhouBookToSeeBinding(@NonNull ConstraintLayout rootView, @NonNull IconFontView btnCancel, @NonNull BLTextView btnSubmit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuangzhouBookToSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuangzhouBookToSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guangzhou_book_to_see, parent, false);
    if (attachToParent) {
      // addView here needs a non-null parent; the inflate(inflater) overload passes null with
      // attach set to false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuangzhouBookToSeeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id on the missing view so the message
    // below can name it.
    missingId: {
      id = R.id.iconClose;
      IconFontView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderNow;
      BLTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here.
      return new DialogGuangzhouBookToSeeBinding((ConstraintLayout) rootView, btnCancel, btnSubmit);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
