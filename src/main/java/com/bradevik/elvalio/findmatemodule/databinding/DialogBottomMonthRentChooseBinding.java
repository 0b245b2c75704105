/*
 * Holds the views of the dialog_bottom_month_rent_choose layout under a BLLinearLayout root: the
 * title, the cancel and decide buttons, the et edit field and the rv list. Creation runs inflate
 * and then bind. bind looks up the five children in order and either returns a holder with all of
 * them or throws a NullPointerException naming the first id not found.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.bradevik.elvalio.findmatemodule.R;

public final class DialogBottomMonthRentChooseBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final Button btnDialogDateCancel;

  @NonNull
  public final Button btnDialogDateDecide;

  @NonNull
  public final BLEditText et;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that ensures
   * each argument was actually found.
   */
  public DialogBottomMonthRentChooseBinding(@NonNull BLLinearLayout rootView,
      @NonNull Button btnDialogDateCancel, @NonNull Button btnDialogDateDecide,
      @NonNull BLEditText et, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogDateCancel = btnDialogDateCancel;
    this.btnDialogDateDecide = btnDialogDateDecide;
    this.et = et;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMonthRentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMonthRentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root of this layout, which bind casts. With
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_bottom_month_rent_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMonthRentChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_dialog_date_cancel;
      Button btnDialogDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDateCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_date_decide;
      Button btnDialogDateDecide = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDateDecide == null) {
        break missingId;
      }

      id = R.id.et;
      // The found view is typed by the variable it is assigned to. A view with this id but of
      // another class therefore throws a ClassCastException rather than breaking out of the block.
      BLEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBottomMonthRentChooseBinding((BLLinearLayout) rootView,
          btnDialogDateCancel, btnDialogDateDecide, et, rv, tvTitle);
    }
    // For example, a layout lacking only et passes both button lookups and breaks at et, and the
    // message names the et resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
