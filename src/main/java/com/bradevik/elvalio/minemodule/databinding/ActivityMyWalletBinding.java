package com.bradevik.elvalio.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.CircleImageView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.minemodule.R;

/**
 * View binding for the layout resource {@link R.layout#activity_my_wallet activity_my_wallet}.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView btnWithdrawal;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvCashWithdrawalRecords;

  @NonNull
  public final Space spaceWithdrawalCenter;

  @NonNull
  public final MediumBoldTextView tvAmount;

  @NonNull
  public final TextView tvBalanceLeft;

  @NonNull
  public final MediumBoldTextView tvNickname;

  /**
   * Nothing is validated here, so direct callers must supply non-null views themselves. bind
   * guarantees this by constructing only after every lookup succeeds.
   */
  public ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView btnWithdrawal, @NonNull ConstraintLayout clCard,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvCashWithdrawalRecords, @NonNull Space spaceWithdrawalCenter,
      @NonNull MediumBoldTextView tvAmount, @NonNull TextView tvBalanceLeft,
      @NonNull MediumBoldTextView tvNickname) {
    this.rootView = rootView;
    this.btnWithdrawal = btnWithdrawal;
    this.clCard = clCard;
    this.ivAvatar = ivAvatar;
    this.llContainer = llContainer;
    this.rvCashWithdrawalRecords = rvCashWithdrawalRecords;
    this.spaceWithdrawalCenter = spaceWithdrawalCenter;
    this.tvAmount = tvAmount;
    this.tvBalanceLeft = tvBalanceLeft;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views, optionally attaching the result to a parent.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param rootView The View which the new hierarchy will be attached to, if required.
   * @param attachToRoot Indicates whether the new hierarchy is attached to {@code rootView}.
   * @return A new {@link ActivityMyWalletBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup rootView, boolean attachToRoot) {
    // The inflater never attaches, so it returns the inflated root rather than rootView. A
    // non-null rootView still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet, rootView, false);
    // Attaching is done by hand. attachToRoot true requires a non-null rootView, or addView throws
    // NullPointerException.
    if (attachToRoot) {
      rootView.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates the layout without a parent and binds its views.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new {@link ActivityMyWalletBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates the layout detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided hierarchy to the views defined by {@link ActivityMyWalletBinding}.
   *
   * @param rootView The root view from which view IDs should be resolved.
   * @return The view hierarchy wrapped by a {@link ActivityMyWalletBinding}.
   */
  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // This is kept outside the block so that after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Nine required views are looked up in field order. The first one missing ends the block and
    // is the only one named in the exception.
    missingId: {
      id = R.id.btnWithdrawal;
      MediumBoldTextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvCashWithdrawalRecords;
      RecyclerView rvCashWithdrawalRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvCashWithdrawalRecords == null) {
        break missingId;
      }

      id = R.id.spaceWithdrawalCenter;
      Space spaceWithdrawalCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithdrawalCenter == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumBoldTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceLeft;
      TextView tvBalanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLeft == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      MediumBoldTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityMyWalletBinding((LinearLayout) rootView, btnWithdrawal, clCard, ivAvatar,
          llContainer, rvCashWithdrawalRecords, spaceWithdrawalCenter, tvAmount, tvBalanceLeft,
          tvNickname);
    }
    // The name comes from the root's Resources. If the ID is unknown there,
    // Resources.NotFoundException is thrown in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
