/*
 * Callback with one method that reports the position of a selected item.
 */
package com.bradevik.elvalio.housemodule.housedetail.listener;

public interface OnMapSelectListener {
    /**
     * item选中
     */
    public void onMapItemSelected(int position);
}
