/*
 * Package-private callback with a single hook reporting that something changed.
 */
package com.bradevik.elvalio.housemodule.houselist.listener;

interface HouseListListener {

    void onChanged();
}
