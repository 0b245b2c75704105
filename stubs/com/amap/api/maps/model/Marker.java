// Stand-in for the AMap 3D map SDK's Marker (native map engine; see MapView): a picture placed on the
// map at its position (or pinned to a screen pixel; at the map's centre without either), carrying
// an object for the app.
package com.amap.api.maps.model;

public final class Marker {
    private static int topZIndex;
    private BitmapDescriptor icon;
    private final LatLng position;
    private int pixelX = -1;
    private int pixelY = -1;
    private Object object;
    private float zIndex;
    private boolean removed;

    public Marker(MarkerOptions options) {
        icon = options.icon;
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /** Drawn above every other marker. */
    public void setToTop() {
        zIndex = ++topZIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    /** Taken off the map. */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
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
