/*
 * Two-way dialog outcome contract: implementers handle onConfirm and onCancel separately.
 */
package com.bradevik.elvalio.coremodule.common.listener;

public interface OnDialogActionListener {

    void onConfirm();

    void onCancel();
}
