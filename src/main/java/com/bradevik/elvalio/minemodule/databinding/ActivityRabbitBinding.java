package com.bradevik.elvalio.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.minemodule.R;

/**
 * View binding for the layout resource {@link R.layout#activity_rabbit activity_rabbit}.
 */
public final class ActivityRabbitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBoard;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivRabbit;

  @NonNull
  public final RecyclerView rvRabbit;

  @NonNull
  public final MediumBoldTextView tvRabbitName;

  @NonNull
  public final TextView tvRabbitSkill;

  /**
   * Fields are assigned without checks. bind only calls this after each of the six views was
   * found.
   */
  public ActivityRabbitBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBoard,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivRabbit,
      @NonNull RecyclerView rvRabbit, @NonNull MediumBoldTextView tvRabbitName,
      @NonNull TextView tvRabbitSkill) {
    this.rootView = rootView;
    this.clBoard = clBoard;
    this.clContainer = clContainer;
    this.ivRabbit = ivRabbit;
    this.rvRabbit = rvRabbit;
    this.tvRabbitName = tvRabbitName;
    this.tvRabbitSkill = tvRabbitSkill;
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
   * @return A new {@link ActivityRabbitBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityRabbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup rootView, boolean attachToRoot) {
    // attachToRoot is forced false for the inflater, so it returns the inflated root itself rather
    // than rootView. rootView still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_rabbit, rootView, false);
    if (attachToRoot) {
      // This runs only when attachToRoot is true, and a null rootView then throws
      // NullPointerException.
      rootView.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates the layout without a parent and binds its views.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new {@link ActivityRabbitBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityRabbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided hierarchy to the views defined by {@link ActivityRabbitBinding}.
   *
   * @param rootView The root view from which view IDs should be resolved.
   * @return The view hierarchy wrapped by a {@link ActivityRabbitBinding}.
   */
  @NonNull
  public static ActivityRabbitBinding bind(@NonNull View rootView) {
    // This holds the ID of the current lookup, so after a break it names the missing view.
    int id;
    // Lookups run in the order clBoard, clContainer, ivRabbit, rvRabbit, tvRabbitName,
    // tvRabbitSkill. When several views are absent, only the first is reported.
    missingId: {
      id = R.id.clBoard;
      ConstraintLayout clBoard = ViewBindings.findChildViewById(rootView, id);
      if (clBoard == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivRabbit;
      ImageView ivRabbit = ViewBindings.findChildViewById(rootView, id);
      if (ivRabbit == null) {
        break missingId;
      }

      id = R.id.rvRabbit;
      RecyclerView rvRabbit = ViewBindings.findChildViewById(rootView, id);
      if (rvRabbit == null) {
        break missingId;
      }

      id = R.id.tvRabbitName;
      MediumBoldTextView tvRabbitName = ViewBindings.findChildViewById(rootView, id);
      if (tvRabbitName == null) {
        break missingId;
      }

      id = R.id.tvRabbitSkill;
      TextView tvRabbitSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvRabbitSkill == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityRabbitBinding((LinearLayout) rootView, clBoard, clContainer, ivRabbit,
          rvRabbit, tvRabbitName, tvRabbitSkill);
    }
    // The ID is turned into its resource name for the message. If the ID is unknown,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
