// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): a station's
// entrance or exit.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class Doorway {
    String name;
    LatLonPoint latLonPoint;

    public String getName() {
        return name;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
