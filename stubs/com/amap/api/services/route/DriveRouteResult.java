// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): the drive routes
// found.
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult extends RouteResult {
    List<DrivePath> paths;
    float taxiCost;

    public List<DrivePath> getPaths() {
        return paths;
    }

    public float getTaxiCost() {
        return taxiCost;
    }
}
