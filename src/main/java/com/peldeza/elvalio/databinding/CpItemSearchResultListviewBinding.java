/*
 * Binds one search result row, whose LinearLayout root holds a single name text view. inflate
 * builds the row from cp_item_search_result_listview and passes it to bind. bind throws when the
 * name view is absent, so a returned binding always has nameText set.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeza.elvalio.R;

public final class CpItemSearchResultListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  private CpItemSearchResultListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpItemSearchResultListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemSearchResultListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The row is attached to it separately, and only on
    // request.
    View root = inflater.inflate(R.layout.cp_item_search_result_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpItemSearchResultListviewBinding bind(@NonNull View rootView) {
    // This is null if tv_item_result_listview_name is not found under rootView.
    TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_item_result_listview_name);
    if (nameText == null) {
      // The id is resolved to its full resource name so the message identifies the missing view by
      // name.
      String missingId = rootView.getResources().getResourceName(R.id.tv_item_result_listview_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The row layout's root must be a LinearLayout, or this cast fails.
    return new CpItemSearchResultListviewBinding((LinearLayout) rootView, nameText);
  }
}
