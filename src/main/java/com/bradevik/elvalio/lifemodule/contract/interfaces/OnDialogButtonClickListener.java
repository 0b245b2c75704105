/*
 * Callback pair for a dialog's positive and negative button clicks.
 */
package com.bradevik.elvalio.lifemodule.contract.interfaces;

public interface OnDialogButtonClickListener {
    void onPositiveClick();

    void onNegativeClick();
}
