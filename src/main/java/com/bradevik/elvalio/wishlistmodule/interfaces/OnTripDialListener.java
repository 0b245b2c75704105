/*
 * Callback asking the host to place a call for an agency user id.
 */
package com.bradevik.elvalio.wishlistmodule.interfaces;

public interface OnTripDialListener {
    void onCallPhone(String agencyUserId);
}
