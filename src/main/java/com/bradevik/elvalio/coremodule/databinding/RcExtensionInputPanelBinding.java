/*
 * Wraps the views of the rc_extension_input_panel layout so callers reach its seven child views
 * through typed final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and pass the new root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when every one is found. The root is exposed through getRoot and must be a
 * ConstraintLayout.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.widget.InterceptTouchEventTextView;

import io.rong.imkit.widget.RongEditText;

public final class RcExtensionInputPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RongEditText editText;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ConstraintLayout addOrSendLayout;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageView voiceToggleButton;

  @NonNull
  public final InterceptTouchEventTextView pressToSpeechButton;

  /**
   * Normally reached through bind, which has already checked that no argument is null.
   */
  public RcExtensionInputPanelBinding(@NonNull ConstraintLayout root,
      @NonNull RongEditText editText, @NonNull ImageView addButton,
      @NonNull ConstraintLayout addOrSendLayout, @NonNull ImageView emojiButton,
      @NonNull Button sendButton, @NonNull ImageView voiceToggleButton,
      @NonNull InterceptTouchEventTextView pressToSpeechButton) {
    this.root = root;
    this.editText = editText;
    this.addButton = addButton;
    this.addOrSendLayout = addOrSendLayout;
    this.emojiButton = emojiButton;
    this.sendButton = sendButton;
    this.voiceToggleButton = voiceToggleButton;
    this.pressToSpeechButton = pressToSpeechButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The root is added by hand below only when
    // attachToParent is true, and bind always receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.rc_extension_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtensionInputPanelBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception below. The lookup order decides which missing id is reported: if both
    // edit_btn and the send button are absent, edit_btn is named.
    missingId: {
      id = R.id.edit_btn;
      RongEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_panel_add_btn;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.input_panel_add_or_send;
      ConstraintLayout addOrSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOrSendLayout == null) {
        break missingId;
      }

      id = R.id.input_panel_emoji_btn;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.input_panel_send_btn;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.input_panel_voice_toggle;
      ImageView voiceToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceToggleButton == null) {
        break missingId;
      }

      id = R.id.press_to_speech_btn;
      InterceptTouchEventTextView pressToSpeechButton = ViewBindings.findChildViewById(rootView, id);
      if (pressToSpeechButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new RcExtensionInputPanelBinding((ConstraintLayout) rootView, editText, addButton,
          addOrSendLayout, emojiButton, sendButton, voiceToggleButton, pressToSpeechButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
