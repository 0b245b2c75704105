// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): a ride route's
// steps.
package com.amap.api.services.route;

import java.util.List;

public class RidePath extends Path {
    List<RideStep> steps;

    public List<RideStep> getSteps() {
        return steps;
    }
}
