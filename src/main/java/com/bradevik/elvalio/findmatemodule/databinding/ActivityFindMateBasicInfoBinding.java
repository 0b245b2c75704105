/*
 * Holds typed references to the views in the activity_find_mate_basic_info layout, so callers need
 * not look views up by id. inflate builds the layout and hands the result to bind; bind can also
 * be called directly on a view that is already inflated. bind looks up every required child and
 * either returns a fully populated binding or throws if any one of them is missing. The included
 * step-one layout gets its own nested binding, while step two stays an uninflated ViewStub.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.findmatemodule.R;

public final class ActivityFindMateBasicInfoBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout; getRoot returns this same instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested binding for the included step-one layout, created from that include's root view during
   * bind.
   */
  @NonNull
  public final ContentFindMateBasicInfoStep1Binding step1;

  /**
   * Looked up in bind under the id stupStep2. It inflates nothing until ViewStub.inflate is
   * called, and after that the stub leaves the hierarchy, so this reference no longer points to
   * the step-two views.
   */
  @NonNull
  public final ViewStub stubStep2;

  @NonNull
  public final MediumBoldTextView tvNextStep;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Only stores the views it is given; bind is the path that checks each of them is present.
   */
  public ActivityFindMateBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ConstraintLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ContentFindMateBasicInfoStep1Binding step1, @NonNull ViewStub stubStep2,
      @NonNull MediumBoldTextView tvNextStep, @NonNull TextView tvSkip,
      @NonNull TextView tvSubtitle, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.step1 = step1;
    this.stubStep2 = stubStep2;
    this.tvNextStep = tvNextStep;
    this.tvSkip = tvSkip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityFindMateBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMateBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that inflate returns the layout root itself,
    // which bind needs; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_find_mate_basic_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMateBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, so a layout missing several views reports only the first one
    // in this sequence.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flTitle;
      ConstraintLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The include is fetched as a plain View, then bound through
      // ContentFindMateBasicInfoStep1Binding.bind, which may throw on its own missing children.
      id = R.id.step1;
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      ContentFindMateBasicInfoStep1Binding binding_step1 = ContentFindMateBasicInfoStep1Binding.bind(step1);

      id = R.id.stupStep2;
      ViewStub stupStep2 = ViewBindings.findChildViewById(rootView, id);
      if (stupStep2 == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      MediumBoldTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the passed view is a LinearLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      return new ActivityFindMateBasicInfoBinding((LinearLayout) rootView, flContent, flTitle,
          ivBack, binding_step1, stupStep2, tvNextStep, tvSkip, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
