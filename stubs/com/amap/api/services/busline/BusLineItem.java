// Stand-in for the AMap search SDK's bus line search (com.amap.api.services; see BusLineSearch): a bus
// line, its stations and its course.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

/**
 * Only id, name, city, length, stations and course, filled by BusLineSearch; the SDK's line also
 * carries fares and times.
 */
public class BusLineItem {
    String busLineId;
    String busLineName;
    String cityCode;
    float distance;
    List<LatLonPoint> directionsCoordinates;
    List<BusStationItem> busStations;

    public String getBusLineId() {
        return busLineId;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public float getDistance() {
        return distance;
    }

    public List<LatLonPoint> getDirectionsCoordinates() {
        return directionsCoordinates;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }

    public void setBusLineId(String busLineId) {
        this.busLineId = busLineId;
    }

    public void setBusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
