/*
 * Callback reporting a fee total together with an integer type.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.contract;

public interface OnFeeChangeListner {
    void onFeeChanged(int type, int feeTotal);
}
