// Stand-in for the AMap 3D map SDK's VisibleRegion (native map engine; see MapView): the map area a map
// view shows.
package com.amap.api.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
