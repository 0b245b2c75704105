/*
 * Single callback signalling that a verification step has completed.
 */
package com.bradevik.elvalio.lifemodule.lifepay.interfaces;

public interface ShenfenVerifyListener {
    void onVerified();
}
