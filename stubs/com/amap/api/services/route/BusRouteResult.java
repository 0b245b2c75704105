// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): the bus routes
// found.
package com.amap.api.services.route;

import java.util.List;

public class BusRouteResult extends RouteResult {
    List<BusPath> paths;
    float taxiCost;

    public List<BusPath> getPaths() {
        return paths;
    }

    public float getTaxiCost() {
        return taxiCost;
    }
}
