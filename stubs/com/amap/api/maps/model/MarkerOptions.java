// Stand-in for the AMap 3D map SDK's MarkerOptions (native map engine; see MapView).
package com.amap.api.maps.model;

public final class MarkerOptions {
    BitmapDescriptor icon;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
