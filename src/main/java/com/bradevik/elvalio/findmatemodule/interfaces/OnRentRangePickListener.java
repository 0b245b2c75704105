/*
 * Receives the raw start and end rent strings when RentRangeDialog is confirmed.
 */
package com.bradevik.elvalio.findmatemodule.interfaces;

public interface OnRentRangePickListener {
    void onRentRangePicked(String startRent, String endRent);
}
