// Stand-in for the AMap 3D map SDK's Projection (native map engine; see MapView): map coordinates to
// screen pixels and back in Web Mercator at the camera's zoom, the camera target at the view's centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * Math.pow(2, camera.zoom);
        double dx = (mercatorX(latLng) - mercatorX(camera.target)) * scale;
        double dy = (mercatorY(latLng) - mercatorY(camera.target)) * scale;
        return new Point((int) Math.round(map.view.getWidth() / 2.0 + dx), (int) Math.round(map.view.getHeight() / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * Math.pow(2, camera.zoom);
        double x = mercatorX(camera.target) + (point.x - map.view.getWidth() / 2.0) / scale;
        double y = mercatorY(camera.target) + (point.y - map.view.getHeight() / 2.0) / scale;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }

    /** The part of the map the view shows. */
    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, map.view.getHeight()));
        LatLng nearRight = fromScreenLocation(new Point(map.view.getWidth(), map.view.getHeight()));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(map.view.getWidth(), 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    static double mercatorX(LatLng latLng) {
        return (latLng.longitude + 180) / 360;
    }

    static double mercatorY(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
