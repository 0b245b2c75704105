// Stand-in for the AMap search SDK's bus line search (com.amap.api.services; see BusLineSearch): a
// station and the lines that stop there.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class BusStationItem {
    String busStationName;
    LatLonPoint latLonPoint;
    String cityCode;
    String adCode;
    List<BusLineItem> busLineItems;

    public String getBusStationName() {
        return busStationName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<BusLineItem> getBusLineItems() {
        return busLineItems;
    }

    public void setBusStationName(String busStationName) {
        this.busStationName = busStationName;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
