/*
 * Shows a small centered loading dialog that nothing but code can close. The static helpers keep
 * at most one on screen through the shared current field. show first closes any existing dialog,
 * then builds, configures and shows a new one and stores it.
 */
package com.peldeza.view.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.peldeza.elvalio.R;

/**
 * 加载中的对话框。The static helpers keep one dialog on screen: createDialog shows it for a context and
 * stopDialog closes it.
 */
public class CustomProgressDialog extends Dialog {

    /**
     * Shared by every caller: a second createDialog closes the first, and any stopDialog closes
     * whichever is showing, even one opened by another screen.
     */
    private static CustomProgressDialog current;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static void createDialog(Context context) {
        show(context, R.layout.loading_process_dialog_anim, null);
    }

    public static void createDialogWithMsg(Context context, String msg) {
        show(context, R.layout.loading_process_dialog_with_msg, msg);
    }

    public static void stopDialog(Context context) {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        // Cleared even when the dialog wasn't showing, so a later stopDialog does nothing.
        current = null;
    }

    private static void show(Context context, int layout, String msg) {
        // Closing first keeps only one loading dialog on screen at a time.
        stopDialog(context);
        CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(layout);
        // The back key can't close it; only stopDialog can.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero dim leaves the screen behind the spinner at full brightness.
        lp.dimAmount = 0.0f;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // Only the with-message layout needs the text view; createDialog passes null, so its
        // layout never gets looked up.
        if (msg != null) {
            ((TextView) dialog.findViewById(R.id.loading_process_dialog_progressBar_msg)).setText(msg);
        }
        current = dialog;
        dialog.show();
    }
}
