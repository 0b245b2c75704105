/*
 * Binds the views of the activity_find_mate_settings layout, whose root is a LinearLayout, to five
 * typed fields. It follows the same path as the publish binding: inflate without attaching,
 * optionally add the root to a parent, then bind looks up each view by ID. A binding is built only
 * when all five views are found.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.findmatemodule.R;

public final class ActivityFindMateSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconTextView closeAccountText;

  @NonNull
  public final BLTextView logoutText;

  @NonNull
  public final IconTextView privacyAgreementText;

  @NonNull
  public final IconTextView userAgreementText;

  @NonNull
  public final IconTextView versionText;

  /**
   * bind's final call must pass arguments in this parameter order. Four parameters share the
   * IconTextView type, so a swap compiles but binds the wrong view.
   */
  public ActivityFindMateSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView closeAccountText, @NonNull BLTextView logoutText,
      @NonNull IconTextView privacyAgreementText, @NonNull IconTextView userAgreementText,
      @NonNull IconTextView versionText) {
    this.rootView = rootView;
    this.closeAccountText = closeAccountText;
    this.logoutText = logoutText;
    this.privacyAgreementText = privacyAgreementText;
    this.userAgreementText = userAgreementText;
    this.versionText = versionText;
  }

  /**
   * Returns the concrete LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so root is the layout's own
    // LinearLayout rather than parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_mate_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMateSettingsBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break leaves id at that view's ID. For example, a layout
    // without R.id.tvVersion passes four lookups and reports tvVersion.
    missingId: {
      id = R.id.tvCloseAccount;
      IconTextView closeAccountText = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountText == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      BLTextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      IconTextView privacyAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementText == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      IconTextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      IconTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityFindMateSettingsBinding((LinearLayout) rootView, closeAccountText,
          logoutText, privacyAgreementText, userAgreementText, versionText);
    }
    // The message ends in the resource's ":id/entry" name. Throwing here keeps bind's result
    // non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
