/*
 * Callback with separate hooks for a dialog being cancelled or confirmed.
 */
package com.bradevik.elvalio.lifemodule.houseservice.interfaces;

public interface OnDialogConfirmListener {
    void onCancel();
    void onConfirm();
}
