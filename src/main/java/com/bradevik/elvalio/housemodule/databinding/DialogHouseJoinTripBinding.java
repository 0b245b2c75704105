/*
 * Holds the seven views of the dialog_house_join_trip layout as typed fields: the root
 * ConstraintLayout, two BLTextView buttons, two CheckedTextViews, a RecyclerView and a TextView.
 * Both inflate overloads load the layout and pass the root to bind. bind looks up each child by id
 * and builds the binding only when every lookup finds a view.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bradevik.elvalio.housemodule.R;
import com.noober.background.view.BLTextView;
/**
 * Binding for dialog_house_join_trip: the field names are the dialog's, the ids the layout's (tv_cancel, tv_ok, tv_floor, tv_station, rv, tv_sub_title).
 */
public final class DialogHouseJoinTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnSubmit;

  @NonNull
  public final CheckedTextView ctvFloor;

  @NonNull
  public final CheckedTextView ctvStation;

  @NonNull
  public final RecyclerView rvStation;

  @NonNull
  public final TextView tvContent;

  private DialogHouseJoinTripBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnCancel, @NonNull BLTextView btnSubmit, @NonNull CheckedTextView ctvFloor, @NonNull CheckedTextView ctvStation, @NonNull RecyclerView rvStation, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ctvFloor = ctvFloor;
    this.ctvStation = ctvStation;
    this.rvStation = rvStation;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseJoinTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseJoinTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards. That way the
    // view handed to bind is the layout's own root rather than the parent, which matters because
    // bind casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_house_join_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseJoinTripBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the id
    // whose lookup failed, and the error can name it.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BLTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      CheckedTextView ctvFloor = ViewBindings.findChildViewById(rootView, id);
      if (ctvFloor == null) {
        break missingId;
      }

      id = R.id.tv_station;
      CheckedTextView ctvStation = ViewBindings.findChildViewById(rootView, id);
      if (ctvStation == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rvStation = ViewBindings.findChildViewById(rootView, id);
      if (rvStation == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new DialogHouseJoinTripBinding((ConstraintLayout) rootView, btnCancel, btnSubmit, ctvFloor, ctvStation, rvStation, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails at once with its resource name: a layout without tv_ok passes the
    // first lookup, stops at the second and reports that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
