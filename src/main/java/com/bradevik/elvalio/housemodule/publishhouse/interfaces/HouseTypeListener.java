/*
 * Listener interface that receives the chosen bedroom value as a string.
 */
package com.bradevik.elvalio.housemodule.publishhouse.interfaces;

/**
 * 房型选择listener
 */
public interface HouseTypeListener {
    void onHouseTypeSelected(String bedroom);
}
