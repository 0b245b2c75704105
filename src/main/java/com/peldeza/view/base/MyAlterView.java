/*
 * Builds an AlertDialog with a title, the caller's View, a confirm button and an optional button
 * from others[0]. It stores the box in a static field and returns it without showing it. show()
 * and dismiss() then act on that stored box.
 */
package com.peldeza.view.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 内容为自定义 View 的提示框。The last box built is kept, so show() and dismiss() can bring it back or hide
 * it later (the agreement page hides it until its web page has loaded).
 */
public class MyAlterView {

    /**
     * One box for the whole app: each showAlertView replaces it, so show() and dismiss() reach
     * only the latest.
     */
    private static AlertDialog current;

    public static AlertDialog showAlertView(Context context, String title, View content, String confirm,
                                            final PSAlertView.OnAlertViewClickListener listener, String[] others,
                                            final PSAlertView.OnAlertViewClickListener[] otherListeners) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(content)
                .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // A null listener leaves the button to its default behavior, which closes
                        // the box.
                        if (listener != null) {
                            listener.OnAlertViewClick();
                        }
                    }
                });
        // Only others[0] becomes a button; any further entries and their listeners are ignored.
        if (others != null && others.length > 0) {
            builder.setNegativeButton(others[0], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    // A missing or null first listener makes that button only close the box.
                    if (otherListeners != null && otherListeners.length > 0 && otherListeners[0] != null) {
                        otherListeners[0].OnAlertViewClick();
                    }
                }
            });
        }
        // create() builds the box without showing it; the caller or show() has to display it.
        current = builder.create();
        return current;
    }

    public static void show() {
        // Does nothing before any box has been built.
        if (current != null) {
            current.show();
        }
    }

    public static void dismiss() {
        if (current != null) {
            current.dismiss();
        }
    }
}
