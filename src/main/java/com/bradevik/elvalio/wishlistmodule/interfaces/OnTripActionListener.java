/*
 * Callbacks from trip-related house items to add a house to a trip, or to open a subdistrict or a
 * house.
 */
package com.bradevik.elvalio.wishlistmodule.interfaces;

public interface OnTripActionListener {
    void onAddToTrip(String otherHouseType, String tripId, String houseId, String isUserChoice);
    void onSubdistrictClick(String subdistrictId);
    void onHouseClick(String houseId, String tripId, String otherHouseType, String entranceStr);
}
