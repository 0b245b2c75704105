/*
 * Wraps the find-mate login layout, exposing its login button, phone and SMS code inputs, toolbar
 * frame, back icon, country code label and SMS code trigger as final fields. inflate creates the
 * view tree and hands it to bind, which looks up seven child views in a fixed order. The first
 * absent one stops the lookup and its resource name is reported in a NullPointerException;
 * otherwise all seven are wrapped together with the LinearLayout root.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.findmatemodule.R;

public final class ActivityFindMateLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView btnLogin;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final IconFontView iconBack;

  @NonNull
  public final IconTextView tvCountryCode;

  @NonNull
  public final BLTextView tvGetSMSCode;

  public ActivityFindMateLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView btnLogin, @NonNull EditText etPhoneNumber,
      @NonNull EditText etSmsCode, @NonNull FrameLayout flToolbar,
      @NonNull IconFontView iconBack, @NonNull IconTextView tvCountryCode,
      @NonNull BLTextView tvGetSMSCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPhoneNumber = etPhoneNumber;
    this.etSmsCode = etSmsCode;
    this.flToolbar = flToolbar;
    this.iconBack = iconBack;
    this.tvCountryCode = tvCountryCode;
    this.tvGetSMSCode = tvGetSMSCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMateLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMateLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the view is added by the explicit
    // addView below. Passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_find_mate_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMateLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id left at the view that was not found. For example, if etSmsCode is absent, btnLogin
    // and etPhoneNumber resolve, id is set to R.id.etSmsCode, and the exception names that
    // resource.
    missingId: {
      id = R.id.btnLogin;
      MediumBoldTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iconBack;
      IconFontView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      IconTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvGetSMSCode;
      BLTextView tvGetSMSCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSMSCode == null) {
        break missingId;
      }

      return new ActivityFindMateLoginBinding((LinearLayout) rootView, btnLogin, etPhoneNumber,
          etSmsCode, flToolbar, iconBack, tvCountryCode, tvGetSMSCode);
    }
    // getResourceName turns the numeric id back into its package-qualified name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
