// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): the walk routes
// found.
package com.amap.api.services.route;

import java.util.List;

public class WalkRouteResult extends RouteResult {
    List<WalkPath> paths;

    public List<WalkPath> getPaths() {
        return paths;
    }
}
