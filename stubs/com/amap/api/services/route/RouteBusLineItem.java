// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): the line of a
// bus step, from its departure to its arrival station.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class RouteBusLineItem extends BusLineItem {
    BusStationItem departureBusStation;
    BusStationItem arrivalBusStation;
    List<LatLonPoint> polyline;
    int passStationNum;
    List<BusStationItem> passStations;
    float duration;

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public int getPassStationNum() {
        return passStationNum;
    }

    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    public float getDuration() {
        return duration;
    }
}
