/*
 * Callback that hands a confirmed dialog's result back as one string key.
 */
package com.bradevik.elvalio.lifemodule.houseservice.interfaces;

public interface OnDialogConfirmParamsListener {
    void onConfirmParams(String key);
}
