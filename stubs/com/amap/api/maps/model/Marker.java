// Stand-in for the AMap 3D map SDK's Marker (native map engine; see MapView): a picture placed on the
// map, pinned to a screen pixel (at the map's centre until then).
package com.amap.api.maps.model;

public final class Marker {
    private final BitmapDescriptor icon;
    private int pixelX = -1;
    private int pixelY = -1;

    public Marker(MarkerOptions options) {
        icon = options.icon;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
    }

    public int getPixelX() {
        return pixelX;
    }

    public int getPixelY() {
        return pixelY;
    }

    /** No info window is ever shown by this stand-in. */
    public void hideInfoWindow() {
    }
}
