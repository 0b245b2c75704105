/*
 * Callback that receives a selected date as a string.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.contract;

public interface OnDateSelectListener {
    void onDateSelected(String selectDate);
}
