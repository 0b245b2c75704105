/*
 * Builds a title, message and confirm AlertDialog with up to two more buttons taken from others.
 * others[0] becomes the negative button and others[1] the neutral one. Every button is wrapped by
 * click, which dismisses the box and then runs that button's listener. create and its three
 * aliases only build the box, while the static show builds and displays it.
 */
package com.peldeza.view.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示框：标题、内容、确认按钮，以及至多两个其它按钮（others，各自的 listener 在 otherListeners 的同一位置）。
 * Any button closes the box; a null listener only closes it.
 */
public class PSAlertView {

    /**
     * The callback each button runs; MyAlterView uses the same interface for its buttons.
     */
    public interface OnAlertViewClickListener {
        void OnAlertViewClick();
    }

    private final AlertDialog dialog;

    /**
     * Private, so boxes are made only through the static factories.
     */
    private PSAlertView(Context context, String title, String msg, String confirm, OnAlertViewClickListener listener,
                        String[] others, OnAlertViewClickListener[] otherListeners) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(confirm, click(listener));
        // With others {"A"} only a negative button appears; with {"A","B","C"}, A is negative, B
        // is neutral and C is dropped.
        if (others != null && others.length > 0) {
            builder.setNegativeButton(others[0], click(at(otherListeners, 0)));
        }
        if (others != null && others.length > 1) {
            builder.setNeutralButton(others[1], click(at(otherListeners, 1)));
        }
        dialog = builder.create();
    }

    private static OnAlertViewClickListener at(OnAlertViewClickListener[] listeners, int i) {
        // A null or too-short listener array gives null, so otherListeners may be shorter than
        // others and the extra buttons just close the box.
        return listeners != null && listeners.length > i ? listeners[i] : null;
    }

    private static DialogInterface.OnClickListener click(final OnAlertViewClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Dismissing before the listener runs means the box closes even if the listener
                // throws.
                d.dismiss();
                if (listener != null) {
                    listener.OnAlertViewClick();
                }
            }
        };
    }

    public static PSAlertView create(Context context, String title, String msg, String confirm,
                                     OnAlertViewClickListener listener, String[] others, OnAlertViewClickListener[] otherListeners) {
        return new PSAlertView(context, title, msg, confirm, listener, others, otherListeners);
    }

    /**
     * Same as create.
     */
    public static PSAlertView createAlertView(Context context, String title, String msg, String confirm,
                                              OnAlertViewClickListener listener, String[] others, OnAlertViewClickListener[] otherListeners) {
        return create(context, title, msg, confirm, listener, others, otherListeners);
    }

    /**
     * Same as create.
     */
    public static PSAlertView build(Context context, String title, String msg, String confirm,
                                    OnAlertViewClickListener listener, String[] others, OnAlertViewClickListener[] otherListeners) {
        return create(context, title, msg, confirm, listener, others, otherListeners);
    }

    /**
     * Same as create.
     */
    public static PSAlertView buildAlertView(Context context, String title, String msg, String confirm,
                                             OnAlertViewClickListener listener, String[] others, OnAlertViewClickListener[] otherListeners) {
        return create(context, title, msg, confirm, listener, others, otherListeners);
    }

    /** Builds the box and shows it at once. */
    public static PSAlertView show(Context context, String title, String msg, String confirm,
                                   OnAlertViewClickListener listener, String[] others, OnAlertViewClickListener[] otherListeners) {
        // Built and shown in one step; the returned object can still be dismissed later.
        PSAlertView view = create(context, title, msg, confirm, listener, others, otherListeners);
        view.show();
        return view;
    }

    public void show() {
        // The same box can be shown again after dismiss(), since the built AlertDialog is kept.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
