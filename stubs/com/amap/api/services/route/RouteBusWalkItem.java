// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): the walk of
// a bus step.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RouteBusWalkItem extends WalkPath {
    LatLonPoint origin;
    LatLonPoint destination;

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }
}
