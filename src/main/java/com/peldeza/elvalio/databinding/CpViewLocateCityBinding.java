/*
 * Binds the located-city section: an inner layout_locate container, the label text and the text
 * that shows the located city. inflate creates the tree from cp_view_locate_city and calls bind.
 * bind finds all three views in a fixed order and throws, naming the first one that is absent. The
 * root and layoutLocate are separate LinearLayouts, and only the root is returned by getRoot.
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

public final class CpViewLocateCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLocate;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView cityText;

  private CpViewLocateCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocate, @NonNull TextView labelText,
      @NonNull TextView cityText) {
    this.rootView = rootView;
    this.layoutLocate = layoutLocate;
    this.labelText = labelText;
    this.cityText = cityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done below, and only if the caller
    // asked for it.
    View root = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewLocateCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is layout_locate, textView8, tv_located_city. For example, if the container and
    // label are found but tv_located_city is not, id holds R.id.tv_located_city at the break, and
    // the message names it.
    missingId: {
      id = R.id.layout_locate;
      LinearLayout layoutLocate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_located_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new CpViewLocateCityBinding((LinearLayout) rootView, layoutLocate, labelText,
          cityText);
    }
    // This is reached only after a failed lookup, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
