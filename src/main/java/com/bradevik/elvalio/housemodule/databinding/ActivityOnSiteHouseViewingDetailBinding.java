/*
 * Holds the activity_on_site_house_viewing_detail layout's LinearLayout root with a BLTextView, a
 * FrameLayout and a RecyclerView. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up btn_submit, fl_container and rv_content in that order and constructs the
 * binding only when all three exist.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityOnSiteHouseViewingDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLTextView btnSubmit;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvContent;

  public ActivityOnSiteHouseViewingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnSubmit, @NonNull FrameLayout flContainer,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flContainer = flContainer;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnSiteHouseViewingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached view whose XML layout_
    // attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnSiteHouseViewingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, which runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_site_house_viewing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnSiteHouseViewingDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup sets id and breaks out, jumping past the return to the throw.
    missingId: {
      // Layout ids here use underscores (btn_submit, fl_container, rv_content) while the matching
      // fields are camelCase.
      BLTextView btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        id = R.id.btn_submit;
        break missingId;
      }
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
      if (flContainer == null) {
        id = R.id.fl_container;
        break missingId;
      }
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }
      return new ActivityOnSiteHouseViewingDetailBinding((LinearLayout) rootView, btnSubmit,
          flContainer, rvContent);
    }
    // getResourceName turns the int id into text such as <package>:id/fl_container for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
