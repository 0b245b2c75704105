// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): a bus route: its
// steps and how far it walks.
package com.amap.api.services.route;

import java.util.List;

public class BusPath extends Path {
    List<BusStep> steps;
    float walkDistance;

    public List<BusStep> getSteps() {
        return steps;
    }

    public float getWalkDistance() {
        return walkDistance;
    }
}
