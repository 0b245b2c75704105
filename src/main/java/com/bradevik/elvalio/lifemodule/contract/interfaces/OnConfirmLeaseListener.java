/*
 * Callback carrying the list position whose lease confirmation was chosen.
 */
package com.bradevik.elvalio.lifemodule.contract.interfaces;

/**
 * 确定签约
 */
public interface OnConfirmLeaseListener {
    void onConfirmLease(int position);
}
