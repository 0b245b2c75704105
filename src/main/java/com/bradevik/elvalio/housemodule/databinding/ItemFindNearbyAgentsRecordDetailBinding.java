/*
 * Binds a small layout rooted at a BLConstraintLayout to four typed text views. Both inflate
 * overloads produce the view tree and hand it to bind, which resolves each child ID in declaration
 * order. bind either returns an instance with every field set or throws naming the first ID it
 * could not find.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.housemodule.R;

public final class ItemFindNearbyAgentsRecordDetailBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final BLTextView tvCall;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvOrderTime;

  public ItemFindNearbyAgentsRecordDetailBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull BLTextView tvCall, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvOrderTime) {
    this.rootLayout = rootView;
    this.tvAddress = tvAddress;
    this.tvCall = tvCall;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFindNearbyAgentsRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes take no effect
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindNearbyAgentsRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from parent
    // without being added; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_find_nearby_agents_record_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindNearbyAgentsRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, past the return. For example, if tvAddress and tvCall
    // resolve but tvName does not, id is left at R.id.tvName and tvOrderTime is never searched.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCall;
      BLTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BLConstraintLayout, even when all four
      // children were found.
      return new ItemFindNearbyAgentsRecordDetailBinding((BLConstraintLayout) rootView, tvAddress,
          tvCall, tvName, tvOrderTime);
    }
    // Converts the leftover numeric ID to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
