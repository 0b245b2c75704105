/*
 * Callback that delivers a chosen date string and an integer duration.
 */
package com.bradevik.elvalio.componentmodule.listener;

public interface OnTimeChooseListener {
    void onTimeChosen(String date, int duration);
}
