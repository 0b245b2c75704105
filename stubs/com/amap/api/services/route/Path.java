// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): a route's line,
// length (metres) and time (seconds).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class Path {
    List<LatLonPoint> polyline;
    float distance;
    long duration;

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
