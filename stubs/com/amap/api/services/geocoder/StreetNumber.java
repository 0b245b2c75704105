// Stand-in for the AMap search SDK (com.amap.api.services; see GeocodeSearch): the street and number
// nearest a point, and how far they are.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public final class StreetNumber {
    private String street;
    private String number;
    private LatLonPoint latLonPoint;
    private float distance;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
