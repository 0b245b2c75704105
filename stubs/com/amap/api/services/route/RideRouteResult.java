// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): the ride routes
// found.
package com.amap.api.services.route;

import java.util.List;

public class RideRouteResult extends RouteResult {
    List<RidePath> paths;

    public List<RidePath> getPaths() {
        return paths;
    }
}
