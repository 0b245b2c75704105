/*
 * Builds the dialog by hand: a titled-less Dialog on the hosting activity, filled from a layout,
 * with both text buttons wired to the one listener field. That listener must be set before the
 * dialog is created, because it is read only while building the view; the listener receives the
 * clicked view, which is its only means of telling the two buttons apart. show catches any
 * exception thrown while committing the fragment and only logs it.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bradevik.elvalio.minemodule.R;

import java.util.Objects;

/**
 * Asks whether to go on answering the follow-up questions: tv_confirm goes on, tv_cancel leaves.
 * Both buttons report to the listener set with {@link #setConfirmClickListener}.
 */
public class SobotContinuwAnswerQuestionDialogFragment extends DialogFragment {
    public static final String TAG = "continue_answer";

    /**
     * Read only in onCreateDialog; if it is still null then, neither button has a click handler.
     */
    public View.OnClickListener confirmClickListener;

    public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sobot_blt_continue_answer);
        Window window = dialog.getWindow();
        if (null != window) {
            // A ColorDrawable made with no colour is transparent, so only the layout's own
            // background shows around the content.
            window.setBackgroundDrawable(new ColorDrawable());
        }
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvConfirm.setText("继续回答");
        tvCancel.setText("退出");
        tvConfirm.setOnClickListener(confirmClickListener);
        tvCancel.setOnClickListener(confirmClickListener);
        return dialog;
    }

    public void show(@NonNull FragmentManager fragmentManager) {
        try {
            super.show(fragmentManager, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
