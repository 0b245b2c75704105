/*
 * Dialog fragment that collects a contact string, hands it to an OnSendClickListener and dismisses
 * itself. The user either types text and taps send, or taps the phone button to send the phone
 * number CommonTool has stored. The window background is made transparent so the rounded container
 * drawn in onViewCreated shows its corners. The send button switches between its layout background
 * and a grey one as the input becomes empty or filled.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.util.CommonTool;

public class SendWechatDialog extends DialogFragment {
    public BltTextView sendPhoneButton;
    public EditText inputEdit;
    public BltTextView sendButton;
    public LinearLayout inputLayout;
    public Space endSpace;
    public View containerView;
    /**
     * Set through setOnSendClickListener. While it is null, both buttons still dismiss the dialog
     * but nothing is sent.
     */
    public OnSendClickListener sendListener;
    /**
     * The layout's own send-button background, captured before it is replaced, and restored once
     * the input has text.
     */
    public Drawable sendButtonBackground;
    public Drawable disabledBackground;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_send_wechat, container, false);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the rounded container visible.
        Dialog dialog = new AppCompatDialog(getActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        inputLayout.setBackground(createRoundedBackground(Color.parseColor("#FFF6F6F6"), 20));
        containerView.setBackground(createRoundedBackground(Color.WHITE, 10));
        ViewGroup.LayoutParams layoutParams = endSpace.getLayoutParams();
        // Example: on a 1080px-wide screen the end space becomes (int)(1080 × 0.7) = 756px wide.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(requireActivity()) * 0.7f);
        endSpace.setLayoutParams(layoutParams);
        sendButtonBackground = sendButton.getBackground();
        // Grey rounded background with a 16dp corner, shown while the input is empty.
        disabledBackground = createRoundedBackground(ContextCompat.getColor(view.getContext(), R.color.color_A0A0A0), 16);
        // The input starts empty, so the button starts grey. This only changes the look;
        // submitInput blocks empty text itself.
        sendButton.setBackground(disabledBackground);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes here. Taps on the send button are still delivered
                // while it looks disabled.
                if (TextUtils.isEmpty(s)) {
                    sendButton.setBackground(disabledBackground);
                } else {
                    sendButton.setBackground(sendButtonBackground);
                }
            }
        });
    }

    public final Drawable createRoundedBackground(int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius is given in dp and converted to pixels for the current display.
        drawable.setCornerRadius(Util.dp2px(requireActivity(), radiusDp));
        return drawable;
    }

    public final void bindViews(View view) {
        sendPhoneButton = view.findViewById(R.id.bltTvSendPhone);
        inputEdit = view.findViewById(R.id.etInput);
        sendButton = view.findViewById(R.id.bltTvSend);
        inputLayout = view.findViewById(R.id.llInput);
        endSpace = view.findViewById(R.id.spaceEnd);
        containerView = view.findViewById(R.id.clContainer);
        sendPhoneButton.setOnClickListener(this::onDialogButtonClick);
        sendButton.setOnClickListener(this::onDialogButtonClick);
    }

    public final void onDialogButtonClick(View view) {
        // The phone button forwards the stored phone number without checking it, then dismisses
        // whether or not a listener is set.
        if (view == sendPhoneButton) {
            String phone = CommonTool.getPhone(view.getContext());
            if (sendListener != null) {
                sendListener.onSend(phone);
            }
            dismiss();
        } else if (view == sendButton) {
            submitInput();
        }
    }

    public final void submitInput() {
        String content = inputEdit.getText().toString();
        // Empty input leaves the dialog open and the listener uncalled. Whitespace-only text
        // counts as non-empty and is sent.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (sendListener != null) {
            sendListener.onSend(content);
        }
        dismiss();
    }

    /**
     * Takes no arguments. The listener is a plain field, so an instance recreated by the system
     * starts without one.
     */
    public static SendWechatDialog newInstance() {
        return new SendWechatDialog();
    }

    public void setOnSendClickListener(OnSendClickListener sendClickListener) {
        this.sendListener = sendClickListener;
    }

    public interface OnSendClickListener {
        void onSend(String text);
    }
}
