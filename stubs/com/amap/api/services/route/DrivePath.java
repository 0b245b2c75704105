// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): a drive route's
// steps.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath extends Path {
    List<DriveStep> steps;
    int totalTrafficlights;

    public List<DriveStep> getSteps() {
        return steps;
    }

    public int getTotalTrafficlights() {
        return totalTrafficlights;
    }
}
