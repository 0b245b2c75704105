// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): a walk route's
// steps.
package com.amap.api.services.route;

import java.util.List;

public class WalkPath extends Path {
    List<WalkStep> steps;

    public List<WalkStep> getSteps() {
        return steps;
    }
}
