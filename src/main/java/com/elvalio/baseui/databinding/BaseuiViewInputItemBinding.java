package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;

/**
 * Holds the views of R.layout.baseui_view_input_item: the children that InputItemView inflates into itself. The layout is a merge, so its
 * views are bound inside the parent they were inflated into.
 */
public final class BaseuiViewInputItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClear;

  @NonNull
  public final View viewDivider;

  private BaseuiViewInputItemBinding(@NonNull View rootView, @NonNull EditText etInput, @NonNull TextView tvTitle, @NonNull View viewClear, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
    this.viewClear = viewClear;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiViewInputItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.baseui_view_input_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseuiViewInputItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClear;
      View viewClear = ViewBindings.findChildViewById(rootView, id);
      if (viewClear == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new BaseuiViewInputItemBinding(rootView, etInput, tvTitle, viewClear, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
