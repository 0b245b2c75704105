/*
 * Callback that reports a clicked subway's name, its code and its index.
 */
package com.bradevik.elvalio.findmatemodule.interfaces;

public interface OnSubwayClickListener {
    void onSubwayClick(String subwayName, String subwayCode, int index);
}
