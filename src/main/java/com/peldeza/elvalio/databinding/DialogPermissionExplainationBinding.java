/*
 * Binds the dialog_permission_explaination layout to typed fields: a LinearLayout root, one
 * Button, six ImageViews and seven TextViews. A caller either calls inflate, which builds the view
 * tree and passes its root to bind, or calls bind directly on a tree that already exists. bind
 * looks up every child by ID in a fixed order. It then either constructs the binding with all
 * fourteen children or throws a NullPointerException naming the first ID it could not find. A
 * binding that exists therefore never holds a null reference, and it keeps no state beyond these
 * final fields.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeza.elvalio.R;

public final class DialogPermissionExplainationBinding implements ViewBinding {
  /**
   * Root of the layout, reached through getRoot; bind casts the passed view to LinearLayout, so a
   * root of any other type throws ClassCastException once all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are assigned once in the constructor; bind constructs only after checking
   * that each one is non-null, so callers can use them without null checks.
   */
  @NonNull
  public final Button btnKnow;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivReadPhoneState;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final TextView tvAudioUsage;

  @NonNull
  public final TextView tvCameraUsage;

  @NonNull
  public final TextView tvLocationUsage;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPhoneUsage;

  @NonNull
  public final TextView tvReadPhoneStateUsage;

  @NonNull
  public final TextView tvStorageUsage;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private DialogPermissionExplainationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnKnow, @NonNull ImageView ivAudio, @NonNull ImageView ivCamera,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPhone,
      @NonNull ImageView ivReadPhoneState, @NonNull ImageView ivStorage,
      @NonNull TextView tvAudioUsage, @NonNull TextView tvCameraUsage,
      @NonNull TextView tvLocationUsage, @NonNull TextView tvPermissionContent,
      @NonNull TextView tvPhoneUsage, @NonNull TextView tvReadPhoneStateUsage,
      @NonNull TextView tvStorageUsage) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.ivAudio = ivAudio;
    this.ivCamera = ivCamera;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.ivReadPhoneState = ivReadPhoneState;
    this.ivStorage = ivStorage;
    this.tvAudioUsage = tvAudioUsage;
    this.tvCameraUsage = tvCameraUsage;
    this.tvLocationUsage = tvLocationUsage;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPhoneUsage = tvPhoneUsage;
    this.tvReadPhoneStateUsage = tvReadPhoneStateUsage;
    this.tvStorageUsage = tvStorageUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionExplainationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false; with no parent, the inflater builds no
    // LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExplainationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself afterwards, while passing parent still
    // lets the inflater build LayoutParams of the parent's type. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_permission_explaination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPermissionExplainationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID that was not found.
    // Lookups run in source order, so if several views are absent only the earliest one, for
    // example btn_know before iv_audio, is reported.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // throw; the success path leaves through the return inside.
    missingId: {
      id = R.id.btn_know;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; the result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException.
      Button btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_read_phone_state;
      ImageView ivReadPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (ivReadPhoneState == null) {
        break missingId;
      }

      id = R.id.iv_storage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.tv_audio_usage;
      TextView tvAudioUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioUsage == null) {
        break missingId;
      }

      id = R.id.tv_camera_usage;
      TextView tvCameraUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraUsage == null) {
        break missingId;
      }

      id = R.id.tv_location_usage;
      TextView tvLocationUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationUsage == null) {
        break missingId;
      }

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_usage;
      TextView tvPhoneUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneUsage == null) {
        break missingId;
      }

      id = R.id.tv_read_phone_state_usage;
      TextView tvReadPhoneStateUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPhoneStateUsage == null) {
        break missingId;
      }

      id = R.id.tv_storage_usage;
      TextView tvStorageUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageUsage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, so swapping
      // two would still compile but bind the wrong views.
      return new DialogPermissionExplainationBinding((LinearLayout) rootView, btnKnow, ivAudio,
          ivCamera, ivLocation, ivPhone, ivReadPhoneState, ivStorage, tvAudioUsage, tvCameraUsage,
          tvLocationUsage, tvPermissionContent, tvPhoneUsage, tvReadPhoneStateUsage,
          tvStorageUsage);
    }
    // Converts the integer ID into its full resource name, ending in id/tv_storage_usage when only
    // that view is absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the NonNull contract of bind holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
