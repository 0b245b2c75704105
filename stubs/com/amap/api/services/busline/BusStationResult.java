// Stand-in for the AMap search SDK's bus station search (com.amap.api.services; see BusStationSearch):
// the stations found.
package com.amap.api.services.busline;

import java.util.List;

public final class BusStationResult {
    private final BusStationQuery query;
    private final List<BusStationItem> busStations;

    BusStationResult(BusStationQuery query, List<BusStationItem> busStations) {
        this.query = query;
        this.busStations = busStations;
    }

    public BusStationQuery getQuery() {
        return query;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }
}
