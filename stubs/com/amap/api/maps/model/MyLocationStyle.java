// Stand-in for the AMap 3D map SDK's MyLocationStyle (native map engine; see MapView): how the
// user's position is shown.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    /** Locate once. */
    public static final int LOCATION_TYPE_SHOW = 0;
    /** Locate once and move the camera to the location. */
    public static final int LOCATION_TYPE_LOCATE = 1;
    /** Keep locating and keep the camera on the location. */
    public static final int LOCATION_TYPE_FOLLOW = 2;
    /** Keep locating and turn the map with the device. */
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;

    BitmapDescriptor icon;
    int strokeColor;
    int radiusFillColor;
    float strokeWidth;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }
}
