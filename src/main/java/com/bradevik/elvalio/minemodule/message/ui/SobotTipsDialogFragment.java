/*
 * Shows a title-less tip dialog whose text can be supplied before or after the dialog exists, with
 * a confirm button that closes it. setContent stores the text and writes it into the view only
 * once bindDialogViews has found it; bindDialogViews in turn applies any text stored earlier. show
 * wraps the FragmentManager call under TAG and prints any exception instead of throwing it.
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

public class SobotTipsDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "continue";
    public TextView contentView;

    public CharSequence content;

    public final void bindDialogViews(Dialog dialog) {
        Window window = dialog.getWindow();
        if (null != window) {
            // A default ColorDrawable is transparent, so the window's own background is replaced
            // and only the layout's background shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
        contentView = dialog.findViewById(R.id.tv_content);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        // Content set before onCreateDialog ran is applied here, because setContent could not
        // reach a view then.
        if (null != content) {
            contentView.setText(content);
        }
    }

    public void setContent(CharSequence content) {
        this.content = content;
        if (null != contentView) {
            contentView.setText(content);
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment is not attached to an activity when the dialog is
        // built.
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sobot_blt_tips);
        // Views can only be looked up after setContentView has inflated the layout.
        bindDialogViews(dialog);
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
