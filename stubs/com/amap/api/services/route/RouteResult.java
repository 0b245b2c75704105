// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): what
// every route answer holds (its start and end).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RouteResult {
    LatLonPoint startPos;
    LatLonPoint targetPos;

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }
}
