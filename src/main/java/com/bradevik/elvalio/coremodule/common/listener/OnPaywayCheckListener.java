/*
 * Callback pair: an int payway when one is checked, or a cancellation without a value.
 */
package com.bradevik.elvalio.coremodule.common.listener;

public interface OnPaywayCheckListener {
    void onPaywayChecked(int payway);

    void onPaywayCheckCancelled();
}
