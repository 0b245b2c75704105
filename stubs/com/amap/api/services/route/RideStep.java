// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): one step of
// a ride route.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class RideStep {
    String instruction;
    String road;
    String action;
    float distance;
    float duration;
    List<LatLonPoint> polyline;

    public String getInstruction() {
        return instruction;
    }

    public String getRoad() {
        return road;
    }

    public String getAction() {
        return action;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
